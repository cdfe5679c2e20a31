package com.ixranix.timeoff.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MultidayTimeoffResubmitCommentsFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * MultidayTimeoffResubmitCommentsFragment's own fields through MultidayTimeoffResubmitCommentsEntryPoint when it attaches.
 */
public abstract class Hilt_MultidayTimeoffResubmitCommentsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_MultidayTimeoffResubmitCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultidayTimeoffResubmitCommentsEntryPoint) generatedComponent()).injectMultidayTimeoffResubmitCommentsFragment(UnsafeCasts.<MultidayTimeoffResubmitCommentsFragment>unsafeCast(this));
    }
  }
}
