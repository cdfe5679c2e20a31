package com.ixranix.evtemex.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ShiftsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ShiftsFragment
 * through ShiftsFragmentInjector, once.
 */
public abstract class Hilt_ShiftsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ShiftsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShiftsFragmentInjector) generatedComponent()).injectShiftsFragment(UnsafeCasts.<ShiftsFragment>unsafeCast(this));
    }
  }
}
