/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component inject
 * members into an IxnerexBaseFragment.
 */
package com.ixranix;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxnerexBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxnerexBaseFragmentEntryPoint {
  void injectIxnerexBaseFragment(IxnerexBaseFragment arg0);
}
