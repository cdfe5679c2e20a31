package com.ixranix.widget.timedistribution.view;

import com.ixranix.widget.common.view.AddTimeEntryBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeDistributionAddTimeEntryFragment: AddTimeEntryBaseFragment already holds the fragment component, so this only injects TimeDistributionAddTimeEntryFragment
 * through TimeDistributionAddTimeEntryFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeDistributionAddTimeEntryFragment extends AddTimeEntryBaseFragment {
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
