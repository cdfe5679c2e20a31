package com.ixranix.widget.inout.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InOutDayOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects InOutDayOverviewFragment
 * through InOutDayOverviewFragmentEntryPoint, once.
 */
public abstract class Hilt_InOutDayOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_InOutDayOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InOutDayOverviewFragmentEntryPoint) generatedComponent()).injectInOutDayOverviewFragment(UnsafeCasts.<InOutDayOverviewFragment>unsafeCast(this));
    }
  }
}
