/*
 * Hilt entry point in the fragment component; its one method lets Hilt inject the dependencies of
 * a WBSFilterOptionsListFragment, the originating class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WBSFilterOptionsListFragment.class)
@GeneratedEntryPoint
public interface WBSFilterOptionsListFragmentInjector {
    void injectWBSFilterOptionsListFragment(WBSFilterOptionsListFragment wBSFilterOptionsListFragment);
}
