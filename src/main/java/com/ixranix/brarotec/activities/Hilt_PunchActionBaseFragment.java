package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PunchActionBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects PunchActionBaseFragment
 * through PunchActionBaseFragmentEntryPoint, once.
 */
public abstract class Hilt_PunchActionBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_PunchActionBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PunchActionBaseFragmentEntryPoint) generatedComponent()).injectPunchActionBaseFragment(UnsafeCasts.<PunchActionBaseFragment>unsafeCast(this));
    }
  }
}
