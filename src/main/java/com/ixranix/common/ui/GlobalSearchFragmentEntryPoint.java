/*
 * Hilt entry point installed in the fragment component, through which field injection into
 * GlobalSearchFragment is requested by calling injectGlobalSearchFragment with the fragment
 * instance.
 */
package com.ixranix.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GlobalSearchFragment.class)
@GeneratedEntryPoint
public interface GlobalSearchFragmentEntryPoint {

    void injectGlobalSearchFragment(GlobalSearchFragment fragment);
}
