/*
 * Hilt entry point in the fragment component, through which Hilt injects the dependencies of a
 * WBSClientFragment, the originating class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WBSClientFragment.class)
@GeneratedEntryPoint
public interface WBSClientFragmentInjector {
    void injectWBSClientFragment(WBSClientFragment wBSClientFragment);
}
