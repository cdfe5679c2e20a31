package com.ixranix.widget.approvalhistory.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ApprovalHistoryDetailsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ApprovalHistoryDetailsFragment
 * through ApprovalHistoryDetailsEntryPoint, once.
 */
public abstract class Hilt_ApprovalHistoryDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ApprovalHistoryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApprovalHistoryDetailsEntryPoint) generatedComponent()).injectApprovalHistoryDetailsFragment(UnsafeCasts.<ApprovalHistoryDetailsFragment>unsafeCast(this));
    }
  }
}
