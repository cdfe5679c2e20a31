/*
 * Hilt entry point, installed in the fragment component, through which ViolationFragment receives
 * its injected members.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this interface to its fragment class. GeneratedEntryPoint marks it as
 * generated.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ViolationFragment.class
)
@GeneratedEntryPoint
public interface ViolationFragmentEntryPoint {
  /**
   * Sets all injectable fields of the given fragment from the fragment component.
   */
  void injectViolationFragment(ViolationFragment injected);
}
