/*
 * Hilt entry point, installed in the fragment component, through which a
 * BraroTecTimesheetSummaryFragment gets its fields.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BraroTecTimesheetSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BraroTecTimesheetSummaryFragmentEntryPoint {
    // Writes the fragment's injected fields from the fragment component's bindings.
    void injectBraroTecTimesheetSummaryFragment(BraroTecTimesheetSummaryFragment fragment);
}
