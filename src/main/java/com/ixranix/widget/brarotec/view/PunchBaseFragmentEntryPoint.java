package com.ixranix.widget.brarotec.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component exposes this method to inject
 * BraroTecWidgetPunchBaseFragment's fields.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BraroTecWidgetPunchBaseFragment.class)
@GeneratedEntryPoint
public interface PunchBaseFragmentEntryPoint {
  void injectBraroTecWidgetPunchBaseFragment(
      BraroTecWidgetPunchBaseFragment braroTecWidgetPunchBaseFragment);
}
