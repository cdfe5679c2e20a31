package com.ixranix.widget.timedistribution.view;

import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeDistributionAddTimeEntryFragment: TimeEntryBaseFragment already holds the fragment component, so this only injects TimeDistributionAddTimeEntryFragment
 * through TimeDistributionAddTimeEntryFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeDistributionAddTimeEntryFragment extends TimeEntryBaseFragment {
  private boolean injected = false;

  Hilt_TimeDistributionAddTimeEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeDistributionAddTimeEntryFragmentEntryPoint) generatedComponent()).injectTimeDistributionAddTimeEntryFragment(UnsafeCasts.<TimeDistributionAddTimeEntryFragment>unsafeCast(this));
    }
  }
}
