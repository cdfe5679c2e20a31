package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PunchMainFragment: IxnerexBaseFragment already holds the fragment component, so this only injects PunchMainFragment
 * through PunchMainFragmentInjector, once.
 */
public abstract class Hilt_PunchMainFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_PunchMainFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PunchMainFragmentInjector) generatedComponent()).injectPunchMainFragment(UnsafeCasts.<PunchMainFragment>unsafeCast(this));
    }
  }
}
