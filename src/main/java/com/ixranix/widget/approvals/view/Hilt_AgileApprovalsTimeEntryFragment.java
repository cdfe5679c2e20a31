package com.ixranix.widget.approvals.view;

import approvals.listener.ApprovalsTimeEntryEntryPoint;
import com.ixranix.widget.common.view.MelroRoBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AgileApprovalsTimeEntryFragment: MelroRoBaseFragment already holds the fragment component, so this only injects AgileApprovalsTimeEntryFragment
 * through ApprovalsTimeEntryEntryPoint, once.
 */
public abstract class Hilt_AgileApprovalsTimeEntryFragment extends MelroRoBaseFragment {
  private boolean injected = false;

  Hilt_AgileApprovalsTimeEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApprovalsTimeEntryEntryPoint) generatedComponent()).injectAgileApprovalsTimeEntryFragment(UnsafeCasts.<AgileApprovalsTimeEntryFragment>unsafeCast(this));
    }
  }
}
