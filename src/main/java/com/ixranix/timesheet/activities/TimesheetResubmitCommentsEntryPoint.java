/*
 * Hilt entry point, installed in FragmentComponent, through which that component injects a
 * TimesheetResubmitCommentsFragment's dependencies by calling its single method with the fragment
 * instance.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for injecting {@link TimesheetResubmitCommentsFragment} in a Hilt-based project.
 * */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimesheetResubmitCommentsFragment.class
)
@GeneratedEntryPoint
public interface TimesheetResubmitCommentsEntryPoint {
  void injectTimesheetResubmitCommentsFragment(TimesheetResubmitCommentsFragment fragment);
}
