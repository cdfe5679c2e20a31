/*
 * A Hilt entry point installed in the fragment component; its single method injects dependencies
 * into a given ProjectClientSearchFragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProjectClientSearchFragment.class)
@GeneratedEntryPoint
public interface ProjectClientSearchInjector {
    void injectProjectClientSearchFragment(ProjectClientSearchFragment projectClientSearchFragment);
}
