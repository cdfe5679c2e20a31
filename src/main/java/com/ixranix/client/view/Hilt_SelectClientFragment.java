package com.ixranix.client.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelectClientFragment: injects it through SelectClientEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_SelectClientFragment extends com.ixranix.customviews.ListWithSearchFragment {
  private boolean injected = false;

  Hilt_SelectClientFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectClientEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSelectClientFragment(UnsafeCasts.<SelectClientFragment>unsafeCast(this));
    }
  }
}
