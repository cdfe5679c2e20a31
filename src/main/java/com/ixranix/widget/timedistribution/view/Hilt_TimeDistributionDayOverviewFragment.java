package com.ixranix.widget.timedistribution.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeDistributionDayOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimeDistributionDayOverviewFragment
 * through TimeDistributionDayOverviewFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeDistributionDayOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeDistributionDayOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeDistributionDayOverviewFragmentEntryPoint) generatedComponent()).injectTimeDistributionDayOverviewFragment(UnsafeCasts.<TimeDistributionDayOverviewFragment>unsafeCast(this));
    }
  }
}
