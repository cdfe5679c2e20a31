/*
 * Declares a Hilt entry point installed in the fragment component; its one method is what
 * generated code calls to inject the fields of a ModificationHistoryDetailsFragment.
 */
package com.ixranix.widget.approvalhistory.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ModificationHistoryDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModificationHistoryDetailsEntryPoint {
  void injectModificationHistoryDetailsFragment(
      ModificationHistoryDetailsFragment modificationHistoryDetailsFragment);
}
