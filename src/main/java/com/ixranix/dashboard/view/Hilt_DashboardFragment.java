package com.ixranix.dashboard.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DashboardFragment: IxnerexBaseFragment already holds the fragment component, so this only injects DashboardFragment
 * through DashboardFragmentEntryPoint, once.
 */
public abstract class Hilt_DashboardFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_DashboardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DashboardFragmentEntryPoint) generatedComponent()).injectDashboardFragment(UnsafeCasts.<DashboardFragment>unsafeCast(this));
    }
  }
}
