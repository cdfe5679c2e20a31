/*
 * Hilt entry point, installed in the fragment component, through which ListWithSearchFragment gets
 * its dependencies injected.
 */
package com.ixranix.customviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ListWithSearchFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ListWithSearchInjector {
    void injectListWithSearchFragment(ListWithSearchFragment listWithSearchFragment);
}
