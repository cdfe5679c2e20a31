package com.ixranix.approvals.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ApprovalsWidgetPlatformTimesheetFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ApprovalsWidgetPlatformTimesheetFragment
 * through ApprovalsWidgetPlatformTimesheetInjector, once.
 */
public abstract class Hilt_ApprovalsWidgetPlatformTimesheetFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ApprovalsWidgetPlatformTimesheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApprovalsWidgetPlatformTimesheetInjector) generatedComponent()).injectApprovalsWidgetPlatformTimesheetFragment(UnsafeCasts.<ApprovalsWidgetPlatformTimesheetFragment>unsafeCast(this));
    }
  }
}
