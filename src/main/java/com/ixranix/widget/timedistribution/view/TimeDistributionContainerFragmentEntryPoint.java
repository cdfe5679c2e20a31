/*
 * The fragment component implements this Hilt entry point, so passing a
 * TimeDistributionContainerFragment to its single method injects that fragment's fields.
 */
package com.ixranix.widget.timedistribution.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TimeDistributionContainerFragment.class)
public interface TimeDistributionContainerFragmentEntryPoint {
    void injectTimeDistributionContainerFragment(TimeDistributionContainerFragment timeDistributionContainerFragment);
}
