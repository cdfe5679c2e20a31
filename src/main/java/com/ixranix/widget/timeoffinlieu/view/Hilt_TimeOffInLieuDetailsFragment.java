package com.ixranix.widget.timeoffinlieu.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeOffInLieuDetailsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimeOffInLieuDetailsFragment
 * through TimeOffInLieuDetailsEntryPoint, once.
 */
public abstract class Hilt_TimeOffInLieuDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeOffInLieuDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeOffInLieuDetailsEntryPoint) generatedComponent()).injectTimeOffInLieuDetailsFragment(UnsafeCasts.<TimeOffInLieuDetailsFragment>unsafeCast(this));
    }
  }
}
