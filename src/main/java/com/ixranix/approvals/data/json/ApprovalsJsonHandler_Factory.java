/*
 * Supplies ApprovalsJsonHandler objects for dependency injection. The handler is built with its
 * no-argument constructor, and its config-util and JSON-mapper fields are then set through the
 * members injector's static setters. Each get call pulls a fresh value from each provider. create
 * only stores the two providers, so no handler exists until get runs.
 */
package com.ixranix.approvals.data.json;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalsJsonHandler_Factory implements Factory<ApprovalsJsonHandler> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public ApprovalsJsonHandler_Factory(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    // Providers are held rather than resolved, so their get calls happen once per handler built,
    // not once per factory.
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public ApprovalsJsonHandler get() {
    // Fields are assigned only after construction returns, so the handler's constructor cannot
    // rely on either injected value.
    ApprovalsJsonHandler instance = newInstance();
    ApprovalsJsonHandler_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    ApprovalsJsonHandler_MembersInjector.injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
    return instance;
  }

  public static ApprovalsJsonHandler_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new ApprovalsJsonHandler_Factory(launchDarklyConfigUtilProvider, jsonMapperHelperProvider);
  }

  public static ApprovalsJsonHandler newInstance() {
    return new ApprovalsJsonHandler();
  }
}
