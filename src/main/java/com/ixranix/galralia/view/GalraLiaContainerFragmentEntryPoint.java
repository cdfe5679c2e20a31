package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt uses this entry point, installed in the fragment component, to inject
 * GalraLiaContainerFragment's fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GalraLiaContainerFragment.class
)
public interface GalraLiaContainerFragmentEntryPoint {
  void injectGalraLiaContainerFragment(
      GalraLiaContainerFragment galraLiaContainerFragment);
}
