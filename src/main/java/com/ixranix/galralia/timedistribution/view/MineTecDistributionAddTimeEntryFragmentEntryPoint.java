/*
 * Hilt-generated entry point in the fragment component through which
 * MineTecDistributionAddTimeEntryFragment receives its injected members. OriginatingElement ties
 * it back to that fragment.
 */
package com.ixranix.galralia.timedistribution.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineTecDistributionAddTimeEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MineTecDistributionAddTimeEntryFragmentEntryPoint {
  void injectMineTecDistributionAddTimeEntryFragment(
      MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment);
}
