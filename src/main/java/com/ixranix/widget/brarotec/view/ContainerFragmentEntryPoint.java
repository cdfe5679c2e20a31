package com.ixranix.widget.brarotec.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component exposes this method to inject
 * BraroTecWidgetContainerFragment's fields.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BraroTecWidgetContainerFragment.class)
@GeneratedEntryPoint
public interface ContainerFragmentEntryPoint {
  void injectBraroTecWidgetContainerFragment(
      BraroTecWidgetContainerFragment braroTecWidgetContainerFragment);
}
