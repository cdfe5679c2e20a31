/*
 * Hilt entry point in the fragment component. Its single method lets Hilt inject an
 * ApprovalsTimeOffDetailsFragment with the dependencies available at fragment scope.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApprovalsTimeOffDetailsFragment.class
)
@GeneratedEntryPoint
public interface ApprovalsTimeOffDetailsEntryPoint {
  void injectApprovalsTimeOffDetailsFragment(
      ApprovalsTimeOffDetailsFragment timesheetTimeoffDetailsFragment);
}
