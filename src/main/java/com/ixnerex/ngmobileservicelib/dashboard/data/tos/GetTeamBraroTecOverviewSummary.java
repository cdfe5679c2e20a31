/*
 * Counts for the team overview, parsed by DashboardJsonHandler from JSON, with pending approval
 * counts grouped in a nested object.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamBraroTecOverviewSummary {
    public PendingApprovalsCount approvalsPending;

    /**
     * A count absent from the JSON stays at the int default of 0, so 0 can mean either none or not
     * sent.
     */
    public int totalClockedInUsersCount;
    public int totalNotInUsersCount;
    public int totalOnBreakUsersCount;
    public int totalBraroTecAndTimesheetViolationsCount;
    public int totalUsersWithOvertimeHoursCount;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PendingApprovalsCount {
        public int pendingTimesheetApprovalCount;
        public int pendingExpenseSheetApprovalCount;
        public int pendingOvertimeRequestApprovalCount;
        public int pendingTimeOffApprovalCount;
        public int pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval;
    }

}
