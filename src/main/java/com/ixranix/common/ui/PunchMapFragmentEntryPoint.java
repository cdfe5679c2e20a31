/*
 * Hilt entry point in the fragment component that injects a PunchMapFragment's members; the
 * annotations tie it to that fragment class.
 */
package com.ixranix.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PunchMapFragment.class)
@GeneratedEntryPoint
public interface PunchMapFragmentEntryPoint {
    void injectPunchMapFragment(PunchMapFragment punchMapFragment);
}
