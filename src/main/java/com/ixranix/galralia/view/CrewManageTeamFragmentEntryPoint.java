/*
 * Hilt entry point installed in FragmentComponent; the component implements its only method, which
 * fills the injected fields of a CrewManageTeamFragment.
 */
package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CrewManageTeamFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CrewManageTeamFragmentEntryPoint {
    void injectCrewManageTeamFragment(CrewManageTeamFragment fragment);
}
