/*
 * Fills every injected field of MineTecPunchDetailsFragment from nineteen Providers, one Provider
 * per field. The constructor and create only store the providers, so no dependency is resolved
 * until injectMembers runs. injectMembers calls get() on each provider once per call. It first
 * hands the inherited fields to the injectors named for IxnerexBaseFragment,
 * BraroTecWidgetPunchBaseFragment and BraroTecWidgetPunchDetailsFragment. It then sets the
 * fragment's own two fields through the static setters at the end of the class.
 */
package com.ixranix.galralia.brarotec.view;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means none of the injected fields carries a qualifier annotation, so
 * each field is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineTecPunchDetailsFragment_MembersInjector implements MembersInjector<MineTecPunchDetailsFragment> {
  // Providers are kept instead of instances, so each injectMembers call resolves its dependencies
  // anew. Whether get() returns a shared object or a new one depends on how each type is bound.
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

  private final Provider<TimelineController> timelineControllerProvider;

  // Only this provider and the crewUtil provider feed fields declared by
  // MineTecPunchDetailsFragment itself. Every other provider fills an inherited field.
  private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  // Nothing here checks for null. A null provider only fails later, with a NullPointerException,
  // when injectMembers calls get() on it.
  public MineTecPunchDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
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
      Provider<TimelineController> timelineControllerProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<CrewUtil> crewUtilProvider) {
    // Only assignments run here. Building the injector does not call any provider, so it stays
    // cheap even when a dependency is costly to create.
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
    this.mineTecPunchViewModelProvider = mineTecPunchViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
  }

  // Each parameter has a different Provider type argument, so passing arguments in the wrong order
  // fails to compile instead of injecting the wrong object.
  public static MembersInjector<MineTecPunchDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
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
      Provider<TimelineController> timelineControllerProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<CrewUtil> crewUtilProvider) {
    // Arguments are passed by position in the same order as the constructor's parameters, and each
    // lines up with the field of the same name.
    return new MineTecPunchDetailsFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, braroTecTimesheetUtilProvider, punchCardCreatorProvider, timesheetControllerProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, mBraroTecControllerProvider, mPunchWithAttributeControllerProvider, objectExtensionUIUtilProvider, braroTecWidgetViewModelProvider, timesheetWidgetsViewModelProvider, widgetSummaryViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, braroTecViewModelProvider, timelineControllerProvider, mineTecPunchViewModelProvider, crewUtilProvider);
  }

  @Override
  public void injectMembers(MineTecPunchDetailsFragment instance) {
    // The master tracker goes first, then fifteen fields through the punch-base injector in
    // declaration order, then the timeline controller. For example, one call to injectMembers
    // makes exactly nineteen get() calls, one per provider.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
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
    // The timeline controller goes through the details-fragment injector, not the punch-base one,
    // because it belongs to a different inherited class.
    BraroTecWidgetPunchDetailsFragment_MembersInjector.injectTimelineController(instance, timelineControllerProvider.get());
    // The crew view model and crew utility are set last, yet before onCreate. onCreate calls
    // crewUtil when checking timesheet status, and calls mineTecPunchViewModel to register the
    // observer. Both must therefore be non-null by then.
    injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
  }

  // The annotation records the fully qualified field name. The setter writes the package-private
  // field directly, which is possible only because this class is in the same package as the
  // fragment.
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment.mineTecPunchViewModel")
  public static void injectMineTecPunchViewModel(MineTecPunchDetailsFragment instance,
      MineTecPunchViewModel mineTecPunchViewModel) {
    instance.mineTecPunchViewModel = mineTecPunchViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment.crewUtil")
  public static void injectCrewUtil(MineTecPunchDetailsFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }
}
