/*
 * Hilt entry point in the fragment component that injects the dependencies of a
 * UserDetailsRecyclerViewFragment through its single method, with that fragment named as the
 * originating class.
 */
package com.ixranix.dashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserDetailsRecyclerViewFragment.class
)
@GeneratedEntryPoint
public interface UserDetailsRecyclerViewFragmentEntryPoint {
  void injectUserDetailsRecyclerViewFragment(
      UserDetailsRecyclerViewFragment userDetailsRecyclerViewFragment);
}
