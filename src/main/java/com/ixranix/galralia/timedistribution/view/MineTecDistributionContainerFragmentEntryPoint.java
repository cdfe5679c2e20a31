/*
 * Hilt-generated entry point in the fragment component through which
 * MineTecDistributionContainerFragment has its injected members set. OriginatingElement ties it to
 * that fragment.
 */
package com.ixranix.galralia.timedistribution.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineTecDistributionContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MineTecDistributionContainerFragmentEntryPoint {
  void injectMineTecDistributionContainerFragment(
      MineTecDistributionContainerFragment mineTecDistributionContainerFragment);
}
