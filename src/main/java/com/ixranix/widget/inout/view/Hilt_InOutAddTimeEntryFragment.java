package com.ixranix.widget.inout.view;

import com.ixranix.widget.common.view.AddTimeEntryBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InOutAddTimeEntryFragment: AddTimeEntryBaseFragment already holds the fragment component, so this only injects InOutAddTimeEntryFragment
 * through InOutAddTimeEntryFragmentEntryPoint, once.
 */
public abstract class Hilt_InOutAddTimeEntryFragment extends AddTimeEntryBaseFragment {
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
