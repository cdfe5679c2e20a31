package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecViolationFragment: BraroTecTimesheetViolationBaseFragment already holds the fragment component, so this only injects BraroTecViolationFragment
 * through BraroTecViolationFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecViolationFragment extends BraroTecTimesheetViolationBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecViolationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BraroTecViolationFragmentEntryPoint) generatedComponent()).injectBraroTecViolationFragment(UnsafeCasts.<BraroTecViolationFragment>unsafeCast(this));
    }
  }
}
