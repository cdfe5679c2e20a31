package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseDetailsFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpenseDetailsFragment's own fields through ExpenseDetailsFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_ExpenseDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpenseDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseDetailsFragmentEntryPoint) generatedComponent()).injectExpenseDetailsFragment(UnsafeCasts.<ExpenseDetailsFragment>unsafeCast(this));
    }
  }
}
