/*
 * Hilt entry point installed in the fragment component; Hilt uses it to inject
 * ExpenseCustomDropDownUdfFragment's dependencies.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ExpenseCustomDropDownUdfFragment.class)
@GeneratedEntryPoint
public interface ExpenseCustomDropDownUdfEntryPoint {
    void injectExpenseCustomDropDownUdfFragment(ExpenseCustomDropDownUdfFragment arg0);
}
