/*
 * Fills the two injected fields of an ApprovalsJsonHandler that already exists. injectMembers
 * pulls one value from each stored provider and hands it to the matching static setter. The
 * factory calls the same setters directly, so both paths write the fields the same way. The
 * setters assign the fields directly, so those fields must be visible from this package.
 */
package com.ixranix.approvals.data.json;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalsJsonHandler_MembersInjector implements MembersInjector<ApprovalsJsonHandler> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public ApprovalsJsonHandler_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  public static MembersInjector<ApprovalsJsonHandler> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new ApprovalsJsonHandler_MembersInjector(launchDarklyConfigUtilProvider, jsonMapperHelperProvider);
  }

  @Override
  public void injectMembers(ApprovalsJsonHandler instance) {
    // Config util is set before the mapper, matching the factory's order; each provider is asked
    // for one value per injectMembers call.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
  }

  // The annotation records which handler field this setter writes; keep it in step if the field is
  // renamed.
  @InjectedFieldSignature("com.ixranix.approvals.data.json.ApprovalsJsonHandler.jsonMapperHelper")
  public static void injectJsonMapperHelper(ApprovalsJsonHandler instance,
      JsonMapperHelper jsonMapperHelper) {
    // Plain assignment with no null check, so a null from the provider leaves the field null.
    instance.jsonMapperHelper = jsonMapperHelper;
  }

  @InjectedFieldSignature("com.ixranix.approvals.data.json.ApprovalsJsonHandler.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ApprovalsJsonHandler instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
