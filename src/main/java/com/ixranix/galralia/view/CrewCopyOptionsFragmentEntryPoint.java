/*
 * Generated Hilt entry point in the fragment component; its single method lets the component write
 * the injected fields of a CrewCopyOptionsFragment.
 */
package com.ixranix.galralia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CrewCopyOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CrewCopyOptionsFragmentEntryPoint {
    void injectCrewCopyOptionsFragment(CrewCopyOptionsFragment fragment);
}
