/*
 * Declares the entry point through which Hilt's FragmentComponent injects the members of a
 * TimeZonesFragment instance.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeZonesFragment.class
)
public interface TimeZonesFragment_GeneratedInjector {
  void injectTimeZonesFragment(TimeZonesFragment timeZonesFragment);
}
