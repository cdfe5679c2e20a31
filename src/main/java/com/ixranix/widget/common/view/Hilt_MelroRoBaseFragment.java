package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MelroRoBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects MelroRoBaseFragment
 * through MelroRoBaseFragmentInjector, once.
 */
public abstract class Hilt_MelroRoBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_MelroRoBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MelroRoBaseFragmentInjector) generatedComponent()).injectMelroRoBaseFragment(UnsafeCasts.<MelroRoBaseFragment>unsafeCast(this));
    }
  }
}
