package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpensesheetResubmitCommentsFragment: IxnerexBaseFragment already holds the fragment component; this injects
 * ExpensesheetResubmitCommentsFragment's own fields through ExpensesheetResubmitCommentsEntryPoint when it attaches.
 */
public abstract class Hilt_ExpensesheetResubmitCommentsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ExpensesheetResubmitCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExpensesheetResubmitCommentsEntryPoint) generatedComponent()).injectExpensesheetResubmitCommentsFragment(UnsafeCasts.<ExpensesheetResubmitCommentsFragment>unsafeCast(this));
    }
  }
}
