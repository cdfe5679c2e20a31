package com.ixranix.widget.approvalhistory.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ModificationHistoryDetailsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ModificationHistoryDetailsFragment
 * through ModificationHistoryDetailsEntryPoint, once.
 */
public abstract class Hilt_ModificationHistoryDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ModificationHistoryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ModificationHistoryDetailsEntryPoint) generatedComponent()).injectModificationHistoryDetailsFragment(UnsafeCasts.<ModificationHistoryDetailsFragment>unsafeCast(this));
    }
  }
}
