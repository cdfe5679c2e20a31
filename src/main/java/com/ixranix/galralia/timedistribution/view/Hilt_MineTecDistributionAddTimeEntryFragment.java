package com.ixranix.galralia.timedistribution.view;

import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MineTecDistributionAddTimeEntryFragment: TimeEntryBaseFragment (through IxnerexBaseFragment) already holds the fragment component, so this only
 * injects MineTecDistributionAddTimeEntryFragment through MineTecDistributionAddTimeEntryFragmentEntryPoint, once.
 */
public abstract class Hilt_MineTecDistributionAddTimeEntryFragment extends TimeEntryBaseFragment {
  private boolean injected = false;

  Hilt_MineTecDistributionAddTimeEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineTecDistributionAddTimeEntryFragmentEntryPoint) generatedComponent()).injectMineTecDistributionAddTimeEntryFragment(UnsafeCasts.<MineTecDistributionAddTimeEntryFragment>unsafeCast(this));
    }
  }
}
