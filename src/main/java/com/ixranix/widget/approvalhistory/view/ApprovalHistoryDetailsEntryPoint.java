/*
 * Hilt entry point installed in the fragment component. It declares the single method through
 * which that component injects the fields of an ApprovalHistoryDetailsFragment instance.
 */
package com.ixranix.widget.approvalhistory.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovalHistoryDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovalHistoryDetailsEntryPoint {
  void injectApprovalHistoryDetailsFragment(ApprovalHistoryDetailsFragment fragment);
}
