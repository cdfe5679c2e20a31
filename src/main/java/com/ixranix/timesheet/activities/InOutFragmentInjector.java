/*
 * Hilt entry point installed in the fragment component. Hilt's generated code implements
 * injectInOutFragment to supply an InOutFragment's dependencies.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InOutFragment.class)
public interface InOutFragmentInjector {
    void injectInOutFragment(InOutFragment fragment);
}
