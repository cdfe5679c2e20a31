/*
 * Fills the injected field of an existing ObjectExtensionUIUtil. injectMembers takes a value from
 * the stored provider on every call and hands it to the static injectLaunchDarklyConfigUtil, which
 * the factory also calls directly right after construction.
 */
package com.ixranix.objectextension.ui.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionUIUtil_MembersInjector implements MembersInjector<ObjectExtensionUIUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ObjectExtensionUIUtil_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<ObjectExtensionUIUtil> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ObjectExtensionUIUtil_MembersInjector(launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(ObjectExtensionUIUtil instance) {
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The direct assignment works because the field is package-private and both classes share a
   * package. The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ObjectExtensionUIUtil instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
