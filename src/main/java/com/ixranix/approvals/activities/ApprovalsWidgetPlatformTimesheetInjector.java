/*
 * Declares a Hilt entry point installed in FragmentComponent, whose single method lets that
 * component inject the members of ApprovalsWidgetPlatformTimesheetFragment.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ApprovalsWidgetPlatformTimesheetFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ApprovalsWidgetPlatformTimesheetInjector {
    void injectApprovalsWidgetPlatformTimesheetFragment(ApprovalsWidgetPlatformTimesheetFragment approvalsWidgetPlatformTimesheetFragment);
}
