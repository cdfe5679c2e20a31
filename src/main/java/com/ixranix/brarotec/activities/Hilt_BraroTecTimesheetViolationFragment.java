package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecTimesheetViolationFragment: BraroTecTimesheetViolationBaseFragment already holds the fragment component, so this only injects BraroTecTimesheetViolationFragment
 * through BraroTecTimesheetViolationFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecTimesheetViolationFragment extends BraroTecTimesheetViolationBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecTimesheetViolationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BraroTecTimesheetViolationFragmentEntryPoint) generatedComponent()).injectBraroTecTimesheetViolationFragment(UnsafeCasts.<BraroTecTimesheetViolationFragment>unsafeCast(this));
    }
  }
}
