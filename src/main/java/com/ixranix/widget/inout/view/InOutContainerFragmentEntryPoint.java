/*
 * Declares the injection method that Hilt's fragment-scoped component exposes, so
 * InOutContainerFragment can receive its dependencies through this interface.
 */
package com.ixranix.widget.inout.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
* Generated Hilt entry point for InOutContainerFragment.
*/
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = InOutContainerFragment.class
)
public abstract interface InOutContainerFragmentEntryPoint {
  void injectInOutContainerFragment(InOutContainerFragment fragment);
}
