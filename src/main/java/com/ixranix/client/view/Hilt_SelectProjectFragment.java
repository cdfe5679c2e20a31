package com.ixranix.client.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelectProjectFragment: injects it through SelectProjectEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_SelectProjectFragment extends com.ixranix.customviews.ListWithSearchFragment {
  private boolean injected = false;

  Hilt_SelectProjectFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectProjectEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSelectProjectFragment(UnsafeCasts.<SelectProjectFragment>unsafeCast(this));
    }
  }
}
