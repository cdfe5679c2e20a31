package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt uses this fragment-component entry point to inject the fields of GalraLiaFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GalraLiaFragment.class
)
public interface GalraLiaFragmentEntryPoint {
  void injectGalraLiaFragment(GalraLiaFragment galraLiaFragment);
}
