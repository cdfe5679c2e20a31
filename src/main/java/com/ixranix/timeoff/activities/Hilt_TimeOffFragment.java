package com.ixranix.timeoff.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeOffFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * TimeOffFragment's own fields through TimeOffFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_TimeOffFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeOffFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeOffFragmentEntryPoint) generatedComponent()).injectTimeOffFragment(UnsafeCasts.<TimeOffFragment>unsafeCast(this));
    }
  }
}
