package com.ixranix.widget.common.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeEntryDetailsBaseFragment: TimeEntryBaseFragment already holds the fragment component, so this only injects TimeEntryDetailsBaseFragment
 * through TimeEntryDetailsBaseFragmentInjector, once.
 */
public abstract class Hilt_TimeEntryDetailsBaseFragment extends TimeEntryBaseFragment {
  private boolean injected = false;

  Hilt_TimeEntryDetailsBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeEntryDetailsBaseFragmentInjector) generatedComponent()).injectTimeEntryDetailsBaseFragment(UnsafeCasts.<TimeEntryDetailsBaseFragment>unsafeCast(this));
    }
  }
}
