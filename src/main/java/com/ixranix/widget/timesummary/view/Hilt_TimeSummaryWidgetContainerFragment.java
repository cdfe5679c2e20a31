package com.ixranix.widget.timesummary.view;

import com.ixranix.IxnerexBaseFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragmentEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeSummaryWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimeSummaryWidgetContainerFragment
 * through TimeSummaryWidgetContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeSummaryWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeSummaryWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeSummaryWidgetContainerFragmentEntryPoint) generatedComponent()).injectTimeSummaryWidgetContainerFragment(UnsafeCasts.<TimeSummaryWidgetContainerFragment>unsafeCast(this));
    }
  }
}
