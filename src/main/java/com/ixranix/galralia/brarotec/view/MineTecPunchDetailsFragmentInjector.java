/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the dependencies of a MineTecPunchDetailsFragment; OriginatingElement ties it to that class.
 */
package com.ixranix.galralia.brarotec.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineTecPunchDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineTecPunchDetailsFragmentInjector {
  void injectMineTecPunchDetailsFragment(
      MineTecPunchDetailsFragment mineTecPunchDetailsFragment);
}
