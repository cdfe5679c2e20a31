package com.ixranix.widget.brarotec.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component exposes this method to inject
 * BraroTecWidgetPunchDetailsFragment's fields.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BraroTecWidgetPunchDetailsFragment.class)
@GeneratedEntryPoint
public interface PunchDetailsFragmentEntryPoint {
  void injectBraroTecWidgetPunchDetailsFragment(
      BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment);
}
