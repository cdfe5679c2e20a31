package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeEntryBaseFragment: IxnerexBaseFragment already holds the fragment component, so
 * this only injects TimeEntryBaseFragment through TimeEntryBaseFragmentInjector, once.
 */
public abstract class BaseContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  BaseContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeEntryBaseFragmentInjector) generatedComponent()).injectTimeEntryBaseFragment(UnsafeCasts.<TimeEntryBaseFragment>unsafeCast(this));
    }
  }
}
