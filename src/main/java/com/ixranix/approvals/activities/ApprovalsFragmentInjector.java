/*
 * Hilt entry point installed in FragmentComponent; its one method lets that component inject the
 * dependencies of an ApprovalsFragment, the class named as its originating element.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovalsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovalsFragmentInjector {
  void injectApprovalsFragment(ApprovalsFragment fragment);
}
