package com.ixranix.workauthorization.view;

import app.dialog.listeners.OvertimeRequestEntryApprovalHistoryInjector;
import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestEntryApprovalHistoryFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestEntryApprovalHistoryFragment
 * through OvertimeRequestEntryApprovalHistoryInjector, once.
 */
public abstract class Hilt_OvertimeRequestEntryApprovalHistoryFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestEntryApprovalHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeRequestEntryApprovalHistoryInjector) generatedComponent()).injectOvertimeRequestEntryApprovalHistoryFragment(UnsafeCasts.<OvertimeRequestEntryApprovalHistoryFragment>unsafeCast(this));
    }
  }
}
