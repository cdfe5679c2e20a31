/*
 * Hilt entry point, installed in the fragment component, that declares member injection for
 * MultidayTimeoffResubmitCommentsFragment; the generated component implements it to fill that
 * fragment's injected fields.
 */
package com.ixranix.timeoff.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// define injector
@OriginatingElement(topLevelClass = MultidayTimeoffResubmitCommentsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MultidayTimeoffResubmitCommentsEntryPoint {
    void injectMultidayTimeoffResubmitCommentsFragment(MultidayTimeoffResubmitCommentsFragment fragment);
}
