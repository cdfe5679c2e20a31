/*
 * Hilt entry point, installed in the fragment component, through which a
 * BraroTecTimesheetViolationBaseFragment gets its injected fields.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BraroTecTimesheetViolationBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BraroTecTimesheetViolationBaseFragmentEntryPoint {
    // Fills the fragment's injected fields from the fragment component's bindings.
    void injectBraroTecTimesheetViolationBaseFragment(BraroTecTimesheetViolationBaseFragment fragment);
}
