/*
 * Fills four fields of an already built ClientValidationScriptsUtil from four providers. The
 * constructor, or create, stores the providers. Each injectMembers call then asks every provider
 * for a value once and hands it to the matching static inject method, which writes it straight
 * into the instance's field. Because those fields are assigned directly from this class, they must
 * stay visible within this package. The static inject methods can also be called alone, with
 * values supplied by the caller and no injector object at all.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptsUtil_MembersInjector implements MembersInjector<ClientValidationScriptsUtil> {
  /**
   * The providers themselves are kept rather than their values, so each injectMembers call makes a
   * fresh get() call on every one. Whether that gives a new or a shared object is up to each
   * provider.
   */
  private final Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<MasterTracker> mTrackerProvider;

  public ClientValidationScriptsUtil_MembersInjector(
      Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<MasterTracker> mTrackerProvider) {
    this.clientValidationScriptViewModelProvider = clientValidationScriptViewModelProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * This only wraps the constructor. It returns the MembersInjector interface, so callers depend
   * on nothing but injectMembers.
   */
  public static MembersInjector<ClientValidationScriptsUtil> create(
      Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<MasterTracker> mTrackerProvider) {
    return new ClientValidationScriptsUtil_MembersInjector(clientValidationScriptViewModelProvider, jsonMapperHelperProvider, timesheetTimeOffViewModelProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(ClientValidationScriptsUtil instance) {
    // The fields are set in a fixed order: script view model, JSON mapper, time-off view model,
    // tracker. If a get() throws, the fields set before it keep their new values and the later
    // ones are left untouched.
    injectClientValidationScriptViewModel(instance, clientValidationScriptViewModelProvider.get());
    injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The method assigns the
   * value as given, with no null check.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.util.ClientValidationScriptsUtil.clientValidationScriptViewModel")
  public static void injectClientValidationScriptViewModel(
      ClientValidationScriptsUtil instance,
      ClientValidationScriptViewModel clientValidationScriptViewModel) {
    instance.clientValidationScriptViewModel = clientValidationScriptViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.util.ClientValidationScriptsUtil.jsonMapperHelper")
  public static void injectJsonMapperHelper(ClientValidationScriptsUtil instance,
      JsonMapperHelper jsonMapperHelper) {
    instance.jsonMapperHelper = jsonMapperHelper;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.util.ClientValidationScriptsUtil.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(ClientValidationScriptsUtil instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  /**
   * This works like the other three static setters. It is also the last step that injectMembers
   * runs.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.util.ClientValidationScriptsUtil.mTracker")
  public static void injectMTracker(ClientValidationScriptsUtil instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }
}
