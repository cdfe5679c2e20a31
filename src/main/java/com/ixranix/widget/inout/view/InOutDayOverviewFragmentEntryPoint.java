/*
 * Declares the injection method that Hilt's fragment-scoped component exposes, so
 * InOutDayOverviewFragment can receive its dependencies through this interface.
 */
package com.ixranix.widget.inout.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
* Generated Hilt entry point for InOutDayOverviewFragment.
*/
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = InOutDayOverviewFragment.class
)
public abstract interface InOutDayOverviewFragmentEntryPoint {
  void injectInOutDayOverviewFragment(InOutDayOverviewFragment fragment);
}
