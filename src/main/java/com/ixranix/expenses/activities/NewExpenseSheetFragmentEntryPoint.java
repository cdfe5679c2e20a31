/*
 * Hilt entry point, installed in the fragment component, through which a NewExpenseSheetFragment
 * receives its injected members.
 */
package com.ixranix.expenses.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NewExpenseSheetFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NewExpenseSheetFragmentEntryPoint {
    void injectNewExpenseSheetFragment(NewExpenseSheetFragment fragment);
}
