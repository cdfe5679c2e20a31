/*
 * Jackson model of one expense sheet, carrying its status, dates, amounts, permissions, details,
 * currencies and approval history, with unknown JSON keys ignored. getApprovalStatus maps the four
 * known approval status uris to localized text and stores that text in approvalStatus. The nested
 * comparator orders sheets.
 */
package com.ixranix.expenses.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseData implements Serializable {
    private static final long serialVersionUID = 1L;

	public String approvalStatus;
	/**
	 * Defaults to "", so getApprovalStatus skips its lookup until a uri is set; a value from JSON
	 * replaces the default.
	 */
	public String approvalStatusUri = "";
	public String expenseNoticeDescription = "";
	public String expenseUri;
	public String tempexpenseUri;
	public String sheetName;
	public boolean isSaveInProgress= false;
	public ArrayList<ExpenseDetailsData> expenseDetailsList;
	public long trackingNumber;
	public String date;
	public String subimittedYear;
	public String subimittedMonth;
	public String subimittedDay;
    public String incurredAmountTotal;
    public String incurredAmountTotalCurrency;
	public String incurredAmountCurrencyUri;
    public HashMap<String, Object> newExpenseSheetCreationRequestData;
	public String day;
	public String month;
	public String year;
	public String expenseDay;
	public String expenseYear;
	public String expenseMonth;
	public String employeeName;
	public ArrayList<ExpenseCurrencyData> expenseCurrencyList;
	public HashMap<String, Object> submitRequestData;
	public String reimbursementAmountTotal;
	public String reimbursementAmountTotalCurrency;
	public String reimbursementCurrencyUri;
	public String reimbursementDefaultCurrency;
	public String reimbursementDefaultCurrencyUri;
	public boolean entryAgainstProjectsAllowed;
	public boolean entryAgainstProjectsRequired;
	public boolean noticeExplicitlyAcceptedNode;
	public String expenseNoticeTitle;
	public String employeeUri;
	public String resubmitComments;
	public String currencyUri;
	public String currencySymbol;
	public String reimbursementAmountWithCurrencyValue;
	public boolean canViewPaymentMethod;
	public boolean canViewBillToClient;
	public boolean canViewTask;
	public boolean selectProjectByPrograms;
	public boolean selectProjectByClient;
	public boolean canViewReimburse;
	public boolean canSubmitPermittedAction;
	public boolean canUnSubmitPermittedAction;
	public boolean canReopenPermittedAction;
	public boolean canViewReceipt;
	/**
	 * Eight column uris in a fixed order. The reference is final, but any code can still change
	 * the array's entries.
	 */
	public static final String[] objColumnURIs = {"urn:ixnerex:expense-sheet-list-column:expense-sheet",
		"urn:ixnerex:expense-sheet-list-column:description",
		"urn:ixnerex:expense-sheet-list-column:date",
		"urn:ixnerex:expense-sheet-list-column:approval-status",
		"urn:ixnerex:expense-sheet-list-column:reimbursement-amount",
		"urn:ixnerex:expense-sheet-list-column:incurred-amount",
		"urn:ixnerex:expense-sheet-list-column:tracking-number",
		"urn:ixnerex:expense-sheet-list-column:expense-sheet-owner"};
	public String approverComments;
	public String lastAction;
	public ArrayList<ExpensesApprovalHistory> approvalHistoryList;

    public String responseErrorMessage;

	public String pageCount;

	public String pageSize;

	public String pendingState;

	/**
	 * When the uri is one of approved, open, waiting or rejected, each call looks up the text
	 * again and stores it in approvalStatus before returning it. For a null, empty or other uri it
	 * returns the field unchanged, which may be null or a value read from JSON. Example:
	 * "urn:ixnerex:approval-status:waiting" returns the waitingforapproval_text string.
	 */
	public String getApprovalStatus()
    {
		if(approvalStatusUri!=null && !approvalStatusUri.isEmpty()) {
			// Matches are exact and case-sensitive, so a uri with different case or extra text
			// falls through and keeps the old value.
			if (approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
				// Uses IxraNixApp.contAct when it is set and falls back to IxraNixApp.getContext()
				// otherwise; each branch repeats the same choice.
				approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : (IxraNixApp.contAct), StringResources.approved_text).toString();
			} else if (approvalStatusUri.equals("urn:ixnerex:approval-status:open")) {
				approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : (IxraNixApp.contAct), StringResources.notsubmitted_text).toString();
			} else if (approvalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
				approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : (IxraNixApp.contAct), StringResources.waitingforapproval_text).toString();
			} else if (approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
				approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : (IxraNixApp.contAct), StringResources.rejected_text).toString();
			}
		}
        return approvalStatus;
    }

	// Comparator class that helps to sort the expensesheet based on the tracking number
	public static class TrackingIDComparator implements Comparator<ExpenseData> {
		/**
		 * When both sheets have a non-empty URI that does not start with "new", they sort by
		 * trackingNumber, largest first: 12 against 7 gives -1, so 12 comes first. Sheets without
		 * such a URI come before the others, and two of them compare as equal.
		 */
		@Override
		public int compare(ExpenseData e1, ExpenseData e2) {
			// Boxing to Long allows compareTo, and the casts below unbox again for the less-than
			// and greater-than tests.
			Long id1 = e1.trackingNumber;
			Long id2 = e2.trackingNumber;
			// The null and empty checks run before startsWith, so a null uri never reaches that
			// call.
			if(e1.expenseUri!= null && !e1.expenseUri.isEmpty() && !e1.expenseUri.startsWith("new")) {
				if (e2.expenseUri != null && !e2.expenseUri.isEmpty() && !e2.expenseUri.startsWith("new")) {
					if (id1.compareTo(id2) != 0) {
						if ((long) id1 < id2) {
							return 1;
						} else if ((long) id1 > id2) {
							return -1;
						}
					}
					// Reached when both tracking numbers are equal.
					return 0;
				}
				return 1;
			}
			return (e2.expenseUri != null && !e2.expenseUri.isEmpty() && !e2.expenseUri.startsWith("new")) ? -1 : 0;
		}
	}
}
