package com.ixranix.utils;

import app.format.TimesheetStatusUtils;

import com.ixranix.ColorIds;

import javax.inject.Inject;

/**
 * The label and header colour of a sheet or entry that waits to be sent (its pendingState, one of
 * TimesheetStatusUtils' pending texts).
 */
public class PendingStateUtil {

    @Inject
    public PendingStateUtil() {
    }

    /** The pending state is kept as its localized label, so the label is the state itself. */
    public String getPendingStateText(String pendingState) {
        return pendingState == null ? "" : pendingState;
    }

    public String getTextForState(String pendingState) {
        return getPendingStateText(pendingState);
    }

    /** A sheet waiting to be submitted is coloured as waiting for approval; other states grey. */
    public int getColorForState(String pendingState) {
        if (TimesheetStatusUtils.pendingSubmissionText.equals(pendingState)
                || TimesheetStatusUtils.pendingApprovalText.equals(pendingState)) {
            return ColorIds.punch_v2_timesheet_waiting_for_approvals;
        }
        return ColorIds.lightergray;
    }
}
