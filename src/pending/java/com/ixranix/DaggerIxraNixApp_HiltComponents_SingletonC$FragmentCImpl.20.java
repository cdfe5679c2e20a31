package com.ixranix;

import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.PreviousApprovalsFragment;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment;
import com.ixranix.approvals.activities.RejectCommentsFragment;
import com.ixranix.common.ui.GlobalSearchFragment;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment;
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
import com.ixranix.error.view.ErrorInformationFragment;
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
import com.ixranix.expenses.activities.FlatExpenseAmountFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.expenses.activities.RatedExpenseAmountFragment;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment;
import com.ixranix.brarotec.activities.LastPunchBannerFragment;
import com.ixranix.brarotec.activities.PunchActionBaseFragment;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment;
import com.ixranix.brarotec.activities.PunchAndTimesheetViolationFragment;
import com.ixranix.brarotec.activities.PunchConfirmationDialog;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.OEFListFragment;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragment;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment;
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.metadata.view.MetadataListFragment;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment;
import com.ixranix.widget.pay.view.PayWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {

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
}
