package com.ixranix.widget.common.view;

import com.ixranix.common.BaseGenericRecyclerViewFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetPopulationScriptsFragment: BaseGenericRecyclerViewFragment already holds the fragment component, so this only injects TimesheetPopulationScriptsFragment
 * through TimesheetPopulationScriptsFragmentInjector, once.
 */
public abstract class Hilt_TimesheetPopulationScriptsFragment extends BaseGenericRecyclerViewFragment {
  private boolean injected = false;

  Hilt_TimesheetPopulationScriptsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetPopulationScriptsFragmentInjector) generatedComponent()).injectTimesheetPopulationScriptsFragment(UnsafeCasts.<TimesheetPopulationScriptsFragment>unsafeCast(this));
    }
  }
}
