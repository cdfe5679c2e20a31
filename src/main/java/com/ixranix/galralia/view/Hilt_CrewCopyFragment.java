package com.ixranix.galralia.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewCopyFragment: CrewCopyBaseFragment already holds the fragment component, so this only injects CrewCopyFragment
 * through CrewCopyFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewCopyFragment extends CrewCopyBaseFragment {
  private boolean injected = false;

  Hilt_CrewCopyFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewCopyFragmentEntryPoint) generatedComponent()).injectCrewCopyFragment(UnsafeCasts.<CrewCopyFragment>unsafeCast(this));
    }
  }
}
