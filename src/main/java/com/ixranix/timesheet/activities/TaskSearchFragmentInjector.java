/*
 * Hilt entry point in the fragment component; calling injectTaskSearchFragment supplies the
 * dependencies of the given TaskSearchFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaskSearchFragment.class
)
@GeneratedEntryPoint
public interface TaskSearchFragmentInjector {
  void injectTaskSearchFragment(TaskSearchFragment taskSearchFragment);
}
