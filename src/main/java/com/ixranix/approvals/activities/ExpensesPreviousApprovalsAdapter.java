/*
 * Adapter for the previous-approvals list whose rows are PreviousApprovalsExpensesDetails items.
 * setItems strips nulls and stores the list, and getView then builds one of two row types. A row
 * whose userName equals the localized empty-list label is drawn as a one-line placeholder, and any
 * other row shows name, reimbursement amount, sheet description and date. activity must be set
 * before rows are built, because it supplies both the inflater and that label.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExpensesPreviousApprovalsAdapter extends BaseAdapter {
	public FragmentActivity activity;

	/**
	 * Raw list of PreviousApprovalsExpensesDetails; getCount and getItem read it directly, so
	 * setItems must run before the list asks for rows.
	 */
	public ArrayList items;

	/**
	 * May be null here, so setItems checks it before logging.
	 */
	@Inject
	MasterTracker masterTracker;

	public final void setItems(ArrayList items) {
		// removeAll with a one-null list removes every null, for example [a, null, b, null]
		// becomes [a, b]; the caller's list itself is changed and then kept.
		ArrayList nullItems = new ArrayList();
		nullItems.add(null);
		if (items.removeAll(nullItems)) {
			if (masterTracker != null) {
				masterTracker.log(">>>>>>>>>> Removed null items from ExpensesPreviousApprovals list...");
			}
		}
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		// Two view types let the list recycle placeholder rows and detail rows separately, so a
		// convertView always has the layout its type needs.
		return 2;
	}

	@Override
	public final int getItemViewType(int position) {
		// Returns 0 only when userName is non-null and equals the empty-list label text; a null
		// userName or any other name gives 1.
		if (((PreviousApprovalsExpensesDetails)items.get(position)).userName != null && ((PreviousApprovalsExpensesDetails)items.get(position)).userName.equals(AppUtils.getStringSafe(this.activity,
			StringResources.expenses_approvals_empty_list_label))) {
			return 0;
		}
		
		return 1;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PreviousApprovalsExpensesDetails previousApprovalsExpensesdetails = null;
		View v = null;
		try {
			LayoutInflater vi = (LayoutInflater) this.activity.getSystemService("layout_inflater");
			// A new row is inflated only when none is recycled; a recycled view is reused as it is
			// because the list passes only views of the same type.
			if (convertView == null) {
				if (getItemViewType(position) == 0) {
					v = vi.inflate(LayoutIds.expenses_noitemsfooter, null);
				} else if (getItemViewType(position) == 1) {
					v = vi.inflate(LayoutIds.approvals_expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow, null);
				}
			} else {
				v = convertView;
			}
			previousApprovalsExpensesdetails = (PreviousApprovalsExpensesDetails) this.items.get(position);

			/* Setting the details to the row */
			if (getItemViewType(position) == 0) {
				TextView label = (TextView) v.findViewById(ViewIds.expenses_noitemsfooter_label);
				label.setText(previousApprovalsExpensesdetails.userName);
			} else if (getItemViewType(position) == 1) {
				TextView userName = (TextView) v.findViewById(ViewIds.approvals_expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_username);
				userName.setText(previousApprovalsExpensesdetails.userName);
				TextView totalReimbursementAmount = (TextView) v.findViewById(ViewIds.expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_reimbursementamount);
				totalReimbursementAmount.setText(previousApprovalsExpensesdetails.totalReimbursementAmount);
				TextView timeSheetDescription = (TextView) v.findViewById(ViewIds.expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_expensesheet_description);
				timeSheetDescription.setText(previousApprovalsExpensesdetails.expensesheetDescription);
				TextView date = (TextView) v.findViewById(ViewIds.expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_expensesheet_date);
				date.setText(previousApprovalsExpensesdetails.getDate());
			}
		} catch (Exception e) {
			// On failure the error is reported and v is returned, which may still be null or only
			// partly filled.
			AppUtils.handleErrorWithTracker(e,activity,null);
		}
		  return v;
	}
}
