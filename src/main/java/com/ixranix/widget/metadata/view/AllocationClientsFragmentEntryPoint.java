/*
 * Lets a Hilt fragment component, which implements this interface because of its FragmentComponent
 * install, fill the injected fields of an AllocationClientsFragment through one method.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllocationClientsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AllocationClientsFragmentEntryPoint {
  void injectAllocationClientsFragment(AllocationClientsFragment allocationClientsFragment);
}
