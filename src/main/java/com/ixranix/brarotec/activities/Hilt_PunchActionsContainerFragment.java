package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PunchActionsContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects PunchActionsContainerFragment
 * through PunchActionsContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_PunchActionsContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_PunchActionsContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PunchActionsContainerFragmentEntryPoint) generatedComponent()).injectPunchActionsContainerFragment(UnsafeCasts.<PunchActionsContainerFragment>unsafeCast(this));
    }
  }
}
