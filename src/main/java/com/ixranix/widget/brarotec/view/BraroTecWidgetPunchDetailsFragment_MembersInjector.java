/*
 * Fills a BraroTecWidgetPunchDetailsFragment by writing the master tracker and the fifteen
 * base-fragment fields through the other injectors' public static setters, then its own timeline
 * controller field. It holds no base-injector instance. Instead it keeps its own copy of every
 * provider and calls the shared setters one by one. As a result, a dependency added to the base
 * fragment and its injector also has to be added here, or details fragments will leave that field
 * unset. The providers are its only state.
 */
package com.ixranix.widget.brarotec.view;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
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
 * Injects BraroTecWidgetPunchDetailsFragment, which must be a subtype of the base fragment
 * because the base injector's static setters accept it. It takes the same sixteen providers, in
 * the same order, as the base injector, plus the timeline controller provider last.
 */
@DaggerGenerated
@QualifierMetadata
public final class BraroTecWidgetPunchDetailsFragment_MembersInjector implements MembersInjector<BraroTecWidgetPunchDetailsFragment> {
  /**
   * These sixteen providers mirror the base injector's fields one for one. Keeping them here lets
   * injectMembers call the base setters without building a base injector.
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
   * The only provider not found in the base injector. It feeds the timeline controller field
   * declared on the details fragment itself.
   */
  private final Provider<TimelineController> timelineControllerProvider;

  /**
   * Stores every provider unchanged. The timeline controller provider comes last, after the
   * sixteen shared ones, and that position must match both create and the call in injectMembers.
   */
  public BraroTecWidgetPunchDetailsFragment_MembersInjector(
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
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<TimelineController> timelineControllerProvider) {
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
    this.timelineControllerProvider = timelineControllerProvider;
  }

  /**
   * Forwards all seventeen providers to the constructor in positional order. Since each Provider
   * has a distinct type argument, a misordered argument fails to compile for callers passing
   * parameterized providers.
   */
  public static MembersInjector<BraroTecWidgetPunchDetailsFragment> create(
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
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<TimelineController> timelineControllerProvider) {
    return new BraroTecWidgetPunchDetailsFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, braroTecTimesheetUtilProvider, punchCardCreatorProvider, timesheetControllerProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, mBraroTecControllerProvider, mPunchWithAttributeControllerProvider, objectExtensionUIUtilProvider, braroTecWidgetViewModelProvider, timesheetWidgetsViewModelProvider, widgetSummaryViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, braroTecViewModelProvider, timelineControllerProvider);
  }

  /**
   * Writes the inherited fields first and the timeline controller last, calling get() on each
   * provider once per call. If a provider throws, the earlier fields stay written and the later
   * ones, including the timeline controller, are not written.
   */
  @Override
  public void injectMembers(BraroTecWidgetPunchDetailsFragment instance) {
    // A details fragment is passed to a setter for the base fragment type, which the compiler
    // accepts only because the details fragment is a subtype of that type.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // From here to the view model, the base injector's static setters write the fields
    // BraroTecWidgetPunchDetailsFragment inherits. The same field names are named in that
    // injector's InjectedFieldSignature strings.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, mBraroTecControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
    // Runs only after every inherited field is written, so when the timeline controller is set,
    // all sixteen base dependencies are already in place.
    injectTimelineController(instance, timelineControllerProvider.get());
  }

  /**
   * The annotation names the details fragment as the declaring class, so this field belongs to it
   * and not to the base fragment. Like the base setters, it stores a null value unchanged and
   * throws on a null instance.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment.timelineController")
  public static void injectTimelineController(BraroTecWidgetPunchDetailsFragment instance,
      TimelineController timelineController) {
    instance.timelineController = timelineController;
  }
}
