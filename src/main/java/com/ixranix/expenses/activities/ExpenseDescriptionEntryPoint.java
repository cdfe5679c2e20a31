/*
 * Hilt entry point, installed in the fragment component, through which ExpenseDescriptionFragment
 * receives its injected fields.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ExpenseDescriptionFragment.class)
@GeneratedEntryPoint
public interface ExpenseDescriptionEntryPoint {
  void injectExpenseDescriptionFragment(ExpenseDescriptionFragment arg0);
}
