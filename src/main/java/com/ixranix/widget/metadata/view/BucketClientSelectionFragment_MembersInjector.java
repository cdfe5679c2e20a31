/*
 * Sets the injected fields of a BucketClientSelectionFragment instance. injectMembers asks each of
 * the four providers for one value per call. The first value fills the base class tracker through
 * IxnerexBaseFragment's injector. The others fill the metadata view model, the timesheet widgets
 * view model and the config utility through this class's static setters. The setters assign the
 * fields directly from this class, so those fields must not be private. A second call to
 * injectMembers replaces every field with new provider values.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BucketClientSelectionFragment_MembersInjector implements MembersInjector<BucketClientSelectionFragment> {
  /**
   * Feeds the base class field through IxnerexBaseFragment_MembersInjector, not through a setter
   * in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Holds the provider unresolved; the MetadataViewModel value is requested only when
   * injectMembers runs.
   */
  private final Provider<MetadataViewModel> metadataViewModelProvider;

  /**
   * Holds the provider unresolved; the TimesheetWidgetsViewModel value is requested only when
   * injectMembers runs.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public BucketClientSelectionFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Only wraps the four providers in a new injector; no value is requested here.
   */
  public static MembersInjector<BucketClientSelectionFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new BucketClientSelectionFragment_MembersInjector(masterTrackerProvider, metadataViewModelProvider, timesheetWidgetsViewModelProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(BucketClientSelectionFragment instance) {
    // The base class tracker is set first through IxnerexBaseFragment's injector, and then the
    // three fields of this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation names the target field. The setter stores the view model as given, with no null
   * check.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.BucketClientSelectionFragment.metadataViewModel")
  public static void injectMetadataViewModel(BucketClientSelectionFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }

  /**
   * Stores the TimesheetWidgetsViewModel in timesheetWidgetsViewModel as given.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.BucketClientSelectionFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(BucketClientSelectionFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * Stores the config utility in launchDarklyConfigUtil as given; a null argument leaves the field
   * null.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.BucketClientSelectionFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(BucketClientSelectionFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
