/*
 * Declares a Hilt entry point installed in the fragment component, with one method that injects
 * the members of a PreviousApprovalsFragment.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PreviousApprovalsFragment.class)
public interface PreviousApprovalsFragmentEntryPoint {
  void injectPreviousApprovalsFragment(PreviousApprovalsFragment previousApprovalsFragment);
}
