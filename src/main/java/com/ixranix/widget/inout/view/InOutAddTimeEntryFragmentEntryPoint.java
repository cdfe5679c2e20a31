/*
 * Declares the injection method that Hilt's fragment-scoped component exposes, so
 * InOutAddTimeEntryFragment can receive its dependencies through this interface.
 */
package com.ixranix.widget.inout.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
* Generated Hilt entry point for InOutAddTimeEntryFragment.
*/
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = InOutAddTimeEntryFragment.class
)
public abstract interface InOutAddTimeEntryFragmentEntryPoint {
  void injectInOutAddTimeEntryFragment(InOutAddTimeEntryFragment fragment);
}
