/*
 * Hilt entry point in the fragment component, exposing the one method the component uses to inject
 * fields into a SelectActivityFragment.
 */
package com.ixranix.activities.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SelectActivityFragment.class
)
public interface SelectActivityFragmentEntryPoint {
  void injectSelectActivityFragment(SelectActivityFragment selectActivityFragment);
}
