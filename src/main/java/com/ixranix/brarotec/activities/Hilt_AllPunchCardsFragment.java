package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AllPunchCardsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects AllPunchCardsFragment
 * through AllPunchCardsFragmentEntryPoint, once.
 */
public abstract class Hilt_AllPunchCardsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_AllPunchCardsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllPunchCardsFragmentEntryPoint) generatedComponent()).injectAllPunchCardsFragment(UnsafeCasts.<AllPunchCardsFragment>unsafeCast(this));
    }
  }
}
