/*
 * Dagger factory that wraps a concrete OvertimeRequestsHelper in an
 * AsynchronousOvertimeRequestsHelper. It depends on the OvertimeRequestsHelper class itself rather
 * than on IOvertimeRequestsHelper, so the wrapped helper comes from the binding for that class.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.controller.helper;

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
public final class AsynchronousOvertimeRequestsHelper_Factory implements Factory<AsynchronousOvertimeRequestsHelper> {
  private final Provider<OvertimeRequestsHelper> overtimeRequestsHelperProvider;

  public AsynchronousOvertimeRequestsHelper_Factory(
      Provider<OvertimeRequestsHelper> overtimeRequestsHelperProvider) {
    this.overtimeRequestsHelperProvider = overtimeRequestsHelperProvider;
  }

  @Override
  public AsynchronousOvertimeRequestsHelper get() {
    // Every call fetches a helper from the provider and builds a new wrapper, and nothing is
    // cached here.
    return newInstance(overtimeRequestsHelperProvider.get());
  }

  // Only stores the provider; no helper is requested until get() runs.
  public static AsynchronousOvertimeRequestsHelper_Factory create(
      Provider<OvertimeRequestsHelper> overtimeRequestsHelperProvider) {
    return new AsynchronousOvertimeRequestsHelper_Factory(overtimeRequestsHelperProvider);
  }

  public static AsynchronousOvertimeRequestsHelper newInstance(
      OvertimeRequestsHelper overtimeRequestsHelper) {
    return new AsynchronousOvertimeRequestsHelper(overtimeRequestsHelper);
  }
}
