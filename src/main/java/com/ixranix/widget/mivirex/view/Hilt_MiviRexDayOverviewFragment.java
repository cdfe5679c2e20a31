package com.ixranix.widget.mivirex.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MiviRexDayOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects MiviRexDayOverviewFragment
 * through MiviRexDayOverviewFragmentEntryPoint, once.
 */
public abstract class Hilt_MiviRexDayOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_MiviRexDayOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MiviRexDayOverviewFragmentEntryPoint) generatedComponent()).injectMiviRexDayOverviewFragment(UnsafeCasts.<MiviRexDayOverviewFragment>unsafeCast(this));
    }
  }
}
