package com.ixranix.widget.timedistribution.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeDistributionContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimeDistributionContainerFragment
 * through TimeDistributionContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_TimeDistributionContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeDistributionContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeDistributionContainerFragmentEntryPoint) generatedComponent()).injectTimeDistributionContainerFragment(UnsafeCasts.<TimeDistributionContainerFragment>unsafeCast(this));
    }
  }
}
