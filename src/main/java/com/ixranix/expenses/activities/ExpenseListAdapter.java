/*
 * Adapts a list of ExpenseData to a list view that shows two row kinds. A placeholder "no
 * expenses" row is type 0, recognized by a sheetName equal to the localized no-expense string;
 * every other item is a normal expense row of type 1. getView inflates the layout for the row's
 * type when nothing is recycled. It then binds either the message, or the sheet name, date, amount
 * text and a status badge. For the badge, a non-empty pendingState takes priority over
 * approvalStatusUri. The expenses field must be set before use, and pendingStateUtil is created on
 * first need.
 */
package com.ixranix.expenses.activities;

import app.format.TimesheetStatusUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.PendingStateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class ExpenseListAdapter extends BaseAdapter {

	public final Context context;
	public PendingStateUtil pendingStateUtil;
	/**
	 * Must be assigned before the adapter is attached; getCount reads its size with no null check.
	 */
	public ArrayList<ExpenseData> expenses;

	public ExpenseListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final int getCount() {
		return expenses.size();
	}

	@Override
	public final Object getItem(int position) {
		return expenses.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		// Two view types let the list keep separate recycle pools, so a placeholder view is never
		// handed back for an expense row; getItemViewType returns only 0 or 1 to match.
		return 2;
	}

	@Override
	public final int getItemViewType(int position) {
		
		// A null item or a null sheetName counts as type 1; only an exact match with the localized
		// no-expense text selects the placeholder layout.
		ExpenseData expenseData = expenses
				.get(position);
		if (expenseData != null) {
			if (expenseData.sheetName != null
					&& expenseData.sheetName.equals(AppUtils
							.getStringSafe(context,StringResources.expenses_noexpensetext))) {
				return 0;
			}
		}
		return 1;
	}
	 
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Context localContext = context;
		try {
		ExpenseData expenseData;
		// The inflater is looked up on every call, even when a recycled view makes it unneeded.
		LayoutInflater vi = (LayoutInflater) localContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			if (getItemViewType(position) == 0) {
				convertView = vi.inflate(
						LayoutIds.expenses_noitemsfooterlayout, null);
				TextView expenseFooterTextView = (TextView) convertView
						.findViewById(ViewIds.expenses_expensesfragment_noitemsmessage);
				// The message view is null-checked here only; the rebinding below looks it up
				// again and sets the same text.
				if (expenseFooterTextView != null)
					expenseFooterTextView.setText(AppUtils
							.getStringSafe(localContext,StringResources.expenses_noexpensetext));
			} else if (getItemViewType(position) == 1) {
				convertView = vi.inflate(
						LayoutIds.expenses_expensesfragment_expenseslistrow, null);
			}
		}
		expenseData = expenses
				.get(position);

		// The placeholder text is set on every bind, so a recycled placeholder view still shows
		// the item's current sheetName.
		if (getItemViewType(position) == 0) {
			TextView textView = (TextView) convertView
					.findViewById(ViewIds.expenses_expensesfragment_noitemsmessage);
			textView.setText(expenseData.sheetName);

		} else if (getItemViewType(position) == 1) {
			TextView textView = (TextView) convertView
					.findViewById(ViewIds.expenses_expensesfragment_expenseslistrow_expenseSheetName);
			textView.setText(expenseData.sheetName);

			textView = (TextView) convertView
					.findViewById(ViewIds.expenses_expensesfragment_expenseslistrow_date);
			Calendar calendar = Calendar.getInstance();
			// clear() resets all fields, so only the parsed year, month and day drive the
			// formatted date.
			calendar.clear();
			// Non-numeric or null date parts throw a NumberFormatException, which is caught here.
			// The date text is then left empty and the rest of the row is still bound.
			String expenseDateText = "";
			try {
				calendar.set(Integer.parseInt(expenseData.expenseYear),
						Integer.parseInt(expenseData.expenseMonth) - 1,
						Integer.parseInt(expenseData.expenseDay));
				expenseDateText = ServiceUtils.formatDate(
						"MMM dd, yyyy", calendar);
			} catch (NumberFormatException nfe) {
				AppUtils.handleErrorWithTracker(nfe,localContext,null);
			}
			textView.setText(expenseDateText);

			textView = (TextView) convertView
					.findViewById(ViewIds.expenses_expensesfragment_expenseslistrow_currency);
			textView.setText(expenseData.reimbursementAmountWithCurrencyValue);

			textView = (TextView) convertView
					.findViewById(ViewIds.expenses_expensesfragment_expenseslistrow_approvalStatus);
			String approvalStatus = expenseData.getApprovalStatus();
			ImageView expenseSyncImageView = (ImageView) convertView
					.findViewById(ViewIds.expense_sync_icon);
			// The sync icon is reset for recycled rows before the save-in-progress flag sets it.
			expenseSyncImageView.setVisibility(View.GONE);
			if(expenseData.isSaveInProgress){
				expenseSyncImageView.setVisibility(View.VISIBLE);
			}else{
				expenseSyncImageView.setVisibility(View.GONE);
			}

			// Reset to black on every bind because a rejected row switches the text to white, and
			// recycled views keep that colour.
			textView.setTextColor(IxraNixApp.getContext()
					.getResources().getColor(ColorIds.black));

			// Both branches set the sync icon again, so its final state follows pendingState:
			// shown when non-empty, hidden otherwise.
			if (expenseData.pendingState != null
					&& !expenseData.pendingState.isEmpty()) {

				expenseSyncImageView.setVisibility(View.VISIBLE);
				// Created once and kept in the field, so later rows reuse the same helper.
				if (pendingStateUtil == null)
					pendingStateUtil = new PendingStateUtil();
				approvalStatus = pendingStateUtil
						.getPendingStateText(expenseData.pendingState);
				// Pending submission gets the waiting badge; pending reopen, pending creation and
				// any other pending value get the not-submitted badge.
				int background = Drawables.notsubmitted_status_background;

				if (expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)) {
					background = Drawables.waitingforapproval_status_background;
				} else if (expenseData.pendingState.equals(TimesheetStatusUtils.pendingReopenText)) {
					background = Drawables.notsubmitted_status_background;
				} else if (expenseData.pendingState
						.equals(TimesheetStatusUtils.pendingCreationText)) {
					background = Drawables.notsubmitted_status_background;
				}

				textView.setBackgroundResource(background);

			} else {

				expenseSyncImageView.setVisibility(View.GONE);
				// A null or open status gets the not-submitted badge; waiting, approved and
				// rejected get their own badges, and any other URI leaves the background as it
				// was.
				if (expenseData.approvalStatusUri != null
						&& !expenseData.approvalStatusUri
								.equals("urn:ixnerex:approval-status:open")) {
					if (expenseData.approvalStatusUri
							.equals("urn:ixnerex:approval-status:waiting")) {
						textView.setBackgroundResource(Drawables.waitingforapproval_status_background);
					} else if (expenseData.approvalStatusUri
							.equals("urn:ixnerex:approval-status:approved")) {
						textView.setBackgroundResource(Drawables.approved_status_background);
					} else if (expenseData.approvalStatusUri
							.equals("urn:ixnerex:approval-status:rejected")) {
						textView.setTextColor(IxraNixApp.getContext()
								.getResources().getColor(ColorIds.white));
						textView.setBackgroundResource(Drawables.rejected_status_background);
					}
				} else {
					textView.setBackgroundResource(Drawables.notsubmitted_status_background);
				}
			}
			// The text is set last, so for pending rows the pending-state text replaces the value
			// from getApprovalStatus.
			textView.setText(approvalStatus);

		}
    } catch (Exception exp) {
    	// Any other exception during binding is reported, and the partly bound view is still
    	// returned.
    	AppUtils.handleErrorWithTracker(exp,localContext,null);
    }
		return convertView;
	}
}
