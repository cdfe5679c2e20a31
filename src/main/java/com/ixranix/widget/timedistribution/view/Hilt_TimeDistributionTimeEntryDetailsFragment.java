package com.ixranix.widget.timedistribution.view;

import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeDistributionTimeEntryDetailsFragment: TimeEntryDetailsBaseFragment already holds the fragment component, so this only injects TimeDistributionTimeEntryDetailsFragment
 * through TimeDistributionTimeEntryDetailsFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeDistributionTimeEntryDetailsFragment extends TimeEntryDetailsBaseFragment {
  private boolean injected = false;

  Hilt_TimeDistributionTimeEntryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeDistributionTimeEntryDetailsFragmentEntryPoint) generatedComponent()).injectTimeDistributionTimeEntryDetailsFragment(UnsafeCasts.<TimeDistributionTimeEntryDetailsFragment>unsafeCast(this));
    }
  }
}
