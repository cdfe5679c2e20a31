/*
 * Declares the one method through which the fragment-level component supplies dependencies to a
 * MiviRexWidgetContainerFragment.
 */
package com.ixranix.widget.mivirex.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so MiviRexWidgetContainerFragment is injected through the
 * fragment-level component.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MiviRexWidgetContainerFragment.class)
public interface MiviRexWidgetContainerFragmentEntryPoint {
    // Takes the container fragment whose fields are to be filled; the component's implementation
    // does the work.
    void injectMiviRexWidgetContainerFragment(MiviRexWidgetContainerFragment miviRexWidgetContainerFragment);
}
