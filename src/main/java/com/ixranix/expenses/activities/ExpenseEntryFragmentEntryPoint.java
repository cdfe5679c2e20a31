/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into an ExpenseEntryFragment.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExpenseEntryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpenseEntryFragmentEntryPoint {
  void injectExpenseEntryFragment(ExpenseEntryFragment arg0);
}
