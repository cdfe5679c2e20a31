package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecTimesheetDailyDetailsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BraroTecTimesheetDailyDetailsFragment
 * through BraroTecTimesheetDailyDetailsFragmentInjector, once.
 */
public abstract class Hilt_BraroTecTimesheetDailyDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecTimesheetDailyDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BraroTecTimesheetDailyDetailsFragmentInjector) generatedComponent()).injectBraroTecTimesheetDailyDetailsFragment(UnsafeCasts.<BraroTecTimesheetDailyDetailsFragment>unsafeCast(this));
    }
  }
}
