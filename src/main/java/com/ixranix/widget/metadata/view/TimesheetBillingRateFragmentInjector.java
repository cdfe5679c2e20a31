/*
 * Hilt entry point in the fragment component; its one method lets Hilt inject the dependencies of
 * a TimesheetBillingRateFragment, the originating class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TimesheetBillingRateFragment.class)
@GeneratedEntryPoint
public interface TimesheetBillingRateFragmentInjector {
    void injectTimesheetBillingRateFragment(TimesheetBillingRateFragment timesheetBillingRateFragment);
}
