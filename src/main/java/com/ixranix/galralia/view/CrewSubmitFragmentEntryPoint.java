/*
 * Hilt entry point in the fragment component whose single method Hilt's generated code calls to
 * inject a CrewSubmitFragment's fields.
 */
package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CrewSubmitFragment.class
)
public interface CrewSubmitFragmentEntryPoint {
  void injectCrewSubmitFragment(CrewSubmitFragment crewSubmitFragment);
}
