/*
 * Hilt entry point, installed in the fragment component, that injects a BraroTecViolationFragment.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BraroTecViolationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BraroTecViolationFragmentEntryPoint {
    // Fills the fragment's injected fields from the fragment component's bindings.
    void injectBraroTecViolationFragment(BraroTecViolationFragment fragment);
}
