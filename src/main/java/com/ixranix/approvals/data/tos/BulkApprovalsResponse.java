package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;

/**
 * Result of a bulk action. Counts and flags start at 0 or false until they are set, so an unset
 * count reads as zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkApprovalsResponse {

    public static final String APPROVAL_ACTION_APPROVE = "Approve";
    public static final String APPROVAL_ACTION_REJECT = "Reject";
    public int pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval;
    public int timesheetsForApprovalCount;
    public BatchResult approvalBatchResults;
    public boolean hasTimesheetOnlyErrors;
    public boolean hasTimeEntryOnlyErrors;
    public boolean hasTimesheetTimeEntryErrors;
    public int timesheetErrorCount;
    public int timeEntryErrorCount;
    public int timesheetWithoutUriErrorCount;
    public String action;

}
