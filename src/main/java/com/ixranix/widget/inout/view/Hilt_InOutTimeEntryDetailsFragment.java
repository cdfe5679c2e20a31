package com.ixranix.widget.inout.view;

import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InOutTimeEntryDetailsFragment: TimeEntryDetailsBaseFragment already holds the fragment component, so this only injects InOutTimeEntryDetailsFragment
 * through InOutTimeEntryDetailsFragmentEntryPoint, once.
 */
public abstract class Hilt_InOutTimeEntryDetailsFragment extends TimeEntryDetailsBaseFragment {
  private boolean injected = false;

  Hilt_InOutTimeEntryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InOutTimeEntryDetailsFragmentEntryPoint) generatedComponent()).injectInOutTimeEntryDetailsFragment(UnsafeCasts.<InOutTimeEntryDetailsFragment>unsafeCast(this));
    }
  }
}
