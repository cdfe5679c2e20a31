package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DayBraroTecViolationFragment: BraroTecTimesheetViolationBaseFragment already holds the fragment component, so this only injects DayBraroTecViolationFragment
 * through DayBraroTecViolationFragmentEntryPoint, once.
 */
public abstract class Hilt_DayBraroTecViolationFragment extends BraroTecTimesheetViolationBaseFragment {
  private boolean injected = false;

  Hilt_DayBraroTecViolationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DayBraroTecViolationFragmentEntryPoint) generatedComponent()).injectDayBraroTecViolationFragment(UnsafeCasts.<DayBraroTecViolationFragment>unsafeCast(this));
    }
  }
}
