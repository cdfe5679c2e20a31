/*
 * Hilt entry point installed in the fragment component; calling injectProjectSearchFragment fills
 * the @Inject fields of a ProjectSearchFragment from that component's bindings.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProjectSearchFragment.class)
@GeneratedEntryPoint
public interface ProjectSearchFragmentInjector {
  void injectProjectSearchFragment(ProjectSearchFragment projectSearchFragment);
}
