/*
 * Hilt entry point in the fragment component, through which Hilt injects the dependencies of a
 * WBSFavoritesFragment, the originating class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WBSFavoritesFragment.class)
@GeneratedEntryPoint
public interface WBSFavoritesFragmentInjector {
    void injectWBSFavoritesFragment(WBSFavoritesFragment wBSFavoritesFragment);
}
