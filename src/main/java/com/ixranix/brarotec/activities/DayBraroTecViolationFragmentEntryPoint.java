package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this entry point in the fragment component to inject
 * DayBraroTecViolationFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DayBraroTecViolationFragment.class)
@GeneratedEntryPoint
public interface DayBraroTecViolationFragmentEntryPoint {
    void injectDayBraroTecViolationFragment(DayBraroTecViolationFragment dayBraroTecViolationFragment);
}
