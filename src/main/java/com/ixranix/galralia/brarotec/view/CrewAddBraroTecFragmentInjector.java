/*
 * Declares the Hilt entry point, installed in the fragment component, through which dependencies
 * are injected into a CrewAddBraroTecFragment; it has one method and holds no state.
 */
package com.ixranix.galralia.brarotec.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrewAddBraroTecFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CrewAddBraroTecFragmentInjector {
  void injectCrewAddBraroTecFragment(CrewAddBraroTecFragment crewAddBraroTecFragment);
}
