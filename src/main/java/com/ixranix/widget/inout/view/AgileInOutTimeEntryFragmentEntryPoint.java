/*
 * Declares the injection method that Hilt's fragment-scoped component exposes, so the dependencies
 * of AgileInOutTimeEntryFragment can be injected into that fragment through this interface.
 */
package com.ixranix.widget.inout.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
* Generated Hilt entry point for AgileInOutTimeEntryFragment.
*/
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AgileInOutTimeEntryFragment.class
)
public abstract interface AgileInOutTimeEntryFragmentEntryPoint {
  void injectAgileInOutTimeEntryFragment(AgileInOutTimeEntryFragment fragment);
}
