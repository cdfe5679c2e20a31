/*
 * Sets the injected fields of an AutoCompletePlaceSearchFragment instance. injectMembers asks each
 * of the five providers for one value per call and writes them in a fixed order. The base class's
 * masterTracker comes first, through IxnerexBaseFragment's injector. Then the view model, the GPS
 * tracker, the permission helper and the location helper are written through this class's static
 * setters. Each setter assigns the field directly, so those four fields must stay visible to this
 * class within the package. Calling injectMembers again replaces every field with fresh provider
 * values.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AutoCompletePlaceSearchFragment_MembersInjector implements MembersInjector<AutoCompletePlaceSearchFragment> {
  /**
   * Feeds the base class field, which is set through IxnerexBaseFragment_MembersInjector instead
   * of a setter here.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<AutoCompleteSearchViewModel> autoCompleteSearchViewModelProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Keeps all five providers unresolved; they are only asked for values inside injectMembers.
   */
  public AutoCompletePlaceSearchFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<AutoCompleteSearchViewModel> autoCompleteSearchViewModelProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.autoCompleteSearchViewModelProvider = autoCompleteSearchViewModelProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  /**
   * A static shortcut that only builds the injector from the five providers.
   */
  public static MembersInjector<AutoCompletePlaceSearchFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<AutoCompleteSearchViewModel> autoCompleteSearchViewModelProvider,
      Provider<GPSTracker> gpsTrackerProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new AutoCompletePlaceSearchFragment_MembersInjector(masterTrackerProvider, autoCompleteSearchViewModelProvider, gpsTrackerProvider, permissionHelperProvider, locationHelperProvider);
  }

  @Override
  public void injectMembers(AutoCompletePlaceSearchFragment instance) {
    // The inherited field is set before the fragment's own fields, using the base class injector,
    // so the two injectors share one rule for that field.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The remaining four fields are written in the order they are declared: view model, GPS
    // tracker, permission helper, location helper.
    injectAutoCompleteSearchViewModel(instance, autoCompleteSearchViewModelProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  /**
   * The annotation names the target field. The setter writes the view model as given, with no null
   * check.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment.autoCompleteSearchViewModel")
  public static void injectAutoCompleteSearchViewModel(AutoCompletePlaceSearchFragment instance,
      AutoCompleteSearchViewModel autoCompleteSearchViewModel) {
    instance.autoCompleteSearchViewModel = autoCompleteSearchViewModel;
  }

  /**
   * Writes the GPSTracker into gpsTracker as given.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment.gpsTracker")
  public static void injectGpsTracker(AutoCompletePlaceSearchFragment instance,
      GPSTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  /**
   * Writes the PermissionHelper into permissionHelper as given.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment.permissionHelper")
  public static void injectPermissionHelper(AutoCompletePlaceSearchFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * Writes the LocationHelper into locationHelper as given; a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment.locationHelper")
  public static void injectLocationHelper(AutoCompletePlaceSearchFragment instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
