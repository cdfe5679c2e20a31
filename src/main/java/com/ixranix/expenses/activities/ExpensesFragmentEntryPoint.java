/*
 * Hilt entry point installed in the fragment component; its one method is the hook Hilt uses to
 * inject dependencies into an ExpensesFragment instance.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExpensesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpensesFragmentEntryPoint {
  void injectExpensesFragment(ExpensesFragment expensesFragment);
}
