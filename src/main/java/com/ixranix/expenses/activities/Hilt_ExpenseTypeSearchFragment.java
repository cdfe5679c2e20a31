package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseTypeSearchFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpenseTypeSearchFragment's own fields through ExpenseTypeSearchFragmentInjector when it attaches.
 */
public abstract class Hilt_ExpenseTypeSearchFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpenseTypeSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseTypeSearchFragmentInjector) generatedComponent()).injectExpenseTypeSearchFragment(UnsafeCasts.<ExpenseTypeSearchFragment>unsafeCast(this));
    }
  }
}
