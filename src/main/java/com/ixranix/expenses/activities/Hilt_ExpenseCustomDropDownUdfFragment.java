package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseCustomDropDownUdfFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpenseCustomDropDownUdfFragment's own fields through ExpenseCustomDropDownUdfEntryPoint when it attaches.
 */
public abstract class Hilt_ExpenseCustomDropDownUdfFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpenseCustomDropDownUdfFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseCustomDropDownUdfEntryPoint) generatedComponent()).injectExpenseCustomDropDownUdfFragment(UnsafeCasts.<ExpenseCustomDropDownUdfFragment>unsafeCast(this));
    }
  }
}
