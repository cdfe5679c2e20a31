/*
 * Hilt entry point, installed in the fragment component, that declares the member-injection method
 * Hilt uses for TimeOffCustomDropDownUdfFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeOffCustomDropDownUdfFragment.class
)
public interface TimeOffCustomDropDownUdfFragmentEntryPoint {
  void injectTimeOffCustomDropDownUdfFragment(
      TimeOffCustomDropDownUdfFragment timeoffcustomdropdownudffragment);
}
