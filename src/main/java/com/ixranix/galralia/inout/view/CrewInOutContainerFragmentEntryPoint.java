/*
 * Hilt entry point through which the fragment component fills the injected members of a
 * CrewInOutContainerFragment via injectCrewInOutContainerFragment.
 */
package com.ixranix.galralia.inout.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing in FragmentComponent makes fragment-level bindings visible to that injection.
 */
@InstallIn( FragmentComponent.class )
@OriginatingElement( topLevelClass = CrewInOutContainerFragment.class )
@GeneratedEntryPoint
public interface CrewInOutContainerFragmentEntryPoint
{
    void injectCrewInOutContainerFragment( final CrewInOutContainerFragment fragment );
}
