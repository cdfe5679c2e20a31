/*
 * Carries one time-off request awaiting approval, bound from JSON with unknown keys ignored. The
 * status getter maps timeOffApprovalStatusUri to a localized label and stores it. The start and
 * end getters format the integer day, month and year fields. The matching setters discard their
 * input, so those dates always come from the numbers.
 */
package com.ixranix.approvals.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingApprovalsTimeOffDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    public String userName;
    /**
     * Start and end parts are separate ints with 1-based months. The two day fields are declared
     * further down but belong with these.
     */
    public int timeoffStartMonth;
    public int timeoffStartYear;
    public int timeoffEndMonth;
    public int timeoffEndYear;
    /**
     * Duration is kept in several forms (the hours text, numHours, numDays and
     * calendarDayDuration), and none of them is derived from another here.
     */
    public String timeOffHours;
    public double numHours;
    public String timeOffType;
    public String timeOffTypeDisplayFormatUri;
    public String timeOffApprovalStatus;

    /**
     * The empty default keeps getTimeOffApprovalStatus from mapping anything until a URI arrives;
     * an explicit JSON null is still caught by the null check.
     */
    public String timeOffApprovalStatusUri = "";
    public String timeOffUri;
    public String approverComments;
    /**
     * Selection flag. As a public field it binds from a JSON key named isChecked.
     */
    public boolean isChecked;
    public String pageSize;
    public String pageCount;
    public int timeoffStartDay;
    public int timeoffEndDay;
    public IxnerexDate lastActionDate;
    public String lastActionDateValue;
    public String pendingApprovalState;
    public double numDays;
    public CalendarDay calendarDayDuration;


    /**
     * Replaces timeOffApprovalStatus when the URI is approved, open, waiting or rejected; open
     * yields the notsubmitted_text label. Any other URI returns the stored value unchanged, which
     * may be null. The context comes from IxraNixApp.contAct, or from the application context when
     * that is null.
     */
    public String getTimeOffApprovalStatus() {

        if (timeOffApprovalStatusUri != null && !timeOffApprovalStatusUri.isEmpty()) {
            if (timeOffApprovalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                timeOffApprovalStatus = AppUtils.getStringSafe(con, StringResources.approved_text).toString();
            } else if (timeOffApprovalStatusUri.equals("urn:ixnerex:approval-status:open")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                timeOffApprovalStatus = AppUtils.getStringSafe(con, StringResources.notsubmitted_text).toString();
            } else if (timeOffApprovalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                timeOffApprovalStatus = AppUtils.getStringSafe(con, StringResources.waitingforapproval_text).toString();
            } else if (timeOffApprovalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                timeOffApprovalStatus = AppUtils.getStringSafe(con, StringResources.rejected_text).toString();
            }
        }
        return timeOffApprovalStatus;
    }

    /**
     * Both setters discard their argument, so the start and end text is always computed.
     */
    public void setTimeOffStartDate(String date) {
    }

    public void setTimeOffEndDate(String date) {
    }


    /**
     * Uses a cleared Calendar. For example, day 1, month 12 and year 2024 set Calendar month 11
     * and are formatted with "MMM dd, yyyy".
     */
    public String getTimeOffStartDate() {

        Calendar mycal = Calendar.getInstance();
        mycal.clear();
        mycal.set(Calendar.DATE, timeoffStartDay);
        mycal.set(Calendar.MONTH, timeoffStartMonth - 1);
        mycal.set(Calendar.YEAR, timeoffStartYear);

        return ServiceUtils.formatDate("MMM dd, yyyy", mycal);


    }

    /**
     * Mirrors getTimeOffStartDate using the end fields. Unset fields of 0 roll over leniently
     * instead of throwing.
     */
    public String getTimeOffEndDate() {

        Calendar mycal = Calendar.getInstance();
        mycal.clear();
        mycal.set(Calendar.DATE, timeoffEndDay);
        mycal.set(Calendar.MONTH, timeoffEndMonth - 1);
        mycal.set(Calendar.YEAR, timeoffEndYear);

        return ServiceUtils.formatDate("MMM dd, yyyy", mycal);


    }


}
