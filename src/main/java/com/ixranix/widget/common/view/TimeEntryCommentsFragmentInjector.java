/*
 * Hilt interface installed in FragmentComponent, with a single method that injects the members of
 * the TimeEntryCommentsFragment passed as its argument.
 */
package com.ixranix.widget.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeEntryCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    {FragmentComponent.class}
)
public interface TimeEntryCommentsFragmentInjector {
  void injectTimeEntryCommentsFragment(TimeEntryCommentsFragment fragment);
}
