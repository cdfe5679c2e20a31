/*
 * Hilt entry point installed in the fragment component. Hilt's generated code uses it to inject
 * dependencies into a TimesheetDayViewsInOutFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TimesheetDayViewsInOutFragment.class)
public interface TimesheetDayViewsFragmentInjector {
    void injectTimesheetDayViewsInOutFragment(TimesheetDayViewsInOutFragment fragment);
}
