package com.ixranix;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixnerex.ngmobileservicelib.utils.NewLocationHelper;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.activities.view.SelectActivityFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment_MembersInjector;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment_MembersInjector;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment_MembersInjector;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.PreviousApprovalsFragment;
import com.ixranix.approvals.activities.PreviousApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.RejectCommentsFragment;
import com.ixranix.approvals.activities.RejectCommentsFragment_MembersInjector;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.brarotec.activities.AllPunchCardsFragment;
import com.ixranix.brarotec.activities.AllPunchCardsFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragment;
import com.ixranix.brarotec.activities.BraroTecViolationFragment;
import com.ixranix.brarotec.activities.BreakActionFragment;
import com.ixranix.brarotec.activities.BreakActionFragment_MembersInjector;
import com.ixranix.brarotec.activities.ClockInActionFragment;
import com.ixranix.brarotec.activities.ClockInActionFragment_MembersInjector;
import com.ixranix.brarotec.activities.ClockOutActionFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment_MembersInjector;
import com.ixranix.brarotec.activities.CreatePunchCardFragment;
import com.ixranix.brarotec.activities.CreatePunchCardFragment_MembersInjector;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment_MembersInjector;
import com.ixranix.brarotec.activities.LastPunchBannerFragment;
import com.ixranix.brarotec.activities.LastPunchBannerFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchActionBaseFragment;
import com.ixranix.brarotec.activities.PunchActionBaseFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchAndTimesheetViolationFragment;
import com.ixranix.brarotec.activities.PunchConfirmationDialog;
import com.ixranix.brarotec.activities.PunchConfirmationDialog_MembersInjector;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.brarotec.activities.PunchMainFragment_MembersInjector;
import com.ixranix.brarotec.activities.TimeZonesFragment;
import com.ixranix.brarotec.activities.TimeZonesFragment_MembersInjector;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment_MembersInjector;
import com.ixranix.brarotec.activities.TransferActionFragment;
import com.ixranix.brarotec.activities.ViolationFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.PunchCardUtil_Factory;
import com.ixranix.brarotec.util.PunchCardUtil_MembersInjector;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel_Factory;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel_MembersInjector;
import com.ixranix.breaks.view.BreakSelectionDialogFragment;
import com.ixranix.breaks.view.BreakSelectionDialogFragment_MembersInjector;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectClientFragment_MembersInjector;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectProjectFragment_MembersInjector;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.client.view.SelectTaskFragment_MembersInjector;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.common.BaseGenericRecyclerViewFragment_MembersInjector;
import com.ixranix.common.ui.GlobalSearchFragment;
import com.ixranix.common.ui.GlobalSearchFragment_MembersInjector;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.common.ui.PunchMapFragment_MembersInjector;
import com.ixranix.common.util.CustomClusterRendererUtil;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.common.viewmodel.GlobalSearchViewModel_Factory;
import com.ixranix.common.viewmodel.GlobalSearchViewModel_MembersInjector;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.util.DashboardUtil_Factory;
import com.ixranix.dashboard.util.DashboardUtil_MembersInjector;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.DashboardFragment_MembersInjector;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment_MembersInjector;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment_MembersInjector;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.dashboard.viewmodel.DashboardViewModel_Factory;
import com.ixranix.dashboard.viewmodel.DashboardViewModel_MembersInjector;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardActionObservable_Factory;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.demo.activity.VideoFragment;
import com.ixranix.demo.activity.VideoFragment_MembersInjector;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.SwipeToDeleteUtil;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.error.view.ErrorInformationFragment_MembersInjector;
import com.ixranix.evtemex.activities.ShiftsFragment;
import com.ixranix.evtemex.activities.ShiftsFragment_MembersInjector;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseDescriptionFragment;
import com.ixranix.expenses.activities.ExpenseDescriptionFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpensePhotoFragment;
import com.ixranix.expenses.activities.ExpensePhotoFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseSelectClientFragment;
import com.ixranix.expenses.activities.ExpenseSelectClientFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment;
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment;
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.ExpensesFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment_MembersInjector;
import com.ixranix.expenses.activities.FlatExpenseAmountFragment;
import com.ixranix.expenses.activities.FlatExpenseAmountFragment_MembersInjector;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragment_MembersInjector;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment_MembersInjector;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment_MembersInjector;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment_MembersInjector;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment_MembersInjector;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment_MembersInjector;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment_MembersInjector;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment_MembersInjector;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment_MembersInjector;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.CrewCopyBaseFragment;
import com.ixranix.galralia.view.CrewCopyBaseFragment_MembersInjector;
import com.ixranix.galralia.view.CrewCopyFragment;
import com.ixranix.galralia.view.CrewCopyFragment_MembersInjector;
import com.ixranix.galralia.view.CrewCopyFromUserFragment;
import com.ixranix.galralia.view.CrewCopyOptionsFragment;
import com.ixranix.galralia.view.CrewManageTeamFragment;
import com.ixranix.galralia.view.CrewManageTeamFragment_MembersInjector;
import com.ixranix.galralia.view.CrewMassTimesheetFragment;
import com.ixranix.galralia.view.CrewMassTimesheetFragment_MembersInjector;
import com.ixranix.galralia.view.CrewSubmitFragment;
import com.ixranix.galralia.view.CrewSubmitFragment_MembersInjector;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.galralia.view.GalraLiaContainerFragment_MembersInjector;
import com.ixranix.galralia.view.GalraLiaFragment;
import com.ixranix.galralia.view.GalraLiaFragment_MembersInjector;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment_MembersInjector;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment_MembersInjector;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil_Factory;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil_MembersInjector;
import com.ixranix.pay.view.PayWidgetBaseFragment;
import com.ixranix.pay.view.PayWidgetBaseFragment_MembersInjector;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.settings.activities.SettingsFragment_MembersInjector;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment_MembersInjector;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment_MembersInjector;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment_MembersInjector;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.activities.TimeOffFragment_MembersInjector;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment_MembersInjector;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timesheet.activities.ActivitySearchFragment;
import com.ixranix.timesheet.activities.ActivitySearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.BillingSearchFragment;
import com.ixranix.timesheet.activities.BillingSearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.InOutFragment_MembersInjector;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.OEFListFragment;
import com.ixranix.timesheet.activities.OEFListFragment_MembersInjector;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.TaskSearchFragment;
import com.ixranix.timesheet.activities.TaskSearchFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment_MembersInjector;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.timesheet.activities.WeeklySummaryFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment_MembersInjector;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.PendingStateUtil;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment_MembersInjector;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment_MembersInjector;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment_MembersInjector;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragment;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment_MembersInjector;
import com.ixranix.widget.common.view.MelroRoBaseFragment;
import com.ixranix.widget.common.view.MelroRoBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment_MembersInjector;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment_MembersInjector;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment_MembersInjector;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment_MembersInjector;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment_MembersInjector;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment_MembersInjector;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.view.InOutContainerFragment_MembersInjector;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment_MembersInjector;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.view.AllocationClientsFragment;
import com.ixranix.widget.metadata.view.AllocationClientsFragment_MembersInjector;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment_MembersInjector;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment_MembersInjector;
import com.ixranix.widget.metadata.view.MetadataListFragment;
import com.ixranix.widget.metadata.view.MetadataListFragment_MembersInjector;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.metadata.view.OEFTagsFragment_MembersInjector;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment_MembersInjector;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment_MembersInjector;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSClientFragment;
import com.ixranix.widget.metadata.view.WBSFavoritesFragment;
import com.ixranix.widget.metadata.view.WBSFilterOptionsListFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSTaskFragment;
import com.ixranix.widget.metadata.view.WBSTaskFragment_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment_MembersInjector;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.pay.view.PayWidgetContainerFragment;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment_MembersInjector;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment_MembersInjector;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment_MembersInjector;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment_MembersInjector;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment_MembersInjector;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment_MembersInjector;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment_MembersInjector;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import de.greenrobot.event.EventBus;


