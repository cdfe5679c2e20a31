/*
 * Casts the parent's generated component to the fragment's entry point and passes it this
 * instance, cast down to the concrete fragment, so that the fragment's own @Inject fields are
 * filled.
 */
package com.ixranix.galralia.timedistribution.view;

import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MineTecDistributionTimeEntryDetailsFragment: TimeDistributionTimeEntryDetailsFragment already holds the fragment component, so this only injects MineTecDistributionTimeEntryDetailsFragment
 * through MineTecDistributionTimeEntryDetailsFragmentEntryPoint, once.
 */
public abstract class Hilt_MineTecDistributionTimeEntryDetailsFragment extends TimeDistributionTimeEntryDetailsFragment {
  private boolean injected = false;

  Hilt_MineTecDistributionTimeEntryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later inject() from another lifecycle
      // step does nothing and the fields are never injected twice.
      injected = true;
      ((MineTecDistributionTimeEntryDetailsFragmentEntryPoint) generatedComponent()).injectMineTecDistributionTimeEntryDetailsFragment(UnsafeCasts.<MineTecDistributionTimeEntryDetailsFragment>unsafeCast(this));
    }
  }
}
