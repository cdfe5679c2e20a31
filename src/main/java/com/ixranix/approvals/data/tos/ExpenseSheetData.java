/*
 * Carries one expense sheet in an approvals list, bound from JSON with unknown keys ignored.
 * getExpenseApprovalStatus turns the status URI into a localized label and caches it in
 * expenseApprovalStatus, and getDate formats the integer day, month and year fields. The nested
 * comparator orders day/month/year strings so that later dates come first.
 */
package com.ixranix.approvals.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseSheetData implements Serializable {

    /**
     * month, day and year form the sheet's date with a 1-based month, and getDate shifts the month
     * by one for Calendar.
     */
    public int month;
    public String expenseName;
    public String submittedDate;
    public String expensesheetDescription;
    public String incurredAmount;
    public String reimbursementAmount;
    public String approverComments;
    public String expenseSheetUri;
    public SubmittedDate submittedDateDetail;
    public String pendingApprovalState;
    public boolean checked;
    /**
     * This is the package-level ApprovalDate, so its toString gives day/month/year text in the
     * slash form the comparator parses.
     */
    public ApprovalDate approvalDueDate;
    /**
     * Starts as an empty string rather than null, so getExpenseApprovalStatus maps nothing until a
     * URI is set; an explicit JSON null is still caught by the null check.
     */
    public String expenseApprovalStatusUri ="";
    public String expenseApprovalStatus;
    public String employeeName;
    public int day;
    public int year;

    /**
     * This getter has a side effect: a known URI overwrites expenseApprovalStatus with the
     * matching label, and open maps to notsubmitted_text. An unknown, empty or null URI returns
     * whatever expenseApprovalStatus already holds. Each branch uses IxraNixApp.contAct and falls
     * back to IxraNixApp.getContext() when it is null.
     */
    public String getExpenseApprovalStatus() {
        if (expenseApprovalStatusUri != null && !expenseApprovalStatusUri.isEmpty()) {
            if (expenseApprovalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                expenseApprovalStatus = AppUtils.getStringSafe(con, StringResources.approved_text).toString();
            } else if (expenseApprovalStatusUri.equals("urn:ixnerex:approval-status:open")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                expenseApprovalStatus = AppUtils.getStringSafe(con, StringResources.notsubmitted_text).toString();
            } else if (expenseApprovalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                expenseApprovalStatus = AppUtils.getStringSafe(con, StringResources.waitingforapproval_text).toString();
            } else if (expenseApprovalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                Context con = null;
                if (IxraNixApp.contAct == null) {
                    con = IxraNixApp.getContext();
                } else {
                    con = IxraNixApp.contAct;
                }
                expenseApprovalStatus = AppUtils.getStringSafe(con, StringResources.rejected_text).toString();
            }
        }
        return expenseApprovalStatus;
    }

    /**
     * Clears the Calendar first. For example, day 7, month 11 and year 2023 become Calendar month
     * 10 and are formatted with the "MMM dd, yyyy" pattern.
     */
    public String getDate()
    {

        Calendar mycal = Calendar.getInstance();
        mycal.clear();
        mycal.set(Calendar.DATE, day);
        mycal.set(Calendar.MONTH, month-1);
        mycal.set(Calendar.YEAR, year);
        return ServiceUtils.formatDate("MMM dd, yyyy",mycal);


    }

    /**
     * Drops its argument, so the date text always comes from day, month and year.
     */
    public void setDate(String date)
    {

    }

    /**
     * Uses the same order as in ApprovalTimesheetDetails: it returns 1 when the first
     * day/month/year string is the earlier date, so later dates sort first, and -1 for the
     * reverse. Malformed input throws NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    public static class SortOnDueDateAscending implements Comparator<String> {
        @Override
        public int compare(String strDate1, String strDate2) {
            int compareInt = 0;
            ArrayList monthsList = new ArrayList();
            monthsList.add("Jan");
            monthsList.add("Feb");
            monthsList.add("Mar");
            monthsList.add("Apr");
            monthsList.add("May");
            monthsList.add("Jun");
            monthsList.add("Jul");
            monthsList.add("Aug");
            monthsList.add("Sep");
            monthsList.add("Oct");
            monthsList.add("Nov");
            monthsList.add("Dec");
            String date1[] = strDate1.split("/");
            int day1 = Integer.parseInt(date1[0]);
            int month1 = Integer.parseInt(date1[1]);
            int year1 = Integer.parseInt(date1[2]);
            String date2[] = strDate2.split("/");
            int day2 = Integer.parseInt(date2[0]);
            int month2 = Integer.parseInt(date2[1]);
            int year2 = Integer.parseInt(date2[2]);

            Calendar mycal = Calendar.getInstance();
            mycal.set(year1, month1 - 1, day1);
            Date finaldate1 = mycal.getTime();
            Calendar mycal1 = Calendar.getInstance();
            mycal1.set(year2, month2 - 1, day2);
            Date finaldate2 = mycal1.getTime();

            // Equal text returns 0 without consulting the dates.
            if (strDate1.compareTo(strDate2) != 0) {
                if (finaldate1.before(finaldate2))
                    compareInt = 1;
                else if (finaldate1.after(finaldate2))
                    compareInt = -1;
            }
            return compareInt;

        }

    }
}
