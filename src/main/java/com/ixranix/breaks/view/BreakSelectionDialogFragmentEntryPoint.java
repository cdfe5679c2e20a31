/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * event bus and the timesheet controller into BreakSelectionDialogFragment.
 */
package com.ixranix.breaks.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = BreakSelectionDialogFragment.class
)
@GeneratedEntryPoint
public interface BreakSelectionDialogFragmentEntryPoint {
    void injectBreakSelectionDialogFragment(BreakSelectionDialogFragment breakSelectionDialogFragment);
}
