/*
 * Hilt entry point installed in FragmentComponent, through which dependencies are injected into a
 * TimesheetDCAAComentsFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = TimesheetDCAAComentsFragment.class
)
public interface TimesheetCommentsInjector {
    // Hilt calls this to fill the fragment's injected members.
    void injectTimesheetDCAAComentsFragment(TimesheetDCAAComentsFragment fragment);
}
