/*
 * Hilt entry point, installed in the fragment component, that declares the injection method for
 * ExpenseTypeSearchFragment and is linked to that fragment as its originating element.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExpenseTypeSearchFragment.class
)
@GeneratedEntryPoint
public interface ExpenseTypeSearchFragmentInjector {
  void injectExpenseTypeSearchFragment(ExpenseTypeSearchFragment fragment);
}
