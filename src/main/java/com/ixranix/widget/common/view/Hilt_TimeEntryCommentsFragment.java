package com.ixranix.widget.common.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeEntryCommentsFragment: WidgetPlatformCommentsFragment already holds the fragment component, so this only injects TimeEntryCommentsFragment
 * through TimeEntryCommentsFragmentInjector, once.
 */
public abstract class Hilt_TimeEntryCommentsFragment extends WidgetPlatformCommentsFragment {
  private boolean injected = false;

  Hilt_TimeEntryCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeEntryCommentsFragmentInjector) generatedComponent()).injectTimeEntryCommentsFragment(UnsafeCasts.<TimeEntryCommentsFragment>unsafeCast(this));
    }
  }
}
