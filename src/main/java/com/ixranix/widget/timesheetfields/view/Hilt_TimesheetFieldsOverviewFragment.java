package com.ixranix.widget.timesheetfields.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetFieldsOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimesheetFieldsOverviewFragment
 * through TimesheetFieldsOverviewFragmentInjector, once.
 */
public abstract class Hilt_TimesheetFieldsOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimesheetFieldsOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetFieldsOverviewFragmentInjector) generatedComponent()).injectTimesheetFieldsOverviewFragment(UnsafeCasts.<TimesheetFieldsOverviewFragment>unsafeCast(this));
    }
  }
}
