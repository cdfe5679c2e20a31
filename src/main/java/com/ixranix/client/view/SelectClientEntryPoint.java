/*
 * Hilt entry point installed in the fragment component, whose single method injects the members of
 * a select-client fragment.
 */
package com.ixranix.client.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectClientFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectClientEntryPoint {
  void injectSelectClientFragment(SelectClientFragment selectClientFragment);
}
