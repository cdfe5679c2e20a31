/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * TimeoffCommentsEntryFragment receives its injected members.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TimeoffCommentsEntryFragment.class)
@GeneratedEntryPoint
public interface TimeoffCommentsEntryFragmentInjector {
    // Called with the fragment instance to fill its injected fields.
    void injectTimeoffCommentsEntryFragment(TimeoffCommentsEntryFragment timeoffCommentsEntryFragment);
}
