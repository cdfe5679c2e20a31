/*
 * Hilt entry point installed in the fragment component; its one method injects dependencies into a
 * PreviousTimeoffApprovalsFragment, and OriginatingElement ties it to that class.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PreviousTimeoffApprovalsFragment.class
)
public interface PreviousTimeoffApprovalsFragmentInjector {
    void injectPreviousTimeoffApprovalsFragment(PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment);
}
