/*
 * Hilt entry point installed in FragmentComponent; calling its one method with an
 * ExpenseSelectTaskFragment performs member injection on that fragment.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ExpenseSelectTaskFragment.class
)
public interface ExpenseSelectTaskInjector {
  void injectExpenseSelectTaskFragment(ExpenseSelectTaskFragment arg0);
}
