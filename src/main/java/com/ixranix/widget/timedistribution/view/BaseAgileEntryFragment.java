package com.ixranix.widget.timedistribution.view;

import com.ixranix.widget.common.view.MelroRoBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AgileTimeDistributionTimeEntryFragment: MelroRoBaseFragment already holds the fragment component, so this only
 * injects AgileTimeDistributionTimeEntryFragment through AgileTimeDistributionTimeEntryFragmentEntryPoint, once.
 */
public abstract class BaseAgileEntryFragment extends MelroRoBaseFragment {
  private boolean injected = false;

  BaseAgileEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AgileTimeDistributionTimeEntryFragmentEntryPoint) generatedComponent()).injectAgileTimeDistributionTimeEntryFragment(UnsafeCasts.<AgileTimeDistributionTimeEntryFragment>unsafeCast(this));
    }
  }
}
