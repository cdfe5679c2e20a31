/*
 * Hilt entry point, installed in the fragment component, that injects a BraroTecTimesheetFragment.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BraroTecTimesheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BraroTecTimesheetFragmentEntryPoint {
    // Fills the fragment's injected fields from the fragment component's bindings.
    void injectBraroTecTimesheetFragment(BraroTecTimesheetFragment fragment);
}
