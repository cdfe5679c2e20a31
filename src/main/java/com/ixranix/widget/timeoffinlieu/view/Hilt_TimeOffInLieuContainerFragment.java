package com.ixranix.widget.timeoffinlieu.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeOffInLieuContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimeOffInLieuContainerFragment
 * through TimeOffInLieuContainerEntryPoint, once.
 */
public abstract class Hilt_TimeOffInLieuContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimeOffInLieuContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeOffInLieuContainerEntryPoint) generatedComponent()).injectTimeOffInLieuContainerFragment(UnsafeCasts.<TimeOffInLieuContainerFragment>unsafeCast(this));
    }
  }
}
