/*
 * Dagger-generated injector that sets the two @Inject fields of an existing MineTecPunchUtil.
 * injectMembers takes one value from each provider and hands it to the matching static setter.
 * MineTecPunchUtil_Factory.get calls the same setters directly after construction, so both paths
 * fill the fields the same way. Each InjectedFieldSignature annotation names the field its setter
 * writes.
 */
package com.ixranix.galralia.brarotec.util;

import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MineTecPunchUtil_MembersInjector implements MembersInjector<MineTecPunchUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider;

  public MineTecPunchUtil_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.mPunchWithAttributeProvider = mPunchWithAttributeProvider;
  }

  /**
   * Wraps the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MineTecPunchUtil> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider) {
    return new MineTecPunchUtil_MembersInjector(launchDarklyConfigUtilProvider, mPunchWithAttributeProvider);
  }

  @Override
  public void injectMembers(MineTecPunchUtil instance) {
    // The providers are queried on every call, so injecting the same instance twice can replace
    // its fields with new values.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMPunchWithAttributeProvider(instance, mPunchWithAttributeProvider.get());
  }

  /**
   * Writes the field directly, which works because the injector is in the same package as
   * MineTecPunchUtil.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.util.MineTecPunchUtil.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MineTecPunchUtil instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.brarotec.util.MineTecPunchUtil.mPunchWithAttributeProvider")
  public static void injectMPunchWithAttributeProvider(MineTecPunchUtil instance,
      IPunchWithAttributeProvider mPunchWithAttributeProvider) {
    instance.mPunchWithAttributeProvider = mPunchWithAttributeProvider;
  }
}
