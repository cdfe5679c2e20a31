/*
 * Declares the hook through which Hilt's fragment component injects VideoFragment's @Inject
 * fields, here the EventBus.
 */
package com.ixranix.demo.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragmentInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
