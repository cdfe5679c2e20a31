/*
 * Hilt-generated entry point in the fragment component through which
 * MineTecDistributionTimeEntryDetailsFragment receives its injected members. OriginatingElement
 * links it to that fragment class.
 */
package com.ixranix.galralia.timedistribution.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineTecDistributionTimeEntryDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MineTecDistributionTimeEntryDetailsFragmentEntryPoint {
  void injectMineTecDistributionTimeEntryDetailsFragment(
      MineTecDistributionTimeEntryDetailsFragment mineTecDistributionTimeEntryDetailsFragment);
}
