package com.ixranix.widget.timesheetfields.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetFieldsWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimesheetFieldsWidgetContainerFragment
 * through TimesheetFieldsWidgetContainerFragmentInjector, once.
 */
public abstract class Hilt_TimesheetFieldsWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimesheetFieldsWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetFieldsWidgetContainerFragmentInjector) generatedComponent()).injectTimesheetFieldsWidgetContainerFragment(UnsafeCasts.<TimesheetFieldsWidgetContainerFragment>unsafeCast(this));
    }
  }
}
