/*
 * Hilt installs this interface in the fragment component, which implements it; its one method
 * fills the injected fields of the TimeDistributionAddTimeEntryFragment it is given.
 */
package com.ixranix.widget.timedistribution.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TimeDistributionAddTimeEntryFragment.class)
public interface TimeDistributionAddTimeEntryFragmentEntryPoint {
    void injectTimeDistributionAddTimeEntryFragment(TimeDistributionAddTimeEntryFragment timeDistributionAddTimeEntryFragment);
}
