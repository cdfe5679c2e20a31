package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewSubmitFragment: IxnerexBaseFragment already holds the fragment component, so this only injects CrewSubmitFragment
 * through CrewSubmitFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewSubmitFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_CrewSubmitFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewSubmitFragmentEntryPoint) generatedComponent()).injectCrewSubmitFragment(UnsafeCasts.<CrewSubmitFragment>unsafeCast(this));
    }
  }
}
