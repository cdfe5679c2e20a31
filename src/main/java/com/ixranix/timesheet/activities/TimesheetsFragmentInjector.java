/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * TimesheetsFragment receives its injected members.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = TimesheetsFragment.class
)
public interface TimesheetsFragmentInjector {
    void injectTimesheetsFragment(TimesheetsFragment fragment);
}
