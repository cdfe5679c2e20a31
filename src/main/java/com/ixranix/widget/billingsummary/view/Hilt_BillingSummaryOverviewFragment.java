package com.ixranix.widget.billingsummary.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BillingSummaryOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BillingSummaryOverviewFragment
 * through BillingSummaryOverviewFragmentEntryPoint, once.
 */
public abstract class Hilt_BillingSummaryOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BillingSummaryOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BillingSummaryOverviewFragmentEntryPoint) generatedComponent()).injectBillingSummaryOverviewFragment(UnsafeCasts.<BillingSummaryOverviewFragment>unsafeCast(this));
    }
  }
}
