/*
 * Exposes a single injection method on the fragment component, so a caller can cast the component
 * to this type and populate the overview fragment.
 */
package com.ixranix.widget.timesummary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects TimeSummaryOverviewFragment.
 */
@OriginatingElement(topLevelClass = TimeSummaryOverviewFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TimeSummaryOverviewFragmentEntryPoint {
    /**
     * Populates the injected members of the fragment passed in.
     */
    void injectTimeSummaryOverviewFragment(TimeSummaryOverviewFragment timeSummaryOverviewFragment);
}
