package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LastPunchBannerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects LastPunchBannerFragment
 * through LastPunchBannerFragmentEntryPoint, once.
 */
public abstract class Hilt_LastPunchBannerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_LastPunchBannerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LastPunchBannerFragmentEntryPoint) generatedComponent()).injectLastPunchBannerFragment(UnsafeCasts.<LastPunchBannerFragment>unsafeCast(this));
    }
  }
}
