package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecTimesheetSummaryFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BraroTecTimesheetSummaryFragment
 * through BraroTecTimesheetSummaryFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecTimesheetSummaryFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecTimesheetSummaryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BraroTecTimesheetSummaryFragmentEntryPoint) generatedComponent()).injectBraroTecTimesheetSummaryFragment(UnsafeCasts.<BraroTecTimesheetSummaryFragment>unsafeCast(this));
    }
  }
}
