package com.ixranix.widget.metadata.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetBillingRateFragment: MetadataListFragment already holds the fragment component, so this only injects TimesheetBillingRateFragment
 * through TimesheetBillingRateFragmentInjector, once.
 */
public abstract class Hilt_TimesheetBillingRateFragment extends MetadataListFragment {
  private boolean injected = false;

  Hilt_TimesheetBillingRateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetBillingRateFragmentInjector) generatedComponent()).injectTimesheetBillingRateFragment(UnsafeCasts.<TimesheetBillingRateFragment>unsafeCast(this));
    }
  }
}
