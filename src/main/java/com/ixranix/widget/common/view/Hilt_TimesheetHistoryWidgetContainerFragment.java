package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetHistoryWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimesheetHistoryWidgetContainerFragment
 * through TimesheetHistoryWidgetContainerFragmentInjector, once.
 */
public abstract class Hilt_TimesheetHistoryWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimesheetHistoryWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetHistoryWidgetContainerFragmentInjector) generatedComponent()).injectTimesheetHistoryWidgetContainerFragment(UnsafeCasts.<TimesheetHistoryWidgetContainerFragment>unsafeCast(this));
    }
  }
}
