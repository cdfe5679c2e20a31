/*
 * Gives the Hilt FragmentComponent, which implements this interface once it is installed there, a
 * single method that fills the injected fields of an AutoCompletePlaceSearchFragment passed to it.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoCompletePlaceSearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AutoCompletePlaceSearchFragmentEntryPoint {
  void injectAutoCompletePlaceSearchFragment(
      AutoCompletePlaceSearchFragment autoCompletePlaceSearchFragment);
}
