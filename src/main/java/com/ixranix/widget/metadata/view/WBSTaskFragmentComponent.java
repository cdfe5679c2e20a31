/*
 * Hilt entry point, installed in the fragment component, through which that component injects the
 * fields of a WBSTaskFragment. OriginatingElement ties this interface to that fragment class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WBSTaskFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WBSTaskFragmentComponent {
  void injectWBSTaskFragment(WBSTaskFragment wBSTaskFragment);
}
