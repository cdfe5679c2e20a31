/*
 * Hilt entry point installed in the fragment component, whose inject method lets Hilt's generated
 * code fill the injected fields of a CrewMassTimesheetFragment.
 */
package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CrewMassTimesheetFragment.class
)
public interface CrewMassTimesheetFragmentEntryPoint {
  void injectCrewMassTimesheetFragment(CrewMassTimesheetFragment crewMassTimesheetFragment);
}
