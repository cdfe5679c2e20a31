package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpenseDescriptionFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpenseDescriptionFragment's own fields through ExpenseDescriptionEntryPoint when it attaches.
 */
public abstract class Hilt_ExpenseDescriptionFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpenseDescriptionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpenseDescriptionEntryPoint) generatedComponent()).injectExpenseDescriptionFragment(UnsafeCasts.<ExpenseDescriptionFragment>unsafeCast(this));
    }
  }
}
