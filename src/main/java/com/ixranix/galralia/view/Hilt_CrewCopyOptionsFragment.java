package com.ixranix.galralia.view;

import com.ixranix.common.BaseGenericRecyclerViewFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewCopyOptionsFragment: BaseGenericRecyclerViewFragment already holds the fragment component, so this only injects CrewCopyOptionsFragment
 * through CrewCopyOptionsFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewCopyOptionsFragment extends BaseGenericRecyclerViewFragment {
  private boolean injected = false;

  Hilt_CrewCopyOptionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewCopyOptionsFragmentEntryPoint) generatedComponent()).injectCrewCopyOptionsFragment(UnsafeCasts.<CrewCopyOptionsFragment>unsafeCast(this));
    }
  }
}
