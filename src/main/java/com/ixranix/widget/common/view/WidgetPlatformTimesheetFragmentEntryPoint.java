/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it,
 * and its single method fills the injected fields of a WidgetPlatformTimesheetFragment.
 */
package com.ixranix.widget.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = WidgetPlatformTimesheetFragment.class)
public interface WidgetPlatformTimesheetFragmentEntryPoint {
    void injectWidgetPlatformTimesheetFragment(WidgetPlatformTimesheetFragment widgetPlatformTimesheetFragment);
}
