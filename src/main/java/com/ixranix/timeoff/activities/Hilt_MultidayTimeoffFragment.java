package com.ixranix.timeoff.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MultidayTimeoffFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * MultidayTimeoffFragment's own fields through MultidayTimeoffFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_MultidayTimeoffFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_MultidayTimeoffFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultidayTimeoffFragmentEntryPoint) generatedComponent()).injectMultidayTimeoffFragment(UnsafeCasts.<MultidayTimeoffFragment>unsafeCast(this));
    }
  }
}
