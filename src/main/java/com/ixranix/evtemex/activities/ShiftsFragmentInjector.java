/*
 * Hilt entry point installed in the fragment component, with one method that injects a
 * ShiftsFragment's dependencies.
 */
package com.ixranix.evtemex.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShiftsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShiftsFragmentInjector {
  void injectShiftsFragment(ShiftsFragment shiftsFragment);
}
