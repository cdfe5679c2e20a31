/*
 * Writes dependencies into a MiviRexViewModel through two layers: injectMembers() asks each of the
 * fifteen stored providers for one value, in a fixed order, and passes it straight to the matching
 * static inject method, and each static method is a single unchecked field write. The static
 * methods use no injector state, only the instance and value given, so they behave the same
 * whether called from injectMembers() or from elsewhere. The injector never builds the view model;
 * a caller must create it first and pass it in, and may inject it more than once.
 */
package com.ixranix.widget.mivirex.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the dependency fields of a MiviRexViewModel that was created elsewhere. The static
 * inject methods are also called by MiviRexViewModel_Factory.get(), so both paths share one
 * assignment per field. Any field change has to be made here and in the factory in step.
 */
@QualifierMetadata
@DaggerGenerated
public final class MiviRexViewModel_MembersInjector implements MembersInjector<MiviRexViewModel> {
  /**
   * This provider is read only inside injectMembers(), once per call. The static inject methods
   * never use these fields, so the providers apply only when going through an injector instance.
   */
  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<MiviRexObservable> miviRexObservableProvider;

  private final Provider<MiviRexActionObservable> miviRexActionObservableProvider;

  private final Provider<MiviRexUtil> miviRexUtilProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<FileUploadActionObservable> fileUploadActionObservableProvider;

