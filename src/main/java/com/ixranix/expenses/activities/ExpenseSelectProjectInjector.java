/*
 * Hilt entry point installed in FragmentComponent; calling its one method with an
 * ExpenseSelectProjectFragment performs member injection on that fragment.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ExpenseSelectProjectFragment.class
)
public interface ExpenseSelectProjectInjector {
  void injectExpenseSelectProjectFragment(ExpenseSelectProjectFragment arg0);
}
