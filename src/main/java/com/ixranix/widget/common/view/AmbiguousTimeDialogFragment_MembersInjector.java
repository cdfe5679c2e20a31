/*
 * Fills the dialog fragment's two injected fields, punchUtil and dstTimeUtil, from the providers
 * given at construction; each injectMembers call asks each provider for one instance.
 */
package com.ixranix.widget.common.view;

import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.utils.DstTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AmbiguousTimeDialogFragment_MembersInjector implements MembersInjector<AmbiguousTimeDialogFragment> {
  private final Provider<PunchUtil> punchUtilProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers runs.
   */
  public AmbiguousTimeDialogFragment_MembersInjector(Provider<PunchUtil> punchUtilProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider) {
    this.punchUtilProvider = punchUtilProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
  }

  public static MembersInjector<AmbiguousTimeDialogFragment> create(
      Provider<PunchUtil> punchUtilProvider, Provider<DstTimeUtil> dstTimeUtilProvider) {
    return new AmbiguousTimeDialogFragment_MembersInjector(punchUtilProvider, dstTimeUtilProvider);
  }

  /**
   * Sets punchUtil, then dstTimeUtil; whether repeated calls share objects depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(AmbiguousTimeDialogFragment instance) {
    injectPunchUtil(instance, punchUtilProvider.get());
    injectDstTimeUtil(instance, dstTimeUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the target field can't be private; the signature string names
   * that field and must match it if it is renamed.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.AmbiguousTimeDialogFragment.punchUtil")
  public static void injectPunchUtil(AmbiguousTimeDialogFragment instance, PunchUtil punchUtil) {
    instance.punchUtil = punchUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.AmbiguousTimeDialogFragment.dstTimeUtil")
  public static void injectDstTimeUtil(AmbiguousTimeDialogFragment instance, DstTimeUtil dstTimeUtil) {
    instance.dstTimeUtil = dstTimeUtil;
  }
}
