/*
 * Hilt entry point installed in the fragment component, through which
 * TimesheetProjectSummaryFragment receives its member injection.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimesheetProjectSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimesheetProjectSummaryInjector {
  /**
   * Called with the fragment to fill its injected fields from the fragment component.
   */
  void injectTimesheetProjectSummaryFragment(TimesheetProjectSummaryFragment fragment);
}
