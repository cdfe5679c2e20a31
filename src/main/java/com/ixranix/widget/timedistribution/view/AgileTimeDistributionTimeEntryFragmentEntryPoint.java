/*
 * Hilt installs this entry point in the fragment component, which implements it; calling its one
 * method on an AgileTimeDistributionTimeEntryFragment fills that fragment's injected fields.
 */
package com.ixranix.widget.timedistribution.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AgileTimeDistributionTimeEntryFragment.class)
public interface AgileTimeDistributionTimeEntryFragmentEntryPoint {
    void injectAgileTimeDistributionTimeEntryFragment(AgileTimeDistributionTimeEntryFragment agileTimeDistributionTimeEntryFragment);
}
