package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GalraLiaContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects GalraLiaContainerFragment
 * through GalraLiaContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_GalraLiaContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_GalraLiaContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GalraLiaContainerFragmentEntryPoint) generatedComponent()).injectGalraLiaContainerFragment(UnsafeCasts.<GalraLiaContainerFragment>unsafeCast(this));
    }
  }
}
