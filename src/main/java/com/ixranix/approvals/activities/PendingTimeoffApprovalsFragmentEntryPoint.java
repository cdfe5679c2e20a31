/*
 * Hilt entry point in the fragment component, whose single method lets generated code inject the
 * @Inject fields of PendingTimeoffApprovalsFragment.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = PendingTimeoffApprovalsFragment.class
)
@GeneratedEntryPoint
public interface PendingTimeoffApprovalsFragmentEntryPoint {
  void injectPendingTimeoffApprovalsFragment(
      PendingTimeoffApprovalsFragment p0);
}
