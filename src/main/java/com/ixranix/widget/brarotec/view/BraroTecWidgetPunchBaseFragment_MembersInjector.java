/*
 * Sets sixteen dependency fields on a BraroTecWidgetPunchBaseFragment, using sixteen providers
 * captured when the injector is built. injectMembers asks each provider for a value and hands it
 * to a public static setter. The master tracker goes through the IxnerexBaseFragment injector's
 * setter, and the other fifteen go through this class's own setters. Because those setters are
 * public and static, the details-fragment injector calls them directly to fill the same inherited
 * fields. The only state is the final provider fields, so one injector can fill any number of
 * fragments.
 */
package com.ixranix.widget.brarotec.view;

import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an already constructed BraroTecWidgetPunchBaseFragment and never
 * creates the fragment itself. Each field is assigned directly, so every target field must stay
 * visible to this package and keep the name recorded in its InjectedFieldSignature.
 */
@DaggerGenerated
@QualifierMetadata
public final class BraroTecWidgetPunchBaseFragment_MembersInjector implements MembersInjector<BraroTecWidgetPunchBaseFragment> {
  /**
   * Providers are stored rather than the values they yield, so every injectMembers call asks each
   * one again. Each fragment gets whatever its provider returns at that moment, which may be a
   * shared object or a fresh one depending on how the provider is bound.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<PunchCardUtil> mPunchCardUtilProvider;

  private final Provider<BraroTecController> mBraroTecControllerProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  /**
   * Each parameter is stored unchanged in the field of the same name, with no null check. A null
   * provider is accepted here and only fails later, when injectMembers calls get() on it.
   */
  public BraroTecWidgetPunchBaseFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider,
      Provider<BraroTecController> mBraroTecControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.mPunchCardUtilProvider = mPunchCardUtilProvider;
    this.mBraroTecControllerProvider = mBraroTecControllerProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.objectExtensionUIUtilProvider = objectExtensionUIUtilProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
  }

  /**
   * A static factory that forwards all sixteen providers to the constructor in the same positional
   * order. Each parameter has its own Provider type argument, so a swapped argument from a caller
   * using parameterized types fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<BraroTecWidgetPunchBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider,
      Provider<BraroTecController> mBraroTecControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider) {
    return new BraroTecWidgetPunchBaseFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, braroTecTimesheetUtilProvider, punchCardCreatorProvider, timesheetControllerProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, mBraroTecControllerProvider, mPunchWithAttributeControllerProvider, objectExtensionUIUtilProvider, braroTecWidgetViewModelProvider, timesheetWidgetsViewModelProvider, widgetSummaryViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, braroTecViewModelProvider);
  }

  /**
   * Calls get() on each provider in turn and writes the result straight away. If a get() throws,
   * the fields written before it stay set and the fields after it keep their prior values, so the
   * fragment is left partly injected. The order does not matter to the fields themselves, but it
   * decides the order in which the providers are consulted.
   */
  @Override
  public void injectMembers(BraroTecWidgetPunchBaseFragment instance) {
    // The master tracker is set through the IxnerexBaseFragment injector, so
    // BraroTecWidgetPunchBaseFragment must be a type that setter accepts. That field is declared
    // in the base class, not in this fragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // From here on, every dependency is written by this class's own static setters, one field
    // each, in the same order as the constructor parameters.
    injectMEventBus(instance, mEventBusProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    injectMBraroTecController(instance, mBraroTecControllerProvider.get());
    injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
  }

  /**
   * Each setter is a single field write with no null check, so a null value is stored as is, and a
   * null instance throws at the assignment. The annotation string records the declaring class and
   * the field name, so renaming the field means changing the string and the assignment together.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.mEventBus")
  public static void injectMEventBus(BraroTecWidgetPunchBaseFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(BraroTecWidgetPunchBaseFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.punchCardCreator")
  public static void injectPunchCardCreator(BraroTecWidgetPunchBaseFragment instance,
      PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.timesheetController")
  public static void injectTimesheetController(BraroTecWidgetPunchBaseFragment instance,
      TimesheetController timesheetController) {
    // The timesheet controller comes from the service library package, while the timesheet util
    // set just above comes from the app's brarotec util package. The two are separate types and
    // need separate providers.
    instance.timesheetController = timesheetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.mLastPunchDataStoreObservable")
  public static void injectMLastPunchDataStoreObservable(BraroTecWidgetPunchBaseFragment instance,
      LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
    // The stored type is the observable wrapper itself, so the fragment holds the same object the
    // provider returned, not a value read from it.
    instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.mPunchCardUtil")
  public static void injectMPunchCardUtil(BraroTecWidgetPunchBaseFragment instance,
      PunchCardUtil mPunchCardUtil) {
    instance.mPunchCardUtil = mPunchCardUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.mBraroTecController")
  public static void injectMBraroTecController(BraroTecWidgetPunchBaseFragment instance,
      BraroTecController mBraroTecController) {
    instance.mBraroTecController = mBraroTecController;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.mPunchWithAttributeController")
  public static void injectMPunchWithAttributeController(BraroTecWidgetPunchBaseFragment instance,
      PunchWithAttributeController mPunchWithAttributeController) {
    // Like the other controller setters, this one replaces whatever the field held before, so
    // calling injectMembers twice on one fragment overwrites every injected field.
    instance.mPunchWithAttributeController = mPunchWithAttributeController;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.objectExtensionUIUtil")
  public static void injectObjectExtensionUIUtil(BraroTecWidgetPunchBaseFragment instance,
      ObjectExtensionUIUtil objectExtensionUIUtil) {
    instance.objectExtensionUIUtil = objectExtensionUIUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(BraroTecWidgetPunchBaseFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    // The three view-model setters below (widget, timesheet widgets and summary) take whatever
    // objects their providers return. Nothing here ties them to the fragment's lifecycle.
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(BraroTecWidgetPunchBaseFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(BraroTecWidgetPunchBaseFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.dstTimeUtil")
  public static void injectDstTimeUtil(BraroTecWidgetPunchBaseFragment instance,
      DstTimeUtil dstTimeUtil) {
    instance.dstTimeUtil = dstTimeUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(BraroTecWidgetPunchBaseFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // The field is typed as the ILaunchDarklyConfigUtil interface, so any implementation bound to
    // that provider can be stored here.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment.braroTecViewModel")
  public static void injectBraroTecViewModel(BraroTecWidgetPunchBaseFragment instance,
      BraroTecViewModel braroTecViewModel) {
    // This is the last field injectMembers writes for the base fragment, and the details injector
    // calls this setter just before writing its own timeline field.
    instance.braroTecViewModel = braroTecViewModel;
  }
}
