package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt uses this entry point, installed in the fragment component, to inject
 * MineTecEntryWidgetBaseFragment's fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MineTecEntryWidgetBaseFragment.class
)
public interface MineTecEntryWidgetBaseFragmentEntryPoint {
  void injectMineTecEntryWidgetBaseFragment(
      MineTecEntryWidgetBaseFragment mineTecEntryWidgetBaseFragment);
}
