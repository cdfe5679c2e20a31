/*
 * Sets the two field-injected dependencies of a MultidayTimeoffDAO, the JSON handler and the
 * feature-flag util, after the object has been constructed. injectMembers pulls both values from
 * the stored providers, while the static inject methods write a given value directly, which lets
 * MultidayTimeoffDAO_Factory reuse them without building an injector. The fields are assigned
 * directly, so they must stay non-private in the DAO.
 */
package com.ixranix.timeoff.data.dao;

import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class MultidayTimeoffDAO_MembersInjector implements MembersInjector<MultidayTimeoffDAO> {
  private final Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public MultidayTimeoffDAO_MembersInjector(
      Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.multidayTimeoffJsonHandlerProvider = multidayTimeoffJsonHandlerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<MultidayTimeoffDAO> create(
      Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MultidayTimeoffDAO_MembersInjector(multidayTimeoffJsonHandlerProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(MultidayTimeoffDAO instance) {
    // Each call resolves both providers anew and overwrites whatever the fields held, so injecting
    // the same DAO twice replaces both values.
    injectMultidayTimeoffJsonHandler(instance, multidayTimeoffJsonHandlerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // The annotation names the exact field this setter writes, so renaming the field in the DAO
  // means changing this string and the assignment together.
  @InjectedFieldSignature("com.ixranix.timeoff.data.dao.MultidayTimeoffDAO.multidayTimeoffJsonHandler")
  public static void injectMultidayTimeoffJsonHandler(MultidayTimeoffDAO instance,
      MultidayTimeoffJsonHandler multidayTimeoffJsonHandler) {
    instance.multidayTimeoffJsonHandler = multidayTimeoffJsonHandler;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.data.dao.MultidayTimeoffDAO.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MultidayTimeoffDAO instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
