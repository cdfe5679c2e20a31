package com.ixranix.galralia.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewCopyFromUserFragment: CrewCopyBaseFragment already holds the fragment component, so this only injects CrewCopyFromUserFragment
 * through CrewCopyFromUserFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewCopyFromUserFragment extends CrewCopyBaseFragment {
  private boolean injected = false;

  Hilt_CrewCopyFromUserFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewCopyFromUserFragmentEntryPoint) generatedComponent()).injectCrewCopyFromUserFragment(UnsafeCasts.<CrewCopyFromUserFragment>unsafeCast(this));
    }
  }
}
