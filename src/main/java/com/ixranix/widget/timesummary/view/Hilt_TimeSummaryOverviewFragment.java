package com.ixranix.widget.timesummary.view;

import com.ixranix.IxnerexBaseFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragmentEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeSummaryOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimeSummaryOverviewFragment
 * through TimeSummaryOverviewFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeSummaryOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeSummaryOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeSummaryOverviewFragmentEntryPoint) generatedComponent()).injectTimeSummaryOverviewFragment(UnsafeCasts.<TimeSummaryOverviewFragment>unsafeCast(this));
    }
  }
}
