/*
 * Hilt entry point in the fragment component; its one method lets Hilt inject the dependencies of
 * a TimesheetActivityFragment, the originating class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TimesheetActivityFragment.class)
@GeneratedEntryPoint
public interface TimesheetActivityFragmentInjector {
    void injectTimesheetActivityFragment(TimesheetActivityFragment timesheetActivityFragment);
}
