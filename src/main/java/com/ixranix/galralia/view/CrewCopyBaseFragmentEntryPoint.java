/*
 * Hilt entry point installed in the fragment component; the component implements its single
 * method, and that method fills the injected fields of a CrewCopyBaseFragment.
 */
package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CrewCopyBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CrewCopyBaseFragmentEntryPoint {
    void injectCrewCopyBaseFragment(CrewCopyBaseFragment fragment);
}
