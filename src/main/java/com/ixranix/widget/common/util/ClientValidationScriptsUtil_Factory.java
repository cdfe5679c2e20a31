/*
 * Produces ClientValidationScriptsUtil objects by constructing each one with no arguments and then
 * setting four fields from Providers: the client validation script view model, the JSON mapper
 * helper, the timesheet time-off view model and the tracker. The fields are set through
 * ClientValidationScriptsUtil_MembersInjector's static setters, so this factory and that injector
 * write the same fields. Each create call builds a new factory, and each get call builds a new
 * util.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptsUtil_Factory implements Factory<ClientValidationScriptsUtil> {
  private final Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  /**
   * Supplies the MasterTracker that get() passes to injectMTracker.
   */
  private final Provider<MasterTracker> mTrackerProvider;

  public ClientValidationScriptsUtil_Factory(
      Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<MasterTracker> mTrackerProvider) {
    this.clientValidationScriptViewModelProvider = clientValidationScriptViewModelProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  @Override
  public ClientValidationScriptsUtil get() {
    // The util is fully constructed before any field is set, so its constructor sees all four
    // fields unset; each provider is then asked once, and an exception from one leaves the
    // remaining fields unset.
    ClientValidationScriptsUtil instance = newInstance();
    ClientValidationScriptsUtil_MembersInjector.injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
    ClientValidationScriptsUtil_MembersInjector.injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
    ClientValidationScriptsUtil_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    ClientValidationScriptsUtil_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    return instance;
  }

  public static ClientValidationScriptsUtil_Factory create(
      Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<MasterTracker> mTrackerProvider) {
    // Only stores the providers; no dependency is fetched until get() is called.
    return new ClientValidationScriptsUtil_Factory(clientValidationScriptViewModelProvider, jsonMapperHelperProvider, timesheetTimeOffViewModelProvider, mTrackerProvider);
  }

  /**
   * Takes no arguments because all four dependencies here are set as fields; a caller that uses
   * this method alone gets an object with none of them set.
   */
  public static ClientValidationScriptsUtil newInstance() {
    return new ClientValidationScriptsUtil();
  }
}
