/*
 * Declares the Hilt entry point that injects TimeOffInLieuDetailsFragment; it is installed in
 * FragmentComponent, so only a fragment-scoped component exposes this method.
 */
package com.ixranix.widget.timeoffinlieu.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt {@link dagger.hilt.InstallIn} entry point for Fragment {@link TimeOffInLieuDetailsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeOffInLieuDetailsFragment.class
)
@GeneratedEntryPoint
public interface TimeOffInLieuDetailsEntryPoint {
  /**
   * The component implements this, and calling it fills the details fragment's injected fields.
   */
  void injectTimeOffInLieuDetailsFragment(TimeOffInLieuDetailsFragment timeOffInLieuDetailsFragment);
}
