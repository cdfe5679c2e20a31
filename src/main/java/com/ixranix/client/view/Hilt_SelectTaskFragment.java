package com.ixranix.client.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelectTaskFragment: injects it through SelectTaskEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_SelectTaskFragment extends com.ixranix.customviews.ListWithSearchFragment {
  private boolean injected = false;

  Hilt_SelectTaskFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectTaskEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSelectTaskFragment(UnsafeCasts.<SelectTaskFragment>unsafeCast(this));
    }
  }
}
