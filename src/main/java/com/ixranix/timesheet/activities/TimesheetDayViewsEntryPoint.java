/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * TimesheetDayViewsFragment receives its injected members.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = TimesheetDayViewsFragment.class
)
public interface TimesheetDayViewsEntryPoint {
    void injectTimesheetDayViewsFragment(TimesheetDayViewsFragment timesheetDayViewsFragment);
}
