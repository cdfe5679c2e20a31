/*
 * Connects TimeEntryDetailsBaseFragment to FragmentComponent: the one method here takes the
 * fragment instance and sets its injected members.
 */
package com.ixranix.widget.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeEntryDetailsBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    {FragmentComponent.class}
)
public interface TimeEntryDetailsBaseFragmentInjector {
  void injectTimeEntryDetailsBaseFragment(TimeEntryDetailsBaseFragment fragment);
}
