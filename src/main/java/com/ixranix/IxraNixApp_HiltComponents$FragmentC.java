/*
 * Declares the fragment-level Dagger subcomponent that Hilt uses to inject this app's fragments.
 * Each abstract inject method takes one concrete fragment type, and Dagger supplies its body. That
 * body fills the fragment's @Inject members from bindings in this component, its installed module
 * and its parent components. The methods are declared first in a long list of per-fragment
 * entry-point and injector interfaces, and the @Override on each ties it to one of them. The
 * nested Builder receives a fragment and builds one component. Everything injected through that
 * component then shares its @FragmentScoped instances.
 */
package com.ixranix;

import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsEntryPoint;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsDayViewsEntryPoint;
import com.ixranix.approvals.activities.OvertimeUsersListEntryPoint;
import com.ixranix.approvals.activities.ApprovalsDayViewsInOutEntryPoint;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragmentEntryPoint;
import com.ixranix.approvals.activities.PendingApprovalsFragmentEntryPoint;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragmentEntryPoint;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetInjector;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PreviousApprovalsFragment;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragmentEntryPoint;
import com.ixranix.approvals.activities.RejectCommentsFragment;
import com.ixranix.approvals.activities.PreviousApprovalsFragmentEntryPoint;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragmentInjector;
import com.ixranix.approvals.activities.RejectCommentsEntryPoint;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsEntryPoint;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsEntryPoint;
import com.ixranix.breaks.view.BreakSelectionDialogFragment;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.common.ui.GlobalSearchFragment;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment;
import com.ixranix.galralia.view.CrewCopyBaseFragment;
import com.ixranix.galralia.view.CrewCopyFragment;
import com.ixranix.galralia.view.CrewCopyFromUserFragment;
import com.ixranix.galralia.view.CrewCopyOptionsFragment;
import com.ixranix.galralia.view.CrewManageTeamFragment;
import com.ixranix.galralia.view.CrewMassTimesheetFragment;
import com.ixranix.galralia.view.CrewSubmitFragment;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.galralia.view.GalraLiaFragment;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;
import com.ixranix.demo.activity.VideoFragment;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsEntryPoint;
import com.ixranix.expenses.activities.FlatExpenseAmountEntryPoint;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseDescriptionFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpensePhotoFragment;
import com.ixranix.expenses.activities.ExpenseSelectClientFragment;
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment;
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragmentEntryPoint;
import com.ixranix.expenses.activities.FlatExpenseAmountFragment;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfEntryPoint;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.expenses.activities.ExpenseDescriptionEntryPoint;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragmentEntryPoint;
import com.ixranix.expenses.activities.ExpenseEntryFragmentEntryPoint;
import com.ixranix.expenses.activities.ExpensePhotoFragmentInjector;
import com.ixranix.expenses.activities.ExpenseSelectClientInjector;
import com.ixranix.expenses.activities.ExpenseSelectTaskInjector;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragmentInjector;
import com.ixranix.expenses.activities.ExpensesFragmentEntryPoint;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.pay.view.PayWidgetBaseFragment;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.evtemex.activities.ShiftsFragment;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment;
import com.ixranix.brarotec.activities.AllPunchCardsFragment;
import com.ixranix.brarotec.activities.BreakActionFragment;
import com.ixranix.brarotec.activities.ClockInActionFragment;
import com.ixranix.brarotec.activities.ClockOutActionFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment;
import com.ixranix.brarotec.activities.CreatePunchCardFragment;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragmentEntryPoint;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragmentEntryPoint;
import com.ixranix.brarotec.activities.BraroTecViolationFragmentEntryPoint;
import com.ixranix.brarotec.activities.LastPunchBannerFragment;
import com.ixranix.brarotec.activities.TimesheetCommentsFragmentEntryPoint;
import com.ixranix.brarotec.activities.ViolationFragmentEntryPoint;
import com.ixranix.brarotec.activities.PunchActionBaseFragment;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment;
import com.ixranix.brarotec.activities.PunchAndTimesheetViolationFragment;
import com.ixranix.brarotec.activities.PunchConfirmationDialog;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragmentEntryPoint;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragment;
import com.ixranix.brarotec.activities.BraroTecViolationFragment;
import com.ixranix.brarotec.activities.TimeZonesFragment;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment;
import com.ixranix.brarotec.activities.TransferActionFragment;
import com.ixranix.brarotec.activities.ViolationFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragment;
import com.ixranix.timesheet.activities.ActivitySearchFragment;
import com.ixranix.timesheet.activities.BillingSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragmentInjector;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragmentInjector;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsEntryPoint;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragmentEntryPoint;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragmentEntryPoint;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragmentInjector;
import com.ixranix.timesheet.activities.InOutFragmentInjector;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragmentInjector;
import com.ixranix.timesheet.activities.OEFListFragment;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragment;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragmentInjector;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryInjector;
import com.ixranix.timesheet.activities.TaskSearchFragment;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsEntryPoint;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragmentEntryPoint;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryPoint;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragmentEntryPoint;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragmentEntryPoint;
import com.ixranix.timesheet.activities.TimesheetsFragmentInjector;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragmentInjector;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragmentEntryPoint;
import com.ixranix.timesheet.activities.WeeklySummaryFragmentEntryPoint;
import com.ixranix.timesheet.activities.ProjectClientSearchInjector;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragmentEntryPoint;
import com.ixranix.timesheet.activities.TaskSearchFragmentInjector;
import com.ixranix.timesheet.activities.TimesheetCommentsInjector;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment;
import com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragment;
import com.ixranix.widget.common.view.MelroRoBaseFragment;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragmentEntryPoint;
import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.metadata.view.AllocationClientsFragment;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;
import com.ixranix.widget.metadata.view.MetadataListFragment;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment;
import com.ixranix.widget.metadata.view.WBSClientFragment;
import com.ixranix.widget.metadata.view.WBSFavoritesFragment;
import com.ixranix.widget.metadata.view.WBSFilterOptionsListFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.metadata.view.WBSTaskFragment;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment;
import com.ixranix.widget.pay.view.PayWidgetContainerFragment;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = IxraNixApp_HiltComponents$ViewWithFragmentCBuilderModule.class)
@FragmentScoped
public abstract class IxraNixApp_HiltComponents$FragmentC implements IxnerexBaseFragmentEntryPoint,
    com.ixranix.activities.view.SelectActivityFragmentEntryPoint,
    com.ixranix.approvals.activities.ApprovalsExpenseDescriptionEntryPoint,
    com.ixranix.approvals.activities.ApprovalsExpenseDetailsEntryPoint,
    com.ixranix.approvals.activities.ApprovalsExpenseEntryFragmentInjector,
    com.ixranix.approvals.activities.ApprovalsExpensePhotoFragmentInjector,
    com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragmentInjector,
    com.ixranix.approvals.activities.ApprovalsFragmentInjector,
    com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragmentInjector,
    com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragmentEntryPoint,
    com.ixranix.approvals.activities.ApprovalsTimeOffDetailsEntryPoint, ApprovalsDayViewsEntryPoint,
    ApprovalsDayViewsInOutEntryPoint, ApprovalsTimesheetProjectSummaryFragmentEntryPoint,
    ApprovalsTimesheetWeeklySummaryFragmentEntryPoint, ApprovalsWidgetPlatformTimesheetInjector,
    ExpensesPendingApprovalsEntryPoint, ExpensesPreviousApprovalsEntryPoint, OvertimeRequestsTeamApprovalsEntryPoint,
    OvertimeUsersListEntryPoint, PendingApprovalsFragmentEntryPoint, PendingTimeoffApprovalsFragmentEntryPoint,
    PreviousApprovalsFragmentEntryPoint, PreviousTimeoffApprovalsFragmentInjector, RejectCommentsEntryPoint,
    com.ixranix.breaks.view.BreakSelectionDialogFragmentEntryPoint,
    com.ixranix.client.view.SelectClientEntryPoint,
    com.ixranix.client.view.SelectProjectEntryPoint,
    com.ixranix.client.view.SelectTaskEntryPoint,
    com.ixranix.common.BaseGenericRecyclerViewFragmentEntryPoint,
    com.ixranix.common.ui.GlobalSearchFragmentEntryPoint,
    com.ixranix.common.ui.PunchMapFragmentEntryPoint,
    com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragmentEntryPoint,
    com.ixranix.galralia.inout.view.CrewInOutContainerFragmentEntryPoint,
    com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragmentEntryPoint,
    com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragmentEntryPoint,
    com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragmentEntryPoint,
    com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragmentEntryPoint,
    com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragmentInjector,
    com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragmentInjector,
    com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragmentInjector,
    com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragmentInjector,
    com.ixranix.galralia.view.CrewCopyBaseFragmentEntryPoint,
    com.ixranix.galralia.view.CrewCopyFragmentEntryPoint,
    com.ixranix.galralia.view.CrewCopyFromUserFragmentEntryPoint,
    com.ixranix.galralia.view.CrewCopyOptionsFragmentEntryPoint,
    com.ixranix.galralia.view.CrewManageTeamFragmentEntryPoint,
    com.ixranix.galralia.view.CrewMassTimesheetFragmentEntryPoint,
    com.ixranix.galralia.view.CrewSubmitFragmentEntryPoint,
    com.ixranix.galralia.view.MineTecEntryWidgetBaseFragmentEntryPoint,
    com.ixranix.galralia.view.GalraLiaContainerFragmentEntryPoint,
    com.ixranix.galralia.view.GalraLiaFragmentEntryPoint,
    com.ixranix.customviews.ListWithSearchInjector,
    com.ixranix.dashboard.view.DashboardFragmentEntryPoint,
    com.ixranix.dashboard.view.PreviousApprovalsFragmentEntryPoint,
    com.ixranix.dashboard.view.UserDetailsRecyclerViewFragmentEntryPoint,
    com.ixranix.demo.activity.VideoFragmentInjector,
    com.ixranix.error.view.ErrorInformationFragmentEntryPoint, ExpenseCustomDropDownUdfEntryPoint,
    ExpenseDescriptionEntryPoint, ExpenseDetailsFragmentEntryPoint, ExpenseEntryFragmentEntryPoint,
    ExpensePhotoFragmentInjector, ExpenseSelectClientInjector,
    com.ixranix.expenses.activities.ExpenseSelectProjectInjector, ExpenseSelectTaskInjector,
    ExpenseTypeSearchFragmentInjector, ExpensesFragmentEntryPoint, ExpensesheetResubmitCommentsEntryPoint,
    FlatExpenseAmountEntryPoint, NewExpenseSheetFragmentEntryPoint,
    com.ixranix.expenses.activities.RatedExpenseAmountFragmentEntryPoint,
    com.ixranix.newteamtime.activities.TeamTimeOverviewListFragmentEntryPoint,
    com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragmentEntryPoint,
    com.ixranix.widget.pay.view.PayWidgetBaseFragmentInjector, com.ixranix.pay.view.PayWidgetBaseFragmentEntryPoint,
    com.ixranix.settings.activities.SettingsFragmentEntryPoint,
    com.ixranix.evtemex.activities.ShiftsFragmentInjector,
    com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragmentInjector,
    com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragmentEntryPoint,
    com.ixranix.timeoff.activities.MultidayTimeoffFragmentEntryPoint,
    com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsEntryPoint,
    com.ixranix.timeoff.activities.TimeOffFragmentEntryPoint,
    com.ixranix.timeoff.activities.TimeOffTypesDialogEntryPoint,
    com.ixranix.brarotec.activities.AllPunchCardsFragmentEntryPoint,
    com.ixranix.brarotec.activities.BreakActionFragmentEntryPoint,
    com.ixranix.brarotec.activities.ClockInActionFragmentEntryPoint,
    com.ixranix.brarotec.activities.ClockOutActionFragmentEntryPoint,
    com.ixranix.brarotec.activities.CreateBookmarkFragmentEntryPoint,
    com.ixranix.brarotec.activities.CreatePunchCardFragmentEntryPoint,
    com.ixranix.brarotec.activities.DayBraroTecViolationFragmentEntryPoint,
    com.ixranix.brarotec.activities.LastPunchBannerFragmentEntryPoint,
    com.ixranix.brarotec.activities.PunchActionBaseFragmentEntryPoint,
    com.ixranix.brarotec.activities.PunchActionsContainerFragmentEntryPoint,
    com.ixranix.brarotec.activities.PunchAndTimesheetViolationInjector,
    com.ixranix.brarotec.activities.PunchConfirmationDialogInjector,
    com.ixranix.brarotec.activities.PunchMainFragmentInjector,
    com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragmentInjector,
    BraroTecTimesheetFragmentEntryPoint,
    com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragmentEntryPoint,
    BraroTecTimesheetViolationBaseFragmentEntryPoint,
    com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragmentEntryPoint,
    BraroTecViolationFragmentEntryPoint, com.ixranix.brarotec.activities.TimeZonesFragment_GeneratedInjector,
    TimesheetCommentsFragmentEntryPoint, com.ixranix.brarotec.activities.TransferActionFragmentEntryPoint,
    ViolationFragmentEntryPoint, WaiverDialogFragmentEntryPoint,
    com.ixranix.timesheet.activities.ActivitySearchEntryPoint,
    com.ixranix.timesheet.activities.BillingSearchFragmentEntryPoint, ExtAddTimesheetEntryFragmentEntryPoint,
    ExtendedInOutTimePunchesCommentsEntryPoint, InOutFragmentInjector,
    InOutTimeOffCustomDropDownUdfFragmentEntryPoint, com.ixranix.timesheet.activities.OEFListFragmentEntryPoint,
    ObjectExtensionFieldFragmentEntryPoint, ProjectClientSearchInjector, ProjectSearchFragmentInjector,
    ProjectTaskCommentsEntryFragmentEntryPoint, ProjectTaskCustomDropDownUdfFragmentInjector,
    ProjectTaskRowCustomDropDownUdfFragmentEntryPoint, TaskSearchFragmentInjector,
    TimeEntryCustomDropDownUdfFragmentInjector, TimeOffCustomDropDownUdfFragmentEntryPoint,
    BraroTecCustomDropDownUdfFragmentInjector, TimeoffCommentsEntryFragmentInjector,
    TimesheetCustomDropDownUdfFragmentEntryPoint, TimesheetCommentsInjector, TimesheetDayViewsEntryPoint,
    TimesheetDayViewsFragmentInjector, TimesheetProjectSummaryInjector, TimesheetResubmitCommentsEntryPoint,
    TimesheetsFragmentInjector, WeeklySummaryFragmentEntryPoint,
    com.ixranix.touchId.TouchIdAuthenticationDialogFragmentEntryPoint,
    com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsEntryPoint,
    com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerEntryPoint,
    com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsEntryPoint,
    approvals.listener.ApprovalsTimeEntryEntryPoint,
    com.ixranix.widget.attestation.view.AttestationWidgetContainerFragmentEntryPoint,
    com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragmentEntryPoint,
    com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragmentInjector,
    com.ixranix.widget.common.view.MelroRoBaseFragmentInjector,
    com.ixranix.widget.common.view.AmbiguousTimeDialogFragmentInjector,
    com.ixranix.widget.common.view.TimeEntryBaseFragmentInjector,
    com.ixranix.widget.common.view.TimeEntryCommentsFragmentInjector,
    com.ixranix.widget.common.view.TimeEntryDetailsBaseFragmentInjector,
    com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragmentInjector,
    com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragmentInjector,
    com.ixranix.widget.common.view.TimesheetPopulationScriptsFragmentInjector,
    com.ixranix.widget.common.view.WidgetPlatformCommentsFragmentEntryPoint,
    com.ixranix.widget.common.view.WidgetPlatformSummaryFragmentEntryPoint,
    WidgetPlatformTimesheetFragmentEntryPoint,
    com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragmentEntryPoint,
    com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragmentEntryPoint,
    com.ixranix.widget.inout.view.AgileInOutTimeEntryFragmentEntryPoint,
    com.ixranix.widget.inout.view.InOutAddTimeEntryFragmentEntryPoint,
    com.ixranix.widget.inout.view.InOutContainerFragmentEntryPoint,
    com.ixranix.widget.inout.view.InOutDayOverviewFragmentEntryPoint,
    com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragmentEntryPoint,
    com.ixranix.widget.metadata.view.AllocationClientsFragmentEntryPoint,
    com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragmentEntryPoint,
    com.ixranix.widget.metadata.view.BucketClientSelectionFragmentEntryPoint,
    com.ixranix.widget.metadata.view.MetadataListFragmentInjector,
    com.ixranix.widget.metadata.view.OEFTagsFragmentInjector,
    com.ixranix.widget.metadata.view.TimesheetActivityFragmentInjector,
    com.ixranix.widget.metadata.view.TimesheetBillingRateFragmentInjector,
    com.ixranix.widget.metadata.view.TimesheetBreakDialogFragmentInjector,
    com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragmentInjector,
    com.ixranix.widget.metadata.view.WBSClientFragmentInjector,
    com.ixranix.widget.metadata.view.WBSFavoritesFragmentInjector,
    com.ixranix.widget.metadata.view.WBSFilterOptionsListFragmentInjector,
    com.ixranix.widget.metadata.view.WBSGlobalSearchFragmentInjector,
    com.ixranix.widget.metadata.view.WBSMetadataBaseFragmentInjector,
    com.ixranix.widget.metadata.view.WBSMetadataSelectionFragmentInjector,
    com.ixranix.widget.metadata.view.WBSTaskFragmentComponent,
    com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragmentEntryPoint,
    com.ixranix.widget.pay.view.PayWidgetContainerFragmentInjector,
    com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragmentEntryPoint,
    com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragmentEntryPoint,
    com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragmentEntryPoint,
    com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragmentEntryPoint,
    com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragmentEntryPoint,
    com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerEntryPoint,
    com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsEntryPoint,
    com.ixranix.widget.brarotec.view.AddPunchFragmentEntryPoint,
    com.ixranix.widget.brarotec.view.ContainerFragmentEntryPoint,
    com.ixranix.widget.brarotec.view.DayOverviewFragmentEntryPoint,
    com.ixranix.widget.brarotec.view.PunchBaseFragmentEntryPoint,
    com.ixranix.widget.brarotec.view.PunchDetailsFragmentEntryPoint,
    com.ixranix.widget.brarotec.view.TimelineFragmentEntryPoint,
    com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragmentInjector,
    com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragmentInjector,
    com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragmentEntryPoint, com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragmentEntryPoint,
    com.ixranix.widget.validation.view.BraroTecValidationFragmentInjector,
    com.ixranix.widget.validation.view.TimesheetSummaryValidationFragmentInjector,
    com.ixranix.widget.validation.view.ValidationBaseFragmentInjector,
    com.ixranix.widget.validation.view.ValidationByDayFragmentInjector,
    com.ixranix.widget.validation.view.ValidationFragmentInjector,
    com.ixranix.widget.validation.view.WaiverDialogFragmentInjector,
    overtime.inject.OvertimeContainerFragmentInjector, overtime.inject.OvertimeListFragmentInjector,
    app.dialog.listeners.OvertimeRequestAddEditEntryDetailsInjector,
    app.dialog.listeners.OvertimeRequestEntryApprovalHistoryInjector,
    app.dialog.listeners.OvertimeRequestEntryDetailsInjector,
    app.dialog.listeners.OvertimeRequestReSubmitCommentsInjector,
    app.dialog.listeners.OvertimeRequestsFragmentInjector, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {

  // Like every inject method here, its body fills the @Inject fields and methods declared on the
  // parameter's static type and that type's superclasses. A subclass instance passed in keeps the
  // subclass's own members unset. This one takes ActivitySearchFragment from timesheet.activities,
  // not SelectActivityFragment from activities.view.
  @Override
  public abstract void injectActivitySearchFragment(ActivitySearchFragment activitySearchFragment);

  // @Override needs a supertype to declare this exact name and parameter type. Renaming the method
  // or the fragment class in only one place therefore stops compilation instead of silently
  // leaving the fragment uninjected.
  @Override
  public abstract void injectAgileApprovalsTimeEntryFragment(AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment);

  // Takes AgileInOutTimeEntryFragment from widget.inout.view, one of several widget.inout types
  // that each have their own method below.
  @Override
  public abstract void injectAgileInOutTimeEntryFragment(AgileInOutTimeEntryFragment agileInOutTimeEntryFragment);

  // Takes AgileRejectTimeEntriesCommentsFragment from widget.common.view. It is separate from
  // RejectCommentsFragment in approvals.activities, which has its own method.
  @Override
  public abstract void injectAgileRejectTimeEntriesCommentsFragment(AgileRejectTimeEntriesCommentsFragment agileRejectTimeEntriesCommentsFragment);

  // Takes AgileTimeDistributionTimeEntryFragment from widget.timedistribution.view.
  @Override
  public abstract void injectAgileTimeDistributionTimeEntryFragment(AgileTimeDistributionTimeEntryFragment agileTimeDistributionTimeEntryFragment);

  // Takes MelroRoBaseFragment from widget.common.view. Passing a subclass instance here fills only
  // the members declared on MelroRoBaseFragment and above.
  @Override
  public abstract void injectMelroRoBaseFragment(MelroRoBaseFragment melroRoBaseFragment);

  // Takes AllPunchCardsFragment from brarotec.activities.
  @Override
  public abstract void injectAllPunchCardsFragment(AllPunchCardsFragment allPunchCardsFragment);

  // Takes AllocationClientsFragment from widget.metadata.view.
  @Override
  public abstract void injectAllocationClientsFragment(AllocationClientsFragment allocationClientsFragment);

  // Takes AmbiguousTimeDialogFragment from widget.common.view, resolved through the same fragment
  // component as every other type here.
  @Override
  public abstract void injectAmbiguousTimeDialogFragment(AmbiguousTimeDialogFragment ambiguousTimeDialogFragment);

  // Takes ApprovalHistoryDetailsFragment from widget.approvalhistory.view.
  @Override
  public abstract void injectApprovalHistoryDetailsFragment(ApprovalHistoryDetailsFragment approvalHistoryDetailsFragment);

  // Takes ApprovalHistoryWidgetContainerFragment, also from widget.approvalhistory.view.
  @Override
  public abstract void injectApprovalHistoryWidgetContainerFragment(ApprovalHistoryWidgetContainerFragment approvalHistoryWidgetContainerFragment);

  // Takes ApprovalsExpenseDescriptionFragment from approvals.activities.
  // ExpenseDescriptionFragment from expenses.activities has its own method, and neither fills the
  // other's members unless one extends the other.
  @Override
  public abstract void injectApprovalsExpenseDescriptionFragment(ApprovalsExpenseDescriptionFragment approvalsExpenseDescriptionFragment);

  // Takes ApprovalsExpenseDetailsFragment from approvals.activities, separate from
  // ExpenseDetailsFragment in expenses.activities.
  @Override
  public abstract void injectApprovalsExpenseDetailsFragment(ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment);

  // Takes ApprovalsExpenseEntryFragment from approvals.activities, separate from
  // ExpenseEntryFragment in expenses.activities.
  @Override
  public abstract void injectApprovalsExpenseEntryFragment(ApprovalsExpenseEntryFragment approvalsExpenseEntryFragment);

  // Takes ApprovalsExpensePhotoFragment from approvals.activities, separate from
  // ExpensePhotoFragment in expenses.activities.
  @Override
  public abstract void injectApprovalsExpensePhotoFragment(ApprovalsExpensePhotoFragment approvalsExpensePhotoFragment);

  // Takes ApprovalsFlatExpenseAmountFragment from approvals.activities, separate from
  // FlatExpenseAmountFragment in expenses.activities.
  @Override
  public abstract void injectApprovalsFlatExpenseAmountFragment(ApprovalsFlatExpenseAmountFragment approvalsFlatExpenseAmountFragment);

  // Takes ApprovalsFragment from approvals.activities.
  @Override
  public abstract void injectApprovalsFragment(ApprovalsFragment approvalsFragment);

  // Takes ApprovalsPunchTimesheetSummaryFragment from approvals.activities.
  @Override
  public abstract void injectApprovalsPunchTimesheetSummaryFragment(ApprovalsPunchTimesheetSummaryFragment approvalsPunchTimesheetSummaryFragment);

  // Takes ApprovalsRatedExpenseAmountFragment from approvals.activities, separate from
  // RatedExpenseAmountFragment in expenses.activities.
  @Override
  public abstract void injectApprovalsRatedExpenseAmountFragment(ApprovalsRatedExpenseAmountFragment approvalsRatedExpenseAmountFragment);

  // Takes ApprovalsTimeOffDetailsFragment from approvals.activities.
  @Override
  public abstract void injectApprovalsTimeOffDetailsFragment(ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment);

  // Takes ApprovalsTimesheetDayViewsFragment from approvals.activities, separate from
  // TimesheetDayViewsFragment in timesheet.activities.
  @Override
  public abstract void injectApprovalsTimesheetDayViewsFragment(ApprovalsTimesheetDayViewsFragment approvalsTimesheetDayViewsFragment);

  // Takes ApprovalsTimesheetDayViewsInOutFragment from approvals.activities, separate from
  // TimesheetDayViewsInOutFragment in timesheet.activities.
  @Override
  public abstract void injectApprovalsTimesheetDayViewsInOutFragment(ApprovalsTimesheetDayViewsInOutFragment approvalsTimesheetDayViewsInOutFragment);

  // Takes ApprovalsTimesheetProjectSummaryFragment from approvals.activities, separate from
  // TimesheetProjectSummaryFragment in timesheet.activities.
  @Override
  public abstract void injectApprovalsTimesheetProjectSummaryFragment(ApprovalsTimesheetProjectSummaryFragment approvalsTimesheetProjectSummaryFragment);

  // Takes ApprovalsTimesheetWeeklySummaryFragment from approvals.activities, separate from
  // WeeklySummaryFragment in timesheet.activities.
  @Override
  public abstract void injectApprovalsTimesheetWeeklySummaryFragment(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment);

  // Takes ApprovalsWidgetPlatformTimesheetFragment from approvals.activities, separate from
  // WidgetPlatformTimesheetFragment in widget.common.view.
  @Override
  public abstract void injectApprovalsWidgetPlatformTimesheetFragment(ApprovalsWidgetPlatformTimesheetFragment approvalsWidgetPlatformTimesheetFragment);

  // Takes AttestationWidgetContainerFragment from widget.attestation.view.
  @Override
  public abstract void injectAttestationWidgetContainerFragment(AttestationWidgetContainerFragment attestationWidgetContainerFragment);

  // Takes AutoCompletePlaceSearchFragment from widget.metadata.view.
  @Override
  public abstract void injectAutoCompletePlaceSearchFragment(AutoCompletePlaceSearchFragment autoCompletePlaceSearchFragment);

  // Takes BaseGenericRecyclerViewFragment from common. Any subclass that declares its own @Inject
  // members needs its own inject method for those members to be filled.
  @Override
  public abstract void injectBaseGenericRecyclerViewFragment(BaseGenericRecyclerViewFragment baseGenericRecyclerViewFragment);

  // Takes BillingSearchFragment from timesheet.activities.
  @Override
  public abstract void injectBillingSearchFragment(BillingSearchFragment billingSearchFragment);

  // Takes BillingSummaryOverviewFragment from widget.billingsummary.view.
  @Override
  public abstract void injectBillingSummaryOverviewFragment(BillingSummaryOverviewFragment billingSummaryOverviewFragment);

  // Takes BreakActionFragment from brarotec.activities.
  @Override
  public abstract void injectBreakActionFragment(BreakActionFragment breakActionFragment);

  // Takes BreakSelectionDialogFragment from breaks.view.
  @Override
  public abstract void injectBreakSelectionDialogFragment(BreakSelectionDialogFragment breakSelectionDialogFragment);

  // Takes BucketClientSelectionFragment from widget.metadata.view.
  @Override
  public abstract void injectBucketClientSelectionFragment(BucketClientSelectionFragment bucketClientSelectionFragment);

  // Takes ClockInActionFragment from brarotec.activities.
  @Override
  public abstract void injectClockInActionFragment(ClockInActionFragment clockInActionFragment);

  // Takes ClockOutActionFragment from brarotec.activities.
  @Override
  public abstract void injectClockOutActionFragment(ClockOutActionFragment clockOutActionFragment);

  // Takes CreateBookmarkFragment from brarotec.activities.
  @Override
  public abstract void injectCreateBookmarkFragment(CreateBookmarkFragment createBookmarkFragment);

  // Takes CreatePunchCardFragment from brarotec.activities.
  @Override
  public abstract void injectCreatePunchCardFragment(CreatePunchCardFragment createPunchCardFragment);

  // Takes CrewAddBraroTecFragment from galralia.brarotec.view, not from the top-level brarotec
  // packages.
  @Override
  public abstract void injectCrewAddBraroTecFragment(CrewAddBraroTecFragment crewAddBraroTecFragment);

  // Takes CrewCopyBaseFragment from galralia.view. Passing a subclass instance fills only the
  // members declared on CrewCopyBaseFragment and its superclasses.
  @Override
  public abstract void injectCrewCopyBaseFragment(CrewCopyBaseFragment crewCopyBaseFragment);

  // Takes CrewCopyFragment from galralia.view.
  @Override
  public abstract void injectCrewCopyFragment(CrewCopyFragment crewCopyFragment);

  // Takes CrewCopyFromUserFragment from galralia.view.
  @Override
  public abstract void injectCrewCopyFromUserFragment(CrewCopyFromUserFragment crewCopyFromUserFragment);

  // Takes CrewCopyOptionsFragment from galralia.view.
  @Override
  public abstract void injectCrewCopyOptionsFragment(CrewCopyOptionsFragment crewCopyOptionsFragment);

  // Takes CrewInOutAddTimeEntryFragment from galralia.inout.view, separate from
  // InOutAddTimeEntryFragment in widget.inout.view.
  @Override
  public abstract void injectCrewInOutAddTimeEntryFragment(CrewInOutAddTimeEntryFragment crewInOutAddTimeEntryFragment);

  // Takes CrewInOutContainerFragment from galralia.inout.view, separate from
  // InOutContainerFragment in widget.inout.view.
  @Override
  public abstract void injectCrewInOutContainerFragment(CrewInOutContainerFragment crewInOutContainerFragment);

  // Takes CrewInOutTimeEntryDetailsFragment from galralia.inout.view.
  @Override
  public abstract void injectCrewInOutTimeEntryDetailsFragment(CrewInOutTimeEntryDetailsFragment crewInOutTimeEntryDetailsFragment);

  // Takes CrewManageTeamFragment from galralia.view.
  @Override
  public abstract void injectCrewManageTeamFragment(CrewManageTeamFragment crewManageTeamFragment);

  // Takes CrewMassTimesheetFragment from galralia.view.
  @Override
  public abstract void injectCrewMassTimesheetFragment(CrewMassTimesheetFragment crewMassTimesheetFragment);

  // Takes CrewSubmitFragment from galralia.view.
  @Override
  public abstract void injectCrewSubmitFragment(CrewSubmitFragment crewSubmitFragment);

  // Takes MineTecDistributionAddTimeEntryFragment from galralia.timedistribution.view, separate
  // from TimeDistributionAddTimeEntryFragment in widget.timedistribution.view.
  @Override
  public abstract void injectMineTecDistributionAddTimeEntryFragment(MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment);

  // Takes MineTecDistributionContainerFragment from galralia.timedistribution.view.
  @Override
  public abstract void injectMineTecDistributionContainerFragment(MineTecDistributionContainerFragment mineTecDistributionContainerFragment);

  // Takes MineTecDistributionTimeEntryDetailsFragment from galralia.timedistribution.view.
  @Override
  public abstract void injectMineTecDistributionTimeEntryDetailsFragment(MineTecDistributionTimeEntryDetailsFragment mineTecDistributionTimeEntryDetailsFragment);

  // Takes MineTecEntryWidgetBaseFragment from galralia.view. A subclass instance passed here has
  // only base-level members filled.
  @Override
  public abstract void injectMineTecEntryWidgetBaseFragment(MineTecEntryWidgetBaseFragment mineTecEntryWidgetBaseFragment);

  // Takes MineTecPunchContainerFragment from galralia.brarotec.view.
  @Override
  public abstract void injectMineTecPunchContainerFragment(MineTecPunchContainerFragment mineTecPunchContainerFragment);

  // Takes MineTecPunchDetailsFragment from galralia.brarotec.view.
  @Override
  public abstract void injectMineTecPunchDetailsFragment(MineTecPunchDetailsFragment mineTecPunchDetailsFragment);

  // Takes MineTecPunchValidationFragment from galralia.brarotec.view.
  @Override
  public abstract void injectMineTecPunchValidationFragment(MineTecPunchValidationFragment mineTecPunchValidationFragment);

  // Takes GalraLiaContainerFragment from galralia.view.
  @Override
  public abstract void injectGalraLiaContainerFragment(GalraLiaContainerFragment galraLiaContainerFragment);

  // Takes GalraLiaFragment from galralia.view.
  @Override
  public abstract void injectGalraLiaFragment(GalraLiaFragment galraLiaFragment);

  // Takes MiviRexDayOverviewFragment from widget.mivirex.view.
  @Override
  public abstract void injectMiviRexDayOverviewFragment(MiviRexDayOverviewFragment miviRexDayOverviewFragment);

  // Takes MiviRexWidgetContainerFragment from widget.mivirex.view.
  @Override
  public abstract void injectMiviRexWidgetContainerFragment(MiviRexWidgetContainerFragment miviRexWidgetContainerFragment);

  // Takes DashboardFragment from dashboard.view.
  @Override
  public abstract void injectDashboardFragment(DashboardFragment dashboardFragment);

  // Takes DashboardPreviousApprovalsFragment from dashboard.view. It is a different class from
  // PreviousApprovalsFragment in approvals.activities, which has its own method further down.
  @Override
  public abstract void injectDashboardPreviousApprovalsFragment(DashboardPreviousApprovalsFragment dashboardPreviousApprovalsFragment);

  // Takes DayBraroTecViolationFragment from brarotec.activities.
  @Override
  public abstract void injectDayBraroTecViolationFragment(DayBraroTecViolationFragment dayBraroTecViolationFragment);

  // Takes ErrorInformationFragment from error.view.
  @Override
  public abstract void injectErrorInformationFragment(ErrorInformationFragment errorInformationFragment);

  // Takes ExpenseCustomDropDownUdfFragment from expenses.activities. The timesheet and time-off
  // drop-down fragments each have their own method.
  @Override
  public abstract void injectExpenseCustomDropDownUdfFragment(ExpenseCustomDropDownUdfFragment expenseCustomDropDownUdfFragment);

  // Takes ExpenseDescriptionFragment from expenses.activities.
  @Override
  public abstract void injectExpenseDescriptionFragment(ExpenseDescriptionFragment expenseDescriptionFragment);

  // Takes ExpenseDetailsFragment from expenses.activities.
  @Override
  public abstract void injectExpenseDetailsFragment(ExpenseDetailsFragment expenseDetailsFragment);

  // Takes ExpenseEntryFragment from expenses.activities.
  @Override
  public abstract void injectExpenseEntryFragment(ExpenseEntryFragment expenseEntryFragment);

  // Takes ExpensePhotoFragment from expenses.activities.
  @Override
  public abstract void injectExpensePhotoFragment(ExpensePhotoFragment expensePhotoFragment);

  // Takes ExpenseSelectClientFragment from expenses.activities, separate from SelectClientFragment
  // in client.view.
  @Override
  public abstract void injectExpenseSelectClientFragment(ExpenseSelectClientFragment expenseSelectClientFragment);

  // Takes ExpenseSelectProjectFragment from expenses.activities, separate from
  // SelectProjectFragment in client.view.
  @Override
  public abstract void injectExpenseSelectProjectFragment(ExpenseSelectProjectFragment expenseSelectProjectFragment);

  // Takes ExpenseSelectTaskFragment from expenses.activities, separate from SelectTaskFragment in
  // client.view.
  @Override
  public abstract void injectExpenseSelectTaskFragment(ExpenseSelectTaskFragment expenseSelectTaskFragment);

  // Takes ExpenseTypeSearchFragment from expenses.activities.
  @Override
  public abstract void injectExpenseTypeSearchFragment(ExpenseTypeSearchFragment expenseTypeSearchFragment);

  // Takes ExpensesFragment from expenses.activities.
  @Override
  public abstract void injectExpensesFragment(ExpensesFragment expensesFragment);

  // Takes ExpensesPendingApprovalsFragment, which is imported from approvals.activities, not
  // expenses.activities.
  @Override
  public abstract void injectExpensesPendingApprovalsFragment(ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment);

  // Takes ExpensesPreviousApprovalsFragment, also imported from approvals.activities.
  @Override
  public abstract void injectExpensesPreviousApprovalsFragment(ExpensesPreviousApprovalsFragment expensesPreviousApprovalsFragment);

  // Takes ExpensesheetResubmitCommentsFragment from expenses.activities. The timesheet, time-off
  // and overtime resubmit-comments fragments have their own methods.
  @Override
  public abstract void injectExpensesheetResubmitCommentsFragment(ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment);

  // Takes ExtAddTimesheetEntryFragment from timesheet.activities.
  @Override
  public abstract void injectExtAddTimesheetEntryFragment(ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment);

  // Takes ExtendedInOutTimePunchesCommentsEntryFragment from timesheet.activities.
  @Override
  public abstract void injectExtendedInOutTimePunchesCommentsEntryFragment(ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment);

  // Takes FlatExpenseAmountFragment from expenses.activities.
  @Override
  public abstract void injectFlatExpenseAmountFragment(FlatExpenseAmountFragment flatExpenseAmountFragment);

  // Takes GlobalSearchFragment from common.ui, separate from WBSGlobalSearchFragment in
  // widget.metadata.view.
  @Override
  public abstract void injectGlobalSearchFragment(GlobalSearchFragment globalSearchFragment);

  // Takes InOutAddTimeEntryFragment from widget.inout.view.
  @Override
  public abstract void injectInOutAddTimeEntryFragment(InOutAddTimeEntryFragment inOutAddTimeEntryFragment);

  // Takes InOutContainerFragment from widget.inout.view.
  @Override
  public abstract void injectInOutContainerFragment(InOutContainerFragment inOutContainerFragment);

  // Takes InOutDayOverviewFragment from widget.inout.view.
  @Override
  public abstract void injectInOutDayOverviewFragment(InOutDayOverviewFragment inOutDayOverviewFragment);

  // Takes InOutFragment, which comes from timesheet.activities, unlike the neighbouring InOut
  // types from widget.inout.view.
  @Override
  public abstract void injectInOutFragment(InOutFragment inOutFragment);

  // Takes InOutTimeEntryDetailsFragment from widget.inout.view.
  @Override
  public abstract void injectInOutTimeEntryDetailsFragment(InOutTimeEntryDetailsFragment inOutTimeEntryDetailsFragment);

  // Takes InOutTimeOffCustomDropDownUdfFragment from timesheet.activities.
  @Override
  public abstract void injectInOutTimeOffCustomDropDownUdfFragment(InOutTimeOffCustomDropDownUdfFragment inOutTimeOffCustomDropDownUdfFragment);

  // Takes LastPunchBannerFragment from brarotec.activities.
  @Override
  public abstract void injectLastPunchBannerFragment(LastPunchBannerFragment lastPunchBannerFragment);

  // Takes ListWithSearchFragment from customviews.
  @Override
  public abstract void injectListWithSearchFragment(ListWithSearchFragment listWithSearchFragment);

  // Takes MetadataListFragment from widget.metadata.view.
  @Override
  public abstract void injectMetadataListFragment(MetadataListFragment metadataListFragment);

  // Takes ModificationHistoryDetailsFragment, which is imported from widget.approvalhistory.view
  // and not from widget.modificationhistory.view.
  @Override
  public abstract void injectModificationHistoryDetailsFragment(ModificationHistoryDetailsFragment modificationHistoryDetailsFragment);

  // Takes ModificationHistoryWidgetContainerFragment, which does come from
  // widget.modificationhistory.view.
  @Override
  public abstract void injectModificationHistoryWidgetContainerFragment(ModificationHistoryWidgetContainerFragment modificationHistoryWidgetContainerFragment);

  // Takes MultidayTimeOffDropDownUdfFragment from timeoff.activities.
  @Override
  public abstract void injectMultidayTimeOffDropDownUdfFragment(MultidayTimeOffDropDownUdfFragment multidayTimeOffDropDownUdfFragment);

  // Takes MultidayTimeoffFragment from timeoff.activities.
  @Override
  public abstract void injectMultidayTimeoffFragment(MultidayTimeoffFragment multidayTimeoffFragment);

  // Takes MultidayTimeoffResubmitCommentsFragment from timeoff.activities.
  @Override
  public abstract void injectMultidayTimeoffResubmitCommentsFragment(MultidayTimeoffResubmitCommentsFragment multidayTimeoffResubmitCommentsFragment);

  // Takes NewExpenseSheetFragment from expenses.activities.
  @Override
  public abstract void injectNewExpenseSheetFragment(NewExpenseSheetFragment newExpenseSheetFragment);

  // Takes OEFListFragment from timesheet.activities, separate from OEFTagsFragment in
  // widget.metadata.view.
  @Override
  public abstract void injectOEFListFragment(OEFListFragment oEFListFragment);

  // Takes OEFTagsFragment from widget.metadata.view.
  @Override
  public abstract void injectOEFTagsFragment(OEFTagsFragment oEFTagsFragment);

  // Takes ObjectExtensionFieldFragment from timesheet.activities.
  @Override
  public abstract void injectObjectExtensionFieldFragment(ObjectExtensionFieldFragment objectExtensionFieldFragment);

  // Takes ObjectExtensionTagSelectionFragment from objectextension.ui.
  @Override
  public abstract void injectObjectExtensionTagSelectionFragment(ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment);

  // Takes OvertimeRequestAddEditEntryDetailsFragment from workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestAddEditEntryDetailsFragment(OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment);

  // Takes OvertimeRequestEntryApprovalHistoryFragment from workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestEntryApprovalHistoryFragment(OvertimeRequestEntryApprovalHistoryFragment overtimeRequestEntryApprovalHistoryFragment);

  // Takes OvertimeRequestEntryDetailsFragment from workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestEntryDetailsFragment(OvertimeRequestEntryDetailsFragment overtimeRequestEntryDetailsFragment);

  // Takes OvertimeRequestReSubmitCommentsFragment from workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestReSubmitCommentsFragment(OvertimeRequestReSubmitCommentsFragment overtimeRequestReSubmitCommentsFragment);

  // Takes OvertimeRequestsFragment from workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestsFragment(OvertimeRequestsFragment overtimeRequestsFragment);

  // Takes OvertimeRequestsTeamApprovalsListFragment from approvals.activities.
  @Override
  public abstract void injectOvertimeRequestsTeamApprovalsListFragment(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment);

  // Takes OvertimeRequestsUsersListFragment from approvals.activities.
  @Override
  public abstract void injectOvertimeRequestsUsersListFragment(OvertimeRequestsUsersListFragment overtimeRequestsUsersListFragment);

  // Takes OvertimeRequestsWidgetContainerFragment from widget.workauthorization.view, not
  // workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestsWidgetContainerFragment(OvertimeRequestsWidgetContainerFragment overtimeRequestsWidgetContainerFragment);

  // Takes OvertimeRequestsWidgetListFragment from widget.workauthorization.view.
  @Override
  public abstract void injectOvertimeRequestsWidgetListFragment(OvertimeRequestsWidgetListFragment overtimeRequestsWidgetListFragment);

  // Two overloads share this name, and the parameter type is what tells them apart. This one takes
  // the imported com.ixranix.pay.view.PayWidgetBaseFragment. The compiler picks the
  // overload from the caller's static type, so the caller must hold the reference as one of the
  // two classes exactly. A reference typed only as a common supertype matches neither overload and
  // does not compile. Each overload fills just the members of its own class and that class's
  // superclasses.
  @Override
  public abstract void injectPayWidgetBaseFragment(PayWidgetBaseFragment payWidgetBaseFragment);

  // This overload takes com.ixranix.widget.pay.view.PayWidgetBaseFragment, so it has to
  // stay fully qualified. The import above already binds the simple name PayWidgetBaseFragment to
  // the other package. Shortening this parameter would give two methods with identical signatures,
  // which does not compile. Renaming or moving either class means checking that both overloads
  // still differ by parameter type.
  @Override
  public abstract void injectPayWidgetBaseFragment(com.ixranix.widget.pay.view.PayWidgetBaseFragment payWidgetBaseFragment);

  // Takes PayWidgetContainerFragment from widget.pay.view. That is the package of the fully
  // qualified PayWidgetBaseFragment overload, not of the imported one.
  @Override
  public abstract void injectPayWidgetContainerFragment(PayWidgetContainerFragment payWidgetContainerFragment);

  // Takes PendingApprovalsFragment from approvals.activities.
  @Override
  public abstract void injectPendingApprovalsFragment(PendingApprovalsFragment pendingApprovalsFragment);

  // Takes PendingTimeoffApprovalsFragment from approvals.activities.
  @Override
  public abstract void injectPendingTimeoffApprovalsFragment(PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment);

  // Takes PreviousApprovalsFragment from approvals.activities, not
  // DashboardPreviousApprovalsFragment.
  @Override
  public abstract void injectPreviousApprovalsFragment(PreviousApprovalsFragment previousApprovalsFragment);

  // Takes PreviousTimeoffApprovalsFragment from approvals.activities.
  @Override
  public abstract void injectPreviousTimeoffApprovalsFragment(PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment);

  // Takes ProjectClientSearchFragment from timesheet.activities.
  @Override
  public abstract void injectProjectClientSearchFragment(ProjectClientSearchFragment projectClientSearchFragment);

  // Takes ProjectSearchFragment from timesheet.activities, separate from SelectProjectFragment and
  // ExpenseSelectProjectFragment.
  @Override
  public abstract void injectProjectSearchFragment(ProjectSearchFragment projectSearchFragment);

  // Takes ProjectTaskCommentsEntryFragment from timesheet.activities.
  @Override
  public abstract void injectProjectTaskCommentsEntryFragment(ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment);

  // Takes ProjectTaskCustomDropDownUdfFragment from timesheet.activities.
  @Override
  public abstract void injectProjectTaskCustomDropDownUdfFragment(ProjectTaskCustomDropDownUdfFragment projectTaskCustomDropDownUdfFragment);

  // Takes ProjectTaskRowCustomDropDownUdfFragment from timesheet.activities, a distinct type from
  // the one taken just above.
  @Override
  public abstract void injectProjectTaskRowCustomDropDownUdfFragment(ProjectTaskRowCustomDropDownUdfFragment projectTaskRowCustomDropDownUdfFragment);

  // Takes PunchActionBaseFragment from brarotec.activities. A subclass instance passed here gets
  // only the members declared on this base type and above.
  @Override
  public abstract void injectPunchActionBaseFragment(PunchActionBaseFragment punchActionBaseFragment);

  // Takes PunchActionsContainerFragment from brarotec.activities.
  @Override
  public abstract void injectPunchActionsContainerFragment(PunchActionsContainerFragment punchActionsContainerFragment);

  // Takes PunchAndTimesheetViolationFragment from brarotec.activities.
  @Override
  public abstract void injectPunchAndTimesheetViolationFragment(PunchAndTimesheetViolationFragment punchAndTimesheetViolationFragment);

  // Takes PunchConfirmationDialog from brarotec.activities. Its name lacks the Fragment suffix,
  // but it is injected through this fragment component.
  @Override
  public abstract void injectPunchConfirmationDialog(PunchConfirmationDialog punchConfirmationDialog);

  // Takes PunchMainFragment from brarotec.activities.
  @Override
  public abstract void injectPunchMainFragment(PunchMainFragment punchMainFragment);

  // Takes PunchMapFragment from common.ui.
  @Override
  public abstract void injectPunchMapFragment(PunchMapFragment punchMapFragment);

  // Takes RatedExpenseAmountFragment from expenses.activities.
  @Override
  public abstract void injectRatedExpenseAmountFragment(RatedExpenseAmountFragment ratedExpenseAmountFragment);

  // Takes RejectCommentsFragment from approvals.activities.
  @Override
  public abstract void injectRejectCommentsFragment(RejectCommentsFragment rejectCommentsFragment);

  // IxnerexBaseFragment has no import, so it resolves within com.ixranix. As a base-type
  // parameter, it receives only members declared on this class and above. Subclasses that add
  // @Inject members need their own method for those members to be filled.
  @Override
  public abstract void injectIxnerexBaseFragment(IxnerexBaseFragment ixnerexBaseFragment);

  // Takes SelectActivityFragment from activities.view.
  @Override
  public abstract void injectSelectActivityFragment(SelectActivityFragment selectActivityFragment);

  // Takes SelectClientFragment from client.view.
  @Override
  public abstract void injectSelectClientFragment(SelectClientFragment selectClientFragment);

  // Takes SelectProjectFragment from client.view.
  @Override
  public abstract void injectSelectProjectFragment(SelectProjectFragment selectProjectFragment);

  // Takes SelectTaskFragment from client.view.
  @Override
  public abstract void injectSelectTaskFragment(SelectTaskFragment selectTaskFragment);

  // Takes SettingsFragment from settings.activities.
  @Override
  public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

  // Takes ShiftsFragment from evtemex.activities.
  @Override
  public abstract void injectShiftsFragment(ShiftsFragment shiftsFragment);

  // Takes ShiftsWeeklySummaryFragment from evtemex.activities, separate from WeeklySummaryFragment
  // in timesheet.activities.
  @Override
  public abstract void injectShiftsWeeklySummaryFragment(ShiftsWeeklySummaryFragment shiftsWeeklySummaryFragment);

  // Takes TaskSearchFragment from timesheet.activities.
  @Override
  public abstract void injectTaskSearchFragment(TaskSearchFragment taskSearchFragment);

  // Takes TeamTimeOverviewListFragment from newteamtime.activities.
  @Override
  public abstract void injectTeamTimeOverviewListFragment(TeamTimeOverviewListFragment teamTimeOverviewListFragment);

  // Takes TimeDistributionAddTimeEntryFragment from widget.timedistribution.view.
  @Override
  public abstract void injectTimeDistributionAddTimeEntryFragment(TimeDistributionAddTimeEntryFragment timeDistributionAddTimeEntryFragment);

  // Takes TimeDistributionContainerFragment from widget.timedistribution.view.
  @Override
  public abstract void injectTimeDistributionContainerFragment(TimeDistributionContainerFragment timeDistributionContainerFragment);

  // Takes TimeDistributionDayOverviewFragment from widget.timedistribution.view.
  @Override
  public abstract void injectTimeDistributionDayOverviewFragment(TimeDistributionDayOverviewFragment timeDistributionDayOverviewFragment);

  // Takes TimeDistributionTimeEntryDetailsFragment from widget.timedistribution.view.
  @Override
  public abstract void injectTimeDistributionTimeEntryDetailsFragment(TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment);

  // Takes TimeEntryBaseFragment from widget.common.view. Only the members of this type and its
  // superclasses are filled, whatever runtime subclass is passed.
  @Override
  public abstract void injectTimeEntryBaseFragment(TimeEntryBaseFragment timeEntryBaseFragment);

  // Takes TimeEntryCommentsFragment from widget.common.view.
  @Override
  public abstract void injectTimeEntryCommentsFragment(TimeEntryCommentsFragment timeEntryCommentsFragment);

  // Takes TimeEntryCustomDropDownUdfFragment from timesheet.activities.
  @Override
  public abstract void injectTimeEntryCustomDropDownUdfFragment(TimeEntryCustomDropDownUdfFragment timeEntryCustomDropDownUdfFragment);

  // Takes TimeEntryDetailsBaseFragment from widget.common.view. As with the other base types here,
  // subclass-declared members stay unset through this method.
  @Override
  public abstract void injectTimeEntryDetailsBaseFragment(TimeEntryDetailsBaseFragment timeEntryDetailsBaseFragment);

  // Takes TimeOffCustomDropDownUdfFragment, which is imported from timesheet.activities and not
  // from timeoff.activities.
  @Override
  public abstract void injectTimeOffCustomDropDownUdfFragment(TimeOffCustomDropDownUdfFragment timeOffCustomDropDownUdfFragment);

  // Takes TimeOffFragment from timeoff.activities.
  @Override
  public abstract void injectTimeOffFragment(TimeOffFragment timeOffFragment);

  // Takes TimeOffInLieuContainerFragment from widget.timeoffinlieu.view.
  @Override
  public abstract void injectTimeOffInLieuContainerFragment(TimeOffInLieuContainerFragment timeOffInLieuContainerFragment);

  // Takes TimeOffInLieuDetailsFragment from widget.timeoffinlieu.view.
  @Override
  public abstract void injectTimeOffInLieuDetailsFragment(TimeOffInLieuDetailsFragment timeOffInLieuDetailsFragment);

  // Takes TimeOffTypesDialogFragment from timeoff.activities.
  @Override
  public abstract void injectTimeOffTypesDialogFragment(TimeOffTypesDialogFragment timeOffTypesDialogFragment);

  // Takes BraroTecCustomDropDownUdfFragment, which is imported from timesheet.activities and not
  // from brarotec.activities.
  @Override
  public abstract void injectBraroTecCustomDropDownUdfFragment(BraroTecCustomDropDownUdfFragment braroTecCustomDropDownUdfFragment);

  // Takes BraroTecTimesheetDailyDetailsFragment from brarotec.activities.
  @Override
  public abstract void injectBraroTecTimesheetDailyDetailsFragment(BraroTecTimesheetDailyDetailsFragment braroTecTimesheetDailyDetailsFragment);

  // Takes BraroTecTimesheetFragment from brarotec.activities.
  @Override
  public abstract void injectBraroTecTimesheetFragment(BraroTecTimesheetFragment braroTecTimesheetFragment);

  // Takes BraroTecTimesheetSummaryFragment from brarotec.activities.
  @Override
  public abstract void injectBraroTecTimesheetSummaryFragment(BraroTecTimesheetSummaryFragment braroTecTimesheetSummaryFragment);

  // Takes BraroTecTimesheetViolationBaseFragment from brarotec.activities. The concrete
  // BraroTecTimesheetViolationFragment has its own method right below.
  @Override
  public abstract void injectBraroTecTimesheetViolationBaseFragment(BraroTecTimesheetViolationBaseFragment braroTecTimesheetViolationBaseFragment);

  // Takes BraroTecTimesheetViolationFragment from brarotec.activities.
  @Override
  public abstract void injectBraroTecTimesheetViolationFragment(BraroTecTimesheetViolationFragment braroTecTimesheetViolationFragment);

  // Takes BraroTecViolationFragment from brarotec.activities.
  @Override
  public abstract void injectBraroTecViolationFragment(BraroTecViolationFragment braroTecViolationFragment);

  // Takes BraroTecWidgetAddPunchFragment from widget.brarotec.view.
  @Override
  public abstract void injectBraroTecWidgetAddPunchFragment(BraroTecWidgetAddPunchFragment braroTecWidgetAddPunchFragment);

  // Takes BraroTecWidgetContainerFragment from widget.brarotec.view.
  @Override
  public abstract void injectBraroTecWidgetContainerFragment(BraroTecWidgetContainerFragment braroTecWidgetContainerFragment);

  // Takes BraroTecWidgetDayOverviewFragment from widget.brarotec.view.
  @Override
  public abstract void injectBraroTecWidgetDayOverviewFragment(BraroTecWidgetDayOverviewFragment braroTecWidgetDayOverviewFragment);

  // Takes BraroTecWidgetPunchBaseFragment from widget.brarotec.view. Passing a subclass instance
  // fills only base-level members.
  @Override
  public abstract void injectBraroTecWidgetPunchBaseFragment(BraroTecWidgetPunchBaseFragment braroTecWidgetPunchBaseFragment);

  // Takes BraroTecWidgetPunchDetailsFragment from widget.brarotec.view.
  @Override
  public abstract void injectBraroTecWidgetPunchDetailsFragment(BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment);

  // Takes BraroTecWidgetTimelineFragment from widget.brarotec.view.
  @Override
  public abstract void injectBraroTecWidgetTimelineFragment(BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment);

  // Takes TimeSummaryOverviewFragment from widget.timesummary.view.
  @Override
  public abstract void injectTimeSummaryOverviewFragment(TimeSummaryOverviewFragment timeSummaryOverviewFragment);

  // Takes TimeSummaryWidgetContainerFragment from widget.timesummary.view.
  @Override
  public abstract void injectTimeSummaryWidgetContainerFragment(TimeSummaryWidgetContainerFragment timeSummaryWidgetContainerFragment);

  // Takes TimeZonesFragment from brarotec.activities.
  @Override
  public abstract void injectTimeZonesFragment(TimeZonesFragment timeZonesFragment);

  // Takes TimeoffCommentsEntryFragment from timesheet.activities.
  @Override
  public abstract void injectTimeoffCommentsEntryFragment(TimeoffCommentsEntryFragment timeoffCommentsEntryFragment);

  // Takes TimesheetActivityFragment from widget.metadata.view.
  @Override
  public abstract void injectTimesheetActivityFragment(TimesheetActivityFragment timesheetActivityFragment);

  // Takes TimesheetBillingRateFragment from widget.metadata.view.
  @Override
  public abstract void injectTimesheetBillingRateFragment(TimesheetBillingRateFragment timesheetBillingRateFragment);

  // Takes TimesheetBreakDialogFragment from widget.metadata.view, separate from
  // BreakSelectionDialogFragment in breaks.view.
  @Override
  public abstract void injectTimesheetBreakDialogFragment(TimesheetBreakDialogFragment timesheetBreakDialogFragment);

  // Takes TimesheetCommentsFragment, which is imported from brarotec.activities and not from
  // timesheet.activities.
  @Override
  public abstract void injectTimesheetCommentsFragment(TimesheetCommentsFragment timesheetCommentsFragment);

  // Takes TimesheetCustomDropDownUdfFragment from timesheet.activities.
  @Override
  public abstract void injectTimesheetCustomDropDownUdfFragment(TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUdfFragment);

  // Takes TimesheetDCAAComentsFragment from timesheet.activities. The spelling in the method name
  // has to match the supertype declaration for @Override to compile.
  @Override
  public abstract void injectTimesheetDCAAComentsFragment(TimesheetDCAAComentsFragment timesheetDCAAComentsFragment);

  // Takes TimesheetDayViewsFragment from timesheet.activities.
  @Override
  public abstract void injectTimesheetDayViewsFragment(TimesheetDayViewsFragment timesheetDayViewsFragment);

  // Takes TimesheetDayViewsInOutFragment from timesheet.activities.
  @Override
  public abstract void injectTimesheetDayViewsInOutFragment(TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment);

  // Takes TimesheetFieldsOverviewFragment from widget.timesheetfields.view.
  @Override
  public abstract void injectTimesheetFieldsOverviewFragment(TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment);

  // Takes TimesheetFieldsWidgetContainerFragment from widget.timesheetfields.view.
  @Override
  public abstract void injectTimesheetFieldsWidgetContainerFragment(TimesheetFieldsWidgetContainerFragment timesheetFieldsWidgetContainerFragment);

  // Takes TimesheetHistoryWidgetContainerFragment from widget.common.view.
  @Override
  public abstract void injectTimesheetHistoryWidgetContainerFragment(TimesheetHistoryWidgetContainerFragment timesheetHistoryWidgetContainerFragment);

  // Takes TimesheetPeriodSelectionDialogFragment from widget.common.view.
  @Override
  public abstract void injectTimesheetPeriodSelectionDialogFragment(TimesheetPeriodSelectionDialogFragment timesheetPeriodSelectionDialogFragment);

  // Takes TimesheetPopulationScriptsFragment from widget.common.view.
  @Override
  public abstract void injectTimesheetPopulationScriptsFragment(TimesheetPopulationScriptsFragment timesheetPopulationScriptsFragment);

  // Takes TimesheetProjectSummaryFragment from timesheet.activities.
  @Override
  public abstract void injectTimesheetProjectSummaryFragment(TimesheetProjectSummaryFragment timesheetProjectSummaryFragment);

  // Takes TimesheetResubmitCommentsFragment from timesheet.activities.
  @Override
  public abstract void injectTimesheetResubmitCommentsFragment(TimesheetResubmitCommentsFragment timesheetResubmitCommentsFragment);

  // Takes TimesheetsFragment from timesheet.activities.
  @Override
  public abstract void injectTimesheetsFragment(TimesheetsFragment timesheetsFragment);

  // Takes TouchIdAuthenticationDialogFragment from touchId.
  @Override
  public abstract void injectTouchIdAuthenticationDialogFragment(TouchIdAuthenticationDialogFragment touchIdAuthenticationDialogFragment);

  // Takes TransferActionFragment from brarotec.activities.
  @Override
  public abstract void injectTransferActionFragment(TransferActionFragment transferActionFragment);

  // Takes UserDetailsRecyclerViewFragment from dashboard.view.
  @Override
  public abstract void injectUserDetailsRecyclerViewFragment(UserDetailsRecyclerViewFragment userDetailsRecyclerViewFragment);

  // Takes VideoFragment from demo.activity.
  @Override
  public abstract void injectVideoFragment(VideoFragment videoFragment);

  // Takes ViolationFragment from brarotec.activities.
  @Override
  public abstract void injectViolationFragment(ViolationFragment violationFragment);

  // Takes WBSAdvancedSearchFilterOptionsFragment from widget.metadata.view.
  @Override
  public abstract void injectWBSAdvancedSearchFilterOptionsFragment(WBSAdvancedSearchFilterOptionsFragment wBSAdvancedSearchFilterOptionsFragment);

  // Takes WBSClientFragment from widget.metadata.view.
  @Override
  public abstract void injectWBSClientFragment(WBSClientFragment wBSClientFragment);

  // Takes WBSFavoritesFragment from widget.metadata.view.
  @Override
  public abstract void injectWBSFavoritesFragment(WBSFavoritesFragment wBSFavoritesFragment);

  // Takes WBSFilterOptionsListFragment from widget.metadata.view.
  @Override
  public abstract void injectWBSFilterOptionsListFragment(WBSFilterOptionsListFragment wBSFilterOptionsListFragment);

  // Takes WBSGlobalSearchFragment from widget.metadata.view.
  @Override
  public abstract void injectWBSGlobalSearchFragment(WBSGlobalSearchFragment wBSGlobalSearchFragment);

  // Takes WBSMetadataBaseFragment from widget.metadata.view. A subclass instance passed here has
  // only this type's members and those above it filled.
  @Override
  public abstract void injectWBSMetadataBaseFragment(WBSMetadataBaseFragment wBSMetadataBaseFragment);

  // Takes WBSMetadataSelectionFragment from widget.metadata.view.
  @Override
  public abstract void injectWBSMetadataSelectionFragment(WBSMetadataSelectionFragment wBSMetadataSelectionFragment);

  // Takes WBSTaskFragment from widget.metadata.view. It is listed among the supertypes by an
  // interface named WBSTaskFragmentComponent rather than an entry point or injector.
  @Override
  public abstract void injectWBSTaskFragment(WBSTaskFragment wBSTaskFragment);

  // Takes WaiverDialogFragment from brarotec.activities, separate from
  // WidgetPlatformWaiverDialogFragment in widget.validation.view.
  @Override
  public abstract void injectWaiverDialogFragment(WaiverDialogFragment waiverDialogFragment);

  // Takes WeeklySummaryFragment from timesheet.activities.
  @Override
  public abstract void injectWeeklySummaryFragment(WeeklySummaryFragment weeklySummaryFragment);

  // Takes WidgetPlatformCommentsFragment from widget.common.view.
  @Override
  public abstract void injectWidgetPlatformCommentsFragment(WidgetPlatformCommentsFragment widgetPlatformCommentsFragment);

  // Takes WidgetPlatformSummaryFragment from widget.common.view.
  @Override
  public abstract void injectWidgetPlatformSummaryFragment(WidgetPlatformSummaryFragment widgetPlatformSummaryFragment);

  // Takes WidgetPlatformBraroTecValidationFragment from widget.validation.view.
  @Override
  public abstract void injectWidgetPlatformBraroTecValidationFragment(WidgetPlatformBraroTecValidationFragment widgetPlatformBraroTecValidationFragment);

  // Takes WidgetPlatformTimesheetFragment from widget.common.view.
  @Override
  public abstract void injectWidgetPlatformTimesheetFragment(WidgetPlatformTimesheetFragment widgetPlatformTimesheetFragment);

  // Takes WidgetPlatformTimesheetSummaryValidationFragment from widget.validation.view.
  @Override
  public abstract void injectWidgetPlatformTimesheetSummaryValidationFragment(WidgetPlatformTimesheetSummaryValidationFragment widgetPlatformTimesheetSummaryValidationFragment);

  // Takes WidgetPlatformValidationBaseFragment from widget.validation.view. The validation
  // subtypes that follow have their own methods, and this one fills only base-level members.
  @Override
  public abstract void injectWidgetPlatformValidationBaseFragment(WidgetPlatformValidationBaseFragment widgetPlatformValidationBaseFragment);

  // Takes WidgetPlatformValidationByDayFragment from widget.validation.view.
  @Override
  public abstract void injectWidgetPlatformValidationByDayFragment(WidgetPlatformValidationByDayFragment widgetPlatformValidationByDayFragment);

  // Takes WidgetPlatformValidationFragment from widget.validation.view.
  @Override
  public abstract void injectWidgetPlatformValidationFragment(WidgetPlatformValidationFragment widgetPlatformValidationFragment);

  // Takes WidgetPlatformWaiverDialogFragment from widget.validation.view. Calling any inject
  // method twice on one fragment assigns its fields again: @FragmentScoped bindings return the
  // same instance, while unscoped ones may return new objects.
  @Override
  public abstract void injectWidgetPlatformWaiverDialogFragment(WidgetPlatformWaiverDialogFragment widgetPlatformWaiverDialogFragment);

  // Adds nothing to FragmentComponentBuilder, which takes the Fragment and returns the built
  // component. @Subcomponent.Builder lets Dagger implement it. A component has to be built this
  // way before any inject method can run. Each build call yields a new component with its own set
  // of @FragmentScoped instances, so fragments injected through different builds do not share
  // them.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
