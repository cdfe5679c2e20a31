package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CreatePunchCardFragment: IxnerexBaseFragment already holds the fragment component, so this only injects CreatePunchCardFragment
 * through CreatePunchCardFragmentEntryPoint, once.
 */
public abstract class Hilt_CreatePunchCardFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_CreatePunchCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreatePunchCardFragmentEntryPoint) generatedComponent()).injectCreatePunchCardFragment(UnsafeCasts.<CreatePunchCardFragment>unsafeCast(this));
    }
  }
}
