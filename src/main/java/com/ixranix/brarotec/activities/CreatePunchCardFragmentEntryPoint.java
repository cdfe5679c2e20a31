/*
 * Hilt installs this entry point in the fragment component; its method injects
 * CreatePunchCardFragment's dependencies into the instance it is given.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatePunchCardFragment.class)
@GeneratedEntryPoint
public interface CreatePunchCardFragmentEntryPoint {
    void injectCreatePunchCardFragment(CreatePunchCardFragment createPunchCardFragment);
}
