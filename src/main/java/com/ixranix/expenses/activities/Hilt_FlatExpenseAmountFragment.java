package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FlatExpenseAmountFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * FlatExpenseAmountFragment's own fields through FlatExpenseAmountEntryPoint when it attaches.
 */
public abstract class Hilt_FlatExpenseAmountFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_FlatExpenseAmountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FlatExpenseAmountEntryPoint) generatedComponent()).injectFlatExpenseAmountFragment(UnsafeCasts.<FlatExpenseAmountFragment>unsafeCast(this));
    }
  }
}
