package com.google.common.base;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;

/**
 * Reads the user's capability blocks out of the home summary for LoginHelper's permission checks;
 * callers check that the summary and its user summary are present first.
 */
public final class HomeSummaryCapabilities {

    private HomeSummaryCapabilities() {
    }

    public static HomeSummaryDetails.UserSummary.ApprovalCapabilities getApprovalCapabilities(HomeSummaryDetails data) {
        return data.getD().getUserSummary().getApprovalCapabilities();
    }

    public static HomeSummaryDetails.UserSummary.BraroTecCapabilities getPunchCapabilities(HomeSummaryDetails data) {
        return data.getD().getUserSummary().getBraroTecCapabilities();
    }
}
