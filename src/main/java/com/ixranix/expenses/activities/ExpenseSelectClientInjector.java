/*
 * Hilt entry point installed in FragmentComponent; calling its one method with an
 * ExpenseSelectClientFragment performs member injection on that fragment.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ExpenseSelectClientFragment.class
)
public interface ExpenseSelectClientInjector {
  void injectExpenseSelectClientFragment(ExpenseSelectClientFragment arg0);
}
