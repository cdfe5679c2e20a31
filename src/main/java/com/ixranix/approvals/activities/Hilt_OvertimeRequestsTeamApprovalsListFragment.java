package com.ixranix.approvals.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestsTeamApprovalsListFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestsTeamApprovalsListFragment
 * through OvertimeRequestsTeamApprovalsEntryPoint, once.
 */
public abstract class Hilt_OvertimeRequestsTeamApprovalsListFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestsTeamApprovalsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeRequestsTeamApprovalsEntryPoint) generatedComponent()).injectOvertimeRequestsTeamApprovalsListFragment(UnsafeCasts.<OvertimeRequestsTeamApprovalsListFragment>unsafeCast(this));
    }
  }
}
