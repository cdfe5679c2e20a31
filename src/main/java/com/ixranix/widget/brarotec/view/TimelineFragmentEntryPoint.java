package com.ixranix.widget.brarotec.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component exposes this method to inject
 * BraroTecWidgetTimelineFragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BraroTecWidgetTimelineFragment.class)
@GeneratedEntryPoint
public interface TimelineFragmentEntryPoint {
  void injectBraroTecWidgetTimelineFragment(
      BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment);
}
