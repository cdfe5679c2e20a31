package com.ixranix.widget.validation.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WidgetPlatformTimesheetSummaryValidationFragment: WidgetPlatformValidationBaseFragment already holds the fragment component, so this only injects WidgetPlatformTimesheetSummaryValidationFragment
 * through TimesheetSummaryValidationFragmentInjector, once.
 */
public abstract class Hilt_WidgetPlatformTimesheetSummaryValidationFragment extends WidgetPlatformValidationBaseFragment {
  private boolean injected = false;

  Hilt_WidgetPlatformTimesheetSummaryValidationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetSummaryValidationFragmentInjector) generatedComponent()).injectWidgetPlatformTimesheetSummaryValidationFragment(UnsafeCasts.<WidgetPlatformTimesheetSummaryValidationFragment>unsafeCast(this));
    }
  }
}
