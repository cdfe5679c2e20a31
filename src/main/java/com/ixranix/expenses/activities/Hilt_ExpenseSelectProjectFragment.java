package com.ixranix.expenses.activities;

import com.ixranix.customviews.ListWithSearchFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseSelectProjectFragment: ListWithSearchFragment already holds the fragment component; this injects
 * ExpenseSelectProjectFragment's own fields through ExpenseSelectProjectInjector when it attaches.
 */
public abstract class Hilt_ExpenseSelectProjectFragment extends ListWithSearchFragment {
  private boolean injected = false;

  Hilt_ExpenseSelectProjectFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseSelectProjectInjector) generatedComponent()).injectExpenseSelectProjectFragment(UnsafeCasts.<ExpenseSelectProjectFragment>unsafeCast(this));
    }
  }
}
