/*
 * Supplies ObjectExtensionUIUtil instances as a Factory. Each call to get() builds a new instance
 * through the @Inject constructor and then sets launchDarklyConfigUtil from the stored provider
 * via ObjectExtensionUIUtil_MembersInjector.
 */
package com.ixranix.objectextension.ui.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionUIUtil_Factory implements Factory<ObjectExtensionUIUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ObjectExtensionUIUtil_Factory(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public ObjectExtensionUIUtil get() {
    ObjectExtensionUIUtil instance = newInstance();
    // Field injection has to follow construction; an instance from newInstance alone keeps
    // launchDarklyConfigUtil at null.
    ObjectExtensionUIUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public static ObjectExtensionUIUtil_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ObjectExtensionUIUtil_Factory(launchDarklyConfigUtilProvider);
  }

  public static ObjectExtensionUIUtil newInstance() {
    return new ObjectExtensionUIUtil();
  }
}
