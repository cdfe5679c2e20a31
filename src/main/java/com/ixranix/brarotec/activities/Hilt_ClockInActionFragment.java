package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ClockInActionFragment: PunchActionBaseFragment already holds the fragment component, so this only injects ClockInActionFragment
 * through ClockInActionFragmentEntryPoint, once.
 */
public abstract class Hilt_ClockInActionFragment extends PunchActionBaseFragment {
  private boolean injected = false;

  Hilt_ClockInActionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClockInActionFragmentEntryPoint) generatedComponent()).injectClockInActionFragment(UnsafeCasts.<ClockInActionFragment>unsafeCast(this));
    }
  }
}
