/*
 * Hilt entry point through which the fragment component fills the injected members of a
 * CrewInOutAddTimeEntryFragment via injectCrewInOutAddTimeEntryFragment.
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
@OriginatingElement( topLevelClass = CrewInOutAddTimeEntryFragment.class )
@GeneratedEntryPoint
public interface CrewInOutAddTimeEntryFragmentEntryPoint
{
    void injectCrewInOutAddTimeEntryFragment( final CrewInOutAddTimeEntryFragment fragment );
}
