/*
 * Declares the Hilt entry point that injects TimeOffInLieuContainerFragment; it is installed in
 * FragmentComponent, so only a fragment-scoped component exposes this method.
 */
package com.ixranix.widget.timeoffinlieu.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt {@link dagger.hilt.InstallIn} entry point for Fragment {@link TimeOffInLieuContainerFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeOffInLieuContainerFragment.class
)
@GeneratedEntryPoint
public interface TimeOffInLieuContainerEntryPoint {
  /**
   * The component implements this, and calling it fills the fragment's injected members.
   */
  void injectTimeOffInLieuContainerFragment(
      TimeOffInLieuContainerFragment timeOffInLieuContainerFragment);
}
