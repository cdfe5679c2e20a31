/*
 * Hilt entry point installed in the fragment component. It declares the one method through which
 * that component fills the injected fields of an ApprovalHistoryWidgetContainerFragment.
 */
package com.ixranix.widget.approvalhistory.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovalHistoryWidgetContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovalHistoryWidgetContainerEntryPoint {
  void injectApprovalHistoryWidgetContainerFragment(
      ApprovalHistoryWidgetContainerFragment fragment);
}
