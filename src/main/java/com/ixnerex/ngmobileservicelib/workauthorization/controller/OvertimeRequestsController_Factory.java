/*
 * Dagger factory that builds an OvertimeRequestsController from an IOvertimeRequestsHelper
 * provider. Each get() asks the provider for a helper and passes it to newInstance. Whether
 * helpers are shared therefore depends on the provider's own binding, not on this class.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.controller;

import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;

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
public final class OvertimeRequestsController_Factory implements Factory<OvertimeRequestsController> {
  private final Provider<IOvertimeRequestsHelper> overtimeRequestsHelperProvider;

  public OvertimeRequestsController_Factory(
      Provider<IOvertimeRequestsHelper> overtimeRequestsHelperProvider) {
    this.overtimeRequestsHelperProvider = overtimeRequestsHelperProvider;
  }

  @Override
  public OvertimeRequestsController get() {
    // Calls the provider on every get(), so no controller is cached here.
    return newInstance(overtimeRequestsHelperProvider.get());
  }

  public static OvertimeRequestsController_Factory create(
      Provider<IOvertimeRequestsHelper> overtimeRequestsHelperProvider) {
    return new OvertimeRequestsController_Factory(overtimeRequestsHelperProvider);
  }

  // Lets callers build a controller directly from a helper they already hold, without a provider.
  public static OvertimeRequestsController newInstance(IOvertimeRequestsHelper overtimeRequestsHelper) {
    return new OvertimeRequestsController(overtimeRequestsHelper);
  }
}
