/*
 * Dagger-generated factory that builds MineTecPunchUtil with its empty constructor and then fills
 * both injected fields from the providers it holds. get() itself returns a new instance on every
 * call. The singleton scope recorded in ScopeMetadata is enforced by the component that wraps this
 * factory, not by this class.
 */
package com.ixranix.galralia.brarotec.util;

import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MineTecPunchUtil_Factory implements Factory<MineTecPunchUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider;

  public MineTecPunchUtil_Factory(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.mPunchWithAttributeProvider = mPunchWithAttributeProvider;
  }

  @Override
  public MineTecPunchUtil get() {
    // The instance has null fields until both inject calls below have run.
    MineTecPunchUtil instance = newInstance();
    // Each get() asks the providers again, so the values are whatever they supply at that moment.
    MineTecPunchUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    MineTecPunchUtil_MembersInjector.injectMPunchWithAttributeProvider(instance, mPunchWithAttributeProvider.get());
    return instance;
  }

  public static MineTecPunchUtil_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider) {
    return new MineTecPunchUtil_Factory(launchDarklyConfigUtilProvider, mPunchWithAttributeProvider);
  }

  /**
   * Runs the constructor only; the returned instance has no fields injected.
   */
  public static MineTecPunchUtil newInstance() {
    return new MineTecPunchUtil();
  }
}
