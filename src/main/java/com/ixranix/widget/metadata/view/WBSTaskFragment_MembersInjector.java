/*
 * Fills a WBSTaskFragment's dependencies from seven providers. Only the timesheet view model is
 * stored by a setter declared here; the tracker goes through IxnerexBaseFragment_MembersInjector,
 * and the five metadata fields go through the static setters of
 * WBSMetadataBaseFragment_MembersInjector. Those setters accept this fragment because they take a
 * WBSMetadataBaseFragment. Renaming or retyping one of those base setters therefore changes what
 * this injector must call.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WBSTaskFragment_MembersInjector implements MembersInjector<WBSTaskFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

  /**
   * The only provider whose value lands on a field declared by WBSTaskFragment itself rather than
   * by a base fragment.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  /**
   * Keeps all seven providers unread; nothing is obtained from them until injectMembers runs.
   */
  public WBSTaskFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.applySearchFilterObservableProvider = applySearchFilterObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  /**
   * Same parameter order as the constructor, with each Provider type distinct, so a swapped
   * argument is caught at compile time.
   */
  public static MembersInjector<WBSTaskFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return new WBSTaskFragment_MembersInjector(masterTrackerProvider, metadataViewModelProvider, metadataUtilProvider, applySearchFilterObservableProvider, launchDarklyConfigUtilProvider, wbsFavoritesViewModelProvider, timesheetWidgetsViewModelProvider);
  }

  /**
   * Base-class fields are set before the fragment's own timesheet field, in the order tracker,
   * view model, util, filter observable, config util, favorites, timesheet; an exception from any
   * get() leaves every later field unset.
   */
  @Override
  public void injectMembers(WBSTaskFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The setter's parameter is WBSMetadataBaseFragment, so passing this WBSTaskFragment compiles
    // only while WBSTaskFragment stays a subtype of it.
    WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, metadataUtilProvider.get());
    WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, applySearchFilterObservableProvider.get());
    WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, wbsFavoritesViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
  }

  /**
   * Writes the value unchecked into a field that must be non-private for this same-package
   * assignment to compile.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSTaskFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(WBSTaskFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
