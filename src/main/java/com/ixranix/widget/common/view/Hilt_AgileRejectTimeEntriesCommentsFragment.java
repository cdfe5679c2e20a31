package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AgileRejectTimeEntriesCommentsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects AgileRejectTimeEntriesCommentsFragment
 * through AgileRejectTimeEntriesCommentsFragmentInjector, once.
 */
public abstract class Hilt_AgileRejectTimeEntriesCommentsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_AgileRejectTimeEntriesCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AgileRejectTimeEntriesCommentsFragmentInjector) generatedComponent()).injectAgileRejectTimeEntriesCommentsFragment(UnsafeCasts.<AgileRejectTimeEntriesCommentsFragment>unsafeCast(this));
    }
  }
}
