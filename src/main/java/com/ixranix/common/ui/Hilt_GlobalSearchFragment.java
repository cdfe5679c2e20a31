package com.ixranix.common.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GlobalSearchFragment: injects it through GlobalSearchFragmentEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_GlobalSearchFragment extends com.ixranix.IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_GlobalSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GlobalSearchFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectGlobalSearchFragment(UnsafeCasts.<GlobalSearchFragment>unsafeCast(this));
    }
  }
}
