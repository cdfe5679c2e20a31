package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewCopyBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects CrewCopyBaseFragment
 * through CrewCopyBaseFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewCopyBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_CrewCopyBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewCopyBaseFragmentEntryPoint) generatedComponent()).injectCrewCopyBaseFragment(UnsafeCasts.<CrewCopyBaseFragment>unsafeCast(this));
    }
  }
}
