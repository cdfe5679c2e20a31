/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * AllPunchCardsFragment receives its injected members.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AllPunchCardsFragment.class
)
public interface AllPunchCardsFragmentEntryPoint {
  void injectAllPunchCardsFragment(AllPunchCardsFragment arg0);
}
