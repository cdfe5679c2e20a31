/*
 * Hilt entry point in the fragment component that lets a TimesheetFieldsWidgetContainerFragment
 * have its injected fields set through one method call.
 */
package com.ixranix.widget.timesheetfields.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = TimesheetFieldsWidgetContainerFragment.class)
public interface TimesheetFieldsWidgetContainerFragmentInjector {
  void injectTimesheetFieldsWidgetContainerFragment(TimesheetFieldsWidgetContainerFragment timesheetFieldsWidgetContainerFragment);
}
