/*
 * Hilt entry point, installed in the fragment component, through which Hilt's generated code
 * injects dependencies into PendingApprovalsFragment.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PendingApprovalsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PendingApprovalsFragmentEntryPoint {
    void injectPendingApprovalsFragment(PendingApprovalsFragment pendingApprovalsFragment);
}
