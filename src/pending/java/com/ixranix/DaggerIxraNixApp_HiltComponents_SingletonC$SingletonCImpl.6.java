package com.ixranix;

import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.hilt.ActivityHiltModule;
import com.ixranix.hilt.AndroidHiltModule;
import com.ixranix.hilt.AppConfigHiltModule;
import com.ixranix.hilt.ApprovalHiltModule;
import com.ixranix.hilt.AuthHiltModule;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.ConnectionHiltModule;
import com.ixranix.hilt.GalraLiaHiltModule;
import com.ixranix.hilt.DashboardHiltModule;
import com.ixranix.hilt.ErrorHiltModule;
import com.ixranix.hilt.ExpenseHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.SettingsHiltModule;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.TeamTimeHiltModule;
import com.ixranix.hilt.BraroTecHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimesheetHiltModule;
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel;
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the application-wide singleton scope. Each Provider field below, once assigned, hands
 * out one shared instance for as long as this component object lives. Code that needs one of these
 * objects should call get() on the field. It should not create its own copy, or it would bypass
 * the shared instance.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl
    extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * These fields are not final because they are assigned in initialize2, not where they are
   * declared. Until that runs they are null, and a get() on them would throw a
   * NullPointerException.
   */
  private Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider;

  private Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private Provider<ModificationHistoryObservable> modificationHistoryObservableProvider;

  private Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private Provider<BillingSummaryObservable> billingSummaryObservableProvider;

  private Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider;

  private Provider<ClientValidationScriptViewModel> clientValidationScriptViewModelProvider;

  private Provider<OvertimeRequestsWidgetObservable> overtimeRequestsWidgetObservableProvider;

  private Provider<OvertimeRequestsWaitingForMyApprovalObservable> overtimeRequestsWaitingForMyApprovalObservableProvider;

  private Provider<OvertimeRequestsHistoryObservable> overtimeRequestsHistoryObservableProvider;

  private Provider<OvertimeRequestEntryDetailsObservable> overtimeRequestEntryDetailsObservableProvider;

  private Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider;

  private Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider;

  private Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider;

  private Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider;

  private Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider;

  private Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  private Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

  private Provider<PayCodesObservable> payCodesObservableProvider;

  private Provider<DstTimeUtil> dstTimeUtilProvider;

  private Provider<MelroRoUtil> melroRoUtilProvider;

  private Provider<AttestationStatusObservable> attestationStatusObservableProvider;

  private Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

  private Provider<AgileTimeEntriesActionObservable> agileTimeEntriesActionObservableProvider;

  private Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

  private Provider<MetadataUtil> metadataUtilProvider;

  private Provider<BillableOptionsObservable> billableOptionsObservableProvider;

  private Provider<MetadataViewModel> metadataViewModelProvider;

  private Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

  private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  private Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider;

  private Provider<GalraLiaDateObservable> galraLiaDateObservableProvider;

  private Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider;

  private Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider;

  private Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider;

  private Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider;

  private Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider;

  private Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider;

  private Provider<MineTecPunchUtil> mineTecPunchUtilProvider;

  private Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider;

  private Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  private Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider;

  private Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private Provider<CrewUtil> crewUtilProvider;

  private Provider<InOutUtil> inOutUtilProvider;

  private Provider<InOutObservable> inOutObservableProvider;

  private Provider<InOutActionObservable> inOutActionObservableProvider;

  private Provider<InOutViewModel> inOutViewModelProvider;

  private Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider;

  private Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider;

  private Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider;

  // Second batch of scoped bindings; each provider is keyed by its binding id.
  private void initialize2(ActivityHiltModule activityHiltModuleParam, AndroidHiltModule androidHiltModuleParam,
      AppConfigHiltModule appConfigHiltModuleParam, ApplicationContextModule applicationContextModuleParam,
      ApprovalHiltModule approvalHiltModuleParam, AuthHiltModule authHiltModuleParam,
      CacheHiltModule cacheHiltModuleParam, ConnectionHiltModule connectionHiltModuleParam,
      GalraLiaHiltModule galraLiaHiltModuleParam, DashboardHiltModule dashboardHiltModuleParam,
      ErrorHiltModule errorHiltModuleParam, ExpenseHiltModule expenseHiltModuleParam,
      ObjectExtensionHiltModule objectExtensionHiltModuleParam, SettingsHiltModule settingsHiltModuleParam,
      ShiftsHiltModule shiftsHiltModuleParam, TeamTimeHiltModule teamTimeHiltModuleParam,
      BraroTecHiltModule braroTecHiltModuleParam, TimeoffHiltModule timeoffHiltModuleParam,
      TimesheetHiltModule timesheetHiltModuleParam, TrackingHiltModule trackingHiltModuleParam,
      UtilsHiltModule utilsHiltModuleParam, WidgetHiltModule widgetHiltModuleParam) {
    // DoubleCheck.provider only wraps the SwitchingProvider and does not call it, so no object is
    // built while this method runs. The first get() on a field builds the instance, and every
    // later get() returns that same instance. If two threads call get() for the first time
    // together, the instance is still built only once. Because of this, the order of these
    // assignments does not decide when anything is created. What matters is that every field is
    // assigned before any get() can reach it.
    timesheetTimeOffViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
    // The second SwitchingProvider argument is the key that picks the binding, not the position of
    // the line. Ids here do not run in sequence: 104 is assigned before 103, and 90 and 89 appear
    // among ids above 100. Moving a line up or down does not change what it builds. Changing its
    // number points the field at a different binding.
    approvalHistoryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
    approvalHistoryWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
    timesheetOEFObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
    provideMetadataDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 108));
    provideMetadataHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 107));
    timesheetOEFViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 105));
    timesheetFieldsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
    timesheetFieldsActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 111));
    timesheetFieldsUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
    timesheetFieldsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 109));
    timesheetValidationGroupByObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 114));
    timesheetValidationGroupByViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
    modificationHistoryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 116));
    modificationHistoryWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
    billingSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 118));
    billingSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 117));
    provideClientValidationScriptDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 121));
    provideClientValidationScriptHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 120));
    clientValidationScriptsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 122));
    clientValidationScriptViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 119));
    provideOvertimeRequestsDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 125));
    provideOvertimeRequestsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 124));
    overtimeRequestsWidgetObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 126));
    overtimeRequestsWaitingForMyApprovalObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 127));
    overtimeRequestsHistoryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
    overtimeRequestEntryDetailsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 129));
    overtimeRequestEntryDeleteObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 130));
    overtimeRequestEntrySubmitObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 131));
    overtimeRequestEntryApproveRejectObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 132));
    overtimeRequestsSupervisorGetDataObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 133));
    overtimeRequestBulkApproveRejectObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 134));
    teamOvertimeRequestsUserListObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 135));
    overtimeRequestUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 136));
    // Id 123 is assigned only after ids 124 to 136. All of them are lazy, so that order only keeps
    // related lines together and does not change when anything is built.
    overtimeRequestsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 123));
    payCodesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
    timeSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
    timeSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 138));
    // Id 90 belongs to this batch even though its number is lower than the ids around it. The
    // batches are not split by id range, so look a binding up by its id and not by which
    // initialize method you expect it in.
    timesheetWidgetsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
    widgetSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 140));
    submitResubmitObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
    reopenObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 143));
    dstTimeUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 146));
    timeDistributionUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 145));
    melroRoUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 144));
    timesheetStatusViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
    attestationStatusObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 148));
    attestationWidgetViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 147));
    agileTimeEntriesActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
    timeEntriesStatusViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 149));
    // Id 89 is assigned near the end of the batch, after many ids above 140. It is wrapped in the
    // same lazy way as the others, so its place in the list does not affect when it is built.
    widgetSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
    timeDistributionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 152));
    timeDistributionActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 153));
    clientSideValidationObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 154));
    clientValidationScriptsUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 155));
    timeDistributionViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 151));
    providesClientProjectTaskControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 156));
    metadataUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 157));
    timesheetActivityObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 159));
    timesheetClientObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 160));
    timesheetProgramObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 161));
    timesheetProjectObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 162));
    timesheetTaskObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 163));
    timesheetBillingRateObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 164));
    timesheetBreakObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 165));
    billableOptionsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 166));
    timesheetSearchFilterObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 167));
    projectDependentTimeEntryOEFsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 168));
    projectDependentTimeEntryOEFTagsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 169));
    userCurrentTimestampObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 170));
    metadataViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 158));
    placeDetailsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 172));
    placeDetailsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 171));
    timeEntryUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 173));
    wBSFavoritesViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 174));
    provideCrewTDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 178));
    // provideDashboardHelperProvider2 has its own id, 177, and its own DoubleCheck wrapper. It
    // therefore caches its own instance, separate from any other field with a similar name.
    provideDashboardHelperProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 177));
    galraLiaUserDetailsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 179));
    galraLiaDateObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 180));
    galraLiaEditActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 181));
    galraLiaAddActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 182));
    galraLiaTimeEntriesObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 183));
    galraLiaCopyActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 184));
    galraLiaSummaryObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 185));
    crewSubmitTimesheetObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 186));
    mineTecPunchUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 187));
    crewMassOptionsObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 189));
    crewMassOptionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 188));
    crewWidgetCollapsibleObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 190));
    // Id 176 comes after the crew ids 179 to 190, and id 175 on the next line comes later still.
    // As elsewhere, none of these is built until its get() is called.
    galraLiaViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 176));
    crewUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 175));
    inOutUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 191));
    inOutObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 193));
    inOutActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 194));
    inOutViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 192));
    mineTecDistributionUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 195));
    // Ids 196 to 200 are assigned in the same way. Each one is built on its first get() and shared
    // from then on.
    provideIBraroTecDAOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 196));
    braroTecObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 197));
    mineTecPunchActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 199));
    crewAddPunchActionObservableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 200));
  }
}
