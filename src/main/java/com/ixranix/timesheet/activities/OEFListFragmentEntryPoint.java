/*
 * Hilt entry point installed in the fragment component. Hilt calls injectOEFListFragment to supply
 * the injected members of an OEFListFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OEFListFragment.class
)
public interface OEFListFragmentEntryPoint {
  void injectOEFListFragment(OEFListFragment unusedInstance);
}
