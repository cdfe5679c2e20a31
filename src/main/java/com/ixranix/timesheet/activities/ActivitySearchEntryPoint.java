/*
 * Hilt entry point installed in FragmentComponent, exposing a single method through which the
 * component injects members into an ActivitySearchFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ActivitySearchFragment.class)
@GeneratedEntryPoint
public interface ActivitySearchEntryPoint {
    void injectActivitySearchFragment(ActivitySearchFragment activitySearchFragment);
}
