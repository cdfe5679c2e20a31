/*
 * Binds IOvertimeRequestsHelper for the Dagger graph. get() obtains a concrete
 * OvertimeRequestsHelper from its provider and passes it to
 * WidgetHiltModule.provideOvertimeRequestsHelper, whose result is returned as the interface type.
 * Nothing is cached here, so every get() repeats both the provider call and the module call.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.OvertimeRequestsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetHiltModule_ProvideOvertimeRequestsHelperFactory implements Factory<IOvertimeRequestsHelper> {
  private final WidgetHiltModule module;

  private final Provider<OvertimeRequestsHelper> overtimeRequestsHelperProvider;

  public WidgetHiltModule_ProvideOvertimeRequestsHelperFactory(WidgetHiltModule module,
      Provider<OvertimeRequestsHelper> overtimeRequestsHelperProvider) {
    this.module = module;
    this.overtimeRequestsHelperProvider = overtimeRequestsHelperProvider;
  }

  @Override
  public IOvertimeRequestsHelper get() {
    // Routes through the static method so that direct callers and the factory run the same null
    // check.
    return provideOvertimeRequestsHelper(module, overtimeRequestsHelperProvider.get());
  }

  public static WidgetHiltModule_ProvideOvertimeRequestsHelperFactory create(
      WidgetHiltModule module,
      Provider<OvertimeRequestsHelper> overtimeRequestsHelperProvider) {
    return new WidgetHiltModule_ProvideOvertimeRequestsHelperFactory(module, overtimeRequestsHelperProvider);
  }

  public static IOvertimeRequestsHelper provideOvertimeRequestsHelper(WidgetHiltModule instance,
      OvertimeRequestsHelper helper) {
    // A null result from the module fails fast with NullPointerException rather than reaching the
    // code that injects the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideOvertimeRequestsHelper(helper));
  }
}
