/*
 * Holds one past expense-sheet approval row bound from JSON, together with a fixed array of
 * expense-sheet list column and filter URIs. getDate formats the integer day, month and year
 * fields.
 */
package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PreviousApprovalsExpensesDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    public String totalReimbursementAmount;
    public String expensesheetDescription;
    public int month;
    public String userName;
    public String expensesheetUri;
    public int day;
    public int year;
    public String pageSize;
    public String pageCount;
    public String responseErrorMessage;
    /**
     * These are the package-level ApprovalDate and SubmittedDate types.
     */
    public ApprovalDate approvalDueDate;
    public SubmittedDate submittedDateDetail;
    /**
     * Each instance gets its own array. One entry is a list-filter URI rather than a column, and
     * because the field is public and non-final, JSON can replace the array.
     */
    public String[] objColumnURIs={"urn:ixnerex:expense-sheet-list-column:approval-due-date","urn:ixnerex:expense-sheet-list-column:date","urn:ixnerex:expense-sheet-list-column:expense-sheet","urn:ixnerex:expense-sheet-list-column:description","urn:ixnerex:expense-sheet-list-column:expense-sheet-owner","urn:ixnerex:expense-sheet-list-column:reimbursement-amount","urn:ixnerex:expense-sheet-list-filter:historical-approver","urn:ixnerex:expense-sheet-list-column:submitted-on-date-time"};


    /**
     * Clears the Calendar so the result depends only on day, month and year; the 1-based month is
     * shifted down by one for Calendar.
     */
    public String getDate() {

        Calendar mycal = Calendar.getInstance();
        mycal.clear();
        mycal.set(Calendar.DATE, day);
        mycal.set(Calendar.MONTH, month-1);
        mycal.set(Calendar.YEAR, year);
        return ServiceUtils.formatDate("MMM dd, yyyy",mycal);


    }

    /**
     * Ignores its argument, because the date text is always derived.
     */
    public void setDate(String date){

    }

}
