package com.ixranix.brarotec.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TransferActionFragment: ClockInActionFragment already holds the fragment component, so this only injects TransferActionFragment
 * through TransferActionFragmentEntryPoint, once.
 */
public abstract class Hilt_TransferActionFragment extends ClockInActionFragment {
  private boolean injected = false;

  Hilt_TransferActionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TransferActionFragmentEntryPoint) generatedComponent()).injectTransferActionFragment(UnsafeCasts.<TransferActionFragment>unsafeCast(this));
    }
  }
}
