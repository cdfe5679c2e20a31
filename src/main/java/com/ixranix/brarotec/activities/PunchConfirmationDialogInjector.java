/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into PunchConfirmationDialog, using its one inject method.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PunchConfirmationDialog.class)
public interface PunchConfirmationDialogInjector {
  void injectPunchConfirmationDialog(PunchConfirmationDialog arg0);
}
