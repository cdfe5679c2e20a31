/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets the
 * component inject the members of the time-off drop-down UDF fragment.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = InOutTimeOffCustomDropDownUdfFragment.class
)
@GeneratedEntryPoint
public interface InOutTimeOffCustomDropDownUdfFragmentEntryPoint {
    void injectInOutTimeOffCustomDropDownUdfFragment(InOutTimeOffCustomDropDownUdfFragment inOutTimeOffCustomDropDownUdfFragment);
}
