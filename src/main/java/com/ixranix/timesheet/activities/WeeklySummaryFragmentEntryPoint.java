/*
 * Hilt entry point, installed in the fragment component and tied to WeeklySummaryFragment, through
 * which that fragment's @Inject fields, such as timesheetController, are filled.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WeeklySummaryFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WeeklySummaryFragmentEntryPoint {
    void injectWeeklySummaryFragment(WeeklySummaryFragment weeklySummaryFragment);
}
