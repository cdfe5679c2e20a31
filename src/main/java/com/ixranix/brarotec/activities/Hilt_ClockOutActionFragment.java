package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ClockOutActionFragment: PunchActionBaseFragment already holds the fragment component, so this only injects ClockOutActionFragment
 * through ClockOutActionFragmentEntryPoint, once.
 */
public abstract class Hilt_ClockOutActionFragment extends PunchActionBaseFragment {
  private boolean injected = false;

  Hilt_ClockOutActionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClockOutActionFragmentEntryPoint) generatedComponent()).injectClockOutActionFragment(UnsafeCasts.<ClockOutActionFragment>unsafeCast(this));
    }
  }
}
