/*
 * Fills PunchConfirmationDialog's punchUtil field with a PunchUtil taken from the provider it was
 * constructed with.
 */
package com.ixranix.brarotec.activities;

import com.ixranix.brarotec.util.PunchUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PunchConfirmationDialog_MembersInjector implements MembersInjector<PunchConfirmationDialog> {
  private final Provider<PunchUtil> punchUtilProvider;

  public PunchConfirmationDialog_MembersInjector(Provider<PunchUtil> punchUtilProvider) {
    this.punchUtilProvider = punchUtilProvider;
  }

  public static MembersInjector<PunchConfirmationDialog> create(Provider<PunchUtil> punchUtilProvider) {
    return new PunchConfirmationDialog_MembersInjector(punchUtilProvider);
  }

  @Override
  public void injectMembers(PunchConfirmationDialog instance) {
    // get() is called on every injection, so each dialog receives whatever the provider returns at
    // that moment.
    injectPunchUtil(instance, punchUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchConfirmationDialog.punchUtil")
  public static void injectPunchUtil(PunchConfirmationDialog instance, PunchUtil punchUtil) {
    instance.punchUtil = punchUtil;
  }
}
