package com.ixranix.evtemex.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ShiftsWeeklySummaryFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ShiftsWeeklySummaryFragment
 * through ShiftsWeeklySummaryFragmentInjector, once.
 */
public abstract class Hilt_ShiftsWeeklySummaryFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ShiftsWeeklySummaryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShiftsWeeklySummaryFragmentInjector) generatedComponent()).injectShiftsWeeklySummaryFragment(UnsafeCasts.<ShiftsWeeklySummaryFragment>unsafeCast(this));
    }
  }
}
