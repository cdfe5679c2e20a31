/*
 * Hilt entry point in the fragment component that performs member injection of a
 * ShiftsWeeklySummaryFragment for Dagger-generated code.
 */
package com.ixranix.evtemex.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShiftsWeeklySummaryFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ShiftsWeeklySummaryFragmentInjector {
    void injectShiftsWeeklySummaryFragment(ShiftsWeeklySummaryFragment shiftsWeeklySummaryFragment);
}
