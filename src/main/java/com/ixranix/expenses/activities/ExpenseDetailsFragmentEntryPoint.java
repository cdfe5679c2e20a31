/*
 * Declares a Hilt entry point installed in FragmentComponent. Its single method injects
 * dependencies into a given ExpenseDetailsFragment instance.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpenseDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpenseDetailsFragmentEntryPoint {
  void injectExpenseDetailsFragment(ExpenseDetailsFragment fragment);
}
