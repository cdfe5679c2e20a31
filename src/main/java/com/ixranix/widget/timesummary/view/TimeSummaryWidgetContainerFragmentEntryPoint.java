/*
 * Lets code holding the fragment component cast it to this interface and inject the summary
 * container fragment through its one method.
 */
package com.ixranix.widget.timesummary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects TimeSummaryWidgetContainerFragment.
 */
@OriginatingElement(topLevelClass = TimeSummaryWidgetContainerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TimeSummaryWidgetContainerFragmentEntryPoint {
    /**
     * Injection targets the instance passed in, and the component supplies the implementation.
     */
    void injectTimeSummaryWidgetContainerFragment(TimeSummaryWidgetContainerFragment timeSummaryWidgetContainerFragment);
}
