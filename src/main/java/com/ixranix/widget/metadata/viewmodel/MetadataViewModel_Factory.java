/*
 * Builds MetadataViewModel objects for Dagger by calling the no-argument constructor and then
 * filling sixteen fields, one from each stored Provider, through the static setters on
 * MetadataViewModel_MembersInjector. The static create method wraps the providers in a factory.
 * get() is then called whenever a MetadataViewModel is needed, and newInstance() supplies the bare
 * object that get() fills in. The factory keeps no state beyond the sixteen providers, which are
 * fixed when it is constructed. Construction always comes before injection, so the view model's
 * constructor runs before any of its injected fields has been assigned.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable;
import com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. Nothing in this class caches, so each
 * call to get() returns a new MetadataViewModel and asks every provider for a value again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataViewModel_Factory implements Factory<MetadataViewModel> {
  // Each of the sixteen provider fields is final and set once by the constructor. None is checked
  // for null, so a null provider only shows up as a NullPointerException the first time get()
  // dereferences it.
  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimesheetActivityObservable> timesheetActivityObservableProvider;

  private final Provider<TimesheetClientObservable> timesheetClientObservableProvider;

  private final Provider<TimesheetProgramObservable> timesheetProgramObservableProvider;

  private final Provider<TimesheetProjectObservable> timesheetProjectObservableProvider;

  private final Provider<TimesheetTaskObservable> timesheetTaskObservableProvider;

  private final Provider<TimesheetBillingRateObservable> timesheetBillingRateObservableProvider;

  private final Provider<TimesheetBreakObservable> timesheetBreakObservableProvider;

  private final Provider<BillableOptionsObservable> billableOptionsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetSearchFilterObservable> timesheetSearchFilterObservableProvider;

  private final Provider<ProjectDependentTimeEntryOEFsObservable> projectDependentTimeEntryOEFsObservableProvider;

  private final Provider<ProjectDependentTimeEntryOEFTagsObservable> projectDependentTimeEntryOEFTagsObservableProvider;

  private final Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider;

  // This provider comes last in every parameter list and in the injection order of get(). The
  // constructor, create and get() must keep the same position for each dependency so that the
  // positional arguments line up.
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // The constructor only stores the providers and does not call them, so building the factory
  // creates no dependencies. Values are pulled inside get().
  public MetadataViewModel_Factory(Provider<MetadataController> metadataControllerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetActivityObservable> timesheetActivityObservableProvider,
      Provider<TimesheetClientObservable> timesheetClientObservableProvider,
      Provider<TimesheetProgramObservable> timesheetProgramObservableProvider,
      Provider<TimesheetProjectObservable> timesheetProjectObservableProvider,
      Provider<TimesheetTaskObservable> timesheetTaskObservableProvider,
      Provider<TimesheetBillingRateObservable> timesheetBillingRateObservableProvider,
      Provider<TimesheetBreakObservable> timesheetBreakObservableProvider,
      Provider<BillableOptionsObservable> billableOptionsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetSearchFilterObservable> timesheetSearchFilterObservableProvider,
      Provider<ProjectDependentTimeEntryOEFsObservable> projectDependentTimeEntryOEFsObservableProvider,
      Provider<ProjectDependentTimeEntryOEFTagsObservable> projectDependentTimeEntryOEFTagsObservableProvider,
      Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    // The assignments follow the parameter order one to one. Every provider type here has a
    // distinct generic argument, so assigning a parameter to the wrong field is a compile error.
    this.metadataControllerProvider = metadataControllerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timesheetActivityObservableProvider = timesheetActivityObservableProvider;
    this.timesheetClientObservableProvider = timesheetClientObservableProvider;
    this.timesheetProgramObservableProvider = timesheetProgramObservableProvider;
    this.timesheetProjectObservableProvider = timesheetProjectObservableProvider;
    this.timesheetTaskObservableProvider = timesheetTaskObservableProvider;
    this.timesheetBillingRateObservableProvider = timesheetBillingRateObservableProvider;
    this.timesheetBreakObservableProvider = timesheetBreakObservableProvider;
    this.billableOptionsObservableProvider = billableOptionsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timesheetSearchFilterObservableProvider = timesheetSearchFilterObservableProvider;
    this.projectDependentTimeEntryOEFsObservableProvider = projectDependentTimeEntryOEFsObservableProvider;
    this.projectDependentTimeEntryOEFTagsObservableProvider = projectDependentTimeEntryOEFTagsObservableProvider;
    this.userCurrentTimestampObservableProvider = userCurrentTimestampObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public MetadataViewModel get() {
    // The object is created first so that each following setter has a target. As a result, the
    // constructor cannot read any of the sixteen fields, because injection has not assigned them
    // yet when it runs.
    MetadataViewModel instance = newInstance();
    // Each line asks one provider for a value and writes it into the matching field through the
    // static helper on MetadataViewModel_MembersInjector. Providers are queried strictly from top
    // to bottom. If one throws, the partly filled instance is dropped and the later providers are
    // never called.
    MetadataViewModel_MembersInjector.injectMetadataController(instance, metadataControllerProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetActivityObservable(instance, timesheetActivityObservableProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetClientObservable(instance, timesheetClientObservableProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetProgramObservable(instance, timesheetProgramObservableProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetProjectObservable(instance, timesheetProjectObservableProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetTaskObservable(instance, timesheetTaskObservableProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetBillingRateObservable(instance, timesheetBillingRateObservableProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetBreakObservable(instance, timesheetBreakObservableProvider.get());
    MetadataViewModel_MembersInjector.injectBillableOptionsObservable(instance, billableOptionsObservableProvider.get());
    // Values are passed through unchanged. A provider that returns null leaves the matching field
    // null, because nothing here checks it.
    MetadataViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MetadataViewModel_MembersInjector.injectTimesheetSearchFilterObservable(instance, timesheetSearchFilterObservableProvider.get());
    MetadataViewModel_MembersInjector.injectProjectDependentTimeEntryOEFsObservable(instance, projectDependentTimeEntryOEFsObservableProvider.get());
    MetadataViewModel_MembersInjector.injectProjectDependentTimeEntryOEFTagsObservable(instance, projectDependentTimeEntryOEFTagsObservableProvider.get());
    MetadataViewModel_MembersInjector.injectUserCurrentTimestampObservable(instance, userCurrentTimestampObservableProvider.get());
    MetadataViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // At this point all sixteen fields are set. The method does no further setup after the last
    // field is written; it only returns the object.
    return instance;
  }

  // This is the static counterpart of the constructor. It passes the sixteen providers through in
  // the same order and adds no caching or validation, so calling it twice yields two independent
  // factories.
  public static MetadataViewModel_Factory create(
      Provider<MetadataController> metadataControllerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetActivityObservable> timesheetActivityObservableProvider,
      Provider<TimesheetClientObservable> timesheetClientObservableProvider,
      Provider<TimesheetProgramObservable> timesheetProgramObservableProvider,
      Provider<TimesheetProjectObservable> timesheetProjectObservableProvider,
      Provider<TimesheetTaskObservable> timesheetTaskObservableProvider,
      Provider<TimesheetBillingRateObservable> timesheetBillingRateObservableProvider,
      Provider<TimesheetBreakObservable> timesheetBreakObservableProvider,
      Provider<BillableOptionsObservable> billableOptionsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimesheetSearchFilterObservable> timesheetSearchFilterObservableProvider,
      Provider<ProjectDependentTimeEntryOEFsObservable> projectDependentTimeEntryOEFsObservableProvider,
      Provider<ProjectDependentTimeEntryOEFTagsObservable> projectDependentTimeEntryOEFTagsObservableProvider,
      Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MetadataViewModel_Factory(metadataControllerProvider, timesheetWidgetsViewModelProvider, timesheetActivityObservableProvider, timesheetClientObservableProvider, timesheetProgramObservableProvider, timesheetProjectObservableProvider, timesheetTaskObservableProvider, timesheetBillingRateObservableProvider, timesheetBreakObservableProvider, billableOptionsObservableProvider, errorHandlerProvider, timesheetSearchFilterObservableProvider, projectDependentTimeEntryOEFsObservableProvider, projectDependentTimeEntryOEFTagsObservableProvider, userCurrentTimestampObservableProvider, launchDarklyConfigUtilProvider);
  }

  // Returns a bare view model with none of the sixteen fields injected. A caller that uses it
  // directly instead of get() must fill those fields itself, for example through
  // MetadataViewModel_MembersInjector.injectMembers.
  public static MetadataViewModel newInstance() {
    return new MetadataViewModel();
  }
}
