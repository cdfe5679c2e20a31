/*
 * Entry point in FragmentComponent whose one method fills the injected members of the
 * TimeEntryBaseFragment it is given; @OriginatingElement links it to that class.
 */
package com.ixranix.widget.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeEntryBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    {FragmentComponent.class}
)
public interface TimeEntryBaseFragmentInjector {
  void injectTimeEntryBaseFragment(TimeEntryBaseFragment fragment);
}
