package com.ixranix.expenses.activities;

import com.ixranix.customviews.ListWithSearchFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseSelectClientFragment: ListWithSearchFragment already holds the fragment component; this injects
 * ExpenseSelectClientFragment's own fields through ExpenseSelectClientInjector when it attaches.
 */
public abstract class Hilt_ExpenseSelectClientFragment extends ListWithSearchFragment {
  private boolean injected = false;

  Hilt_ExpenseSelectClientFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseSelectClientInjector) generatedComponent()).injectExpenseSelectClientFragment(UnsafeCasts.<ExpenseSelectClientFragment>unsafeCast(this));
    }
  }
}