  /**
   * Provider for the field spelled mTracker, whose value goes through injectMTracker rather than a
   * method named after the type MasterTracker.
   */
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  /**
   * This is the last provider asked in injectMembers(), so it is skipped for that call if an
   * earlier provider or write throws.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Stores references only. No provider is called here, so building an injector creates no
   * dependencies and cannot fail because of a provider.
   */
  public MiviRexViewModel_MembersInjector(
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MiviRexObservable> miviRexObservableProvider,
      Provider<MiviRexActionObservable> miviRexActionObservableProvider,
      Provider<MiviRexUtil> miviRexUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    // None of the providers is checked for null. A null one throws NullPointerException only when
    // injectMembers() reaches it, after the earlier fields have already been written.
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.miviRexObservableProvider = miviRexObservableProvider;
    this.miviRexActionObservableProvider = miviRexActionObservableProvider;
    this.miviRexUtilProvider = miviRexUtilProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.fileUploadActionObservableProvider = fileUploadActionObservableProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.clientValidationScriptsUtilProvider = clientValidationScriptsUtilProvider;
    this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Returns the interface type, so code holding the result sees only injectMembers(), while the
   * static inject methods stay reachable through the class name.
   */
  public static MembersInjector<MiviRexViewModel> create(
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MiviRexObservable> miviRexObservableProvider,
      Provider<MiviRexActionObservable> miviRexActionObservableProvider,
      Provider<MiviRexUtil> miviRexUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<FileUploadActionObservable> fileUploadActionObservableProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    // Same argument order as the constructor. Because every provider type differs, a mismatch
    // would not compile.
    return new MiviRexViewModel_MembersInjector(timeEntriesViewModelProvider, timesheetWidgetsViewModelProvider, miviRexObservableProvider, miviRexActionObservableProvider, miviRexUtilProvider, widgetControllerProvider, errorHandlerProvider, widgetSummaryViewModelProvider, timesheetOEFViewModelProvider, fileUploadActionObservableProvider, mTrackerProvider, timesheetValidationGroupByViewModelProvider, clientValidationScriptsUtilProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Calling this again on the same instance overwrites all fifteen fields with new provider
   * values, and nothing records that injection has already happened.
   */
  @Override
  public void injectMembers(MiviRexViewModel instance) {
    // The instance is not checked. With null, the first provider is still asked for its value, and
    // only then does the assignment in injectTimeEntriesViewModel throw NullPointerException.
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectMiviRexObservable(instance, miviRexObservableProvider.get());
    injectMiviRexActionObservable(instance, miviRexActionObservableProvider.get());
    injectMiviRexUtil(instance, miviRexUtilProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    // Writes happen one at a time in this fixed order. If this ninth write or its provider throws,
    // the first eight fields stay set, and this one and the later six keep their previous values.
    injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    injectFileUploadActionObservable(instance, fileUploadActionObservableProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
    injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation names the target field as a plain string that the Java compiler does not check.
   * If the field in MiviRexViewModel is renamed, this string and the assignment below must
   * both change to match. The same rule holds for every inject method in this class.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(MiviRexViewModel instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    // Direct field assignment from another class means the field in MiviRexViewModel cannot be
    // private. It must stay visible to this package for this line to compile. This holds for all
    // fifteen fields set here.
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  /**
   * A null argument is stored as is, so passing null clears the field, and the void return gives
   * no sign of it.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(MiviRexViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * Stores the reference, not a copy. If the provider hands out one shared MiviRexObservable,
   * every view model injected from it works on the same object.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.miviRexObservable")
  public static void injectMiviRexObservable(MiviRexViewModel instance,
      MiviRexObservable miviRexObservable) {
    instance.miviRexObservable = miviRexObservable;
  }

  /**
   * Separate from injectMiviRexObservable even though both take observables. Each writes only its
   * own field, so the two can be called in either order.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.miviRexActionObservable")
  public static void injectMiviRexActionObservable(MiviRexViewModel instance,
      MiviRexActionObservable miviRexActionObservable) {
    instance.miviRexActionObservable = miviRexActionObservable;
  }

  /**
   * Because the method is static, it can be called on any instance without creating an injector,
   * for example to replace just the MiviRexUtil of one view model.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.miviRexUtil")
  public static void injectMiviRexUtil(MiviRexViewModel instance,
      MiviRexUtil miviRexUtil) {
    instance.miviRexUtil = miviRexUtil;
  }

  /**
   * WidgetController comes from the ngmobileservicelib package rather than this widget module, but
   * the write is the same plain assignment as the others.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.widgetController")
  public static void injectWidgetController(MiviRexViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  /**
   * Replaces any ErrorHandler already on the instance without touching the other fourteen fields.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.errorHandler")
  public static void injectErrorHandler(MiviRexViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The annotation string also carries the full package path of MiviRexViewModel, so moving the
   * view model to another package means updating every signature string in this class.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(MiviRexViewModel instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.timesheetOEFViewModel")
  public static void injectTimesheetOEFViewModel(MiviRexViewModel instance,
      TimesheetOEFViewModel timesheetOEFViewModel) {
    instance.timesheetOEFViewModel = timesheetOEFViewModel;
  }

  /**
   * The object passed in is stored whole; this method neither subscribes to nor reads from the
   * FileUploadActionObservable.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.fileUploadActionObservable")
  public static void injectFileUploadActionObservable(MiviRexViewModel instance,
      FileUploadActionObservable fileUploadActionObservable) {
    instance.fileUploadActionObservable = fileUploadActionObservable;
  }

  /**
   * The method name is built from the field name mTracker exactly as it is written. The factory
   * calls it by this name too, so renaming the field means renaming the call in
   * MiviRexViewModel_Factory.get() as well.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.mTracker")
  public static void injectMTracker(MiviRexViewModel instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  /**
   * None of the inject methods synchronize. If two threads inject the same instance at once, which
   * value ends up in a field depends on which write lands last.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.timesheetValidationGroupByViewModel")
  public static void injectTimesheetValidationGroupByViewModel(MiviRexViewModel instance,
      TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel) {
    instance.timesheetValidationGroupByViewModel = timesheetValidationGroupByViewModel;
  }

  /**
   * Paired with injectClientSideValidationObservable below. Each sets only its own field, so
   * injecting one does not mean the other is set.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.clientValidationScriptsUtil")
  public static void injectClientValidationScriptsUtil(MiviRexViewModel instance,
      ClientValidationScriptsUtil clientValidationScriptsUtil) {
    instance.clientValidationScriptsUtil = clientValidationScriptsUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.clientSideValidationObservable")
  public static void injectClientSideValidationObservable(MiviRexViewModel instance,
      ClientSideValidationObservable clientSideValidationObservable) {
    instance.clientSideValidationObservable = clientSideValidationObservable;
  }

  /**
   * This is the last write in injectMembers(); once it returns, every field this class handles has
   * been set for that call.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MiviRexViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
