package com.ixranix.approvals.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestsUsersListFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestsUsersListFragment
 * through OvertimeUsersListEntryPoint, once.
 */
public abstract class Hilt_OvertimeRequestsUsersListFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestsUsersListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeUsersListEntryPoint) generatedComponent()).injectOvertimeRequestsUsersListFragment(UnsafeCasts.<OvertimeRequestsUsersListFragment>unsafeCast(this));
    }
  }
}
