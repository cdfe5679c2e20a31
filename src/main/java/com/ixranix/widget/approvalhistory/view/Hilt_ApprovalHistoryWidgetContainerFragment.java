package com.ixranix.widget.approvalhistory.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ApprovalHistoryWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ApprovalHistoryWidgetContainerFragment
 * through ApprovalHistoryWidgetContainerEntryPoint, once.
 */
public abstract class Hilt_ApprovalHistoryWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ApprovalHistoryWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApprovalHistoryWidgetContainerEntryPoint) generatedComponent()).injectApprovalHistoryWidgetContainerFragment(UnsafeCasts.<ApprovalHistoryWidgetContainerFragment>unsafeCast(this));
    }
  }
}
