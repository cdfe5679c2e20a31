/*
 * Turns a list of PendingApprovalsTimeOffDetails into rows for a ListView of pending time-off
 * approvals. There are two row kinds: a placeholder row, whose userName equals the localized
 * empty-list label, and request rows that show employee, amount with its unit, date range, type
 * and a checkbox. Each request checkbox gets a TimeOffPendingApprovalsListCheckBoxListener built
 * from the same items list, the row position and the fragment, so selection is handled outside
 * this adapter. fragment and items are public and must be set before the list asks for rows.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public final class PendingTimeoffApprovalsAdapter extends BaseAdapter {
	public PendingTimeoffApprovalsFragment fragment;
	/**
	 * Holds only the checkbox of the request row bound most recently; each getView for a request
	 * row overwrites it.
	 */
	public CheckBox checkBox;

	@Override
	public final int getCount() {
		// items must be non-null here, since getCount dereferences it directly.
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so they change whenever rows are inserted or removed.
		return position;
	}

	@Override
	public final int getItemViewType(int position) {
		// Type 1 (request row) is the default, so a null userName also counts as a request row.
		int t = 1;
		PendingApprovalsTimeOffDetails timeoffDetail = (PendingApprovalsTimeOffDetails) this.items.get(position);
		// The placeholder is found by text: userName is compared with the localized label on every
		// call. A request whose userName matched that label would also be drawn as the
		// placeholder.
		if (timeoffDetail.userName != null&&timeoffDetail.userName.equals((AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_approvals_empty_list_label)))) {
			t = 0;
		}
		return t;
	}

	/** The empty-list row and the time-off rows: a recycled row keeps its own type. */
	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		try {
			PendingApprovalsTimeOffDetails row = (PendingApprovalsTimeOffDetails) items.get(position);

			// Inflates only when no recycled view is given. Because two types are declared, a
			// recycled view already matches this position's type. A null parent means the root's
			// layout params from the row layout are not applied.
			if (view == null) {
				if (getItemViewType(position) == 0) {
					LayoutInflater viewInflater = (LayoutInflater) fragment.getActivity().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
					view = viewInflater
							.inflate(LayoutIds.approvals_pendingtimeoffapprovalsfragment_emptypendingtimeoffapprovalsheader,
									null);
				} else if (getItemViewType(position) == 1) {
					LayoutInflater viewInflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					view = viewInflater.inflate(LayoutIds.approvals_pendingtimeoffapprovalsfragment_timeoffpendingapprovalslist_listrow, null);
				}
			}

			if (getItemViewType(position) == 0) {
				TextView empty = (TextView) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_emptypendingtimeoffapprovalsheader);
				empty.setText(row.userName);
			} else if (getItemViewType(position) == 1) {
				TextView employeeName = (TextView) view
						.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_employeename);
				employeeName.setText(row.userName);
				TextView totalDays = (TextView) view
						.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_totaldays);
				// Work-days requests show numDays, with the singular day text for 1.0 or less and
				// the plural for more, so 0.5 and 1.0 get day while 2.5 gets days. Hours requests
				// show numHours, and any other unit leaves the text as it was.
				if (row.timeOffTypeDisplayFormatUri != null
						&& row.timeOffTypeDisplayFormatUri.equals("urn:ixnerex:time-off-measurement-unit:work-days")) {
					if (row.numDays <= 1) {
						totalDays.setText(AppUtils.formatCurrencyTwoDecimals(Double.toString(row.numDays))
								+ " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_daytext));
					} else {
						totalDays.setText(AppUtils.formatCurrencyTwoDecimals(Double.toString(row.numDays))
								+ " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_daystext));
					}
				} else if (row.timeOffTypeDisplayFormatUri != null
						&& row.timeOffTypeDisplayFormatUri.equals("urn:ixnerex:time-off-measurement-unit:hours")) {
					totalDays.setText(AppUtils.formatCurrencyTwoDecimals(Double.toString(row.numHours))
							+ " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_hourstext));

				}
				TextView leaveDateRange = (TextView) view
						.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_timeoffperiod);
				leaveDateRange.setText(row.getTimeOffStartDate()+ " - "+ row.getTimeOffEndDate());
				TextView timeOffType = (TextView) view
						.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_timeofftype);
				timeOffType.setText(row.timeOffType);
				// The new listener is attached before setChecked restores the state. If the state
				// changes, the listener that fires is this row's, not the one from the row the
				// recycled view showed before.
				checkBox = (CheckBox) view
						.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_checkbox);
				checkBox.setOnCheckedChangeListener(new TimeOffPendingApprovalsListCheckBoxListener(this.items, position,
						fragment));
				// A non-focusable checkbox lets clicks on the row itself still reach the ListView.
				checkBox.setFocusable(false);
				checkBox.setChecked(row.isChecked);
			}
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
		}
		return view;

	}

	// Instance Fields
	public ArrayList items;

	/**
	 * The pending time-off requests as shown.
	 */
	public ArrayList<PendingApprovalsTimeOffDetails> getData() {
		// Returns the field itself, so changes made through it affect the adapter and the
		// listeners directly.
		return items;
	}
}
