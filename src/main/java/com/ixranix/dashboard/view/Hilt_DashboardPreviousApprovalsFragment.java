package com.ixranix.dashboard.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DashboardPreviousApprovalsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects DashboardPreviousApprovalsFragment
 * through PreviousApprovalsFragmentEntryPoint, once.
 */
public abstract class Hilt_DashboardPreviousApprovalsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_DashboardPreviousApprovalsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PreviousApprovalsFragmentEntryPoint) generatedComponent()).injectDashboardPreviousApprovalsFragment(UnsafeCasts.<DashboardPreviousApprovalsFragment>unsafeCast(this));
    }
  }
}
