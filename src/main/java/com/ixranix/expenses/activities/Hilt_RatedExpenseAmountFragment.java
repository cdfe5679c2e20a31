package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RatedExpenseAmountFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * RatedExpenseAmountFragment's own fields through RatedExpenseAmountFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_RatedExpenseAmountFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_RatedExpenseAmountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RatedExpenseAmountFragmentEntryPoint) generatedComponent()).injectRatedExpenseAmountFragment(UnsafeCasts.<RatedExpenseAmountFragment>unsafeCast(this));
    }
  }
}
