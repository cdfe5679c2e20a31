/*
 * Hilt_ExtendedInOutTimePunchesCommentsEntryFragment.inject() casts its fragment component to this
 * interface and calls the one method below, once per fragment instance.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. It injects
 * ExtendedInOutTimePunchesCommentsEntryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ExtendedInOutTimePunchesCommentsEntryFragment.class
)
@GeneratedEntryPoint
public interface ExtendedInOutTimePunchesCommentsEntryPoint {
    /**
     * The argument is the fragment itself, cast down from its Hilt base class, and it is injected
     * during onAttach.
     */
    void injectExtendedInOutTimePunchesCommentsEntryFragment(ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment);
}
