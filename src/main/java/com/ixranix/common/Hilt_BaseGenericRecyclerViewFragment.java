package com.ixranix.common;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BaseGenericRecyclerViewFragment: injects it through BaseGenericRecyclerViewFragmentEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_BaseGenericRecyclerViewFragment extends com.ixranix.IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BaseGenericRecyclerViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseGenericRecyclerViewFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBaseGenericRecyclerViewFragment(UnsafeCasts.<BaseGenericRecyclerViewFragment>unsafeCast(this));
    }
  }
}
