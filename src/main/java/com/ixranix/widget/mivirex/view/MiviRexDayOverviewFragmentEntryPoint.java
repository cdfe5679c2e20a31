/*
 * Declares the one method through which the fragment-level component supplies dependencies to a
 * MiviRexDayOverviewFragment.
 */
package com.ixranix.widget.mivirex.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so MiviRexDayOverviewFragment is injected through the
 * fragment-level component.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MiviRexDayOverviewFragment.class)
public interface MiviRexDayOverviewFragmentEntryPoint {
    // Takes the fragment to populate; the component's implementation of this method does the work.
    void injectMiviRexDayOverviewFragment(MiviRexDayOverviewFragment miviRexDayOverviewFragment);
}
