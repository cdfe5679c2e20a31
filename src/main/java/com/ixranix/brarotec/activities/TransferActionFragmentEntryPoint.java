/*
 * Hilt entry point, installed in the fragment component, through which TransferActionFragment
 * receives its injected members.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this interface to its fragment class. GeneratedEntryPoint marks it as
 * generated for that class.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransferActionFragment.class
)
@GeneratedEntryPoint
public interface TransferActionFragmentEntryPoint {
  /**
   * Sets all injectable fields of the given fragment from the fragment component.
   */
  void injectTransferActionFragment(TransferActionFragment injected);
}
