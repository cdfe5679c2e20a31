package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson maps the JSON key "d" onto the field of that name. Every nested class carries its own
 * ignoreUnknown, because the annotation does not apply to nested types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalsResponse implements Serializable {

    public ApprovalCounts d;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalCounts implements Serializable {
        public int expenseSheetsForApprovalCount;
        public int overtimeRequestsForApprovalCount;
        public int pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval;
        public int timeOffsForApprovalCount;
        public int timesheetsForApprovalCount;
        public ApprovalBatchResults approvalBatchResults;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalBatchResults implements Serializable {
        public List<String> completedUris;
        /**
         * Inside this file, Error means the nested class, not java.lang.Error.
         */
        public List<Error> errors;
    }

    /**
     * Each error entry names the time-off it concerns and carries its notifications.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error implements Serializable {
        public TimeOff timeOff;
        public List<BatchResult.Notification> notifications;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeOff implements Serializable {
        public String uri;
        public String slug;
        public String displayText;
    }
}
