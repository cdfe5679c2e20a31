package com.ixranix.common.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PunchMapFragment over the map screen base: injects it through
 * PunchMapFragmentEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class PunchMapBaseFragment extends BaseMapFragment {
  private boolean injected = false;

  PunchMapBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PunchMapFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectPunchMapFragment(UnsafeCasts.<PunchMapFragment>unsafeCast(this));
    }
  }
}
