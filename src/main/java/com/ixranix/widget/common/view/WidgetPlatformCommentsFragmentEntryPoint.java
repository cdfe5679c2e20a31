/*
 * Hilt entry point installed in the fragment component; calling
 * injectWidgetPlatformCommentsFragment with a fragment fills that fragment's injected members from
 * the component.
 */
package com.ixranix.widget.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be used with Hilt.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WidgetPlatformCommentsFragment.class
)
public interface WidgetPlatformCommentsFragmentEntryPoint {
  void injectWidgetPlatformCommentsFragment(WidgetPlatformCommentsFragment fragment);
}
