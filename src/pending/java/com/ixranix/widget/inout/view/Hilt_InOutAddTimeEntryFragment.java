package com.ixranix.widget.inout.view;

import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InOutAddTimeEntryFragment: TimeEntryBaseFragment already holds the fragment component, so this only injects InOutAddTimeEntryFragment
 * through InOutAddTimeEntryFragmentEntryPoint, once.
 */
public abstract class Hilt_InOutAddTimeEntryFragment extends TimeEntryBaseFragment {
  private boolean injected = false;

  Hilt_InOutAddTimeEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InOutAddTimeEntryFragmentEntryPoint) generatedComponent()).injectInOutAddTimeEntryFragment(UnsafeCasts.<InOutAddTimeEntryFragment>unsafeCast(this));
    }
  }
}
