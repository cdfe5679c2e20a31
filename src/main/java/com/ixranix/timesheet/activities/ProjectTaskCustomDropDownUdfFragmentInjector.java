/*
 * A Hilt entry point in the fragment component, with one method that injects dependencies into a
 * ProjectTaskCustomDropDownUdfFragment instance.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ProjectTaskCustomDropDownUdfFragment.class
)
@GeneratedEntryPoint
public interface ProjectTaskCustomDropDownUdfFragmentInjector {
  /**
   * Called on a fragment instance to fill its injected members.
   */
  void injectProjectTaskCustomDropDownUdfFragment(
      ProjectTaskCustomDropDownUdfFragment projectTaskCustomDropDownUdfFragment);
}
