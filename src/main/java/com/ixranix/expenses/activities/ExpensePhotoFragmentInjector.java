/*
 * Hilt entry point installed in FragmentComponent; calling its one method with an
 * ExpensePhotoFragment performs member injection on that fragment.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ExpensePhotoFragment.class
)
public interface ExpensePhotoFragmentInjector {
  void injectExpensePhotoFragment(ExpensePhotoFragment arg0);
}
