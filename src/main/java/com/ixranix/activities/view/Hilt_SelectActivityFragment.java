package com.ixranix.activities.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelectActivityFragment: injects it through SelectActivityFragmentEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_SelectActivityFragment extends com.ixranix.customviews.ListWithSearchFragment {
  private boolean injected = false;

  Hilt_SelectActivityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectActivityFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSelectActivityFragment(UnsafeCasts.<SelectActivityFragment>unsafeCast(this));
    }
  }
}
