/*
 * Hilt installs this entry point in the fragment component; its method injects
 * LastPunchBannerFragment's dependencies into the instance it is given.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LastPunchBannerFragment.class)
@GeneratedEntryPoint
public interface LastPunchBannerFragmentEntryPoint {
    void injectLastPunchBannerFragment(LastPunchBannerFragment lastPunchBannerFragment);
}
