package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BreakActionFragment: PunchActionBaseFragment already holds the fragment component, so this only injects BreakActionFragment
 * through BreakActionFragmentEntryPoint, once.
 */
public abstract class Hilt_BreakActionFragment extends PunchActionBaseFragment {
  private boolean injected = false;

  Hilt_BreakActionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BreakActionFragmentEntryPoint) generatedComponent()).injectBreakActionFragment(UnsafeCasts.<BreakActionFragment>unsafeCast(this));
    }
  }
}
