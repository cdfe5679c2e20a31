package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseEntryFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpenseEntryFragment's own fields through ExpenseEntryFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_ExpenseEntryFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpenseEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseEntryFragmentEntryPoint) generatedComponent()).injectExpenseEntryFragment(UnsafeCasts.<ExpenseEntryFragment>unsafeCast(this));
    }
  }
}
