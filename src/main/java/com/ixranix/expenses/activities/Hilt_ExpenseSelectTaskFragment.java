package com.ixranix.expenses.activities;

import com.ixranix.customviews.ListWithSearchFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseSelectTaskFragment: ListWithSearchFragment already holds the fragment component; this injects
 * ExpenseSelectTaskFragment's own fields through ExpenseSelectTaskInjector when it attaches.
 */
public abstract class Hilt_ExpenseSelectTaskFragment extends ListWithSearchFragment {
  private boolean injected = false;

  Hilt_ExpenseSelectTaskFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseSelectTaskInjector) generatedComponent()).injectExpenseSelectTaskFragment(UnsafeCasts.<ExpenseSelectTaskFragment>unsafeCast(this));
    }
  }
}
