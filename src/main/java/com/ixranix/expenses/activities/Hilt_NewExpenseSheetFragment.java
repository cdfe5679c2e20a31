package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewExpenseSheetFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * NewExpenseSheetFragment's own fields through NewExpenseSheetFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_NewExpenseSheetFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_NewExpenseSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewExpenseSheetFragmentEntryPoint) generatedComponent()).injectNewExpenseSheetFragment(UnsafeCasts.<NewExpenseSheetFragment>unsafeCast(this));
    }
  }
}
