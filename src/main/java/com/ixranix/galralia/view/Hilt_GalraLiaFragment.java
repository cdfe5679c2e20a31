package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GalraLiaFragment: IxnerexBaseFragment already holds the fragment component, so this only injects GalraLiaFragment
 * through GalraLiaFragmentEntryPoint, once.
 */
public abstract class Hilt_GalraLiaFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_GalraLiaFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GalraLiaFragmentEntryPoint) generatedComponent()).injectGalraLiaFragment(UnsafeCasts.<GalraLiaFragment>unsafeCast(this));
    }
  }
}