// Generated component for the fragment scope: injects fragment dependencies from the singleton
// and activity components.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Self-reference kept alongside the parent components so that code built from this component can
   * name it the same way it names its parents.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  // Accessible entry point for other components; the trailing int only distinguishes the signature.
  public DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentArg, int ignored) {
    // Only the three parent components are kept; the fragment argument is not stored by any field
    // of this class.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentArg);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentArg) {
    // The parent components are held for this component's whole lifetime, so a fragment component
    // keeps its activity and singleton components reachable while it is.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * The two PayWidgetBaseFragment overloads take two distinct classes with the same simple name
   * from different packages. Java picks the overload by the argument's static type, so this one
   * handles only the pay.view class.
   */
  @Override
  public void injectPayWidgetBaseFragment(
      PayWidgetBaseFragment payWidgetBaseFragment) {
    injectPayWidgetBaseFragment2(payWidgetBaseFragment);
  }

  /**
   * This overload takes the widget.pay.view class and goes to a separate helper, so the two
   * fragments never share an injection path.
   */
  @Override
  public void injectPayWidgetBaseFragment(
      com.ixranix.widget.pay.view.PayWidgetBaseFragment payWidgetBaseFragment) {
    injectPayWidgetBaseFragment3(payWidgetBaseFragment);
  }

  /**
   * Builds a new DashboardController on every call; only the helper comes from a provider. Callers
   * therefore never share a controller, only whatever that provider hands back.
   */
  private DashboardController dashboardController() {
    return new DashboardController((IDashboardHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideDashboardHelperProvider(singletonCImpl).get());
  }

  private DashboardUtil dashboardUtil() {
    // A new DashboardUtil is made on each call, and its members are filled in before it is
    // returned, so callers never see it half-injected.
    return injectDashboardUtil(DashboardUtil_Factory.newInstance());
  }

  private DashboardViewModel dashboardViewModel() {
    // Same pattern as dashboardUtil: a new instance per call, injected before it is returned.
    return injectDashboardViewModel(DashboardViewModel_Factory.newInstance());
  }

  private GlobalSearchViewModel globalSearchViewModel() {
    return injectGlobalSearchViewModel(GlobalSearchViewModel_Factory.newInstance());
  }

  /**
   * The return value may be ignored because injection changes the argument itself; the returned
   * object is the same instance that was passed in.
   */
  @CanIgnoreReturnValue
  private ActivitySearchFragment injectActivitySearchFragment2(ActivitySearchFragment instance) {
    ActivitySearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgileApprovalsTimeEntryFragment injectAgileApprovalsTimeEntryFragment2(
      AgileApprovalsTimeEntryFragment instance) {
    // Members are set in superclass-first order: the IxnerexBaseFragment member, then
    // MelroRoBaseFragment members, then this class's own. JSR-330 requires superclass
    // members to be injected before subclass members, and the same order is kept in every method
    // here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // WidgetPlatformUtil is created fresh for each injected fragment, unlike the provider-backed
    // values, so no state in it is shared between fragments.
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Each provider result is cast to the field type. A binding of the wrong type would fail here
    // with a ClassCastException at injection time rather than at compile time.
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getClientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This value comes from a direct method call rather than a provider, so whether fragments
    // share one instance is decided by that method alone.
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    // From here on, the members are specific to the approvals fragment and are set only after
    // every base-class member is in place.
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, (TimesheetValidationGroupByViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetValidationGroupByViewModelProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance, (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectTimeDistributionViewModel(instance, (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    AgileApprovalsTimeEntryFragment_MembersInjector.injectPayCodesObservable(instance, (PayCodesObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPayCodesObservableProvider(singletonCImpl).get());
    // A new ApprovalBottomSheet is made per injection, so each approvals fragment gets its own
    // sheet.
    AgileApprovalsTimeEntryFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgileInOutTimeEntryFragment injectAgileInOutTimeEntryFragment2(
      AgileInOutTimeEntryFragment instance) {
    // These ten base-class calls repeat those in the other MelroRoBaseFragment injectors. A
    // member added to the base class has to be added to all four methods.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getClientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    // The in/out members follow the base members. The InOutUtil here comes from the same provider
    // the approvals fragment uses.
    AgileInOutTimeEntryFragment_MembersInjector.injectInOutViewModel(instance, (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    AgileInOutTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgileTimeDistributionTimeEntryFragment injectAgileTimeDistributionTimeEntryFragment2(
      AgileTimeDistributionTimeEntryFragment instance) {
    // Same base sequence as the other time-entry fragments, followed by the two time-distribution
    // members.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getClientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    // The time-distribution view model and util come from the same providers the approvals
    // fragment uses.
    AgileTimeDistributionTimeEntryFragment_MembersInjector.injectTimeDistributionViewModel(instance, (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    AgileTimeDistributionTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance, (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Used when the instance is injected as MelroRoBaseFragment itself. It sets only the base
   * members, so a subclass's own fields stay unset if it is routed here.
   */
  @CanIgnoreReturnValue
  private MelroRoBaseFragment injectMelroRoBaseFragment2(
      MelroRoBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, (TimeEntriesStatusViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesStatusViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, (TimeEntriesApprovalSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, (ClientSideValidationObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getClientSideValidationObservableProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Every dependency here comes from the singleton component except the last one.
   */
  @CanIgnoreReturnValue
  private AllPunchCardsFragment injectAllPunchCardsFragment2(AllPunchCardsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    AllPunchCardsFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    // The event bus is taken from the singleton provider, so this fragment posts to and receives
    // from the same bus as every other holder of that binding.
    AllPunchCardsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    // SwipeToDeleteUtil is created per fragment and not shared.
    AllPunchCardsFragment_MembersInjector.injectSwipeToDeleteUtil(instance, new SwipeToDeleteUtil());
    AllPunchCardsFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    AllPunchCardsFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // This util is supplied by the activity component, so its lifetime and sharing follow the
    // activity rather than the application.
    AllPunchCardsFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  /**
  * Sets the base-fragment tracker first, then the time-off fields. This follows the class
  * hierarchy: superclass fields are filled before subclass fields. Keep that order when adding
  * injectors.
  */
  @CanIgnoreReturnValue
  private MultidayTimeoffFragment injectMultidayTimeoffFragment2(
      MultidayTimeoffFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MultidayTimeoffFragment_MembersInjector.injectObjMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    MultidayTimeoffFragment_MembersInjector.injectMultidayTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideMultidayTimeoffControllerProvider(singletonCImpl).get());
    MultidayTimeoffFragment_MembersInjector.injectTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffViewModelProvider(singletonCImpl).get());
    MultidayTimeoffFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    MultidayTimeoffFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // Built with `new` on every injection, so each fragment instance gets its own helper and
    // none is shared across fragments.
    MultidayTimeoffFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    // A fresh bottom sheet per injection, like the helper above. Two fragments never hold the
    // same sheet object.
    MultidayTimeoffFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    return instance;
  }

  /**
  * Unlike most methods here, this one sets no master tracker. Only the controller and the
  * config util are filled.
  */
  @CanIgnoreReturnValue
  private MultidayTimeoffResubmitCommentsFragment injectMultidayTimeoffResubmitCommentsFragment2(
      MultidayTimeoffResubmitCommentsFragment instance) {
    MultidayTimeoffResubmitCommentsFragment_MembersInjector.injectMultidayTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideMultidayTimeoffControllerProvider(singletonCImpl).get());
    MultidayTimeoffResubmitCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The expense util is created fresh, while the controller comes from the activity component
  * rather than the singleton one.
  */
  @CanIgnoreReturnValue
  private NewExpenseSheetFragment injectNewExpenseSheetFragment2(NewExpenseSheetFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    NewExpenseSheetFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
    // Resolved through the activity component, not a singleton provider. This is the only line
    // in the class that depends on the activity-level graph.
    NewExpenseSheetFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

  /**
  * Sets a single field. There is no master tracker or other base-class injection for this
  * fragment.
  */
  @CanIgnoreReturnValue
  private OEFListFragment injectOEFListFragment2(OEFListFragment instance) {
    OEFListFragment_MembersInjector.injectDropDownOEFOptionsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesDropDownOEFOptionsControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Fields are filled from the top of the hierarchy down: base fragment, then list-with-search,
  * then metadata list, then the tags fragment itself. Each level's injector writes only its own
  * fields.
  */
  @CanIgnoreReturnValue
  private OEFTagsFragment injectOEFTagsFragment2(OEFTagsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    OEFTagsFragment_MembersInjector.injectOefTagsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOEFTagsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Sets only the timesheet controller. No base-class fields are injected.
  */
  @CanIgnoreReturnValue
  private ObjectExtensionFieldFragment injectObjectExtensionFieldFragment2(
      ObjectExtensionFieldFragment instance) {
    ObjectExtensionFieldFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Three levels are injected in hierarchy order: base fragment, list-with-search, then the
  * tag-selection fragment.
  */
  @CanIgnoreReturnValue
  private ObjectExtensionTagSelectionFragment injectObjectExtensionTagSelectionFragment2(
      ObjectExtensionTagSelectionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    // Taken directly from a singleton-component accessor instead of through a provider's
    // `get()`.
    ObjectExtensionTagSelectionFragment_MembersInjector.injectIObjectExtensionController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessIObjectExtensionController(singletonCImpl));
    return instance;
  }

  /**
  * The one target here that is not a fragment. It still goes through this fragment component,
  * and only its config util is set.
  */
  @CanIgnoreReturnValue
  private ObjectExtensionUIUtil injectObjectExtensionUIUtil(ObjectExtensionUIUtil instance) {
    ObjectExtensionUIUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The widget util and the bottom sheet are new per injection. Everything else comes from
  * singleton-component bindings.
  */
  @CanIgnoreReturnValue
  private OvertimeRequestAddEditEntryDetailsFragment injectOvertimeRequestAddEditEntryDetailsFragment2(
      OvertimeRequestAddEditEntryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    // Fetched directly from the singleton component rather than through a provider.
    OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    return instance;
  }

  /**
  * Shares the overtime view-model, util and widget util bindings with the other
  * overtime-request fragments below.
  */
  @CanIgnoreReturnValue
  private OvertimeRequestEntryApprovalHistoryFragment injectOvertimeRequestEntryApprovalHistoryFragment2(
      OvertimeRequestEntryApprovalHistoryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestEntryApprovalHistoryFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestEntryApprovalHistoryFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    OvertimeRequestEntryApprovalHistoryFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
  * The approval bottom sheet is constructed anew here, so this fragment's sheet is separate
  * from those given to other fragments.
  */
  @CanIgnoreReturnValue
  private OvertimeRequestEntryDetailsFragment injectOvertimeRequestEntryDetailsFragment2(
      OvertimeRequestEntryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestEntryDetailsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestEntryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestEntryDetailsFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    OvertimeRequestEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    OvertimeRequestEntryDetailsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    OvertimeRequestEntryDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OvertimeRequestReSubmitCommentsFragment injectOvertimeRequestReSubmitCommentsFragment2(
      OvertimeRequestReSubmitCommentsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestReSubmitCommentsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Same overtime view-model binding as the other overtime fragments. Any instance sharing
  * between them follows that binding's scope in the singleton component.
  */
  @CanIgnoreReturnValue
  private OvertimeRequestsFragment injectOvertimeRequestsFragment2(OvertimeRequestsFragment instance
  ) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestsFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * This method has the most fields in the class. It wires the supervisor data source, the bulk
  * and per-entry approve/reject flows, submit, delete, and the dashboard view model.
  */
  @CanIgnoreReturnValue
  private OvertimeRequestsTeamApprovalsListFragment injectOvertimeRequestsTeamApprovalsListFragment2(
      OvertimeRequestsTeamApprovalsListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestsSupervisorGetDataObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestsSupervisorGetDataObservableProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // The only binding supplied by this component itself rather than by the singleton or
    // activity component.
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    // Bulk and per-entry approve/reject, submit and delete each come from a separate provider.
    // Each is injected independently, so adding or dropping one does not affect the others.
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestBulkApproveRejectObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestBulkApproveRejectObservableProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestEntryApproveRejectObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestEntryApproveRejectObservableProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestEntrySubmitObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestEntrySubmitObservableProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestEntryDeleteObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestEntryDeleteObservableProvider(singletonCImpl).get());
    OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    return instance;
  }

  /**
   * Sets the tracker through the base-fragment injector first, then the overtime-specific members.
   * The same instance is returned so a caller may chain or ignore it.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsUsersListFragment injectOvertimeRequestsUsersListFragment2(OvertimeRequestsUsersListFragment instance) {
    // Each cast below assumes the provider yields exactly this type. If a binding changes type,
    // injection fails with ClassCastException when the fragment is attached, not when the code is
    // built.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsUsersListFragment_MembersInjector.injectTeamOvertimeRequestsUserListObservable(instance, (TeamOvertimeRequestsUserListObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTeamOvertimeRequestsUserListObservableProvider(singletonCImpl).get());
    OvertimeRequestsUsersListFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, (OvertimeRequestsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Needs the overtime and timesheet-widget view models together with the request helper. The
   * platform helper is created new for each fragment instance.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsWidgetListFragment injectOvertimeRequestsWidgetListFragment2(OvertimeRequestsWidgetListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsWidgetListFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, (OvertimeRequestsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsWidgetListFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    // A fresh object per injection, so no state in it is shared with other fragments that receive
    // their own copy.
    OvertimeRequestsWidgetListFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestsWidgetListFragment_MembersInjector.injectOvertimeRequestUtil(instance, (OvertimeRequestUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Pending timesheet approvals draw on both components. The dashboard view model comes from this
   * component's own factory method rather than from a singleton provider.
   */
  @CanIgnoreReturnValue
  private PendingApprovalsFragment injectPendingApprovalsFragment2(PendingApprovalsFragment instance) {
    PendingApprovalsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    PendingApprovalsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectMApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Taken from a direct accessor on the singleton component, not through a provider get, unlike
    // the controllers around it.
    PendingApprovalsFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetController(singletonCImpl));
    PendingApprovalsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    PendingApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    PendingApprovalsFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    // Each injected fragment gets its own bottom sheet instance; none is shared between the
    // pending timesheet and pending time-off screens.
    PendingApprovalsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    return instance;
  }

  /**
   * Same dependencies as the pending list minus the event bus, dashboard model, time-entries model
   * and bottom sheet. The approvals controller goes into a setter named without the leading M used
   * on the pending side.
   */
  @CanIgnoreReturnValue
  private PreviousApprovalsFragment injectPreviousApprovalsFragment2(PreviousApprovalsFragment instance) {
    PreviousApprovalsFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    PreviousApprovalsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    PreviousApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    PreviousApprovalsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    PreviousApprovalsFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetController(singletonCImpl));
    PreviousApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Time-off approvals need no timesheet helper from the activity component. Their members come
   * from the singleton providers, plus a new bottom sheet and the dashboard view model.
   */
  @CanIgnoreReturnValue
  private PendingTimeoffApprovalsFragment injectPendingTimeoffApprovalsFragment2(PendingTimeoffApprovalsFragment instance) {
    PendingTimeoffApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    PendingTimeoffApprovalsFragment_MembersInjector.injectMobileTimeoffController(instance, (MobileTimeoffController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectTimeoffUtil(instance, (TimeoffUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    PendingTimeoffApprovalsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    PendingTimeoffApprovalsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Previous time-off approvals only need the approvals and time-off controllers. Any other field
   * on that fragment stays as the fragment itself initialises it.
   */
  @CanIgnoreReturnValue
  private PreviousTimeoffApprovalsFragment injectPreviousTimeoffApprovalsFragment2(PreviousTimeoffApprovalsFragment instance) {
    PreviousTimeoffApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    PreviousTimeoffApprovalsFragment_MembersInjector.injectMobileTimeoffController(instance, (MobileTimeoffController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This is the pay view in com.ixranix.pay.view. The widget variant with the same simple
   * name is handled further down under its fully qualified name.
   */
  @CanIgnoreReturnValue
  private PayWidgetBaseFragment injectPayWidgetBaseFragment2(PayWidgetBaseFragment instance) {
    PayWidgetBaseFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PayWidgetBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    PayWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * The container fragment receives only the base tracker. Any pay widgets it hosts are injected
   * separately when they attach.
   */
  @CanIgnoreReturnValue
  private PayWidgetContainerFragment injectPayWidgetContainerFragment2(PayWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Project search and client search take the same two controllers. Changing one binding here
   * usually means changing the other.
   */
  @CanIgnoreReturnValue
  private ProjectSearchFragment injectProjectSearchFragment2(ProjectSearchFragment instance) {
    ProjectSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, (TimesheetClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesTimesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    ProjectSearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Mirrors the overtime widget list fragment member for member, so both screens see the same
   * view-model providers.
   */
  @CanIgnoreReturnValue
  private OvertimeRequestsWidgetContainerFragment injectOvertimeRequestsWidgetContainerFragment2(OvertimeRequestsWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, (OvertimeRequestsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    OvertimeRequestsWidgetContainerFragment_MembersInjector.injectOvertimeRequestUtil(instance, (OvertimeRequestUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getOvertimeRequestUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The tracker is set through this fragment's own injector, after the controller, rather than
   * through the base-fragment injector used elsewhere.
   */
  @CanIgnoreReturnValue
  private ProjectTaskCommentsEntryFragment injectProjectTaskCommentsEntryFragment2(ProjectTaskCommentsEntryFragment instance) {
    ProjectTaskCommentsEntryFragment_MembersInjector.injectMTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    ProjectTaskCommentsEntryFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectClientSearchFragment injectProjectClientSearchFragment2(ProjectClientSearchFragment instance) {
    ProjectClientSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, (TimesheetClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesTimesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    ProjectClientSearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Spelled with its full package because an imported class of the same simple name exists in
   * pay.view. A plain name here would bind to that other type. Unlike the other variant, this one
   * gets no timesheet helper from the activity component.
   */
  @CanIgnoreReturnValue
  private com.ixranix.widget.pay.view.PayWidgetBaseFragment injectPayWidgetBaseFragment3(com.ixranix.widget.pay.view.PayWidgetBaseFragment instance) {
    com.ixranix.widget.pay.view.PayWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    com.ixranix.widget.pay.view.PayWidgetBaseFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Header-level and row-level custom drop-down fragments both need only the timesheet controller.
   */
  @CanIgnoreReturnValue
  private ProjectTaskCustomDropDownUdfFragment injectProjectTaskCustomDropDownUdfFragment2(ProjectTaskCustomDropDownUdfFragment instance) {
    ProjectTaskCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTaskRowCustomDropDownUdfFragment injectProjectTaskRowCustomDropDownUdfFragment2(ProjectTaskRowCustomDropDownUdfFragment instance) {
    ProjectTaskRowCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Punch actions carry the largest member set. The punch-card and object-extension helpers come
   * from this component's own factory methods, and the permission helper is created new each time.
   * Location-related members come from singleton providers, so all punch fragments see the same
   * GPS tracker and location helper for as long as those providers return the same instance.
   */
  @CanIgnoreReturnValue
  private PunchActionBaseFragment injectPunchActionBaseFragment2(PunchActionBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, (GPSTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideGPSTrackerProvider(singletonCImpl).get());
    // A new helper per fragment, so nothing it holds carries over between punch screens.
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, (LocationHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    // The feature-flag utility is injected last. Everything above is already assigned by the time
    // the instance is returned, but not yet when each earlier setter runs.
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The instance passed in is the one returned, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private PunchActionsContainerFragment injectPunchActionsContainerFragment2(
      PunchActionsContainerFragment instance) {
    // Base-class members are injected before subclass members. This keeps superclass fields set
    // before any subclass injector runs, and every fragment below that uses
    // IxnerexBaseFragment_MembersInjector follows this order.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // Provider results are cast to the field type. A binding of the wrong type would fail here
    // with a ClassCastException at injection time rather than later in the fragment.
    PunchActionsContainerFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * PunchCardUtil is not a fragment but is injected through this component. It receives the
   * singleton tracker and the activity-level timesheet util.
   */
  @CanIgnoreReturnValue
  private PunchCardUtil injectPunchCardUtil(PunchCardUtil instance) {
    PunchCardUtil_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The timesheet util is resolved through the activity component, not the singleton one. What
    // it is bound to therefore depends on the hosting activity's component.
    PunchCardUtil_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchConfirmationDialog injectPunchConfirmationDialog2(PunchConfirmationDialog instance) {
    // A new PunchUtil is built on every injection, so no two dialogs injected here share one.
    PunchConfirmationDialog_MembersInjector.injectPunchUtil(instance, new PunchUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchMainFragment injectPunchMainFragment2(PunchMainFragment instance) {
    // PunchMainFragment takes the largest set of dependencies here. Each call sets one field, and
    // none reads another field, so all must run before the fragment uses them.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectPlaceDetailsViewModel(instance, (PlaceDetailsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPlaceDetailsViewModelProvider(singletonCImpl).get());
    // The PunchCardUtil comes from this component's own helper, not from a singleton provider. Its
    // members are filled from this same fragment component.
    PunchMainFragment_MembersInjector.injectPunchCardUtil(instance, punchCardUtil());
    PunchMainFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    PunchMainFragment_MembersInjector.injectMPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectErrorInformationUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationUtil(singletonCImpl));
    PunchMainFragment_MembersInjector.injectErrorInformationController(instance, (ErrorInformationController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesErrorInformationControllerProvider(singletonCImpl).get());
    // The timeline controller, view model and location helper come from this component's own
    // helpers, not from the singleton providers.
    PunchMainFragment_MembersInjector.injectTimelineController(instance, timelineController());
    PunchMainFragment_MembersInjector.injectMUserCapabilities(instance, (UserCapabilities) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    // WidgetPlatformUtil is created fresh per injection and is not shared with other fragments.
    PunchMainFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    PunchMainFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    PunchMainFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    PunchMainFragment_MembersInjector.injectNewLocationHelper(instance, newLocationHelper());
    // settingsUtil is called directly on singletonCImpl, not read through a provider.
    PunchMainFragment_MembersInjector.injectSettingsUtil(instance, singletonCImpl.settingsUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchMapFragment injectPunchMapFragment2(PunchMapFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchMapFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    PunchMapFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    PunchMapFragment_MembersInjector.injectPlaceDetailsViewModel(instance, (PlaceDetailsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPlaceDetailsViewModelProvider(singletonCImpl).get());
    // The dashboard view model and dashboard util come from this component's helpers, unlike the
    // other view models, which come from singleton providers.
    PunchMapFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    PunchMapFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    PunchMapFragment_MembersInjector.injectDashboardUtil(instance, dashboardUtil());
    PunchMapFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // CustomClusterRendererUtil is created per injection, so each map fragment gets its own.
    PunchMapFragment_MembersInjector.injectCustomClusterRendererUtil(instance, new CustomClusterRendererUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatedExpenseAmountFragment injectRatedExpenseAmountFragment2(
      RatedExpenseAmountFragment instance) {
    // Only the expenses controller is set here, taken from the activity component. No tracker is
    // injected, unlike the IxnerexBaseFragment subclasses above.
    RatedExpenseAmountFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private RejectCommentsFragment injectRejectCommentsFragment2(RejectCommentsFragment instance) {
    RejectCommentsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    RejectCommentsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    return instance;
  }

  /**
   * When IxnerexBaseFragment itself is the injection target, only the tracker is set.
   */
  @CanIgnoreReturnValue
  private IxnerexBaseFragment injectIxnerexBaseFragment2(IxnerexBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectActivityFragment injectSelectActivityFragment2(SelectActivityFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The ListWithSearchFragment event bus sits between the base tracker and this class's own
    // fields. The order follows the class hierarchy, and the same three-level order repeats for
    // the client, project and task selectors.
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    SelectActivityFragment_MembersInjector.injectMActivityController(instance, (ActivityController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesActivityControllerProvider(singletonCImpl).get());
    SelectActivityFragment_MembersInjector.injectMTablePagingObjectController(instance, (TablePagingObjectController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesTablePagingObjectControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectClientFragment injectSelectClientFragment2(SelectClientFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    SelectClientFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesClientProjectTaskControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectProjectFragment injectSelectProjectFragment2(SelectProjectFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    SelectProjectFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesClientProjectTaskControllerProvider(singletonCImpl).get());
    SelectProjectFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    SelectProjectFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    SelectProjectFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectTaskFragment injectSelectTaskFragment2(SelectTaskFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    SelectTaskFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesClientProjectTaskControllerProvider(singletonCImpl).get());
    SelectTaskFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * No MasterTracker is set for SettingsFragment. The settings controller and util are called
   * directly on singletonCImpl.
   */
  @CanIgnoreReturnValue
  private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectMSettingsController(instance, singletonCImpl.settingsController());
    SettingsFragment_MembersInjector.injectSettingsUtil(instance, singletonCImpl.settingsUtil());
    // A new TouchIdUtil is built on each injection of a SettingsFragment.
    SettingsFragment_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShiftsFragment injectShiftsFragment2(ShiftsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // MasterTracker is set twice on a ShiftsFragment, first for the IxnerexBaseFragment field and
    // then for ShiftsFragment's own field. Both come from the same provider, so dropping either
    // call leaves one of the two fields null.
    ShiftsFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ShiftsFragment_MembersInjector.injectObjShiftsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getShiftsController(singletonCImpl));
    ShiftsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShiftsWeeklySummaryFragment injectShiftsWeeklySummaryFragment2(
      ShiftsWeeklySummaryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ShiftsWeeklySummaryFragment_MembersInjector.injectObjShiftsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getShiftsController(singletonCImpl));
    // As in ShiftsFragment, the tracker is set for the base field and again for this class's own
    // field. Here the own field comes after the controller, so the steps are not in matching order
    // across the two shift fragments.
    ShiftsWeeklySummaryFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the two timesheet controllers are set for TaskSearchFragment, and no tracker is injected.
   */
  @CanIgnoreReturnValue
  private TaskSearchFragment injectTaskSearchFragment2(TaskSearchFragment instance) {
    TaskSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, (TimesheetClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesTimesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    TaskSearchFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Sets every injectable field of a team time overview list fragment and returns the same
  * instance so callers can chain or ignore it. The IxnerexBaseFragment field is set before the
  * fragment's own fields, following the class hierarchy from base to subclass.
  */
  @CanIgnoreReturnValue
  private TeamTimeOverviewListFragment injectTeamTimeOverviewListFragment2(
      TeamTimeOverviewListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TeamTimeOverviewListFragment_MembersInjector.injectTeamTimeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLibraryTeamTimeControllerProvider(singletonCImpl).get());
    // Comes from the activity component, so fragments under one activity share whatever that
    // component hands out, unlike the app-wide lookups around it.
    TeamTimeOverviewListFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    TeamTimeOverviewListFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    // This sets the subclass's own master tracker field, separate from the base-class one set
    // above. Each line calls get() on the provider separately, so the binding's scope decides
    // whether both fields hold the same object.
    TeamTimeOverviewListFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TeamTimeOverviewListFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built on every injection, so it is never shared between
    // fragments.
    TeamTimeOverviewListFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Read directly from the singleton component rather than through a provider.
    TeamTimeOverviewListFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetController(singletonCImpl));
    TeamTimeOverviewListFragment_MembersInjector.injectTeamTimesheetsViewmodel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTeamTimesheetsViewmodelProvider(singletonCImpl).get());
    TeamTimeOverviewListFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Injects the add time entry fragment in three layers: IxnerexBaseFragment first, then the
  * TimeEntryBaseFragment fields, then its own time distribution fields. The
  * TimeEntryBaseFragment block must stay the same as in the other time entry injectors, or one
  * subtype would be left with an unset field.
  */
  @CanIgnoreReturnValue
  private TimeDistributionAddTimeEntryFragment injectTimeDistributionAddTimeEntryFragment2(
      TimeDistributionAddTimeEntryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A fresh instance per fragment, not taken from a provider.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    // Read directly from the singleton component, with no provider and no get() call.
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // The subclass's own fields are set last, after every inherited field is in place.
    TimeDistributionAddTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    TimeDistributionAddTimeEntryFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The container fragment takes no TimeEntryBaseFragment fields, only the base master tracker
  * and its own fields.
  */
  @CanIgnoreReturnValue
  private TimeDistributionContainerFragment injectTimeDistributionContainerFragment2(
      TimeDistributionContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeDistributionContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    TimeDistributionContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    // A new instance for each injected container fragment.
    TimeDistributionContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeDistributionContainerFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    TimeDistributionContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeDistributionContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Injects the day overview fragment. Apart from the base master tracker, every field comes
  * from its own injector, and the app-wide component supplies all of them.
  */
  @CanIgnoreReturnValue
  private TimeDistributionDayOverviewFragment injectTimeDistributionDayOverviewFragment2(
      TimeDistributionDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    // Each day overview fragment gets its own WidgetPlatformUtil.
    TimeDistributionDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffViewModelProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    // Reads the same singleton accessor that the time entry base injectors use for their
    // metadata OEF util field.
    TimeDistributionDayOverviewFragment_MembersInjector.injectMetadataOefUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeDistributionDayOverviewFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Injects the time entry details fragment in four layers: IxnerexBaseFragment,
  * TimeEntryBaseFragment, TimeEntryDetailsBaseFragment, then its own fields. Base-class fields
  * are filled before subclass fields.
  */
  @CanIgnoreReturnValue
  private TimeDistributionTimeEntryDetailsFragment injectTimeDistributionTimeEntryDetailsFragment2(
      TimeDistributionTimeEntryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // The only field from the details base layer. It sits between the time entry base block
    // and the subclass's own fields so the order follows the class hierarchy.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Fills only the base master tracker and the TimeEntryBaseFragment fields, and sets no
  * subclass fields. Any change to this field list must also be made in the add time entry and
  * details injectors, which repeat it.
  */
  @CanIgnoreReturnValue
  private TimeEntryBaseFragment injectTimeEntryBaseFragment2(TimeEntryBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A fresh instance per call, as in the other injectors.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Fills the fields of an existing fragment in place and returns that same object, which is why
   * callers may ignore the return value. Each provider's get() runs once per injection, so the
   * fragment holds the resolved object, not the provider. A fragment instance that is injected
   * again gets freshly resolved values.
   */
  @CanIgnoreReturnValue
  private BraroTecTimesheetFragment injectBraroTecTimesheetFragment2(
      BraroTecTimesheetFragment instance) {
    // This fragment is not passed to IxnerexBaseFragment's injector, unlike most fragments in
    // this class. If it inherits a tracker field, that field is left unset by this method.
    BraroTecTimesheetFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    // This is the only dependency in this class taken from the activity component. The rest come
    // from the singleton component or from this component's own timelineController().
    BraroTecTimesheetFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    BraroTecTimesheetFragment_MembersInjector.injectTimelineController(instance, timelineController());
    BraroTecTimesheetFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetDailyDetailsFragment injectBraroTecTimesheetDailyDetailsFragment2(
      BraroTecTimesheetDailyDetailsFragment instance) {
    // The tracker inherited from IxnerexBaseFragment is set before this fragment's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // WidgetPlatformUtil is constructed directly instead of being taken from a provider. Each
    // fragment injection therefore gets a fresh instance that no other fragment, and no later
    // injection of the same fragment, shares.
    BraroTecTimesheetDailyDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // Here the timesheet controller comes from a direct method call on the singleton component.
    // BraroTecTimesheetFragment reads it through getTimesheetControllerProvider instead. Whether
    // both paths give one shared instance depends on how the singleton component binds it.
    BraroTecTimesheetDailyDetailsFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecTimesheetDailyDetailsFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetSummaryFragment injectBraroTecTimesheetSummaryFragment2(
      BraroTecTimesheetSummaryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecTimesheetSummaryFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    BraroTecTimesheetSummaryFragment_MembersInjector.injectTimelineController(instance, timelineController());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetViolationBaseFragment injectBraroTecTimesheetViolationBaseFragment2(
      BraroTecTimesheetViolationBaseFragment instance) {
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetViolationFragment injectBraroTecTimesheetViolationFragment2(
      BraroTecTimesheetViolationFragment instance) {
    // The violation fragment goes through the base class's injector, so the event bus declared on
    // BraroTecTimesheetViolationBaseFragment is the only field it receives here. A field added to
    // the subclass itself would stay null until its own injector call is added.
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffTypesDialogFragment injectTimeOffTypesDialogFragment2(
      TimeOffTypesDialogFragment instance) {
    TimeOffTypesDialogFragment_MembersInjector.injectTimeOffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffFragment injectTimeOffFragment2(TimeOffFragment instance) {
    // The tracker is set first, matching the supertype-first order used throughout this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeOffFragment_MembersInjector.injectMMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    TimeOffFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeOffFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    TimeOffFragment_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffInLieuContainerFragment injectTimeOffInLieuContainerFragment2(
      TimeOffInLieuContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The container and details fragments both take the time-off-in-lieu view model and the
    // timesheet widgets view model from the same singleton providers.
    TimeOffInLieuContainerFragment_MembersInjector.injectTimeOffInLieuViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffInLieuViewModelProvider(singletonCImpl).get());
    TimeOffInLieuContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeOffInLieuContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeOffInLieuContainerFragment_MembersInjector.injectTimeOffInLieuUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffInLieuUtilProvider(singletonCImpl).get());
    TimeOffInLieuContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffInLieuDetailsFragment injectTimeOffInLieuDetailsFragment2(
      TimeOffInLieuDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectTimeOffInLieuViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffInLieuViewModelProvider(singletonCImpl).get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    // The error dialog observable comes from a provider that this class uses only in this one
    // place.
    TimeOffInLieuDetailsFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl).get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeOffInLieuDetailsFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeOffInLieuDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BraroTecCustomDropDownUdfFragment injectBraroTecCustomDropDownUdfFragment2(
      BraroTecCustomDropDownUdfFragment instance) {
    BraroTecCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeOffCustomDropDownUdfFragment injectTimeOffCustomDropDownUdfFragment2(
      TimeOffCustomDropDownUdfFragment instance) {
    TimeOffCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntryCustomDropDownUdfFragment injectTimeEntryCustomDropDownUdfFragment2(
      TimeEntryCustomDropDownUdfFragment instance) {
    TimeEntryCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Fields are set from the top of the class hierarchy down. First comes IxnerexBaseFragment's
   * tracker, then the fields of TimeEntryBaseFragment, and last the one field declared on
   * TimeEntryDetailsBaseFragment. A subclass field whose setter reads an inherited field can then
   * rely on it already being set.
   */
  @CanIgnoreReturnValue
  private TimeEntryDetailsBaseFragment injectTimeEntryDetailsBaseFragment2(
      TimeEntryDetailsBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // The approval history view model is the single dependency declared on
    // TimeEntryDetailsBaseFragment itself. Every other field comes from its supertypes.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeEntryCommentsFragment injectTimeEntryCommentsFragment2(
      TimeEntryCommentsFragment instance) {
    // The same top-down order applies here. The tracker is set first, then the
    // WidgetPlatformCommentsFragment fields, then the fields declared on
    // TimeEntryCommentsFragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    WidgetPlatformCommentsFragment_MembersInjector.injectTimesheetStatusViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetStatusViewModelProvider(singletonCImpl).get());
    WidgetPlatformCommentsFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    WidgetPlatformCommentsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    WidgetPlatformCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryCommentsFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesStatusViewModelProvider(singletonCImpl).get());
    TimeEntryCommentsFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    TimeEntryCommentsFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryCommentsFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Fills the fields of a BraroTecViewModel that already exists and returns the same object, so
   * callers may ignore the result. The model receives both the controller from
   * timesheetControllerProvider and the separate one from timesheetControllerLib.
   */
  @CanIgnoreReturnValue
  private BraroTecViewModel injectBraroTecViewModel(BraroTecViewModel model) {
    BraroTecViewModel_MembersInjector.injectBraroTecObservable(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecObservableProvider(singletonCImpl).get());
    BraroTecViewModel_MembersInjector.injectTimesheetController(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    BraroTecViewModel_MembersInjector.injectTimesheetControllerLib(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecViewModel_MembersInjector.injectErrorHandler(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    BraroTecViewModel_MembersInjector.injectBraroTecTimesheetUtil(model, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return model;
  }

  /**
   * The violation fragment gets only the event bus, through its violation base class injector.
   * Unlike the other fragments here, it receives no masterTracker.
   */
  @CanIgnoreReturnValue
  private BraroTecViolationFragment injectBraroTecViolationFragment2(
      BraroTecViolationFragment instance) {
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Fills the base-class fields first and then the fields declared on
   * BraroTecWidgetAddPunchFragment. Lines 52 to 67 must stay in step with the same sequence in
   * injectBraroTecWidgetPunchBaseFragment2 and injectBraroTecWidgetPunchDetailsFragment2.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetAddPunchFragment injectBraroTecWidgetAddPunchFragment2(
      BraroTecWidgetAddPunchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    // The base fragment's timesheetController field is filled from timesheetControllerLib, not
    // from timesheetControllerProvider.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // punchCardUtil() and objectExtensionUIUtil() are called once per injection. Sharing between
    // fragments therefore depends on those methods, not on a provider here.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // braroTecViewModel() is called again on the next line for the subclass field. The two fields
    // hold the same object only if that method returns a shared instance.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    BraroTecWidgetAddPunchFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // This is the subclass's own timesheetWidgetsViewModel field, filled separately from the
    // base-class one. Both values come from the same provider.
    BraroTecWidgetAddPunchFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The container fragment receives the widget and place-details view models but no event bus or
   * punch controllers.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetContainerFragment injectBraroTecWidgetContainerFragment2(
      BraroTecWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetContainerFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetContainerFragment_MembersInjector.injectPlaceDetailsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPlaceDetailsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetContainerFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    // Builds a new WidgetPlatformUtil for each injected fragment, so its state is never shared
    // with other fragments.
    BraroTecWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecWidgetContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The day overview fragment needs only tracking, platform helpers and two widget view models.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetDayOverviewFragment injectBraroTecWidgetDayOverviewFragment2(
      BraroTecWidgetDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecWidgetDayOverviewFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects a fragment whose runtime type is the punch base class itself. Subclasses use their own
   * methods, which repeat this sequence.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetPunchBaseFragment injectBraroTecWidgetPunchBaseFragment2(
      BraroTecWidgetPunchBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This is the only view model here obtained through braroTecViewModel(); all the others come
    // from singleton providers.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    return instance;
  }

  /**
   * Same base-class sequence as above, followed by the details fragment's own timelineController.
   * A field added to the punch base fragment must be added to all three punch methods.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetPunchDetailsFragment injectBraroTecWidgetPunchDetailsFragment2(
      BraroTecWidgetPunchDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // timelineController() is called per injection, as it is for the timeline fragment. The two
    // fragments share a controller only if that method returns one.
    BraroTecWidgetPunchDetailsFragment_MembersInjector.injectTimelineController(instance, timelineController());
    return instance;
  }

  /**
   * The timeline fragment receives none of the punch base fragment fields. It receives its own
   * copies of the DST, timesheet and platform helpers through its own injector.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetTimelineFragment injectBraroTecWidgetTimelineFragment2(
      BraroTecWidgetTimelineFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectTimelineController(instance, timelineController());
    BraroTecWidgetTimelineFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectTeamTimesheetsViewmodel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTeamTimesheetsViewmodelProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecWidgetTimelineFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    // A new PunchUtil is created for each timeline fragment.
    BraroTecWidgetTimelineFragment_MembersInjector.injectPunchUtil(instance, new PunchUtil());
    return instance;
  }

  /**
   * Fills the IxnerexBaseFragment members first, then this fragment's own members. It returns the
   * same instance it was given, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private TimeSummaryOverviewFragment injectTimeSummaryOverviewFragment2(
      TimeSummaryOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeSummaryOverviewFragment_MembersInjector.injectTimeSummaryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeSummaryUtilProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is made on each call, so no two fragments share one through this
    // path.
    TimeSummaryOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Each provider is read once, when the fragment is injected. A view model or observable is
   * therefore fetched at injection time, not when the fragment first uses it.
   */
  @CanIgnoreReturnValue
  private TimeSummaryWidgetContainerFragment injectTimeSummaryWidgetContainerFragment2(
      TimeSummaryWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeSummaryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeSummaryUtilProvider(singletonCImpl).get());
    // This is a separate per-call WidgetPlatformUtil, so the container and the overview fragment
    // never receive the same object from here.
    TimeSummaryWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimelineObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimelineObservableProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimesheetTimeOffObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffObservableProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeDistributionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionObservableProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectInOutObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutObservableProvider(singletonCImpl).get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeSummaryViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Three layers are set in order: the base tracker, then the search-list event bus, then this
   * fragment's punch controller.
   */
  @CanIgnoreReturnValue
  private TimeZonesFragment injectTimeZonesFragment2(TimeZonesFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    TimeZonesFragment_MembersInjector.injectPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetCommentsFragment injectTimesheetCommentsFragment2(
      TimesheetCommentsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The controller comes from a getter on the singleton component, not from the
    // timesheetControllerProvider used by the other fragments here. Whether both routes yield the
    // same object is decided in that component.
    TimesheetCommentsFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    return instance;
  }

  /**
   * The tracker is set through this fragment's own injector, after the controller, instead of
   * through the IxnerexBaseFragment step used elsewhere.
   */
  @CanIgnoreReturnValue
  private TimeoffCommentsEntryFragment injectTimeoffCommentsEntryFragment2(
      TimeoffCommentsEntryFragment instance) {
    TimeoffCommentsEntryFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    TimeoffCommentsEntryFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The metadata view model is set twice, once for MetadataListFragment and once for this
   * subclass. Each comes from a separate get() on the same provider. Whether the two fields hold
   * one object depends on that provider's scoping, so code that compares them should not assume
   * they are identical.
   */
  @CanIgnoreReturnValue
  private TimesheetActivityFragment injectTimesheetActivityFragment2(
      TimesheetActivityFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimesheetActivityFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This uses the same layering and the same double metadata view model fetch as
   * TimesheetActivityFragment.
   */
  @CanIgnoreReturnValue
  private TimesheetBillingRateFragment injectTimesheetBillingRateFragment2(
      TimesheetBillingRateFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimesheetBillingRateFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the metadata view model is set here. No tracker, event bus or flag utility reaches this
   * fragment through this path.
   */
  @CanIgnoreReturnValue
  private TimesheetBreakDialogFragment injectTimesheetBreakDialogFragment2(
      TimesheetBreakDialogFragment instance) {
    TimesheetBreakDialogFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The timesheet controller is this fragment's only dependency injected here.
   */
  @CanIgnoreReturnValue
  private TimesheetCustomDropDownUdfFragment injectTimesheetCustomDropDownUdfFragment2(
      TimesheetCustomDropDownUdfFragment instance) {
    TimesheetCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetDCAAComentsFragment injectTimesheetDCAAComentsFragment2(
      TimesheetDCAAComentsFragment instance) {
    TimesheetDCAAComentsFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The tracker is set through this fragment's own injector, after the controller, not through the
   * IxnerexBaseFragment step.
   */
  @CanIgnoreReturnValue
  private TimesheetDayViewsFragment injectTimesheetDayViewsFragment2(
      TimesheetDayViewsFragment instance) {
    TimesheetDayViewsFragment_MembersInjector.injectMTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    TimesheetDayViewsFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimesheetDayViewsFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    TimesheetDayViewsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimesheetDayViewsFragment_MembersInjector.injectMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Unlike the plain day view fragment, this one gets no tracker here. Its other four dependencies
   * are the same.
   */
  @CanIgnoreReturnValue
  private TimesheetDayViewsInOutFragment injectTimesheetDayViewsInOutFragment2(
      TimesheetDayViewsInOutFragment instance) {
    TimesheetDayViewsInOutFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    TimesheetDayViewsInOutFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    TimesheetDayViewsInOutFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimesheetDayViewsInOutFragment_MembersInjector.injectMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * metadataOEFUtil comes from a getter on the singleton component, and the rest come from
   * providers. All of them are read at injection time.
   */
  @CanIgnoreReturnValue
  private TimesheetFieldsOverviewFragment injectTimesheetFieldsOverviewFragment2(
      TimesheetFieldsOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetFieldsViewModelProvider(singletonCImpl).get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectTimesheetFieldsUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetFieldsUtilProvider(singletonCImpl).get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimesheetFieldsOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the tracker and the fields view model are set here, while the overview fragment receives
   * the wider set.
   */
  @CanIgnoreReturnValue
  private TimesheetFieldsWidgetContainerFragment injectTimesheetFieldsWidgetContainerFragment2(
      TimesheetFieldsWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimesheetFieldsWidgetContainerFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetFieldsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The caller may drop the return value, because the fragment passed in is the one that gets
  * its fields set.
  */
  @CanIgnoreReturnValue
  private TimesheetHistoryWidgetContainerFragment injectTimesheetHistoryWidgetContainerFragment2(
    TimesheetHistoryWidgetContainerFragment instance) {
    // Base-class fields are set first and subclass fields after. If two injectors ever wrote
    // the same field, the later call would win, so keep this order when adding fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimesheetHistoryWidgetContainerFragment_MembersInjector.injectModificationHistoryWidgetViewModel(instance, (ModificationHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getModificationHistoryWidgetViewModelProvider(singletonCImpl).get());
    TimesheetHistoryWidgetContainerFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, (ApprovalHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetPeriodSelectionDialogFragment injectTimesheetPeriodSelectionDialogFragment2(
    TimesheetPeriodSelectionDialogFragment instance) {
    // A new WidgetPlatformUtil is made on every injection, so each dialog has its own and
    // nothing is shared between dialogs.
    TimesheetPeriodSelectionDialogFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetPopulationScriptsFragment injectTimesheetPopulationScriptsFragment2(
    TimesheetPopulationScriptsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The flag utility is set twice on purpose: once for the field in the generic recycler
    // base fragment and once for the field in this fragment. Both calls ask the same provider,
    // so dropping either one leaves that class's field unset.
    BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimesheetPopulationScriptsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetProjectSummaryFragment injectTimesheetProjectSummaryFragment2(
    TimesheetProjectSummaryFragment instance) {
    TimesheetProjectSummaryFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetResubmitCommentsFragment injectTimesheetResubmitCommentsFragment2(
    TimesheetResubmitCommentsFragment instance) {
    // The older and newer timesheet controllers are both injected. The older one comes through
    // a provider, while the newer one is obtained by a direct call on the app component for
    // each injection.
    TimesheetResubmitCommentsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    TimesheetResubmitCommentsFragment_MembersInjector.injectTimesheetControllerNew(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetsFragment injectTimesheetsFragment2(TimesheetsFragment instance) {
    // This fragment gets no MasterTracker here, unlike the base-fragment subclasses below; any
    // tracker use in it needs its own source.
    TimesheetsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    TimesheetsFragment_MembersInjector.injectMobileTimeoffController(instance, (MobileTimeoffController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TouchIdAuthenticationDialogFragment injectTouchIdAuthenticationDialogFragment2(
    TouchIdAuthenticationDialogFragment instance) {
    // A fresh TouchIdUtil is created for each dialog instance.
    TouchIdAuthenticationDialogFragment_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    return instance;
  }

  /**
  * Fills fields declared at three levels: the base fragment, the punch action base fragment and
  * the clock-in fragment injector. Because the clock-in injector accepts this instance, a
  * transfer fragment can also be used as its parameter type.
  */
  @CanIgnoreReturnValue
  private TransferActionFragment injectTransferActionFragment2(TransferActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The punch action base fields come from app-wide providers. The exceptions are the punch
    // card util and the object extension UI util, which this component builds itself, and the
    // permission helper, which is new on each injection.
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    // The EventBus here comes from the same provider as the one given to VideoFragment, so
    // both fragments get whatever that single binding supplies.
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, (GPSTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideGPSTrackerProvider(singletonCImpl).get());
    // Each injection creates its own PermissionHelper; it is not taken from a provider.
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, (LocationHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This is the only binding in this class that is read from the activity component.
    ClockInActionFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private UserDetailsRecyclerViewFragment injectUserDetailsRecyclerViewFragment2(
    UserDetailsRecyclerViewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The dashboard view model is built by this component instead of being taken from an
    // app-wide provider.
    UserDetailsRecyclerViewFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoFragment injectVideoFragment2(VideoFragment instance) {
    // Only the event bus is injected; this fragment receives no MasterTracker.
    VideoFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The advanced filter fragment gets the metadata view model and the search filter observable
  * from the same providers as the WBS list fragments. A filter applied here can reach them only
  * if those providers hand out a shared instance.
  */
  @CanIgnoreReturnValue
  private WBSAdvancedSearchFilterOptionsFragment injectWBSAdvancedSearchFilterOptionsFragment2(
    WBSAdvancedSearchFilterOptionsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The cast narrows the provider result to the field type; if the binding ever returns a
    // different type, the cast fails here with ClassCastException.
    WBSAdvancedSearchFilterOptionsFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    WBSAdvancedSearchFilterOptionsFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WBSClientFragment injectWBSClientFragment2(WBSClientFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // WBS list fragments share one set of six fields from the metadata base injector.
    // WBSClientFragment and WBSFilterOptionsListFragment must stay identical apart from the
    // instance type.
    WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The favorites fragment is filled through the global search injector, so it must stay
  * assignable to WBSGlobalSearchFragment. Its field list has to match
  * injectWBSGlobalSearchFragment2.
  */
  @CanIgnoreReturnValue
  private WBSFavoritesFragment injectWBSFavoritesFragment2(WBSFavoritesFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The search view model is obtained from this component on each call, not from an app-wide
    // provider.
    WBSGlobalSearchFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
    WBSGlobalSearchFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectWBSFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Same six fields as the client fragment, in the same order.
  */
  @CanIgnoreReturnValue
  private WBSFilterOptionsListFragment injectWBSFilterOptionsListFragment2(
    WBSFilterOptionsListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WBSGlobalSearchFragment injectWBSGlobalSearchFragment2(WBSGlobalSearchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The search view model is obtained the same way as for the favorites fragment; keep both
    // methods in step when a field is added.
    WBSGlobalSearchFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
    WBSGlobalSearchFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectWBSFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    WBSGlobalSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Fields declared on the base class are set before the subclass's own fields, keeping the same
  * order the other fragment methods use. The return value can be ignored because the fields are
  * set on the passed instance.
  */
  @CanIgnoreReturnValue
  private WBSMetadataBaseFragment injectWBSMetadataBaseFragment2(WBSMetadataBaseFragment instance) {
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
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
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   WBSMetadataSelectionFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
   WBSMetadataSelectionFragment_MembersInjector.injectApplySearchFilterObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
   WBSMetadataSelectionFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
   WBSMetadataSelectionFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
   WBSMetadataSelectionFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
   return instance;
  }

  /**
  * Reuses the base fragment injector for the shared metadata fields, then adds the timesheet
  * widgets view model. The extra field goes last, so any new base field belongs before it.
  */
  @CanIgnoreReturnValue
  private WBSTaskFragment injectWBSTaskFragment2(WBSTaskFragment instance) {
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApplySearchFilterObservableProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
   WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
   WBSTaskFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
   return instance;
  }

  /**
  * This fragment gets no master tracker, because it never goes through the base fragment
  * injector. Only the event bus and the widget controller are set.
  */
  @CanIgnoreReturnValue
  private WaiverDialogFragment injectWaiverDialogFragment2(WaiverDialogFragment instance) {
   WaiverDialogFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
   // The widget controller is fetched by a direct accessor call rather than a provider's get,
   // so it is obtained at the moment this fragment is injected.
   WaiverDialogFragment_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetController(singletonCImpl));
   return instance;
  }

  /**
  * Only the timesheet controller is injected. Like the waiver dialog, this fragment gets no
  * master tracker.
  */
  @CanIgnoreReturnValue
  private WeeklySummaryFragment injectWeeklySummaryFragment2(WeeklySummaryFragment instance) {
   WeeklySummaryFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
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
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   WidgetPlatformCommentsFragment_MembersInjector.injectTimesheetStatusViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetStatusViewModelProvider(singletonCImpl).get());
   WidgetPlatformCommentsFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
   WidgetPlatformCommentsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
   WidgetPlatformCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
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
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   // The only value here that comes from the activity component. Changing it to a singleton
   // binding would change the scope it is shared across.
   WidgetPlatformSummaryFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
   WidgetPlatformSummaryFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetStatusViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetStatusViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectAttestationWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAttestationWidgetViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimeOffInLieuViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffInLieuViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
   // A new widget platform util is created on every injection, so two summary fragments never
   // share one through this path.
   WidgetPlatformSummaryFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
   WidgetPlatformSummaryFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMiviRexViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetFieldsViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectBillingSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBillingSummaryViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessOvertimeRequestsViewModelProvider(singletonCImpl).get());
   WidgetPlatformSummaryFragment_MembersInjector.injectTimeSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeSummaryViewModelProvider(singletonCImpl).get());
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
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
   WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
   // The time punch view model is resolved by a method of this component, not by the singleton
   // component's providers.
   WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
   return instance;
  }

  /**
  * Each private injector takes an already constructed fragment, sets its injectable members and
  * hands back the same object, so it can be chained after a constructor or factory call. The
  * public entry points below discard that result, which is why the return value is marked as
  * safe to ignore. The trailing 2 keeps these apart from the public void methods with the same
  * parameter type, because Java cannot overload on return type alone.
  */
  @CanIgnoreReturnValue
  private WidgetPlatformTimesheetFragment injectWidgetPlatformTimesheetFragment2(WidgetPlatformTimesheetFragment fragment) {
    // Members of the base fragment are set before those of WidgetPlatformTimesheetFragment,
    // following the class hierarchy from superclass to subclass. New members should keep that
    // order.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(fragment,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl)
        .get());
    // This is the only value here resolved through activityCImpl rather than the
    // application-wide component. It also comes from an accessor method, not from a provider's
    // get().
    WidgetPlatformTimesheetFragment_MembersInjector.injectBraroTecTimesheetUtil(fragment,
        DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    // The cast narrows the provider's result to the type this member injector expects. The
    // same pattern repeats for every provider-backed value in this class.
    WidgetPlatformTimesheetFragment_MembersInjector.injectWidgetSummaryViewModel(fragment,
        (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl)
        .get());
    WidgetPlatformTimesheetFragment_MembersInjector.injectTimesheetWidgetsViewModel(fragment,
        (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl)
        .get());
    WidgetPlatformTimesheetFragment_MembersInjector.injectErrorDialogActionObservable(fragment,
        (ErrorDialogActionObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl)
        .get());
    WidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionUtil(fragment,
        (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl)
        .get());
    WidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionViewModel(fragment,
        (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl)
        .get());
    // A new WidgetPlatformUtil is constructed on every injection, so each fragment instance
    // gets its own object rather than one held by a provider.
    WidgetPlatformTimesheetFragment_MembersInjector.injectWidgetPlatformUtil(fragment, new WidgetPlatformUtil());
    WidgetPlatformTimesheetFragment_MembersInjector.injectTimeEntriesViewModel(fragment,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl)
        .get());
    return fragment;
  }

  /**
  * This sets three layers in superclass-to-subclass order: the tracker on the base fragment,
  * the event bus through the validation base injector, then the summary fragment's own view
  * model.
  */
  @CanIgnoreReturnValue
  private WidgetPlatformTimesheetSummaryValidationFragment injectWidgetPlatformTimesheetSummaryValidationFragment2(WidgetPlatformTimesheetSummaryValidationFragment fragment) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(fragment,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl)
        .get());
    // The event bus goes through the WidgetPlatformValidationBaseFragment injector. That is
    // the same call the base class's own injector makes below, so a change to how the event
    // bus is supplied must be made in both places.
    WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(fragment,
        (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector.injectWidgetSummaryViewModel(fragment,
        (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl)
        .get());
    return fragment;
  }

  /**
  * This is the injector for the validation base fragment itself. It sets only the tracker and
  * the event bus, in the same order the subclass injectors use for those two members.
  */
  @CanIgnoreReturnValue
  private WidgetPlatformValidationBaseFragment injectWidgetPlatformValidationBaseFragment2(WidgetPlatformValidationBaseFragment fragment) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(fragment,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl)
        .get());
    WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(fragment,
        (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return fragment;
  }

  /**
  * Only the by-day fragment's own members are set on this path. No tracker or event bus is
  * injected here, unlike the summary validation fragment.
  */
  @CanIgnoreReturnValue
  private WidgetPlatformValidationByDayFragment injectWidgetPlatformValidationByDayFragment2(WidgetPlatformValidationByDayFragment fragment) {
    // A fresh WidgetPlatformUtil is built per call, as in the other injectors, so no instance
    // is shared between fragments.
    WidgetPlatformValidationByDayFragment_MembersInjector.injectWidgetPlatformUtil(fragment,
        new WidgetPlatformUtil());
    WidgetPlatformValidationByDayFragment_MembersInjector.injectLaunchDarklyConfigUtil(fragment,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl)
        .get());
    return fragment;
  }

  /**
  * Like the by-day injector, this sets only the util and the config helper. The util is again a
  * new instance per fragment.
  */
  @CanIgnoreReturnValue
  private WidgetPlatformValidationFragment injectWidgetPlatformValidationFragment2(WidgetPlatformValidationFragment fragment) {
    WidgetPlatformValidationFragment_MembersInjector.injectWidgetPlatformUtil(fragment, new WidgetPlatformUtil());
    WidgetPlatformValidationFragment_MembersInjector.injectLaunchDarklyConfigUtil(fragment,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl)
        .get());
    return fragment;
  }

  /**
  * The dialog receives the event bus, three view models, the config helper and the widget
  * controller. None of these calls depends on another, so their order carries no meaning beyond
  * keeping the layout consistent.
  */
  @CanIgnoreReturnValue
  private WidgetPlatformWaiverDialogFragment injectWidgetPlatformWaiverDialogFragment2(WidgetPlatformWaiverDialogFragment fragment) {
    // The member name injectMEventBus is used as it stands. Renaming it would have to match
    // the dialog's own injector.
    WidgetPlatformWaiverDialogFragment_MembersInjector.injectMEventBus(fragment,
        (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    WidgetPlatformWaiverDialogFragment_MembersInjector.injectWidgetSummaryViewModel(fragment,
        (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl)
        .get());
    WidgetPlatformWaiverDialogFragment_MembersInjector.injectTimesheetWidgetsViewModel(fragment,
        (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl)
        .get());
    WidgetPlatformWaiverDialogFragment_MembersInjector.injectMineTecPunchViewModel(fragment,
        (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl)
        .get());
    WidgetPlatformWaiverDialogFragment_MembersInjector.injectLaunchDarklyConfigUtil(fragment,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl)
        .get());
    // The widget controller comes from an accessor method on the application component rather
    // than from a provider's get(), so no cast is needed.
    WidgetPlatformWaiverDialogFragment_MembersInjector.injectWidgetController(fragment,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetController(singletonCImpl));
    return fragment;
  }

  /**
  * This returns a new NewLocationHelper on every call, each one wrapping the TrackerHelper
  * taken from the application component's provider.
  */
  private NewLocationHelper newLocationHelper() {
    return new NewLocationHelper((TrackerHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideTrackerHelperProvider(singletonCImpl)
        .get());
  }

  /**
  * This is two-step construction: the factory creates the object, then member injection fills
  * its fields. The result is only complete once injectObjectExtensionUIUtil has returned.
  */
  private ObjectExtensionUIUtil objectExtensionUIUtil() {
    return injectObjectExtensionUIUtil(ObjectExtensionUIUtil_Factory.newInstance());
  }

  /**
  * Same two-step pattern as above: a factory-made instance is passed through its member
  * injector before being returned.
  */
  private PunchCardUtil punchCardUtil() {
    return injectPunchCardUtil(PunchCardUtil_Factory.newInstance());
  }

  /**
  * The view model is created through its factory and then member-injected. Each call yields a
  * separate instance, because nothing here stores it.
  */
  private BraroTecViewModel braroTecViewModel() {
    return injectBraroTecViewModel(BraroTecViewModel_Factory.newInstance());
  }

  /**
  * A new TimelineController is built per call around the ITimelineHelper from the application
  * component. Callers that need one shared controller must hold on to the result themselves.
  */
  private TimelineController timelineController() {
    return new TimelineController((ITimelineHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideTimelineHelperProvider(singletonCImpl)
        .get());
  }

  // View model factories come from the enclosing activity component.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
  * Each public entry point is a one-line delegation to the matching private injector. The void
  * signature drops the returned fragment.
  */
  @Override
  public void injectActivitySearchFragment(ActivitySearchFragment fragment) {
    injectActivitySearchFragment2(fragment);
  }

  @Override
  public void injectAgileApprovalsTimeEntryFragment(AgileApprovalsTimeEntryFragment fragment) {
    injectAgileApprovalsTimeEntryFragment2(fragment);
  }

  @Override
  public void injectAgileInOutTimeEntryFragment(AgileInOutTimeEntryFragment fragment) {
    injectAgileInOutTimeEntryFragment2(fragment);
  }

  // Nothing to inject for this fragment.
  @Override
  public void injectAgileRejectTimeEntriesCommentsFragment(AgileRejectTimeEntriesCommentsFragment fragment) {}

  @Override
  public void injectAgileTimeDistributionTimeEntryFragment(AgileTimeDistributionTimeEntryFragment fragment) {
    injectAgileTimeDistributionTimeEntryFragment2(fragment);
  }

  @Override
  public void injectMelroRoBaseFragment(MelroRoBaseFragment fragment) {
    injectMelroRoBaseFragment2(fragment);
  }

  @Override
  public void injectAllPunchCardsFragment(AllPunchCardsFragment fragment) {
    injectAllPunchCardsFragment2(fragment);
  }

  @Override
  public void injectAllocationClientsFragment(AllocationClientsFragment fragment) {
    injectAllocationClientsFragment2(fragment);
  }

  @Override
  public void injectAmbiguousTimeDialogFragment(AmbiguousTimeDialogFragment fragment) {
    injectAmbiguousTimeDialogFragment2(fragment);
  }

  @Override
  public void injectApprovalHistoryDetailsFragment(ApprovalHistoryDetailsFragment fragment) {
    injectApprovalHistoryDetailsFragment2(fragment);
  }

  @Override
  public void injectApprovalHistoryWidgetContainerFragment(ApprovalHistoryWidgetContainerFragment fragment) {
    injectApprovalHistoryWidgetContainerFragment2(fragment);
  }

  @Override
  public void injectApprovalsExpenseDescriptionFragment(ApprovalsExpenseDescriptionFragment fragment) {
    injectApprovalsExpenseDescriptionFragment2(fragment);
  }

  @Override
  public void injectApprovalsExpenseDetailsFragment(ApprovalsExpenseDetailsFragment fragment) {
    injectApprovalsExpenseDetailsFragment2(fragment);
  }

  @Override
  public void injectApprovalsExpenseEntryFragment(ApprovalsExpenseEntryFragment fragment) {
    injectApprovalsExpenseEntryFragment2(fragment);
  }

  @Override
  public void injectApprovalsExpensePhotoFragment(ApprovalsExpensePhotoFragment fragment) {
    injectApprovalsExpensePhotoFragment2(fragment);
  }

  @Override
  public void injectApprovalsFlatExpenseAmountFragment(ApprovalsFlatExpenseAmountFragment fragment) {
    injectApprovalsFlatExpenseAmountFragment2(fragment);
  }

  @Override
  public void injectApprovalsFragment(ApprovalsFragment fragment) {
    injectApprovalsFragment2(fragment);
  }

  @Override
  public void injectApprovalsPunchTimesheetSummaryFragment(ApprovalsPunchTimesheetSummaryFragment fragment) {
    injectApprovalsPunchTimesheetSummaryFragment2(fragment);
  }

  @Override
  public void injectApprovalsRatedExpenseAmountFragment(ApprovalsRatedExpenseAmountFragment fragment) {
    injectApprovalsRatedExpenseAmountFragment2(fragment);
  }

  @Override
  public void injectApprovalsTimeOffDetailsFragment(ApprovalsTimeOffDetailsFragment fragment) {
    injectApprovalsTimeOffDetailsFragment2(fragment);
  }

  @Override
  public void injectApprovalsTimesheetDayViewsFragment(ApprovalsTimesheetDayViewsFragment fragment) {
    injectApprovalsTimesheetDayViewsFragment2(fragment);
  }

  @Override
  public void injectApprovalsTimesheetDayViewsInOutFragment(ApprovalsTimesheetDayViewsInOutFragment fragment) {
    injectApprovalsTimesheetDayViewsInOutFragment2(fragment);
  }

  @Override
  public void injectApprovalsTimesheetProjectSummaryFragment(ApprovalsTimesheetProjectSummaryFragment fragment) {
    injectApprovalsTimesheetProjectSummaryFragment2(fragment);
  }

  @Override
  public void injectApprovalsTimesheetWeeklySummaryFragment(ApprovalsTimesheetWeeklySummaryFragment fragment) {
    injectApprovalsTimesheetWeeklySummaryFragment2(fragment);
  }

  @Override
  public void injectApprovalsWidgetPlatformTimesheetFragment(ApprovalsWidgetPlatformTimesheetFragment fragment) {
    injectApprovalsWidgetPlatformTimesheetFragment2(fragment);
  }

  @Override
  public void injectAttestationWidgetContainerFragment(AttestationWidgetContainerFragment fragment) {
    injectAttestationWidgetContainerFragment2(fragment);
  }

  @Override
  public void injectAutoCompletePlaceSearchFragment(AutoCompletePlaceSearchFragment fragment) {
    injectAutoCompletePlaceSearchFragment2(fragment);
  }

  @Override
  public void injectBaseGenericRecyclerViewFragment(BaseGenericRecyclerViewFragment fragment) {
    injectBaseGenericRecyclerViewFragment2(fragment);
  }

  @Override
  public void injectBillingSearchFragment(BillingSearchFragment fragment) {
    injectBillingSearchFragment2(fragment);
  }

  @Override
  public void injectBillingSummaryOverviewFragment(BillingSummaryOverviewFragment fragment) {
    injectBillingSummaryOverviewFragment2(fragment);
  }

  @Override
  public void injectBreakActionFragment(BreakActionFragment fragment) {
    injectBreakActionFragment2(fragment);
  }

  @Override
  public void injectBreakSelectionDialogFragment(BreakSelectionDialogFragment fragment) {
    injectBreakSelectionDialogFragment2(fragment);
  }

  @Override
  public void injectBucketClientSelectionFragment(BucketClientSelectionFragment fragment) {
    injectBucketClientSelectionFragment2(fragment);
  }

  @Override
  public void injectClockInActionFragment(ClockInActionFragment fragment) {
    injectClockInActionFragment2(fragment);
  }

  @Override
  public void injectClockOutActionFragment(ClockOutActionFragment fragment) {
    injectClockOutActionFragment2(fragment);
  }

  @Override
  public void injectCreateBookmarkFragment(CreateBookmarkFragment fragment) {
    injectCreateBookmarkFragment2(fragment);
  }

  @Override
  public void injectCreatePunchCardFragment(CreatePunchCardFragment fragment) {
    injectCreatePunchCardFragment2(fragment);
  }

  @Override
  public void injectCrewAddBraroTecFragment(CrewAddBraroTecFragment fragment) {
    injectCrewAddBraroTecFragment2(fragment);
  }

  @Override
  public void injectCrewCopyBaseFragment(CrewCopyBaseFragment fragment) {
    injectCrewCopyBaseFragment2(fragment);
  }

  @Override
  public void injectCrewCopyFragment(CrewCopyFragment fragment) {
    injectCrewCopyFragment2(fragment);
  }

  @Override
  public void injectCrewCopyFromUserFragment(CrewCopyFromUserFragment fragment) {
    injectCrewCopyFromUserFragment2(fragment);
  }

  /**
  * Fills the injected members of the given fragment in place and returns the same instance.
  * Callers may ignore the return value. The fields stay unset until this runs, so the fragment
  * must not read them earlier.
  */
  @CanIgnoreReturnValue
  private ApprovalHistoryDetailsFragment injectApprovalHistoryDetailsFragment2(
      ApprovalHistoryDetailsFragment instance) {
    // Members declared on IxnerexBaseFragment are set before the subclass's own members. Keep
    // that order when adding setters to any method here that calls this injector.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // approvalHistoryWidgetViewModelProviderOf() is a method call, not a field read. A
    // provider is obtained on every injection before get() is called on it.
    ApprovalHistoryDetailsFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(
        instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built on each injection. No two fragments ever share one,
    // and any state it holds lasts only as long as this fragment.
    ApprovalHistoryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(
        instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsExpenseDetailsFragment injectApprovalsExpenseDetailsFragment2(
      ApprovalsExpenseDetailsFragment instance) {
    // The controller is asked for through activityCImpl on every injection. Whether it returns
    // a shared instance is decided there, not here.
    ApprovalsExpenseDetailsFragment_MembersInjector.injectMExpensesController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    // dashboardViewModel() is resolved in this fragment component itself, not through
    // singletonCImpl or activityCImpl.
    ApprovalsExpenseDetailsFragment_MembersInjector.injectDashboardViewModel(
        instance, dashboardViewModel());
    ApprovalsExpenseDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // Each injection creates its own ApprovalBottomSheet. The sheet used by this fragment is
    // never the one held by another fragment.
    ApprovalsExpenseDetailsFragment_MembersInjector.injectApprovalBottomSheet(
        instance, new ApprovalBottomSheet());
    // ExpenseUtil is built new for every details fragment rather than read from a provider.
    ApprovalsExpenseDetailsFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
    ApprovalsExpenseDetailsFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    ApprovalsExpenseDetailsFragment_MembersInjector.injectMEventBus(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsFragment injectApprovalsFragment2(ApprovalsFragment instance) {
    // ApprovalsFragment receives only the approvals controller here. Any other field it
    // declares is left as the fragment itself sets it.
    ApprovalsFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsFlatExpenseAmountFragment injectApprovalsFlatExpenseAmountFragment2(
      ApprovalsFlatExpenseAmountFragment instance) {
    ApprovalsFlatExpenseAmountFragment_MembersInjector.injectMExpensesController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsPunchTimesheetSummaryFragment injectApprovalsPunchTimesheetSummaryFragment2(
      ApprovalsPunchTimesheetSummaryFragment instance) {
    // The punch summary takes the same activity-level util as the weekly summary and widget
    // timesheet fragments.
    ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectBraroTecTimesheetUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectMEventBus(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectDashboardViewModel(
        instance, dashboardViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsRatedExpenseAmountFragment injectApprovalsRatedExpenseAmountFragment2(
      ApprovalsRatedExpenseAmountFragment instance) {
    ApprovalsRatedExpenseAmountFragment_MembersInjector.injectMExpensesController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsTimesheetDayViewsFragment injectApprovalsTimesheetDayViewsFragment2(
      ApprovalsTimesheetDayViewsFragment instance) {
    // The day-view fragments and the project summary fragment each receive only the timesheet
    // controller from this component.
    ApprovalsTimesheetDayViewsFragment_MembersInjector.injectTimesheetController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsExpenseDescriptionFragment injectApprovalsExpenseDescriptionFragment2(
      ApprovalsExpenseDescriptionFragment instance) {
    ApprovalsExpenseDescriptionFragment_MembersInjector.injectMExpensesController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private AllocationClientsFragment injectAllocationClientsFragment2(AllocationClientsFragment instance) {
    // AllocationClientsFragment takes the base tracker plus two app-wide utils. Nothing here
    // comes from the activity component.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    AllocationClientsFragment_MembersInjector.injectMetadataUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    AllocationClientsFragment_MembersInjector.injectLaunchDarklyConfigUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AmbiguousTimeDialogFragment injectAmbiguousTimeDialogFragment2(
      AmbiguousTimeDialogFragment instance) {
    // PunchUtil is constructed here with no arguments, so it shares nothing with other
    // dialogs.
    AmbiguousTimeDialogFragment_MembersInjector.injectPunchUtil(instance, new PunchUtil());
    // getDstTimeUtilProvider is read as a field, not called. PunchUtil, by contrast, is
    // created new for every dialog.
    AmbiguousTimeDialogFragment_MembersInjector.injectDstTimeUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalHistoryWidgetContainerFragment injectApprovalHistoryWidgetContainerFragment2(
      ApprovalHistoryWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ApprovalHistoryWidgetContainerFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(
        instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    ApprovalHistoryWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(
        instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsExpenseEntryFragment injectApprovalsExpenseEntryFragment2(
      ApprovalsExpenseEntryFragment instance) {
    ApprovalsExpenseEntryFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    ApprovalsExpenseEntryFragment_MembersInjector.injectMExpensesController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    // A new PermissionHelper per fragment, so no permission state carries over between expense
    // entry screens.
    ApprovalsExpenseEntryFragment_MembersInjector.injectPermissionHelper(
        instance, new PermissionHelper());
    ApprovalsExpenseEntryFragment_MembersInjector.injectLaunchDarklyConfigUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsExpensePhotoFragment injectApprovalsExpensePhotoFragment2(
      ApprovalsExpensePhotoFragment instance) {
    ApprovalsExpensePhotoFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsWidgetPlatformTimesheetFragment injectApprovalsWidgetPlatformTimesheetFragment2(
      ApprovalsWidgetPlatformTimesheetFragment instance) {
    // This fragment takes the widest set of members. It gets the base tracker, an
    // activity-level util, app-wide controllers and view models, and three helpers that are
    // constructed fresh. Every provider is read once, at injection time, so the fragment keeps
    // whatever each one yielded then.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectBraroTecTimesheetUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectMEventBus(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectWidgetSummaryViewModel(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectTimesheetWidgetsViewModel(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionViewModel(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectDashboardViewModel(
        instance, dashboardViewModel());
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectLaunchDarklyConfigUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This ApprovalBottomSheet is separate from those built for the expense-details and
    // time-off fragments.
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectApprovalBottomSheet(
        instance, new ApprovalBottomSheet());
    // As with the history fragments, the WidgetPlatformUtil here is a new object per
    // injection.
    ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectWidgetPlatformUtil(
        instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsTimesheetDayViewsInOutFragment injectApprovalsTimesheetDayViewsInOutFragment2(
      ApprovalsTimesheetDayViewsInOutFragment instance) {
    ApprovalsTimesheetDayViewsInOutFragment_MembersInjector.injectTimesheetController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsTimesheetProjectSummaryFragment injectApprovalsTimesheetProjectSummaryFragment2(
      ApprovalsTimesheetProjectSummaryFragment instance) {
    ApprovalsTimesheetProjectSummaryFragment_MembersInjector.injectTimesheetController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsTimesheetWeeklySummaryFragment injectApprovalsTimesheetWeeklySummaryFragment2(
      ApprovalsTimesheetWeeklySummaryFragment instance) {
    // braroTecTimesheetUtil comes from the activity component, while the timesheet and
    // approvals controllers come from app-wide providers.
    ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectBraroTecTimesheetUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectTimesheetController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectDashboardViewModel(
        instance, dashboardViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApprovalsTimeOffDetailsFragment injectApprovalsTimeOffDetailsFragment2(
      ApprovalsTimeOffDetailsFragment instance) {
    // The time-off controller and timeoff util are both taken from singletonCImpl. Only the
    // bottom sheet is constructed locally.
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectMobileTimeoffController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectApprovalsController(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectDashboardViewModel(
        instance, dashboardViewModel());
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectMEventBus(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectTimeoffUtil(
        instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    ApprovalsTimeOffDetailsFragment_MembersInjector.injectApprovalBottomSheet(
        instance, new ApprovalBottomSheet());
    return instance;
  }

  /**
   * Each public override does nothing but forward its argument, unchanged, to the method of the
   * same name with a trailing 2. Any change to what gets set on a fragment belongs in that helper,
   * not in these wrappers. The order of the methods in the file has no effect on behaviour; they
   * are simply kept sorted by fragment type name so a missing or duplicated entry is easy to spot.
   */
  @Override
  public void injectCrewCopyOptionsFragment(CrewCopyOptionsFragment crewCopyOptionsFragment) {
    injectCrewCopyOptionsFragment2(crewCopyOptionsFragment);
  }

  @Override
  public void injectCrewInOutAddTimeEntryFragment(CrewInOutAddTimeEntryFragment crewInOutAddTimeEntryFragment) {
    injectCrewInOutAddTimeEntryFragment2(crewInOutAddTimeEntryFragment);
  }

  @Override
  public void injectCrewInOutContainerFragment(CrewInOutContainerFragment crewInOutContainerFragment) {
    injectCrewInOutContainerFragment2(crewInOutContainerFragment);
  }

  @Override
  public void injectCrewInOutTimeEntryDetailsFragment(
      CrewInOutTimeEntryDetailsFragment crewInOutTimeEntryDetailsFragment) {
    injectCrewInOutTimeEntryDetailsFragment2(crewInOutTimeEntryDetailsFragment);
  }

  @Override
  public void injectCrewManageTeamFragment(CrewManageTeamFragment crewManageTeamFragment) {
    injectCrewManageTeamFragment2(crewManageTeamFragment);
  }

  @Override
  public void injectCrewMassTimesheetFragment(CrewMassTimesheetFragment crewMassTimesheetFragment) {
    injectCrewMassTimesheetFragment2(crewMassTimesheetFragment);
  }

  @Override
  public void injectCrewSubmitFragment(CrewSubmitFragment crewSubmitFragment) {
    injectCrewSubmitFragment2(crewSubmitFragment);
  }

  @Override
  public void injectMineTecDistributionAddTimeEntryFragment(
      MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment) {
    injectMineTecDistributionAddTimeEntryFragment2(mineTecDistributionAddTimeEntryFragment);
  }

  @Override
  public void injectMineTecDistributionContainerFragment(
      MineTecDistributionContainerFragment mineTecDistributionContainerFragment) {
    injectMineTecDistributionContainerFragment2(mineTecDistributionContainerFragment);
  }

  @Override
  public void injectMineTecDistributionTimeEntryDetailsFragment(
      MineTecDistributionTimeEntryDetailsFragment mineTecDistributionTimeEntryDetailsFragment) {
    injectMineTecDistributionTimeEntryDetailsFragment2(mineTecDistributionTimeEntryDetailsFragment);
  }

  /**
   * MineTecEntryWidgetBaseFragment has its own entry point, separate from the crew fragments
   * around it. The caller chooses which method runs by its name, not by the runtime type of the
   * argument. The helper call below is resolved against the declared parameter type. So passing a
   * subclass instance here runs the base-type helper, not the one for that subclass.
   */
  @Override
  public void injectMineTecEntryWidgetBaseFragment(
      MineTecEntryWidgetBaseFragment mineTecEntryWidgetBaseFragment) {
    injectMineTecEntryWidgetBaseFragment2(mineTecEntryWidgetBaseFragment);
  }

  @Override
  public void injectMineTecPunchContainerFragment(
      MineTecPunchContainerFragment mineTecPunchContainerFragment) {
    injectMineTecPunchContainerFragment2(mineTecPunchContainerFragment);
  }

  @Override
  public void injectMineTecPunchDetailsFragment(
      MineTecPunchDetailsFragment mineTecPunchDetailsFragment) {
    injectMineTecPunchDetailsFragment2(mineTecPunchDetailsFragment);
  }

  @Override
  public void injectMineTecPunchValidationFragment(
      MineTecPunchValidationFragment mineTecPunchValidationFragment) {
    injectMineTecPunchValidationFragment2(mineTecPunchValidationFragment);
  }

  @Override
  public void injectGalraLiaContainerFragment(
      GalraLiaContainerFragment galraLiaContainerFragment) {
    injectGalraLiaContainerFragment2(galraLiaContainerFragment);
  }

  @Override
  public void injectGalraLiaFragment(GalraLiaFragment galraLiaFragment) {
    injectGalraLiaFragment2(galraLiaFragment);
  }

  @Override
  public void injectMiviRexDayOverviewFragment(
      MiviRexDayOverviewFragment miviRexDayOverviewFragment) {
    injectMiviRexDayOverviewFragment2(miviRexDayOverviewFragment);
  }

  @Override
  public void injectMiviRexWidgetContainerFragment(
      MiviRexWidgetContainerFragment miviRexWidgetContainerFragment) {
    injectMiviRexWidgetContainerFragment2(miviRexWidgetContainerFragment);
  }

  @Override
  public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    injectDashboardFragment2(dashboardFragment);
  }

  @Override
  public void injectDashboardPreviousApprovalsFragment(
      DashboardPreviousApprovalsFragment dashboardPreviousApprovalsFragment) {
    injectDashboardPreviousApprovalsFragment2(dashboardPreviousApprovalsFragment);
  }

  @Override
  public void injectDayBraroTecViolationFragment(
      DayBraroTecViolationFragment dayBraroTecViolationFragment) {
    injectDayBraroTecViolationFragment2(dayBraroTecViolationFragment);
  }

  @Override
  public void injectErrorInformationFragment(ErrorInformationFragment errorInformationFragment) {
    injectErrorInformationFragment2(errorInformationFragment);
  }

  @Override
  public void injectExpenseCustomDropDownUdfFragment(
      ExpenseCustomDropDownUdfFragment expenseCustomDropDownUdfFragment) {
    injectExpenseCustomDropDownUdfFragment2(expenseCustomDropDownUdfFragment);
  }

  @Override
  public void injectExpenseDescriptionFragment(
      ExpenseDescriptionFragment expenseDescriptionFragment) {
    injectExpenseDescriptionFragment2(expenseDescriptionFragment);
  }

  @Override
  public void injectExpenseDetailsFragment(ExpenseDetailsFragment expenseDetailsFragment) {
    injectExpenseDetailsFragment2(expenseDetailsFragment);
  }

  @Override
  public void injectExpenseEntryFragment(ExpenseEntryFragment expenseEntryFragment) {
    injectExpenseEntryFragment2(expenseEntryFragment);
  }

  @Override
  public void injectExpensePhotoFragment(ExpensePhotoFragment expensePhotoFragment) {
    injectExpensePhotoFragment2(expensePhotoFragment);
  }

  @Override
  public void injectExpenseSelectClientFragment(
      ExpenseSelectClientFragment expenseSelectClientFragment) {
    injectExpenseSelectClientFragment2(expenseSelectClientFragment);
  }

  @Override
  public void injectExpenseSelectProjectFragment(
      ExpenseSelectProjectFragment expenseSelectProjectFragment) {
    injectExpenseSelectProjectFragment2(expenseSelectProjectFragment);
  }

  @Override
  public void injectExpenseSelectTaskFragment(ExpenseSelectTaskFragment expenseSelectTaskFragment) {
    injectExpenseSelectTaskFragment2(expenseSelectTaskFragment);
  }

  @Override
  public void injectExpenseTypeSearchFragment(ExpenseTypeSearchFragment expenseTypeSearchFragment) {
    injectExpenseTypeSearchFragment2(expenseTypeSearchFragment);
  }

  @Override
  public void injectExpensesFragment(ExpensesFragment expensesFragment) {
    injectExpensesFragment2(expensesFragment);
  }

  @Override
  public void injectExpensesPendingApprovalsFragment(
      ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment) {
    injectExpensesPendingApprovalsFragment2(expensesPendingApprovalsFragment);
  }

  @Override
  public void injectExpensesPreviousApprovalsFragment(
      ExpensesPreviousApprovalsFragment expensesPreviousApprovalsFragment) {
    injectExpensesPreviousApprovalsFragment2(expensesPreviousApprovalsFragment);
  }

  @Override
  public void injectExpensesheetResubmitCommentsFragment(
      ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment) {
    injectExpensesheetResubmitCommentsFragment2(expensesheetResubmitCommentsFragment);
  }

  @Override
  public void injectExtAddTimesheetEntryFragment(
      ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment) {
    injectExtAddTimesheetEntryFragment2(extAddTimesheetEntryFragment);
  }

  @Override
  public void injectExtendedInOutTimePunchesCommentsEntryFragment(
      ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment) {
    injectExtendedInOutTimePunchesCommentsEntryFragment2(extendedInOutTimePunchesCommentsEntryFragment);
  }

  @Override
  public void injectFlatExpenseAmountFragment(FlatExpenseAmountFragment flatExpenseAmountFragment) {
    injectFlatExpenseAmountFragment2(flatExpenseAmountFragment);
  }

  @Override
  public void injectGlobalSearchFragment(GlobalSearchFragment globalSearchFragment) {
    injectGlobalSearchFragment2(globalSearchFragment);
  }

  @Override
  public void injectInOutAddTimeEntryFragment(InOutAddTimeEntryFragment inOutAddTimeEntryFragment) {
    injectInOutAddTimeEntryFragment2(inOutAddTimeEntryFragment);
  }

  @Override
  public void injectInOutContainerFragment(InOutContainerFragment inOutContainerFragment) {
    injectInOutContainerFragment2(inOutContainerFragment);
  }

  @Override
  public void injectInOutDayOverviewFragment(InOutDayOverviewFragment inOutDayOverviewFragment) {
    injectInOutDayOverviewFragment2(inOutDayOverviewFragment);
  }

  @Override
  public void injectInOutFragment(InOutFragment inOutFragment) {
    injectInOutFragment2(inOutFragment);
  }

  @Override
  public void injectInOutTimeEntryDetailsFragment(
      InOutTimeEntryDetailsFragment inOutTimeEntryDetailsFragment) {
    injectInOutTimeEntryDetailsFragment2(inOutTimeEntryDetailsFragment);
  }

  @Override
  public void injectInOutTimeOffCustomDropDownUdfFragment(
      InOutTimeOffCustomDropDownUdfFragment inOutTimeOffCustomDropDownUdfFragment) {
    injectInOutTimeOffCustomDropDownUdfFragment2(inOutTimeOffCustomDropDownUdfFragment);
  }

  @Override
  public void injectLastPunchBannerFragment(LastPunchBannerFragment lastPunchBannerFragment) {
    injectLastPunchBannerFragment2(lastPunchBannerFragment);
  }

  @Override
  public void injectListWithSearchFragment(ListWithSearchFragment listWithSearchFragment) {
    injectListWithSearchFragment2(listWithSearchFragment);
  }

  @Override
  public void injectMetadataListFragment(MetadataListFragment metadataListFragment) {
    injectMetadataListFragment2(metadataListFragment);
  }

  @Override
  public void injectModificationHistoryDetailsFragment(
      ModificationHistoryDetailsFragment modificationHistoryDetailsFragment) {
    injectModificationHistoryDetailsFragment2(modificationHistoryDetailsFragment);
  }

  @Override
  public void injectModificationHistoryWidgetContainerFragment(
      ModificationHistoryWidgetContainerFragment modificationHistoryWidgetContainerFragment) {
    injectModificationHistoryWidgetContainerFragment2(modificationHistoryWidgetContainerFragment);
  }

  @Override
  public void injectMultidayTimeOffDropDownUdfFragment(
      MultidayTimeOffDropDownUdfFragment multidayTimeOffDropDownUdfFragment) {
    injectMultidayTimeOffDropDownUdfFragment2(multidayTimeOffDropDownUdfFragment);
  }

  @Override
  public void injectMultidayTimeoffFragment(MultidayTimeoffFragment multidayTimeoffFragment) {
    injectMultidayTimeoffFragment2(multidayTimeoffFragment);
  }

  @Override
  public void injectMultidayTimeoffResubmitCommentsFragment(
      MultidayTimeoffResubmitCommentsFragment multidayTimeoffResubmitCommentsFragment) {
    injectMultidayTimeoffResubmitCommentsFragment2(multidayTimeoffResubmitCommentsFragment);
  }

  @Override
  public void injectNewExpenseSheetFragment(NewExpenseSheetFragment newExpenseSheetFragment) {
    injectNewExpenseSheetFragment2(newExpenseSheetFragment);
  }

  @Override
  public void injectOEFListFragment(OEFListFragment oEFListFragment) {
    injectOEFListFragment2(oEFListFragment);
  }

  @Override
  public void injectOEFTagsFragment(OEFTagsFragment oEFTagsFragment) {
    injectOEFTagsFragment2(oEFTagsFragment);
  }

  @Override
  public void injectObjectExtensionFieldFragment(
      ObjectExtensionFieldFragment objectExtensionFieldFragment) {
    injectObjectExtensionFieldFragment2(objectExtensionFieldFragment);
  }

  @Override
  public void injectObjectExtensionTagSelectionFragment(
      ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment) {
    injectObjectExtensionTagSelectionFragment2(objectExtensionTagSelectionFragment);
  }

  @Override
  public void injectOvertimeRequestAddEditEntryDetailsFragment(
      OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment) {
    injectOvertimeRequestAddEditEntryDetailsFragment2(overtimeRequestAddEditEntryDetailsFragment);
  }

  @Override
  public void injectOvertimeRequestEntryApprovalHistoryFragment(
      OvertimeRequestEntryApprovalHistoryFragment overtimeRequestEntryApprovalHistoryFragment) {
    injectOvertimeRequestEntryApprovalHistoryFragment2(overtimeRequestEntryApprovalHistoryFragment);
  }

  @Override
  public void injectOvertimeRequestEntryDetailsFragment(
      OvertimeRequestEntryDetailsFragment overtimeRequestEntryDetailsFragment) {
    injectOvertimeRequestEntryDetailsFragment2(overtimeRequestEntryDetailsFragment);
  }

  @Override
  public void injectOvertimeRequestReSubmitCommentsFragment(
      OvertimeRequestReSubmitCommentsFragment overtimeRequestReSubmitCommentsFragment) {
    injectOvertimeRequestReSubmitCommentsFragment2(overtimeRequestReSubmitCommentsFragment);
  }

  @Override
  public void injectOvertimeRequestsFragment(OvertimeRequestsFragment overtimeRequestsFragment) {
    injectOvertimeRequestsFragment2(overtimeRequestsFragment);
  }

  @Override
  public void injectOvertimeRequestsTeamApprovalsListFragment(
      OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment) {
    injectOvertimeRequestsTeamApprovalsListFragment2(overtimeRequestsTeamApprovalsListFragment);
  }

  @Override
  public void injectOvertimeRequestsUsersListFragment(
      OvertimeRequestsUsersListFragment overtimeRequestsUsersListFragment) {
    injectOvertimeRequestsUsersListFragment2(overtimeRequestsUsersListFragment);
  }

  @Override
  public void injectOvertimeRequestsWidgetContainerFragment(
      OvertimeRequestsWidgetContainerFragment overtimeRequestsWidgetContainerFragment) {
    injectOvertimeRequestsWidgetContainerFragment2(overtimeRequestsWidgetContainerFragment);
  }

  @Override
  public void injectOvertimeRequestsWidgetListFragment(
      OvertimeRequestsWidgetListFragment overtimeRequestsWidgetListFragment) {
    injectOvertimeRequestsWidgetListFragment2(overtimeRequestsWidgetListFragment);
  }

  @Override
  public void injectPayWidgetContainerFragment(PayWidgetContainerFragment payWidgetContainerFragment) {
    injectPayWidgetContainerFragment2(payWidgetContainerFragment);
  }

  @Override
  public void injectPendingApprovalsFragment(PendingApprovalsFragment pendingApprovalsFragment) {
    injectPendingApprovalsFragment2(pendingApprovalsFragment);
  }

  @Override
  public void injectPendingTimeoffApprovalsFragment(
      PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment) {
    injectPendingTimeoffApprovalsFragment2(pendingTimeoffApprovalsFragment);
  }

  @Override
  public void injectPreviousApprovalsFragment(
      PreviousApprovalsFragment previousApprovalsFragment) {
    injectPreviousApprovalsFragment2(previousApprovalsFragment);
  }

  @Override
  public void injectPreviousTimeoffApprovalsFragment(
      PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment) {
    injectPreviousTimeoffApprovalsFragment2(previousTimeoffApprovalsFragment);
  }

  @Override
  public void injectProjectClientSearchFragment(
      ProjectClientSearchFragment projectClientSearchFragment) {
    injectProjectClientSearchFragment2(projectClientSearchFragment);
  }

  @Override
  public void injectProjectSearchFragment(ProjectSearchFragment projectSearchFragment) {
    injectProjectSearchFragment2(projectSearchFragment);
  }

  @Override
  public void injectProjectTaskCommentsEntryFragment(
      ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment) {
    injectProjectTaskCommentsEntryFragment2(projectTaskCommentsEntryFragment);
  }

  @Override
  public void injectProjectTaskCustomDropDownUdfFragment(
      ProjectTaskCustomDropDownUdfFragment projectTaskCustomDropDownUdfFragment) {
    injectProjectTaskCustomDropDownUdfFragment2(projectTaskCustomDropDownUdfFragment);
  }

  @Override
  public void injectProjectTaskRowCustomDropDownUdfFragment(
      ProjectTaskRowCustomDropDownUdfFragment projectTaskRowCustomDropDownUdfFragment) {
    injectProjectTaskRowCustomDropDownUdfFragment2(projectTaskRowCustomDropDownUdfFragment);
  }

  /**
   * PunchActionBaseFragment follows the same rule as the other base types. A subclass instance
   * sent through this method gets only the base-type helper, because both the method name and the
   * declared parameter type are fixed at the call site.
   */
  @Override
  public void injectPunchActionBaseFragment(PunchActionBaseFragment punchActionBaseFragment) {
    injectPunchActionBaseFragment2(punchActionBaseFragment);
  }

  @Override
  public void injectPunchActionsContainerFragment(
      PunchActionsContainerFragment punchActionsContainerFragment) {
    injectPunchActionsContainerFragment2(punchActionsContainerFragment);
  }

  @Override
  public void injectPunchAndTimesheetViolationFragment(
      PunchAndTimesheetViolationFragment punchAndTimesheetViolationFragment) {
  }

  /**
   * Despite the name, PunchConfirmationDialog goes through the fragment component like the
   * fragments around it. It is forwarded the same way, so it receives fragment-level bindings and
   * not ones from any other component.
   */
  @Override
  public void injectPunchConfirmationDialog(PunchConfirmationDialog punchConfirmationDialog) {
    injectPunchConfirmationDialog2(punchConfirmationDialog);
  }

  @Override
  public void injectPunchMainFragment(PunchMainFragment punchMainFragment) {
    injectPunchMainFragment2(punchMainFragment);
  }

  @Override
  public void injectPunchMapFragment(PunchMapFragment punchMapFragment) {
    injectPunchMapFragment2(punchMapFragment);
  }

  @Override
  public void injectRatedExpenseAmountFragment(RatedExpenseAmountFragment ratedExpenseAmountFragment) {
    injectRatedExpenseAmountFragment2(ratedExpenseAmountFragment);
  }

  @Override
  public void injectRejectCommentsFragment(RejectCommentsFragment rejectCommentsFragment) {
    injectRejectCommentsFragment2(rejectCommentsFragment);
  }

  /**
   * IxnerexBaseFragment lives in this same package, which is why it is used here without an
   * import. Like the other base types, it is injected only through this method, and only as
   * IxnerexBaseFragment, whatever its runtime subclass.
   */
  @Override
  public void injectIxnerexBaseFragment(IxnerexBaseFragment ixnerexBaseFragment) {
    injectIxnerexBaseFragment2(ixnerexBaseFragment);
  }

  /**
   * Every public entry point only forwards to a method of the same name with a 2 suffix. The
   * suffix is needed because Java does not allow two methods in one class with the same name and
   * the same parameter type. Without it, the helper could not sit next to the entry point it
   * serves.
   */
  @Override
  public void injectWBSFilterOptionsListFragment(
      WBSFilterOptionsListFragment wBSFilterOptionsListFragment) {
    // The argument is passed on unchanged. No null check is made at this level.
    injectWBSFilterOptionsListFragment2(wBSFilterOptionsListFragment);
  }

  @Override
  public void injectWBSAdvancedSearchFilterOptionsFragment(
      WBSAdvancedSearchFilterOptionsFragment wBSAdvancedSearchFilterOptionsFragment) {
    injectWBSAdvancedSearchFilterOptionsFragment2(wBSAdvancedSearchFilterOptionsFragment);
  }

  @Override
  public void injectWBSClientFragment(WBSClientFragment wBSClientFragment) {
    injectWBSClientFragment2(wBSClientFragment);
  }

  @Override
  public void injectWBSMetadataBaseFragment(WBSMetadataBaseFragment wBSMetadataBaseFragment) {
    // Base fragment types have their own entry points, separate from the ones for their
    // subclasses. Removing one of these does not remove the subclass path, and the reverse also
    // holds.
    injectWBSMetadataBaseFragment2(wBSMetadataBaseFragment);
  }

  @Override
  public void injectWBSFavoritesFragment(WBSFavoritesFragment wBSFavoritesFragment) {
    injectWBSFavoritesFragment2(wBSFavoritesFragment);
  }

  @Override
  public void injectWBSTaskFragment(WBSTaskFragment wBSTaskFragment) {
    injectWBSTaskFragment2(wBSTaskFragment);
  }

  @Override
  public void injectWBSMetadataSelectionFragment(
      WBSMetadataSelectionFragment wBSMetadataSelectionFragment) {
    injectWBSMetadataSelectionFragment2(wBSMetadataSelectionFragment);
  }

  @Override
  public void injectTimesheetActivityFragment(TimesheetActivityFragment timesheetActivityFragment) {
    injectTimesheetActivityFragment2(timesheetActivityFragment);
  }

  @Override
  public void injectWBSGlobalSearchFragment(WBSGlobalSearchFragment wBSGlobalSearchFragment) {
    injectWBSGlobalSearchFragment2(wBSGlobalSearchFragment);
  }

  @Override
  public void injectTimesheetBillingRateFragment(
      TimesheetBillingRateFragment timesheetBillingRateFragment) {
    injectTimesheetBillingRateFragment2(timesheetBillingRateFragment);
  }

  @Override
  public void injectBraroTecTimesheetViolationFragment(
      BraroTecTimesheetViolationFragment braroTecTimesheetViolationFragment) {
    injectBraroTecTimesheetViolationFragment2(braroTecTimesheetViolationFragment);
  }

  @Override
  public void injectBraroTecTimesheetFragment(BraroTecTimesheetFragment braroTecTimesheetFragment) {
    injectBraroTecTimesheetFragment2(braroTecTimesheetFragment);
  }

  @Override
  public void injectBraroTecTimesheetSummaryFragment(
      BraroTecTimesheetSummaryFragment braroTecTimesheetSummaryFragment) {
    injectBraroTecTimesheetSummaryFragment2(braroTecTimesheetSummaryFragment);
  }

  @Override
  public void injectBraroTecTimesheetViolationBaseFragment(
      BraroTecTimesheetViolationBaseFragment braroTecTimesheetViolationBaseFragment) {
    injectBraroTecTimesheetViolationBaseFragment2(braroTecTimesheetViolationBaseFragment);
  }

  @Override
  public void injectBraroTecTimesheetDailyDetailsFragment(
      BraroTecTimesheetDailyDetailsFragment braroTecTimesheetDailyDetailsFragment) {
    injectBraroTecTimesheetDailyDetailsFragment2(braroTecTimesheetDailyDetailsFragment);
  }

  @Override
  public void injectTouchIdAuthenticationDialogFragment(
      TouchIdAuthenticationDialogFragment touchIdAuthenticationDialogFragment) {
    // Dialog fragments are injected through the same fragment component as ordinary fragments.
    // They share its scope and its ancestors.
    injectTouchIdAuthenticationDialogFragment2(touchIdAuthenticationDialogFragment);
  }

  @Override
  public void injectWaiverDialogFragment(WaiverDialogFragment waiverDialogFragment) {
    injectWaiverDialogFragment2(waiverDialogFragment);
  }

  @Override
  public void injectTransferActionFragment(TransferActionFragment transferActionFragment) {
    injectTransferActionFragment2(transferActionFragment);
  }

  // ViolationFragment has nothing to inject.
  @Override
  public void injectViolationFragment(ViolationFragment violationFragment) {
  }

  @Override
  public void injectTimesheetPopulationScriptsFragment(
      TimesheetPopulationScriptsFragment timesheetPopulationScriptsFragment) {
    injectTimesheetPopulationScriptsFragment2(timesheetPopulationScriptsFragment);
  }

  @Override
  public void injectTimesheetBreakDialogFragment(TimesheetBreakDialogFragment timesheetBreakDialogFragment) {
    injectTimesheetBreakDialogFragment2(timesheetBreakDialogFragment);
  }

  @Override
  public void injectTimesheetCommentsFragment(TimesheetCommentsFragment timesheetCommentsFragment) {
    injectTimesheetCommentsFragment2(timesheetCommentsFragment);
  }

  @Override
  public void injectTimesheetDayViewsFragment(TimesheetDayViewsFragment timesheetDayViewsFragment) {
    injectTimesheetDayViewsFragment2(timesheetDayViewsFragment);
  }

  @Override
  public void injectTimesheetProjectSummaryFragment(
      TimesheetProjectSummaryFragment timesheetProjectSummaryFragment) {
    injectTimesheetProjectSummaryFragment2(timesheetProjectSummaryFragment);
  }

  @Override
  public void injectTimesheetPeriodSelectionDialogFragment(
      TimesheetPeriodSelectionDialogFragment timesheetPeriodSelectionDialogFragment) {
    injectTimesheetPeriodSelectionDialogFragment2(timesheetPeriodSelectionDialogFragment);
  }

  @Override
  public void injectTimesheetResubmitCommentsFragment(
      TimesheetResubmitCommentsFragment timesheetResubmitCommentsFragment) {
    injectTimesheetResubmitCommentsFragment2(timesheetResubmitCommentsFragment);
  }

  @Override
  public void injectTimesheetCustomDropDownUdfFragment(
      TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUdfFragment) {
    injectTimesheetCustomDropDownUdfFragment2(timesheetCustomDropDownUdfFragment);
  }

  @Override
  public void injectTimesheetsFragment(TimesheetsFragment timesheetsFragment) {
    injectTimesheetsFragment2(timesheetsFragment);
  }

  @Override
  public void injectTimesheetDCAAComentsFragment(
      TimesheetDCAAComentsFragment timesheetDCAAComentsFragment) {
    injectTimesheetDCAAComentsFragment2(timesheetDCAAComentsFragment);
  }

  @Override
  public void injectBraroTecViolationFragment(
      BraroTecViolationFragment braroTecViolationFragment) {
    injectBraroTecViolationFragment2(braroTecViolationFragment);
  }

  @Override
  public void injectTaskSearchFragment(TaskSearchFragment taskSearchFragment) {
    injectTaskSearchFragment2(taskSearchFragment);
  }

  @Override
  public void injectTimeEntryBaseFragment(TimeEntryBaseFragment timeEntryBaseFragment) {
    injectTimeEntryBaseFragment2(timeEntryBaseFragment);
  }

  @Override
  public void injectTimeEntryCustomDropDownUdfFragment(
      TimeEntryCustomDropDownUdfFragment timeEntryCustomDropDownUdfFragment) {
    injectTimeEntryCustomDropDownUdfFragment2(timeEntryCustomDropDownUdfFragment);
  }

  @Override
  public void injectBraroTecCustomDropDownUdfFragment(
      BraroTecCustomDropDownUdfFragment braroTecCustomDropDownUdfFragment) {
    injectBraroTecCustomDropDownUdfFragment2(braroTecCustomDropDownUdfFragment);
  }

  @Override
  public void injectTimeoffCommentsEntryFragment(
      TimeoffCommentsEntryFragment timeoffCommentsEntryFragment) {
    injectTimeoffCommentsEntryFragment2(timeoffCommentsEntryFragment);
  }

  @Override
  public void injectTimeOffCustomDropDownUdfFragment(
      TimeOffCustomDropDownUdfFragment timeOffCustomDropDownUdfFragment) {
    injectTimeOffCustomDropDownUdfFragment2(timeOffCustomDropDownUdfFragment);
  }

  @Override
  public void injectTimesheetDayViewsInOutFragment(
      TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment) {
    injectTimesheetDayViewsInOutFragment2(timesheetDayViewsInOutFragment);
  }

  @Override
  public void injectTimeEntryCommentsFragment(TimeEntryCommentsFragment timeEntryCommentsFragment) {
    injectTimeEntryCommentsFragment2(timeEntryCommentsFragment);
  }

  @Override
  public void injectTimeEntryDetailsBaseFragment(
      TimeEntryDetailsBaseFragment timeEntryDetailsBaseFragment) {
    injectTimeEntryDetailsBaseFragment2(timeEntryDetailsBaseFragment);
  }

  @Override
  public void injectTimesheetHistoryWidgetContainerFragment(
      TimesheetHistoryWidgetContainerFragment timesheetHistoryWidgetContainerFragment) {
    injectTimesheetHistoryWidgetContainerFragment2(timesheetHistoryWidgetContainerFragment);
  }

  @Override
  public void injectTimesheetFieldsOverviewFragment(
      TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment) {
    injectTimesheetFieldsOverviewFragment2(timesheetFieldsOverviewFragment);
  }

  @Override
  public void injectTimesheetFieldsWidgetContainerFragment(
      TimesheetFieldsWidgetContainerFragment timesheetFieldsWidgetContainerFragment) {
    injectTimesheetFieldsWidgetContainerFragment2(timesheetFieldsWidgetContainerFragment);
  }

  @Override
  public void injectWidgetPlatformTimesheetFragment(
      WidgetPlatformTimesheetFragment widgetPlatformTimesheetFragment) {
    injectWidgetPlatformTimesheetFragment2(widgetPlatformTimesheetFragment);
  }

  @Override
  public void injectWidgetPlatformCommentsFragment(
      WidgetPlatformCommentsFragment widgetPlatformCommentsFragment) {
    injectWidgetPlatformCommentsFragment2(widgetPlatformCommentsFragment);
  }

  @Override
  public void injectWidgetPlatformSummaryFragment(
      WidgetPlatformSummaryFragment widgetPlatformSummaryFragment) {
    injectWidgetPlatformSummaryFragment2(widgetPlatformSummaryFragment);
  }

  @Override
  public void injectWidgetPlatformWaiverDialogFragment(
      WidgetPlatformWaiverDialogFragment widgetPlatformWaiverDialogFragment) {
    injectWidgetPlatformWaiverDialogFragment2(widgetPlatformWaiverDialogFragment);
  }

  @Override
  public void injectWidgetPlatformValidationByDayFragment(
      WidgetPlatformValidationByDayFragment widgetPlatformValidationByDayFragment) {
    injectWidgetPlatformValidationByDayFragment2(widgetPlatformValidationByDayFragment);
  }

  @Override
  public void injectWidgetPlatformBraroTecValidationFragment(
      WidgetPlatformBraroTecValidationFragment widgetPlatformBraroTecValidationFragment) {
    injectWidgetPlatformBraroTecValidationFragment2(widgetPlatformBraroTecValidationFragment);
  }

  @Override
  public void injectWidgetPlatformValidationBaseFragment(
      WidgetPlatformValidationBaseFragment widgetPlatformValidationBaseFragment) {
    injectWidgetPlatformValidationBaseFragment2(widgetPlatformValidationBaseFragment);
  }

  @Override
  public void injectWidgetPlatformValidationFragment(
      WidgetPlatformValidationFragment widgetPlatformValidationFragment) {
    injectWidgetPlatformValidationFragment2(widgetPlatformValidationFragment);
  }

  @Override
  public void injectWidgetPlatformTimesheetSummaryValidationFragment(
      WidgetPlatformTimesheetSummaryValidationFragment widgetPlatformTimesheetSummaryValidationFragment) {
    injectWidgetPlatformTimesheetSummaryValidationFragment2(widgetPlatformTimesheetSummaryValidationFragment);
  }

  @Override
  public void injectTimeDistributionContainerFragment(
      TimeDistributionContainerFragment timeDistributionContainerFragment) {
    injectTimeDistributionContainerFragment2(timeDistributionContainerFragment);
  }

  @Override
  public void injectTimeDistributionDayOverviewFragment(
      TimeDistributionDayOverviewFragment timeDistributionDayOverviewFragment) {
    injectTimeDistributionDayOverviewFragment2(timeDistributionDayOverviewFragment);
  }

  @Override
  public void injectTimeDistributionAddTimeEntryFragment(
      TimeDistributionAddTimeEntryFragment timeDistributionAddTimeEntryFragment) {
    injectTimeDistributionAddTimeEntryFragment2(timeDistributionAddTimeEntryFragment);
  }

  @Override
  public void injectTimeDistributionTimeEntryDetailsFragment(
      TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment) {
    injectTimeDistributionTimeEntryDetailsFragment2(timeDistributionTimeEntryDetailsFragment);
  }

  @Override
  public void injectTimeZonesFragment(TimeZonesFragment timeZonesFragment) {
    injectTimeZonesFragment2(timeZonesFragment);
  }

  @Override
  public void injectBraroTecWidgetPunchBaseFragment(
      BraroTecWidgetPunchBaseFragment braroTecWidgetPunchBaseFragment) {
    injectBraroTecWidgetPunchBaseFragment2(braroTecWidgetPunchBaseFragment);
  }

  @Override
  public void injectBraroTecWidgetPunchDetailsFragment(
      BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment) {
    injectBraroTecWidgetPunchDetailsFragment2(braroTecWidgetPunchDetailsFragment);
  }

  @Override
  public void injectBraroTecWidgetTimelineFragment(
      BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment) {
    injectBraroTecWidgetTimelineFragment2(braroTecWidgetTimelineFragment);
  }

  @Override
  public void injectBraroTecWidgetDayOverviewFragment(
      BraroTecWidgetDayOverviewFragment braroTecWidgetDayOverviewFragment) {
    injectBraroTecWidgetDayOverviewFragment2(braroTecWidgetDayOverviewFragment);
  }

  @Override
  public void injectBraroTecWidgetContainerFragment(
      BraroTecWidgetContainerFragment braroTecWidgetContainerFragment) {
    injectBraroTecWidgetContainerFragment2(braroTecWidgetContainerFragment);
  }

  @Override
  public void injectBraroTecWidgetAddPunchFragment(
      BraroTecWidgetAddPunchFragment braroTecWidgetAddPunchFragment) {
    injectBraroTecWidgetAddPunchFragment2(braroTecWidgetAddPunchFragment);
  }

  @Override
  public void injectTimeSummaryWidgetContainerFragment(
      TimeSummaryWidgetContainerFragment timeSummaryWidgetContainerFragment) {
    injectTimeSummaryWidgetContainerFragment2(timeSummaryWidgetContainerFragment);
  }

  @Override
  public void injectTimeSummaryOverviewFragment(
      TimeSummaryOverviewFragment timeSummaryOverviewFragment) {
    injectTimeSummaryOverviewFragment2(timeSummaryOverviewFragment);
  }

  @Override
  public void injectTeamTimeOverviewListFragment(
      TeamTimeOverviewListFragment teamTimeOverviewListFragment) {
    injectTeamTimeOverviewListFragment2(teamTimeOverviewListFragment);
  }

  @Override
  public void injectShiftsFragment(ShiftsFragment shiftsFragment) {
    injectShiftsFragment2(shiftsFragment);
  }

  @Override
  public void injectShiftsWeeklySummaryFragment(
      ShiftsWeeklySummaryFragment shiftsWeeklySummaryFragment) {
    injectShiftsWeeklySummaryFragment2(shiftsWeeklySummaryFragment);
  }

  @Override
  public void injectWeeklySummaryFragment(WeeklySummaryFragment weeklySummaryFragment) {
    injectWeeklySummaryFragment2(weeklySummaryFragment);
  }

  @Override
  public void injectTimeOffFragment(TimeOffFragment timeOffFragment) {
    injectTimeOffFragment2(timeOffFragment);
  }

  @Override
  public void injectTimeOffInLieuContainerFragment(
      TimeOffInLieuContainerFragment timeOffInLieuContainerFragment) {
    injectTimeOffInLieuContainerFragment2(timeOffInLieuContainerFragment);
  }

  @Override
  public void injectTimeOffInLieuDetailsFragment(
      TimeOffInLieuDetailsFragment timeOffInLieuDetailsFragment) {
    injectTimeOffInLieuDetailsFragment2(timeOffInLieuDetailsFragment);
  }

  @Override
  public void injectUserDetailsRecyclerViewFragment(
      UserDetailsRecyclerViewFragment userDetailsRecyclerViewFragment) {
    injectUserDetailsRecyclerViewFragment2(userDetailsRecyclerViewFragment);
  }

  @Override
  public void injectSelectActivityFragment(SelectActivityFragment selectActivityFragment) {
    injectSelectActivityFragment2(selectActivityFragment);
  }

  @Override
  public void injectSelectClientFragment(SelectClientFragment selectClientFragment) {
    injectSelectClientFragment2(selectClientFragment);
  }

  @Override
  public void injectSelectProjectFragment(SelectProjectFragment selectProjectFragment) {
    injectSelectProjectFragment2(selectProjectFragment);
  }

  @Override
  public void injectSelectTaskFragment(SelectTaskFragment selectTaskFragment) {
    injectSelectTaskFragment2(selectTaskFragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    injectSettingsFragment2(settingsFragment);
  }

  @Override
  public void injectTimeOffTypesDialogFragment(
      TimeOffTypesDialogFragment timeOffTypesDialogFragment) {
    injectTimeOffTypesDialogFragment2(timeOffTypesDialogFragment);
  }

  @Override
  public void injectVideoFragment(VideoFragment videoFragment) {
    injectVideoFragment2(videoFragment);
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new builder and caches nothing, so two calls never share a builder. The
    // four components are passed in order, root first and this component last, so the child can
    // reach bindings from every enclosing scope. The trailing 0 is passed on as given.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }

  /**
   * Each inject method sets fields on the instance it is given and returns that same instance. The
   * return value can therefore be ignored, as the annotation allows.
   */
  @CanIgnoreReturnValue
  private AttestationWidgetContainerFragment injectAttestationWidgetContainerFragment2(
      AttestationWidgetContainerFragment instance) {
    // The master tracker goes in first because it belongs to IxnerexBaseFragment, the base of
    // this fragment type. Subclass members follow after it.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The view models are taken from singleton-level providers, not from a fragment or activity
    // scope. Which instance a fragment sees depends on those bindings.
    AttestationWidgetContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectAttestationWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAttestationWidgetViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMiviRexViewModelProvider(singletonCImpl).get());
    AttestationWidgetContainerFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetFieldsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AutoCompletePlaceSearchFragment injectAutoCompletePlaceSearchFragment2(
      AutoCompletePlaceSearchFragment instance) {
    // The location, GPS and permission members mirror the ones given to the punch action
    // fragments. Keep them aligned if either set changes.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    AutoCompletePlaceSearchFragment_MembersInjector.injectAutoCompleteSearchViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessAutoCompleteSearchViewModelProvider(singletonCImpl).get());
    AutoCompletePlaceSearchFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideGPSTrackerProvider(singletonCImpl).get());
    // Every injection builds its own PermissionHelper, so no two fragments ever share one. If it
    // needs state shared across screens, it must come from a provider instead.
    AutoCompletePlaceSearchFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    AutoCompletePlaceSearchFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLocationHelperProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseGenericRecyclerViewFragment injectBaseGenericRecyclerViewFragment2(
      BaseGenericRecyclerViewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The feature flag helper is the only member beyond the base master tracker.
    BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillingSearchFragment injectBillingSearchFragment2(BillingSearchFragment instance) {
    // No master tracker is set for this type, only its own two controllers.
    BillingSearchFragment_MembersInjector.injectMTimesheetClientProjectTaskController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesTimesheetClientProjectTaskControllerProvider(singletonCImpl).get());
    BillingSearchFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillingSummaryOverviewFragment injectBillingSummaryOverviewFragment2(
      BillingSummaryOverviewFragment instance) {
    // The billing summary fragment and the attestation fragment both receive a
    // TimesheetWidgetsViewModel from the same singleton provider.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BillingSummaryOverviewFragment_MembersInjector.injectBillingSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBillingSummaryViewModelProvider(singletonCImpl).get());
    BillingSummaryOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The three injectors run in order. IxnerexBaseFragment members come first, then
   * PunchActionBaseFragment, then the BreakActionFragment fields, matching Dagger's
   * superclass-first members injection. BreakActionFragment is the only punch action fragment that
   * also gets a timesheet controller and a BraroTecViewModel.
   */
  @CanIgnoreReturnValue
  private BreakActionFragment injectBreakActionFragment2(BreakActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // PunchCardUtil is built by this component itself, not fetched from the singleton component.
    // The other punch fragments and CreatePunchCardFragment get it the same way.
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideGPSTrackerProvider(singletonCImpl).get());
    // A new PermissionHelper is created for each punch action fragment, never a shared one.
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    BreakActionFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    // The view model comes from this component itself rather than from a singleton provider.
    BreakActionFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // The timesheet util is resolved from the activity component, not from a singleton provider. A
    // fragment injected here can only get it while this component holds a live activityCImpl.
    BreakActionFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private BreakSelectionDialogFragment injectBreakSelectionDialogFragment2(
      BreakSelectionDialogFragment instance) {
    // Only this dialog's own members are injected. There is no master tracker or view model.
    BreakSelectionDialogFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    BreakSelectionDialogFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BucketClientSelectionFragment injectBucketClientSelectionFragment2(
      BucketClientSelectionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // These metadata, widget and flag members are set after the base tracker, in the order their
    // injectors declare them.
    BucketClientSelectionFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    BucketClientSelectionFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BucketClientSelectionFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This method repeats the BreakActionFragment base sequence, then adds only the timesheet util.
   * There is no timesheet controller or view model here, unlike BreakActionFragment.
   */
  @CanIgnoreReturnValue
  private ClockInActionFragment injectClockInActionFragment2(ClockInActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideGPSTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // This is the only ClockInActionFragment-specific member, and it is resolved through the
    // activity component.
    ClockInActionFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  /**
   * The clock-out fragment gets exactly the shared PunchActionBaseFragment set and nothing of its
   * own. Adding a field to ClockOutActionFragment means adding its injector call here.
   */
  @CanIgnoreReturnValue
  private ClockOutActionFragment injectClockOutActionFragment2(ClockOutActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideGPSTrackerProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLocationHelperProvider(singletonCImpl).get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event bus and the punch card creator are injected. No master tracker is set for this
   * type.
   */
  @CanIgnoreReturnValue
  private CreateBookmarkFragment injectCreateBookmarkFragment2(CreateBookmarkFragment instance) {
    CreateBookmarkFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    CreateBookmarkFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This type receives punch dependencies directly on CreatePunchCardFragment, not through
   * PunchActionBaseFragment. A change to the punch action base set does not reach it.
   */
  @CanIgnoreReturnValue
  private CreatePunchCardFragment injectCreatePunchCardFragment2(CreatePunchCardFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    CreatePunchCardFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    // The timesheet util is taken from the activity component, the same as in the clock-in and
    // break fragments.
    CreatePunchCardFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  /**
  * Returns the same instance it was given, so callers may drop the result. The fragment is
  * filled in place.
  */
  @CanIgnoreReturnValue
  private CrewAddBraroTecFragment injectCrewAddBraroTecFragment2(CrewAddBraroTecFragment instance) {
    // Injection runs from base to subclass: IxnerexBaseFragment, then
    // BraroTecWidgetPunchBaseFragment, then BraroTecWidgetAddPunchFragment, then
    // CrewAddBraroTecFragment. A field added to any of these classes needs its line in the
    // matching group.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    // The one binding in this method taken from the activity component rather than from
    // singletonCImpl.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // punchCardUtil() and objectExtensionUIUtil() are methods of this component and are
    // invoked once per injection, not fetched through a provider's get().
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // braroTecViewModel() is called once for this field and again for the next one. The two
    // fields are declared in different classes, and they hold the same object only if that
    // method returns one.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    BraroTecWidgetAddPunchFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // A second TimesheetWidgetsViewModel field, declared by BraroTecWidgetAddPunchFragment.
    // It gets its own get() on the same provider used for the base-class field above.
    BraroTecWidgetAddPunchFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    CrewAddBraroTecFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    CrewAddBraroTecFragment_MembersInjector.injectMineTecPunchUtil(instance, (MineTecPunchUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchUtilProvider(singletonCImpl).get());
    CrewAddBraroTecFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    CrewAddBraroTecFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    CrewAddBraroTecFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    CrewAddBraroTecFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Fills only the fields declared by IxnerexBaseFragment and CrewCopyBaseFragment.
  */
  @CanIgnoreReturnValue
  private CrewCopyBaseFragment injectCrewCopyBaseFragment2(CrewCopyBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Repeats the three CrewCopyBaseFragment-level lines of injectCrewCopyBaseFragment2, then adds
  * CrewUtil. A new field on CrewCopyBaseFragment has to be added here as well as in every other
  * method that injects that base class.
  */
  @CanIgnoreReturnValue
  private CrewCopyFragment injectCrewCopyFragment2(CrewCopyFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    CrewCopyFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Uses only the CrewCopyBaseFragment injectors, so this fragment receives no CrewUtil, unlike
  * CrewCopyFragment.
  */
  @CanIgnoreReturnValue
  private CrewCopyFromUserFragment injectCrewCopyFromUserFragment2(CrewCopyFromUserFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Goes through BaseGenericRecyclerViewFragment's injector after the IxnerexBaseFragment
  * field. This fragment gets no crew view models.
  */
  @CanIgnoreReturnValue
  private CrewCopyOptionsFragment injectCrewCopyOptionsFragment2(CrewCopyOptionsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The TimeEntryBaseFragment fields come first, then the fields declared by
  * CrewInOutAddTimeEntryFragment itself.
  */
  @CanIgnoreReturnValue
  private CrewInOutAddTimeEntryFragment injectCrewInOutAddTimeEntryFragment2(CrewInOutAddTimeEntryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built for every injection, so no two fragments share one and
    // no provider is involved.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    // getMetadataOEFUtil is called directly on singletonCImpl rather than through a provider's
    // get().
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // These crew fields are set only after every TimeEntryBaseFragment field is in place.
    CrewInOutAddTimeEntryFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    CrewInOutAddTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    CrewInOutAddTimeEntryFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    CrewInOutAddTimeEntryFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    CrewInOutAddTimeEntryFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    CrewInOutAddTimeEntryFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The MineTecEntryWidgetBaseFragment fields come first, then the fields declared by
  * CrewInOutContainerFragment.
  */
  @CanIgnoreReturnValue
  private CrewInOutContainerFragment injectCrewInOutContainerFragment2(CrewInOutContainerFragment instance) {
   IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
   MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
   MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
   // A fresh WidgetPlatformUtil per fragment, as in the time-entry injection above.
   MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
   // Taken directly from singletonCImpl, like the other MetadataOEFUtil injection, not through
   // a provider.
   MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
   MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
   MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
   MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
   // The container's own fields are set after all MineTecEntryWidgetBaseFragment fields.
   CrewInOutContainerFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
   CrewInOutContainerFragment_MembersInjector.injectInOutViewModel(instance, (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
   CrewInOutContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
   return instance;
  }

  /**
   * Injects the in/out details fragment layer by layer: the base fragment first, then the time
   * entry base, the details base, the in/out details layer, and the crew subclass last. The
   * instance is returned only for chaining, and callers may ignore it.
   */
  @CanIgnoreReturnValue
  private CrewInOutTimeEntryDetailsFragment injectCrewInOutTimeEntryDetailsFragment2(
      CrewInOutTimeEntryDetailsFragment instance) {
    // Every fragment here starts with the tracker from the shared base fragment. Each later call
    // sets a different member, so the base-first order follows the class hierarchy rather than any
    // dependency between values.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built on every injection. Each fragment instance therefore gets
    // its own object rather than one from the singleton component.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // The cast assumes the provider yields this type. A mismatched binding throws
    // ClassCastException here, while the fragment is being injected, not later when the member is
    // used.
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance,
        (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance,
        (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    // This value comes straight from the accessor with no provider and no get() call, so no cast
    // is involved.
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance,
        (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance,
        (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance,
        (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance,
        (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // Only this fragment passes through the details base layer, so only it receives the approval
    // history view model.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance,
        (ApprovalHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    // The in/out layer adds three members: the in/out util, the DST time util and the in/out view
    // model. All three must be set before the crew layer below.
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutUtil(instance,
        (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectDstTimeUtil(instance,
        (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutViewModel(instance,
        (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    // The crew layer comes last. Its two members are the same types that the other crew fragments
    // in this class receive.
    CrewInOutTimeEntryDetailsFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    CrewInOutTimeEntryDetailsFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    // The same object that was passed in, now with every member above assigned.
    return instance;
  }

  /**
   * Injects the manage team fragment. Its list-with-search base needs the event bus, which is
   * assigned after the base tracker and before the crew members.
   */
  @CanIgnoreReturnValue
  private CrewManageTeamFragment injectCrewManageTeamFragment2(CrewManageTeamFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The cast expects the greenrobot EventBus type. A binding of any other type fails at this
    // line.
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance,
        (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    CrewManageTeamFragment_MembersInjector.injectCrewSupervisedViewModel(instance,
        (CrewSupervisedViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewSupervisedViewModelProvider(singletonCImpl).get());
    CrewManageTeamFragment_MembersInjector.injectErrorDialogActionObservable(instance,
        (ErrorDialogActionObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the mass timesheet fragment: the base tracker, then the crew timesheet view model, the
   * mass options view model and the crew util.
   */
  @CanIgnoreReturnValue
  private CrewMassTimesheetFragment injectCrewMassTimesheetFragment2(
      CrewMassTimesheetFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CrewMassTimesheetFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    CrewMassTimesheetFragment_MembersInjector.injectCrewMassOptionsViewModel(instance,
        (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    CrewMassTimesheetFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the submit fragment. Unlike the other crew fragments, it also receives an error
   * handler and its own WidgetPlatformUtil.
   */
  @CanIgnoreReturnValue
  private CrewSubmitFragment injectCrewSubmitFragment2(CrewSubmitFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    CrewSubmitFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    // A fresh instance per injection, as in the time entry base layer above.
    CrewSubmitFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    CrewSubmitFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    CrewSubmitFragment_MembersInjector.injectErrorHandler(instance,
        (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the add time entry fragment. It first gets the same ten time entry base members as the
   * in/out details fragment, then five crew time distribution members.
   */
  @CanIgnoreReturnValue
  private MineTecDistributionAddTimeEntryFragment injectMineTecDistributionAddTimeEntryFragment2(
      MineTecDistributionAddTimeEntryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance,
        (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance,
        (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance,
        (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance,
        (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance,
        (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance,
        (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // From here on, the members belong to the add time entry fragment's own injector.
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    // This setter is named for a time distribution util, but it receives the crew variant,
    // MineTecDistributionUtil.
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance,
        (MineTecDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecDistributionUtilProvider(singletonCImpl).get());
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectErrorHandler(instance,
        (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectCrewMassOptionsViewModel(instance,
        (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the container fragment through the crew time entry widget base, followed by its own
   * time distribution members. It is the only fragment here that receives the agile time entry
   * util.
   */
  @CanIgnoreReturnValue
  private MineTecDistributionContainerFragment injectMineTecDistributionContainerFragment2(
      MineTecDistributionContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The crew widget base sets its own copies of members that the time entry base also declares.
    // This fragment is injected through this path only.
    MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    // Each injection again builds a separate WidgetPlatformUtil.
    MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance,
        (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance,
        (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // The crew and non-crew time distribution utils are two distinct bindings, and both are
    // assigned.
    MineTecDistributionContainerFragment_MembersInjector.injectMineTecDistributionUtil(instance,
        (MineTecDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecDistributionUtilProvider(singletonCImpl).get());
    MineTecDistributionContainerFragment_MembersInjector.injectTimeDistributionUtil(instance,
        (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    MineTecDistributionContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance,
        (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    // This uses the same provider as the time entry base injections. Whether both fragments share
    // one instance depends on that provider's scope.
    MineTecDistributionContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Sets fields on the passed fragment in place and returns the same object, so callers may drop
  * the result. Members are set base class first, then each subclass in turn, following the
  * fragment's class chain.
  */
  @CanIgnoreReturnValue
  private MineTecDistributionTimeEntryDetailsFragment injectMineTecDistributionTimeEntryDetailsFragment2(MineTecDistributionTimeEntryDetailsFragment instance) {
    // Every inject method begins with the tracker of the common base fragment, so it is set
    // before any subclass member.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built per injection, so no state in it is shared between
    // fragment instances.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    // Obtained by a direct call rather than through a provider; whether instances are shared
    // depends on that call.
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // This and the two lines after it fill the intermediate base classes between the common
    // time-entry base and the crew fragment. Dropping one leaves that class's field unset.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, (ApprovalHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionViewModel(instance, (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionViewModelProvider(singletonCImpl).get());
    TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeDistributionUtilProvider(singletonCImpl).get());
    // The crew-specific members come last because this class sits at the bottom of the chain.
    MineTecDistributionTimeEntryDetailsFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    MineTecDistributionTimeEntryDetailsFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    MineTecDistributionTimeEntryDetailsFragment_MembersInjector.injectMineTecDistributionUtil(instance, (MineTecDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecDistributionUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * Injects the crew time-entry base fragment directly. Its own members are the same eight set
  * at the start of the crew punch container injection below, so the two must change together.
  */
  @CanIgnoreReturnValue
  private MineTecEntryWidgetBaseFragment injectMineTecEntryWidgetBaseFragment2(MineTecEntryWidgetBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    // A fresh WidgetPlatformUtil again, separate from the one handed to any other fragment.
    MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The container fragment extends the crew time-entry base. The first block repeats the base
  * injection, then the container's own members follow.
  */
  @CanIgnoreReturnValue
  private MineTecPunchContainerFragment injectMineTecPunchContainerFragment2(MineTecPunchContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // From here on the container's own injector is used. Its LaunchDarkly util is set a second
    // time from the same provider as the base-class one above, so both references come from
    // one binding.
    MineTecPunchContainerFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    MineTecPunchContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // Taken from the activity component, so fragments hosted by the same activity draw this
    // util from the same source.
    MineTecPunchContainerFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    MineTecPunchContainerFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    // A new PunchUtil is created for each injected container.
    MineTecPunchContainerFragment_MembersInjector.injectPunchUtil(instance, new PunchUtil());
    return instance;
  }

  /**
  * The details fragment inherits the time punch widget chain rather than the crew time-entry
  * base. Its members therefore come from the punch base and details injectors before the crew
  * ones.
  */
  @CanIgnoreReturnValue
  private MineTecPunchDetailsFragment injectMineTecPunchDetailsFragment2(MineTecPunchDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The event bus comes from the singleton provider, so events posted here reach subscribers
    // registered through the same binding elsewhere.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // punchCardUtil(), objectExtensionUIUtil(), braroTecViewModel() and timelineController()
    // are this component's own factory methods. Each call runs once per injected fragment.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // The validation fragment below calls braroTecViewModel() separately. Whether both
    // fragments see one view model depends on that method.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // The details-level member sits between the punch base and the crew members, in class
    // order.
    BraroTecWidgetPunchDetailsFragment_MembersInjector.injectTimelineController(instance, timelineController());
    MineTecPunchDetailsFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    MineTecPunchDetailsFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
  * The validation fragment follows the widget validation chain: base validation, then time
  * punch validation, then crew members.
  */
  @CanIgnoreReturnValue
  private MineTecPunchValidationFragment injectMineTecPunchValidationFragment2(MineTecPunchValidationFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The same singleton event bus provider that the punch details fragment uses.
    WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    // A separate braroTecViewModel() call from the one in the details injection.
    WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    MineTecPunchValidationFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    MineTecPunchValidationFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Every inject method returns the same object it was given, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private GalraLiaContainerFragment injectGalraLiaContainerFragment2(
      GalraLiaContainerFragment instance) {
    // The base-class field is set before the subclass fields, following Dagger's superclass-first
    // member order. Keep this order so a subclass setter that reads the tracker finds it already
    // set.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // Each get() runs at injection time. A fragment recreated after a configuration change asks
    // the providers again rather than keeping its old values.
    GalraLiaContainerFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectGalraLiaViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectCrewSupervisedViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewSupervisedViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectMineTecPunchViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectCrewUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    GalraLiaContainerFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GalraLiaFragment injectGalraLiaFragment2(GalraLiaFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectGalraLiaViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGalraLiaViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectMineTecPunchViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectCrewUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessCrewUtilProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is made on every injection, so no two fragments share one. Changing
    // this to a shared binding changes that.
    GalraLiaFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    GalraLiaFragment_MembersInjector.injectCrewSupervisedViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewSupervisedViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
    GalraLiaFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // The time-off view model is set last. A setter that depends on earlier fields must keep its
    // place after them.
    GalraLiaFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MiviRexDayOverviewFragment injectMiviRexDayOverviewFragment2(
      MiviRexDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMiviRexViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    // This is a new WidgetPlatformUtil for this fragment alone, just like the one given to
    // GalraLiaFragment.
    MiviRexDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MiviRexDayOverviewFragment_MembersInjector.injectMiviRexUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMiviRexUtilProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    MiviRexDayOverviewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the tracker and the daily-fields view model are set. Other members this container may use
   * are not injected here and stay null.
   */
  @CanIgnoreReturnValue
  private MiviRexWidgetContainerFragment injectMiviRexWidgetContainerFragment2(
      MiviRexWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MiviRexWidgetContainerFragment_MembersInjector.injectMiviRexViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMiviRexViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    // The view model is built and fully injected before the fragment gets it, so the fragment
    // never receives a half-filled view model.
    DashboardFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    DashboardFragment_MembersInjector.injectPlaceDetailsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPlaceDetailsViewModelProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // The util comes from the activity component, not the singleton. Its lifetime is tied to the
    // activity that holds this fragment.
    DashboardFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    DashboardFragment_MembersInjector.injectTeamTimesheetsViewmodel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTeamTimesheetsViewmodelProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    DashboardFragment_MembersInjector.injectDashboardUtil(instance, dashboardUtil());
    return instance;
  }

  /**
   * The tracker and the feature-flag util are the only two fields set for this fragment.
   */
  @CanIgnoreReturnValue
  private DashboardPreviousApprovalsFragment injectDashboardPreviousApprovalsFragment2(
      DashboardPreviousApprovalsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    DashboardPreviousApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This fills DashboardUtil's one field. It is used for instances that are not fragments, so
   * there is no master tracker step.
   */
  @CanIgnoreReturnValue
  private DashboardUtil injectDashboardUtil(DashboardUtil instance) {
    DashboardUtil_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  /**
   * Field order follows the view model's members. The util and the controller come from this
   * component's own helper methods, not from singleton providers.
   */
  @CanIgnoreReturnValue
  private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
    // This calls dashboardUtil() separately from the fragment's own call. Whether the fragment and
    // its view model share one DashboardUtil is decided there, not here.
    DashboardViewModel_MembersInjector.injectDashboardUtil(instance, dashboardUtil());
    DashboardViewModel_MembersInjector.injectDashboardObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDashboardObservableProvider(singletonCImpl).get());
    // The action observable is made through the factory's newInstance for each view model, not
    // taken from a provider. Two dashboard view models therefore never share it.
    DashboardViewModel_MembersInjector.injectDashboardActionObservable(instance, DashboardActionObservable_Factory.newInstance());
    DashboardViewModel_MembersInjector.injectErrorHandler(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectDashboardController(instance, dashboardController());
    DashboardViewModel_MembersInjector.injectApprovalsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectAllTimePunchesForDateObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getAllTimePunchesForDateObservableProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectTeamTimeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLibraryTeamTimeControllerProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    DashboardViewModel_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessBraroTecWidgetViewModelProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DayBraroTecViolationFragment injectDayBraroTecViolationFragment2(
      DayBraroTecViolationFragment instance) {
    // This fragment's chain starts at the violation base fragment's event bus, not at the master
    // tracker. Any new base-class field must be set before the subclass fields below.
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    DayBraroTecViolationFragment_MembersInjector.injectBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
    DayBraroTecViolationFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ErrorInformationFragment injectErrorInformationFragment2(ErrorInformationFragment instance) {
    // No master tracker is set for this fragment. Add one only if its class hierarchy takes that
    // field, or the injector call will not compile.
    ErrorInformationFragment_MembersInjector.injectErrorInformationController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesErrorInformationControllerProvider(singletonCImpl).get());
    // A new SwipeToDeleteUtil is made for each fragment instance and is never shared.
    ErrorInformationFragment_MembersInjector.injectSwipeToDeleteUtil(instance, new SwipeToDeleteUtil());
    ErrorInformationFragment_MembersInjector.injectErrorInformationUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationUtil(singletonCImpl));
    ErrorInformationFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpenseCustomDropDownUdfFragment injectExpenseCustomDropDownUdfFragment2(
      ExpenseCustomDropDownUdfFragment instance) {
    // Only the activity's expenses controller is set. Unlike ExpenseDescriptionFragment below,
    // this fragment gets no master tracker.
    ExpenseCustomDropDownUdfFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpenseDescriptionFragment injectExpenseDescriptionFragment2(
      ExpenseDescriptionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ExpenseDescriptionFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
  }

   @CanIgnoreReturnValue
   private ExpensesFragment injectExpensesFragment2(ExpensesFragment instance) {
    // Base-class members go first, then subclass members, so subclass setters can overwrite
    // anything the base class also declares.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ExpensesFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    // MasterTracker is set a second time through the subclass injector, from the same provider
    // call as the base-class injection above.
    ExpensesFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A new PendingStateUtil is built on every injection, so no state is shared between
    // fragment instances.
    ExpensesFragment_MembersInjector.injectPendingStateUtil(instance, new PendingStateUtil());
    // This fragment takes the EventBusInterface binding, while the other fragments here take
    // the raw EventBus binding; the two come from separate providers.
    ExpensesFragment_MembersInjector.injectMEventBus(instance, (EventBusInterface) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideEventBusInterfaceProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Same base-first order; every fragment instance gets its own PermissionHelper and
   * ExpenseUtil.
   */
   @CanIgnoreReturnValue
   private ExpenseEntryFragment injectExpenseEntryFragment2(ExpenseEntryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The cast narrows the provider's result to the field type; a binding of the wrong type
    // fails here with ClassCastException at injection time.
    ExpenseEntryFragment_MembersInjector.injectMExpensesProvider(instance, (IExpensesProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());
    ExpenseEntryFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    ExpenseEntryFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    ExpenseEntryFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    ExpenseEntryFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
    return instance;
   }

   /**
   * No IxnerexBaseFragment members are injected for this fragment, so its MasterTracker is
   * not set here.
   */
   @CanIgnoreReturnValue
   private ExpensesPendingApprovalsFragment injectExpensesPendingApprovalsFragment2(
     ExpensesPendingApprovalsFragment instance) {
    // dashboardViewModel() is resolved in this component on each injection, not through the
    // singleton providers.
    ExpensesPendingApprovalsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
    ExpensesPendingApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    // ApprovalBottomSheet and ExpenseUtil are constructed directly, so each fragment instance
    // holds its own copies.
    ExpensesPendingApprovalsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
    ExpensesPendingApprovalsFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
    ExpensesPendingApprovalsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ExpensesPendingApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Only the approvals controller is set; no base-class or event-bus members are injected for
   * this fragment.
   */
   @CanIgnoreReturnValue
   private ExpensesPreviousApprovalsFragment injectExpensesPreviousApprovalsFragment2(
     ExpensesPreviousApprovalsFragment instance) {
    ExpensesPreviousApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    return instance;
   }

   @CanIgnoreReturnValue
   private ExpenseDetailsFragment injectExpenseDetailsFragment2(ExpenseDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ExpenseDetailsFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    ExpenseDetailsFragment_MembersInjector.injectPendingStateUtil(instance, new PendingStateUtil());
    ExpenseDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Three layers in order: IxnerexBaseFragment, then ListWithSearchFragment, then the
   * fragment's own controller.
   */
   @CanIgnoreReturnValue
   private ExpenseSelectProjectFragment injectExpenseSelectProjectFragment2(
     ExpenseSelectProjectFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The ListWithSearchFragment injector sets the event bus, so it must run for every
    // fragment that extends that list screen.
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ExpenseSelectProjectFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesClientProjectTaskControllerProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * No base-class members are injected; only the activity's expenses controller and the flag
   * config util are set.
   */
   @CanIgnoreReturnValue
   private ExpenseTypeSearchFragment injectExpenseTypeSearchFragment2(
     ExpenseTypeSearchFragment instance) {
    ExpenseTypeSearchFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    ExpenseTypeSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Same three-layer order as the project picker, with the same shared
   * ClientProjectTaskController provider.
   */
   @CanIgnoreReturnValue
   private ExpenseSelectTaskFragment injectExpenseSelectTaskFragment2(
     ExpenseSelectTaskFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ExpenseSelectTaskFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesClientProjectTaskControllerProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Same three-layer order as the project and task pickers.
   */
   @CanIgnoreReturnValue
   private ExpenseSelectClientFragment injectExpenseSelectClientFragment2(
     ExpenseSelectClientFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    ExpenseSelectClientFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesClientProjectTaskControllerProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * The expenses controller is the only member set for this fragment.
   */
   @CanIgnoreReturnValue
   private ExpensesheetResubmitCommentsFragment injectExpensesheetResubmitCommentsFragment2(
     ExpensesheetResubmitCommentsFragment instance) {
    ExpensesheetResubmitCommentsFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
   }

   /**
   * Base tracker first, then the activity's expenses controller.
   */
   @CanIgnoreReturnValue
   private ExpensePhotoFragment injectExpensePhotoFragment2(ExpensePhotoFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ExpensePhotoFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
   }

   /**
   * The expenses controller is the only member set for this fragment.
   */
   @CanIgnoreReturnValue
   private FlatExpenseAmountFragment injectFlatExpenseAmountFragment2(
     FlatExpenseAmountFragment instance) {
    FlatExpenseAmountFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getExpensesController(activityCImpl));
    return instance;
   }

   /**
   * TimesheetController comes from the singleton component, unlike the expenses controller,
   * which comes from the activity component.
   */
   @CanIgnoreReturnValue
   private ExtendedInOutTimePunchesCommentsEntryFragment injectExtendedInOutTimePunchesCommentsEntryFragment2(
     ExtendedInOutTimePunchesCommentsEntryFragment instance) {
    ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector.injectMTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Order matters: IxnerexBaseFragment, then the ten TimeEntryBaseFragment members, then the
   * InOut-specific ones, matching the class hierarchy from base to subclass.
   */
   @CanIgnoreReturnValue
   private InOutAddTimeEntryFragment injectInOutAddTimeEntryFragment2(
     InOutAddTimeEntryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built per injection; all other TimeEntryBaseFragment members
    // come from singleton providers.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    // getMetadataOEFUtil returns the value directly, so there is no provider .get() or cast on
    // this line.
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // getInOutUtil returns a provider, so .get() is still needed before the cast.
    InOutAddTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    // globalSearchViewModel() is called separately here and in injectGlobalSearchFragment2;
    // each injection gets whatever that method yields at that call.
    InOutAddTimeEntryFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
    InOutAddTimeEntryFragment_MembersInjector.injectInOutViewModel(instance, (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * The timesheet controller is the only member set for this fragment.
   */
   @CanIgnoreReturnValue
   private ExtAddTimesheetEntryFragment injectExtAddTimesheetEntryFragment2(
     ExtAddTimesheetEntryFragment instance) {
    ExtAddTimesheetEntryFragment_MembersInjector.injectMTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Base tracker first, then the search view model, flag config util and metadata util.
   */
   @CanIgnoreReturnValue
   private GlobalSearchFragment injectGlobalSearchFragment2(GlobalSearchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    // The same globalSearchViewModel() path is used as for InOutAddTimeEntryFragment.
    GlobalSearchFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
    GlobalSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    GlobalSearchFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    return instance;
   }

   /**
   * Field-injects a GlobalSearchViewModel instance; this is how the view model gets its
   * members, not through its constructor.
   */
   @CanIgnoreReturnValue
   private GlobalSearchViewModel injectGlobalSearchViewModel(GlobalSearchViewModel instance) {
    // The error handler and metadata view model come from singleton providers, so they are
    // shared app-wide.
    GlobalSearchViewModel_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorHandlerProvider(singletonCImpl).get());
    // widgetController is resolved through a direct call rather than a provider .get(), so no
    // cast is needed.
    GlobalSearchViewModel_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessWidgetController(singletonCImpl));
    // Each view model instance gets its own new GlobalSearchObservable.
    GlobalSearchViewModel_MembersInjector.injectGlobalSearchObservable(instance, new GlobalSearchObservable());
    GlobalSearchViewModel_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    return instance;
   }

  /**
   * Fills the fragment's fields in place and returns the same object it was given, which is why
   * callers may ignore the result. The base-class tracker is set before the fragment's own fields,
   * and every helper here keeps that base-first order.
   */
  @CanIgnoreReturnValue
  private InOutContainerFragment injectInOutContainerFragment2(InOutContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    // A new WidgetPlatformUtil is built on each injection instead of coming from a provider, so no
    // two fragments ever share one.
    InOutContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    InOutContainerFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    InOutContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the day overview. Every dependency except WidgetPlatformUtil and the OEF metadata util
   * comes through a provider's get().
   */
  @CanIgnoreReturnValue
  private InOutDayOverviewFragment injectInOutDayOverviewFragment2(InOutDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    InOutDayOverviewFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetTimeOffViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeOffViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessErrorDialogActionObservableProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeoffUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectMelroRoUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
    InOutDayOverviewFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimeEntriesApprovalSummaryViewModelProvider(singletonCImpl).get());
    // The OEF metadata util comes from a direct accessor with no provider, unlike the lines around
    // it.
    InOutDayOverviewFragment_MembersInjector.injectMetadataOefUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    InOutDayOverviewFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The tracker arrives through this fragment's own injector, not IxnerexBaseFragment's, and this
   * helper has no base-class step.
   */
  @CanIgnoreReturnValue
  private InOutFragment injectInOutFragment2(InOutFragment instance) {
    InOutFragment_MembersInjector.injectMTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    InOutFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This chain follows the class hierarchy: IxnerexBaseFragment first, then
   * TimeEntryBaseFragment, then TimeEntryDetailsBaseFragment, then the fragment's own fields.
   * Dagger injects supertype members before subtype members. Moving a line across these groups
   * breaks that base-first order.
   */
  @CanIgnoreReturnValue
  private InOutTimeEntryDetailsFragment injectInOutTimeEntryDetailsFragment2(
      InOutTimeEntryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetOEFViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
    // The approval history view model is the one binding reached through an accessor named
    // ...ProviderOf instead of get...Provider.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalHistoryWidgetViewModelProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessDstTimeUtilProvider(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the timesheet controller is injected here; no tracker or other base-class field is set.
   */
  @CanIgnoreReturnValue
  private InOutTimeOffCustomDropDownUdfFragment injectInOutTimeOffCustomDropDownUdfFragment2(
      InOutTimeOffCustomDropDownUdfFragment instance) {
    InOutTimeOffCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Draws from two components: the tracker and the punch observable come from the singleton
   * component, the timesheet util from the activity component.
   */
  @CanIgnoreReturnValue
  private LastPunchBannerFragment injectLastPunchBannerFragment2(LastPunchBannerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LastPunchBannerFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
    // This is the only binding in this class taken from the activity component, so this value
    // follows the host activity rather than the application.
    LastPunchBannerFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.getBraroTecTimesheetUtil(activityCImpl));
    return instance;
  }

  /**
   * Base list fragment. The helpers for its subclasses below repeat its event bus step before
   * adding their own fields.
   */
  @CanIgnoreReturnValue
  private ListWithSearchFragment injectListWithSearchFragment2(ListWithSearchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Subclass of ListWithSearchFragment, so the tracker and event bus from the base classes are set
   * before the metadata fields.
   */
  @CanIgnoreReturnValue
  private MetadataListFragment injectMetadataListFragment2(MetadataListFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Both modification history helpers take the same view model accessor and each builds its own
   * WidgetPlatformUtil.
   */
  @CanIgnoreReturnValue
  private ModificationHistoryDetailsFragment injectModificationHistoryDetailsFragment2(
      ModificationHistoryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ModificationHistoryDetailsFragment_MembersInjector.injectModificationHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getModificationHistoryWidgetViewModelProvider(singletonCImpl).get());
    ModificationHistoryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private ModificationHistoryWidgetContainerFragment injectModificationHistoryWidgetContainerFragment2(
      ModificationHistoryWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ModificationHistoryWidgetContainerFragment_MembersInjector.injectModificationHistoryWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getModificationHistoryWidgetViewModelProvider(singletonCImpl).get());
    ModificationHistoryWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Also a ListWithSearchFragment subclass. The base tracker and event bus go in before the
   * multiday controller.
   */
  @CanIgnoreReturnValue
  private MultidayTimeOffDropDownUdfFragment injectMultidayTimeOffDropDownUdfFragment2(
      MultidayTimeOffDropDownUdfFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    MultidayTimeOffDropDownUdfFragment_MembersInjector.injectMultidayTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideMultidayTimeoffControllerProvider(singletonCImpl).get());
    return instance;
  }
}
