package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpensePhotoFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpensePhotoFragment's own fields through ExpensePhotoFragmentInjector when it attaches.
 */
public abstract class Hilt_ExpensePhotoFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpensePhotoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpensePhotoFragmentInjector) generatedComponent()).injectExpensePhotoFragment(UnsafeCasts.<ExpensePhotoFragment>unsafeCast(this));
    }
  }
}
