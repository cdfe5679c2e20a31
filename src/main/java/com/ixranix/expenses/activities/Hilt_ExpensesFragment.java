package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpensesFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpensesFragment's own fields through ExpensesFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_ExpensesFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpensesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpensesFragmentEntryPoint) generatedComponent()).injectExpensesFragment(UnsafeCasts.<ExpensesFragment>unsafeCast(this));
    }
  }
}
