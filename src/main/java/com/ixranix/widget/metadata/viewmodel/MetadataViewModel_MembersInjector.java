/*
 * Writes sixteen dependencies into a MetadataViewModel that already exists. It is used in two
 * ways. The first is as a MembersInjector built by create, whose injectMembers pulls one value
 * from each stored Provider and assigns it. The second is through the public static inject
 * methods, which MetadataViewModel_Factory.get() calls directly without creating an instance of
 * this class. Both paths end in the same static setters, so changing one setter affects both
 * object creation and later re-injection. The setters assign MetadataViewModel fields directly,
 * which works because both classes share a package and those fields are not private.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike MetadataViewModel_Factory, this class carries no scope metadata. It holds no view model
 * and never creates one; it only writes into objects handed to it.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataViewModel_MembersInjector implements MembersInjector<MetadataViewModel> {
  // These provider fields mirror the factory's fields one for one. Only injectMembers uses them,
  // because the static setters receive their values as arguments.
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

  // The ErrorHandler is treated like every other dependency. It is fetched from its provider and
  // stored with no special ordering or fallback, so nothing here uses it when an earlier provider
  // throws.
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimesheetSearchFilterObservable> timesheetSearchFilterObservableProvider;

  private final Provider<ProjectDependentTimeEntryOEFsObservable> projectDependentTimeEntryOEFsObservableProvider;

  private final Provider<ProjectDependentTimeEntryOEFTagsObservable> projectDependentTimeEntryOEFTagsObservableProvider;

  private final Provider<UserCurrentTimestampObservable> userCurrentTimestampObservableProvider;

  // This provider is queried last in injectMembers, after every other provider has already
  // supplied its value.
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // The constructor stores the providers without calling any of them, so no dependency is created
  // until injectMembers runs. A null provider is accepted here and fails only when injectMembers
  // calls get() on it.
  public MetadataViewModel_MembersInjector(Provider<MetadataController> metadataControllerProvider,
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
    // There is one assignment per parameter, in declaration order. Because the generic types are
    // distinct, pairing a parameter with the wrong field does not compile.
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

  // This static entry point returns the injector typed as the MembersInjector interface, so
  // callers see only injectMembers. Each call builds a new injector over the given providers.
  public static MembersInjector<MetadataViewModel> create(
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
    // Arguments are forwarded to the constructor by position and in its order. Adding a dependency
    // means extending the constructor, create and injectMembers together.
    return new MetadataViewModel_MembersInjector(metadataControllerProvider, timesheetWidgetsViewModelProvider, timesheetActivityObservableProvider, timesheetClientObservableProvider, timesheetProgramObservableProvider, timesheetProjectObservableProvider, timesheetTaskObservableProvider, timesheetBillingRateObservableProvider, timesheetBreakObservableProvider, billableOptionsObservableProvider, errorHandlerProvider, timesheetSearchFilterObservableProvider, projectDependentTimeEntryOEFsObservableProvider, projectDependentTimeEntryOEFTagsObservableProvider, userCurrentTimestampObservableProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(MetadataViewModel instance) {
    // Providers are called from top to bottom, in the same order that
    // MetadataViewModel_Factory.get() uses, and each result is assigned at once. If a provider
    // throws, the fields above it have already been overwritten and the fields below keep their
    // old values, so the instance is left partly updated.
    injectMetadataController(instance, metadataControllerProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimesheetActivityObservable(instance, timesheetActivityObservableProvider.get());
    injectTimesheetClientObservable(instance, timesheetClientObservableProvider.get());
    injectTimesheetProgramObservable(instance, timesheetProgramObservableProvider.get());
    injectTimesheetProjectObservable(instance, timesheetProjectObservableProvider.get());
    injectTimesheetTaskObservable(instance, timesheetTaskObservableProvider.get());
    injectTimesheetBillingRateObservable(instance, timesheetBillingRateObservableProvider.get());
    injectTimesheetBreakObservable(instance, timesheetBreakObservableProvider.get());
    injectBillableOptionsObservable(instance, billableOptionsObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTimesheetSearchFilterObservable(instance, timesheetSearchFilterObservableProvider.get());
    injectProjectDependentTimeEntryOEFsObservable(instance, projectDependentTimeEntryOEFsObservableProvider.get());
    injectProjectDependentTimeEntryOEFTagsObservable(instance, projectDependentTimeEntryOEFTagsObservableProvider.get());
    injectUserCurrentTimestampObservable(instance, userCurrentTimestampObservableProvider.get());
    // After this line every field holds the result from this call's providers. Calling
    // injectMembers again on the same object overwrites all sixteen fields with whatever the
    // providers return the second time.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // The annotation names the exact target field, MetadataViewModel.metadataController. Renaming
  // that field or making it private breaks the direct assignment below at compile time.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.metadataController")
  public static void injectMetadataController(MetadataViewModel instance,
      MetadataController metadataController) {
    // The value is stored as given, with no null check and no copy, so the view model holds the
    // same object the caller or provider supplied.
    instance.metadataController = metadataController;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(MetadataViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // Only the reference is stored, so the metadata view model and any other holder of this
    // TimesheetWidgetsViewModel see the same object and its state.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetActivityObservable")
  public static void injectTimesheetActivityObservable(MetadataViewModel instance,
      TimesheetActivityObservable timesheetActivityObservable) {
    instance.timesheetActivityObservable = timesheetActivityObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetClientObservable")
  public static void injectTimesheetClientObservable(MetadataViewModel instance,
      TimesheetClientObservable timesheetClientObservable) {
    instance.timesheetClientObservable = timesheetClientObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetProgramObservable")
  public static void injectTimesheetProgramObservable(MetadataViewModel instance,
      TimesheetProgramObservable timesheetProgramObservable) {
    instance.timesheetProgramObservable = timesheetProgramObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetProjectObservable")
  public static void injectTimesheetProjectObservable(MetadataViewModel instance,
      TimesheetProjectObservable timesheetProjectObservable) {
    instance.timesheetProjectObservable = timesheetProjectObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetTaskObservable")
  public static void injectTimesheetTaskObservable(MetadataViewModel instance,
      TimesheetTaskObservable timesheetTaskObservable) {
    instance.timesheetTaskObservable = timesheetTaskObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetBillingRateObservable")
  public static void injectTimesheetBillingRateObservable(MetadataViewModel instance,
      TimesheetBillingRateObservable timesheetBillingRateObservable) {
    instance.timesheetBillingRateObservable = timesheetBillingRateObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetBreakObservable")
  public static void injectTimesheetBreakObservable(MetadataViewModel instance,
      TimesheetBreakObservable timesheetBreakObservable) {
    instance.timesheetBreakObservable = timesheetBreakObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.billableOptionsObservable")
  public static void injectBillableOptionsObservable(MetadataViewModel instance,
      BillableOptionsObservable billableOptionsObservable) {
    instance.billableOptionsObservable = billableOptionsObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.errorHandler")
  public static void injectErrorHandler(MetadataViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // This setter is public and static so that MetadataViewModel_Factory can call it on a fresh
  // object without building an injector. The setter itself knows nothing about providers.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.timesheetSearchFilterObservable")
  public static void injectTimesheetSearchFilterObservable(MetadataViewModel instance,
      TimesheetSearchFilterObservable timesheetSearchFilterObservable) {
    instance.timesheetSearchFilterObservable = timesheetSearchFilterObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.projectDependentTimeEntryOEFsObservable")
  public static void injectProjectDependentTimeEntryOEFsObservable(MetadataViewModel instance,
      ProjectDependentTimeEntryOEFsObservable projectDependentTimeEntryOEFsObservable) {
    instance.projectDependentTimeEntryOEFsObservable = projectDependentTimeEntryOEFsObservable;
  }

  // The OEFs setter and the OEF tags setter write separate fields. Nothing here ties their values
  // together, so keeping them consistent depends on whatever supplies them.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.projectDependentTimeEntryOEFTagsObservable")
  public static void injectProjectDependentTimeEntryOEFTagsObservable(MetadataViewModel instance,
      ProjectDependentTimeEntryOEFTagsObservable projectDependentTimeEntryOEFTagsObservable) {
    instance.projectDependentTimeEntryOEFTagsObservable = projectDependentTimeEntryOEFTagsObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.userCurrentTimestampObservable")
  public static void injectUserCurrentTimestampObservable(MetadataViewModel instance,
      UserCurrentTimestampObservable userCurrentTimestampObservable) {
    // No setter reads any field, so the setters can be called singly or in any order. The fixed
    // order exists only in injectMembers and in the factory's get().
    instance.userCurrentTimestampObservable = userCurrentTimestampObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.MetadataViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MetadataViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // This is the last write in both injection paths. When injectMembers or the factory's get()
    // finishes, this is the most recently assigned of the sixteen fields.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
