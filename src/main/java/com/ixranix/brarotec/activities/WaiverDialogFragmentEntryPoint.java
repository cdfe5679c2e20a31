/*
 * Declares the entry point through which Hilt, inside the fragment component, supplies the
 * dependencies of WaiverDialogFragment.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WaiverDialogFragment.class)
@GeneratedEntryPoint
public interface WaiverDialogFragmentEntryPoint {

    void injectWaiverDialogFragment(WaiverDialogFragment waiverDialogFragment);
}
