/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into PunchMainFragment, using its single inject method.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PunchMainFragment.class)
public interface PunchMainFragmentInjector {
  void injectPunchMainFragment(PunchMainFragment arg0);
}
