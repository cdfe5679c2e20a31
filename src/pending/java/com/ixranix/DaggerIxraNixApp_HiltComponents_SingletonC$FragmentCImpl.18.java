package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.brarotec.activities.WaiverDialogFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragment_MembersInjector;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.timesheet.activities.WeeklySummaryFragment_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment_MembersInjector;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSTaskFragment;
import com.ixranix.widget.metadata.view.WBSTaskFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment_MembersInjector;

/**
 * Fragment-level component that fills the injected fields of each supported fragment type. Each
 * injection method works on the instance passed in and returns that same object. Every dependency
 * is read once, when the method runs, so a fragment keeps the values it was handed at injection
 * time.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {

    /**
     * Parent component that supplies almost every dependency used below. Bindings are reached
     * through its static provider accessors, so any scoping is decided there, not here.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Parent component tied to the hosting activity. Here it supplies only the time punch
     * timesheet util for the summary fragment, so that value follows the activity rather than the
     * whole app.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Fields declared on the base class are set before the subclass's own fields, keeping the same
     * order the other fragment methods use. The return value can be ignored because the fields are
     * set on the passed instance.
     */
    @CanIgnoreReturnValue
    private WBSMetadataBaseFragment injectWBSMetadataBaseFragment2(WBSMetadataBaseFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.applySearchFilterObservableProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Uses this fragment's own injector for every field except the master tracker. The search
     * filter observable is set before the metadata util here, the reverse of the base fragment
     * methods, so field setters must not depend on each other's order.
     */
    @CanIgnoreReturnValue
    private WBSMetadataSelectionFragment injectWBSMetadataSelectionFragment2(
        WBSMetadataSelectionFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
      WBSMetadataSelectionFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
      WBSMetadataSelectionFragment_MembersInjector.injectApplySearchFilterObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.applySearchFilterObservableProvider(singletonCImpl).get());
      WBSMetadataSelectionFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
      WBSMetadataSelectionFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
      WBSMetadataSelectionFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Reuses the base fragment injector for the shared metadata fields, then adds the timesheet
     * widgets view model. The extra field goes last, so any new base field belongs before it.
     */
    @CanIgnoreReturnValue
    private WBSTaskFragment injectWBSTaskFragment2(WBSTaskFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.applySearchFilterObservableProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
      WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
      WBSTaskFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This fragment gets no master tracker, because it never goes through the base fragment
     * injector. Only the event bus and the widget controller are set.
     */
    @CanIgnoreReturnValue
    private WaiverDialogFragment injectWaiverDialogFragment2(WaiverDialogFragment instance) {
      WaiverDialogFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
      // The widget controller is fetched by a direct accessor call rather than a provider's get,
      // so it is obtained at the moment this fragment is injected.
      WaiverDialogFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetControllerOf(singletonCImpl));
      return instance;
    }

    /**
     * Only the timesheet controller is injected. Like the waiver dialog, this fragment gets no
     * master tracker.
     */
    @CanIgnoreReturnValue
    private WeeklySummaryFragment injectWeeklySummaryFragment2(WeeklySummaryFragment instance) {
      WeeklySummaryFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The master tracker goes first, then the comments fragment's own fields. The launch darkly
     * config util is shared with the summary and metadata fragments through the same provider
     * accessor.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformCommentsFragment injectWidgetPlatformCommentsFragment2(
        WidgetPlatformCommentsFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
      WidgetPlatformCommentsFragment_MembersInjector.injectTimesheetStatusViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetStatusViewModelProvider(singletonCImpl).get());
      WidgetPlatformCommentsFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.melroRoUtilProvider(singletonCImpl).get());
      WidgetPlatformCommentsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionUtilProvider(singletonCImpl).get());
      WidgetPlatformCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This is the largest injection list, covering the summary fragment's view models and utils. A
     * new field can be added anywhere after the master tracker, since each setter gets its own
     * value.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformSummaryFragment injectWidgetPlatformSummaryFragment2(
        WidgetPlatformSummaryFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
      // The only value here that comes from the activity component. Changing it to a singleton
      // binding would change the scope it is shared across.
      WidgetPlatformSummaryFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
      WidgetPlatformSummaryFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetStatusViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetStatusViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectAttestationWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.attestationWidgetViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimeOffInLieuViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeOffInLieuViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetTimeOffViewModelProvider(singletonCImpl).get());
      // A new widget platform util is created on every injection, so two summary fragments never
      // share one through this path.
      WidgetPlatformSummaryFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
      WidgetPlatformSummaryFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalHistoryWidgetViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetOEFViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.miviRexViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetFieldsViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.inOutViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.inOutUtilProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.melroRoUtilProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionUtilProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectBillingSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.billingSummaryViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProvider(singletonCImpl).get());
      WidgetPlatformSummaryFragment_MembersInjector.injectTimeSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeSummaryViewModelProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The event bus is set through the validation base fragment's injector, because that field
     * belongs to the shared base class. The master tracker comes from the root base fragment
     * injector.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformBraroTecValidationFragment injectWidgetPlatformBraroTecValidationFragment2(
        WidgetPlatformBraroTecValidationFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
      WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
      WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
      // The time punch view model is resolved by a method of this component, not by the singleton
      // component's providers.
      WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
      return instance;
    }
  }
