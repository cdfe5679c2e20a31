package com.ixranix;

import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;
import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.OvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.controllers.GcmController;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.SearchHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.providers.StubTimesheetClientProjectTaskProvider;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/*
 * Static accessor and injection helpers that hand out the singleton's
 * providers, hilt modules and injected view models and utilities.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * The provider fields are not final, so each one reads as null until it is assigned. A getter
   * called before that point passes the null on rather than failing here.
   */
  private Provider<MobileTimeoffController> providesMobileTimeoffControllerProvider;

  private Provider<ActivityController> providesActivityControllerProvider;

  private Provider<DropDownOEFOptionsController> providesDropDownOEFOptionsControllerProvider;

  private Provider<ServerResponseListener> provideServerResponseListenerProvider;

  private Provider<Connection> provideNamedWebServiceConnection2Provider;

  private Provider<ClientProjectTaskController> providesClientProjectTaskControllerProvider;

  private Provider<TeamTimeController> providesLibraryTeamTimeControllerProvider;

  private Provider<PasswordResetHelper> providePasswordResetHelperProvider;

  private Provider<LoginController> providesLoginControllerProvider;

  private Provider<PunchWithAttributeHelper> providePunchWithAttributeHelperProvider;

  private Provider<ITimelineHelper> provideTimelineHelperProvider;

  private Provider<GcmController> gcmControllerProvider;

  private Provider<TrackerHelper> provideTrackerHelperProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<ErrorInformationController> providesErrorInformationControllerProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<MasterTracker> masterTrackerProvider;

  private Provider<TimesheetSummaryHelper> timesheetSummaryHelperProvider;

  private Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

  private Provider<MetadataUtil> metadataUtilProvider;

  private Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider;

  private Provider<InOutUtil> inOutUtilProvider;

  private Provider<InOutObservable> inOutObservableProvider;

  private Provider<LaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;

  private Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private Provider<WBSFavoritesViewModel> wBSFavoritesViewModelProvider;

  private Provider<MetadataViewModel> metadataViewModelProvider;

  private Provider<OEFTagsViewModel> oEFTagsViewModelProvider;

  private Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private Provider<InOutViewModel> inOutViewModelProvider;

  private Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  /**
   * The four module fields are final, so their getters return the same module object for as long
   * as a given component instance exists.
   */
  private final TrackingHiltModule trackingHiltModule;

  private final UtilsHiltModule utilsHiltModule;

  private final ObjectExtensionHiltModule objectExtensionHiltModule;

  private final WidgetHiltModule widgetHiltModule;

  /**
   * Each public static method here takes the component instance as an argument and reads one of
   * its private members. This gives outside code a way to reach those members. A null impl fails
   * with a NullPointerException when the member is read.
   */
  public static Provider getTimesheetSummaryHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // The return type is the raw Provider, so get() yields Object. Callers must cast to
    // TimesheetSummaryHelper themselves, and a wrong cast fails only at the caller.
    return impl.timesheetSummaryHelperProvider;
  }

  public static BillingSummaryViewModel callInjectBillingSummaryViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      BillingSummaryViewModel billingSummaryViewModel) {
    // Returns whatever injectBillingSummaryViewModel returns. Callers should keep the returned
    // reference, since nothing in this method makes it the same object as the argument.
    return impl.injectBillingSummaryViewModel(billingSummaryViewModel);
  }

  public static OvertimeRequestsDAO getOvertimeRequestsDAO(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Unlike the Provider getters, this calls overtimeRequestsDAO() every time, and no result is
    // kept here. Repeated calls give whatever that method gives on each call.
    return impl.overtimeRequestsDAO();
  }

  public static Provider getGcmControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to GcmController.
    return impl.gcmControllerProvider;
  }

  public static Provider getProvideNamedWebServiceConnection2Provider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to Connection. This is the field declared as
    // Provider<Connection>, not some other connection source.
    return impl.provideNamedWebServiceConnection2Provider;
  }

  public static Provider getTimesheetTimeOffObservableProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to TimesheetTimeOffObservable.
    return impl.timesheetTimeOffObservableProvider;
  }

  public static ClientValidationScriptViewModel callInjectClientValidationScriptViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      ClientValidationScriptViewModel clientValidationScriptViewModel) {
    // Returns the result of injectClientValidationScriptViewModel, not necessarily the argument
    // itself.
    return impl.injectClientValidationScriptViewModel(clientValidationScriptViewModel);
  }

  public static OvertimeRequestsHelper getOvertimeRequestsHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls overtimeRequestsHelper() on every use, and no result is stored here.
    return impl.overtimeRequestsHelper();
  }

  public static Provider getInOutObservableProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.inOutObservableProvider;
  }

  public static Provider getProvidePasswordResetHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providePasswordResetHelperProvider;
  }

  public static Provider getTimesheetTimeOffViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetTimeOffViewModelProvider;
  }

  public static ClientValidationScriptsUtil callInjectClientValidationScriptsUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      ClientValidationScriptsUtil clientValidationScriptsUtil) {
    // Returns the result of injectClientValidationScriptsUtil, not necessarily the argument
    // itself.
    return impl.injectClientValidationScriptsUtil(clientValidationScriptsUtil);
  }

  public static OvertimeRequestsJsonHandler getOvertimeRequestsJsonHandler(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.overtimeRequestsJsonHandler();
  }

  public static Provider getInOutUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to InOutUtil. callInjectInOutUtil further down is a
    // separate path that takes an existing InOutUtil instead of producing one.
    return impl.inOutUtilProvider;
  }

  public static Provider getProvidePunchWithAttributeHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providePunchWithAttributeHelperProvider;
  }

  public static Provider getTimesheetValidationGroupByViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetValidationGroupByViewModelProvider;
  }

  public static CrewMassOptionsViewModel callInjectCrewMassOptionsViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      CrewMassOptionsViewModel crewMassOptionsViewModel) {
    // Returns the result of injectCrewMassOptionsViewModel, not necessarily the argument itself.
    return impl.injectCrewMassOptionsViewModel(crewMassOptionsViewModel);
  }

  public static PendingTimeoffActions getPendingTimeoffActions(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls pendingTimeoffActions() on every use, and no result is stored here.
    return impl.pendingTimeoffActions();
  }

  public static Provider getInOutViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to InOutViewModel. callInjectInOutViewModel further down
    // works on an instance the caller already holds.
    return impl.inOutViewModelProvider;
  }

  public static Provider getProvideServerResponseListenerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to ServerResponseListener.
    return impl.provideServerResponseListenerProvider;
  }

  public static Provider getTimesheetWidgetsViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetWidgetsViewModelProvider;
  }

  public static CrewSupervisedViewModel callInjectCrewSupervisedViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      CrewSupervisedViewModel crewSupervisedViewModel) {
    return impl.injectCrewSupervisedViewModel(crewSupervisedViewModel);
  }

  public static PendingTimesheetsActions getPendingTimesheetsActions(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls pendingTimesheetsActions() on every use, and no result is stored here.
    return impl.pendingTimesheetsActions();
  }

  public static Provider getLaunchDarklyConfigUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to LaunchDarklyConfigUtil.
    return impl.launchDarklyConfigUtilProvider;
  }

  /**
   * Raw Provider; callers cast get() to ITimelineHelper, the interface type, not a concrete class.
   */
  public static Provider getProvideTimelineHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideTimelineHelperProvider;
  }

  public static TrackingHiltModule getTrackingHiltModule(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Always returns the same TrackingHiltModule for a given impl, because the field is final.
    return impl.trackingHiltModule;
  }

  public static MineTecDistributionUtil callInjectMineTecDistributionUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      MineTecDistributionUtil mineTecDistributionUtil) {
    // Returns the result of injectMineTecDistributionUtil, not necessarily the argument itself.
    return impl.injectMineTecDistributionUtil(mineTecDistributionUtil);
  }

  public static PunchWithAttributeProvider getPunchWithAttributeProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.punchWithAttributeProvider();
  }

  public static Provider getMasterTrackerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to MasterTracker.
    return impl.masterTrackerProvider;
  }

  public static Provider getProvideTrackerHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideTrackerHelperProvider;
  }

  public static UtilsHiltModule getUtilsHiltModule(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Always returns the same UtilsHiltModule for a given impl, because the field is final.
    return impl.utilsHiltModule;
  }

  public static MineTecPunchUtil callInjectMineTecPunchUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      MineTecPunchUtil mineTecPunchUtil) {
    return impl.injectMineTecPunchUtil(mineTecPunchUtil);
  }

  public static SearchHelper getSearchHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls searchHelper() on every use, and no result is stored here.
    return impl.searchHelper();
  }

  public static Provider getMetadataUtilProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.metadataUtilProvider;
  }

  public static Provider getProvidesActivityControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to ActivityController.
    return impl.providesActivityControllerProvider;
  }

  public static Provider getWBSFavoritesViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.wBSFavoritesViewModelProvider;
  }

  public static MineTecPunchViewModel callInjectMineTecPunchViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      MineTecPunchViewModel mineTecPunchViewModel) {
    // Returns the result of injectMineTecPunchViewModel, not necessarily the argument itself.
    return impl.injectMineTecPunchViewModel(mineTecPunchViewModel);
  }

  public static ShiftsController getShiftsController(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.shiftsController();
  }

  public static Provider getMetadataViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.metadataViewModelProvider;
  }

  public static Provider getProvidesClientProjectTaskControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providesClientProjectTaskControllerProvider;
  }

  public static WidgetHiltModule getWidgetHiltModule(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Always returns the same WidgetHiltModule for a given impl, because the field is final.
    return impl.widgetHiltModule;
  }

  public static GalraLiaViewModel callInjectGalraLiaViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      GalraLiaViewModel galraLiaViewModel) {
    return impl.injectGalraLiaViewModel(galraLiaViewModel);
  }

  public static StubTimesheetClientProjectTaskProvider getStubTimesheetClientProjectTaskProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls stubTimesheetClientProjectTaskProvider() on every use, and no result is stored here.
    return impl.stubTimesheetClientProjectTaskProvider();
  }

  public static Provider getModificationHistoryWidgetViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.modificationHistoryWidgetViewModelProvider;
  }

  public static Provider getProvidesDropDownOEFOptionsControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to DropDownOEFOptionsController.
    return impl.providesDropDownOEFOptionsControllerProvider;
  }

  public static Provider getWidgetSummaryViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.widgetSummaryViewModelProvider;
  }

  public static CrewUtil callInjectCrewUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl, CrewUtil crewUtil) {
    // Returns the result of injectCrewUtil, not necessarily the argument itself.
    return impl.injectCrewUtil(crewUtil);
  }

  public static BraroTecController getBraroTecController(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls braroTecController() on every use, and no result is stored here.
    return impl.braroTecController();
  }

  public static Provider getNotificationBadgeViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationBadgeViewModelProvider;
  }

  public static Provider getProvidesErrorInformationControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to ErrorInformationController.
    return impl.providesErrorInformationControllerProvider;
  }

  public static ApprovalsJsonHandler getApprovalsJsonHandler(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.approvalsJsonHandler();
  }

  public static MiviRexUtil callInjectMiviRexUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      MiviRexUtil miviRexUtil) {
    return impl.injectMiviRexUtil(miviRexUtil);
  }

  public static BraroTecDAO getBraroTecDAO(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Calls braroTecDAO() on every use, and no result is stored here.
    return impl.braroTecDAO();
  }

  public static Provider getNotificationHelperProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationHelperProvider;
  }

  public static Provider getProvidesEventBusProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to the greenrobot EventBus.
    return impl.providesEventBusProvider;
  }

  public static ApprovalsProvider getApprovalsProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.approvalsProvider();
  }

  public static MiviRexViewModel callInjectMiviRexViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      MiviRexViewModel miviRexViewModel) {
    return impl.injectMiviRexViewModel(miviRexViewModel);
  }

  public static TimelineJsonHandler getTimelineJsonHandler(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timelineJsonHandler();
  }

  public static Provider getOEFTagsViewModelProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.oEFTagsViewModelProvider;
  }

  public static Provider getProvidesLibraryTeamTimeControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to TeamTimeController.
    return impl.providesLibraryTeamTimeControllerProvider;
  }

  public static AsynchronousActivityHelper getAsynchronousActivityHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.asynchronousActivityHelper();
  }

  public static ErrorHandler callInjectErrorHandler(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      ErrorHandler errorHandler) {
    // Returns the result of injectErrorHandler, not necessarily the argument itself.
    return impl.injectErrorHandler(errorHandler);
  }

  /**
   * The return type is spelled out in full because TimesheetController is not in the import list.
   * It is the class from the ngmobileservicelib timesheet controller package.
   */
  public static com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController getTimesheetController(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetController();
  }

  public static ObjectExtensionHiltModule getObjectExtensionHiltModule(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Always returns the same ObjectExtensionHiltModule for a given impl, because the field is
    // final.
    return impl.objectExtensionHiltModule;
  }

  public static Provider getProvidesLoginControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to LoginController.
    return impl.providesLoginControllerProvider;
  }

  public static AsynchronousClientProjectTaskHelper getAsynchronousClientProjectTaskHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.asynchronousClientProjectTaskHelper();
  }

  public static InOutUtil callInjectInOutUtil(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      InOutUtil inOutUtil) {
    return impl.injectInOutUtil(inOutUtil);
  }

  public static TimesheetsDAO getTimesheetsDAO(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timesheetsDAO();
  }

  public static Provider getOvertimeRequestBulkApproveRejectObservableProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to OvertimeRequestBulkApproveRejectObservable.
    return impl.overtimeRequestBulkApproveRejectObservableProvider;
  }

  public static Provider getProvidesMobileTimeoffControllerProvider(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Raw Provider; callers cast get() to MobileTimeoffController.
    return impl.providesMobileTimeoffControllerProvider;
  }

  public static AsynchronousDropDownOEFOptionsHelper getAsynchronousDropDownOEFOptionsHelper(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.asynchronousDropDownOEFOptionsHelper();
  }

  public static InOutViewModel callInjectInOutViewModel(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      InOutViewModel inOutViewModel) {
    // Returns the result of injectInOutViewModel, not necessarily the argument itself.
    return impl.injectInOutViewModel(inOutViewModel);
  }
}
