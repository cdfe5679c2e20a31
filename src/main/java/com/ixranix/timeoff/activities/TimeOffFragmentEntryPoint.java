/*
 * Hilt entry point in the fragment component that declares member injection for TimeOffFragment;
 * the generated component implements it to fill that fragment's injected fields.
 */
package com.ixranix.timeoff.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// define injector
@OriginatingElement(topLevelClass = TimeOffFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TimeOffFragmentEntryPoint {
    void injectTimeOffFragment(TimeOffFragment mFragment);
}
