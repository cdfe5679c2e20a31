/*
 * Feeds a list view with time-off bookings, each row showing the type, a duration, a date or date
 * range and a status badge. setItems swaps an empty or null list for one placeholder booking
 * unless showPlaceholder is set, and addItems appends more bookings to the current list.
 * getItemViewType tells the placeholder from real bookings by comparing the type's display text
 * with the no-bookings string. getView uses that type both to pick the layout it inflates and to
 * decide how to fill the row. The activity field supplies the context for inflation and string
 * lookups, so it must be set before a placeholder is built or rows are drawn.
 */
package com.ixranix.timeoff.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.format.TimesheetStatusUtils;

import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

public final class TimeOffBookingsListAdapter extends BaseAdapter {
    /**
     * getView tests view types against the literal values 0 and 1, so these constants must keep
     * those values.
     */
    private static final int ITEM_VIEW_TYPE_NO_ITEMS = 0;
    private static final int ITEM_VIEW_TYPE_ROW = 1;
    /**
     * Reported to the list as the view type count, so a recycled row is handed back only to a
     * position of the same type.
     */
    private static final int ITEM_VIEW_TYPE_SIZE = 2;
    public FragmentActivity activity;
    public ArrayList<TimeoffDetails> items;
    /**
     * When true, an empty or null list is kept as given instead of getting the placeholder row, so
     * getCount returns 0 in either case.
     */
    public boolean showPlaceholder;
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    public TimeoffUtil timeoffUtil;

    public final void addItems(ArrayList<TimeoffDetails> moreItems) {
        // Appends in place to the list held in items. That is the caller's list from setItems,
        // unless the placeholder replaced it.
        items.addAll(moreItems);
    }

    public final void setItems(ArrayList<TimeoffDetails> items) {
        this.items = items;
        // An empty list gets a single row carrying the "no bookings" message
        if ((items == null || items.isEmpty()) && !showPlaceholder) {
            // The placeholder is a bare booking whose only filled field is its type's display
            // text. getItemViewType keys on that text, so both places must use the same string
            // resource.
            this.items = new ArrayList();
            TimeoffDetails placeHolderObject = new TimeoffDetails();
            TimeoffType timeoffType = new TimeoffType();
            placeHolderObject.setTimeoffType(timeoffType);
            timeoffType.setDisplayText("" + AppUtils.getStringSafe(activity, StringResources.booktimeoff_notimeoffbookingstext));
            this.items.add(placeHolderObject);
        }
    }

    public final int getCount() {
        // A null list counts as zero rows. This happens when setItems was never called, or was
        // given null while showPlaceholder was set.
        if (items != null) {
            return this.items.size();
        }
        return 0;
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final int getViewTypeCount() {
        return ITEM_VIEW_TYPE_SIZE;
    }

    public final int getItemViewType(int position) {
        TimeoffDetails timeoff = this.items.get(position);
        // A booking with no type counts as a normal row. Otherwise only a display text equal to
        // the no-bookings string marks the message row.
        if (timeoff.getTimeoffType() == null || !timeoff.getTimeoffType().getDisplayText().equals(AppUtils.getStringSafe(activity, StringResources.booktimeoff_notimeoffbookingstext))) {
            return ITEM_VIEW_TYPE_ROW;
        }
        return ITEM_VIEW_TYPE_NO_ITEMS;
    }

    public final View getView(int position, View row, ViewGroup parent) {
        View v;
        String status;
        Context context = this.activity;
        View v2 = row;
        try {
            // A layout is inflated only when no recycled row is given. Because there are two view
            // types, a recycled row already matches this position's type.
            if (v2 == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (getItemViewType(position) == 0) {
                    v2 = vi.inflate(LayoutIds.timeoff_timeofffragment_notimeofflayout, null);
                    TextView noItemsMessageTextView = (TextView) v2.findViewById(ViewIds.timeoff_timeofffragment_timeoffbookings_noitemsmessage);
                    if (noItemsMessageTextView != null) {
                        noItemsMessageTextView.setText(AppUtils.getStringSafe(context, StringResources.booktimeoff_notimeoffbookingstext));
                    }
                } else if (getItemViewType(position) == 1) {
                    v2 = vi.inflate(LayoutIds.timeoff_timeofffragment_timeoffbookingslistrow, null);
                }
            }
            TimeoffDetails timeoffObject = this.items.get(position);
            if (v2 != null) {
                if (getItemViewType(position) == 0) {
                    ((TextView) v2.findViewById(ViewIds.timeoff_timeofffragment_timeoffbookings_noitemsmessage)).setText(timeoffObject.getTimeoffType().getDisplayText());
                } else {
                    ((TextView) v2.findViewById(ViewIds.timeoff_timeofffragment_timeoffbookingslistrow_timeofftype)).setText(timeoffObject.getTimeoffType().getDisplayText());
                    TextView timeoffDaysTextView = (TextView) v2.findViewById(ViewIds.timeoff_timeofffragment_timeoffbookingslistrow_timeoffdays);
                    ImageView timeoffPendingSyncIndicator = (ImageView) v2.findViewById(ViewIds.timeoff_pending_sync_icon);
                    // Only the hours and work-days units write a duration. Other or missing units
                    // show a dash.
                    if (timeoffObject.getTimeOffDisplayFormatUri() == null || !timeoffObject.getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:work-days")) {
                        if (timeoffObject.getTimeOffDisplayFormatUri() != null && timeoffObject.getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours")) {
                            double totalEffectiveHours = timeoffObject.totalEffectiveHours;
                            timeoffDaysTextView.setText(timeoffUtil.formatTimeOffDuration(v2.getContext(), totalEffectiveHours));
                        } else {
                            timeoffDaysTextView.setText(AppUtils.getStringSafe(context, StringResources.dash));
                        }
                    } else if (timeoffObject.totalEffectiveDays != 0.0d) {
                        double totalEffectiveDays = timeoffObject.totalEffectiveDays;
                        // Totals show two decimals and take the singular word up to 1.0. For
                        // example 1.0 shows "1.00" with the day text, 0.5 shows "0.50" with the
                        // day text, and 2.5 shows "2.50" with the plural text.
                        if (totalEffectiveDays <= 1.0d) {
                            timeoffDaysTextView.setText(AppUtils.formatFixedDecimals(2, totalEffectiveDays) + " " + AppUtils.getStringSafe(context, StringResources.timeoff_daytext));
                        } else {
                            timeoffDaysTextView.setText(AppUtils.formatFixedDecimals(2, totalEffectiveDays) + " " + AppUtils.getStringSafe(context, StringResources.timeoff_daystext));
                        }
                    } else {
                        timeoffDaysTextView.setText(AppUtils.getStringSafe(context, StringResources.dash));
                    }
                    TextView dateTextView = (TextView) v2.findViewById(ViewIds.timeoff_timeofffragment_timeoffbookingslistrow_timeoffperiod);
                    // Start and end are compared by day, month and year. A booking within one day
                    // shows a single full date, and a longer one shows a range from
                    // formatDateRange.
                    if (timeoffObject.getStartDate().getDateValue().getDay() == timeoffObject.getEndDate().getDateValue().getDay() && timeoffObject.getStartDate().getDateValue().getMonth() == timeoffObject.getEndDate().getDateValue().getMonth() && timeoffObject.getStartDate().getDateValue().getYear() == timeoffObject.getEndDate().getDateValue().getYear()) {
                        Calendar startcal = Calendar.getInstance();
                        startcal.clear();
                        // Calendar months are zero-based, so one is subtracted from the booking's
                        // month. The clear() above drops the current time fields, so only the date
                        // is set.
                        startcal.set(timeoffObject.getStartDate().getDateValue().getYear(), timeoffObject.getStartDate().getDateValue().getMonth() - 1, timeoffObject.getStartDate().getDateValue().getDay());
                        dateTextView.setText(ServiceUtils.formatDate("MMM dd, yyyy", startcal));
                    } else {
                        dateTextView.setText(formatDateRange(timeoffObject.getStartDate().getDateValue(), timeoffObject.getEndDate().getDateValue()));
                    }
                    TextView statusTextView = (TextView) v2.findViewById(ViewIds.timeoff_timeofffragment_timeoffbookingslistrow_timeoffstatus);
                    String status1;
                    // A pending local state takes priority over the approval status and shows the
                    // pending-sync icon. The icon's visibility is set on both branches because
                    // rows are recycled.
                    if (timeoffObject.getPendingState() != null) {
                        status = timeoffObject.getPendingState();
                        status1 = timeoffObject.getPendingState();
                        timeoffPendingSyncIndicator.setVisibility(View.VISIBLE);
                    } else {
                        // status holds the code matched below, while status1 holds the text shown.
                        // For approval statuses these are the URI and its text value.
                        status = timeoffObject.getApprovalStatus().getUri();
                        status1 = timeoffObject.getApprovalStatus().getTextValue();
                        timeoffPendingSyncIndicator.setVisibility(View.GONE);
                    }
                    // Submitted and pending-submission states show the waiting-for-approval text,
                    // and a pending delete shows the deleted text. These strings come from
                    // IxraNixApp.contAct when it is set, otherwise from the application context.
                    if (status.equals(TimesheetStatusUtils.submittedText) || status.equals(TimesheetStatusUtils.pendingSubmissionText)) {
                        Context contAct = IxraNixApp.contAct;
                        status1 = AppUtils.getStringSafe(contAct == null ? IxraNixApp.getContext() : contAct, StringResources.waitingforapproval_text).toString();
                    }
                    if (status.equals(TimesheetStatusUtils.pendingDeleteText)) {
                        Context contAct = IxraNixApp.contAct;
                        status1 = AppUtils.getStringSafe(contAct == null ? IxraNixApp.getContext() : contAct, StringResources.deleted_state_text).toString();
                    }
                    // The text colour is reset to black first because only the rejected branch
                    // changes it, and a recycled row could still be white.
                    statusTextView.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.black));
                    // Open, waiting-like, approved and rejected statuses each set their own badge
                    // background. Any other status leaves the background the row already had.
                    if (status.equals("urn:ixnerex:approval-status:open")) {
                        statusTextView.setBackgroundResource(Drawables.notsubmitted_status_background);
                    } else if (status.equals("urn:ixnerex:approval-status:waiting") || status.equals(TimesheetStatusUtils.pendingSubmissionText) || status.equals(TimesheetStatusUtils.submittedText) || status.equals(TimesheetStatusUtils.pendingDeleteText) || status.equals(TimesheetStatusUtils.deletedText)) {
                        statusTextView.setBackgroundResource(Drawables.waitingforapproval_status_background);
                    } else if (status.equals("urn:ixnerex:approval-status:approved")) {
                        statusTextView.setBackgroundResource(Drawables.approved_status_background);
                    } else if (status.equals("urn:ixnerex:approval-status:rejected")) {
                        statusTextView.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.white));
                        statusTextView.setBackgroundResource(Drawables.rejected_status_background);
                    }
                    statusTextView.setText(status1);
                }
            }
            v = v2;
        } catch (Exception e) {
            // On failure the error is reported and the view is returned as far as it was filled.
            v = v2;
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return v;
    }

    /**
     * Builds the start as "MMM dd", then " - ", then the end as "MMM dd, yyyy", so only the end
     * carries the year. Both calendars are cleared and set the same way as the single-day case in
     * getView.
     */
    public static String formatDateRange(IxnerexDate startDate, IxnerexDate endDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.clear();
        startCal.set(startDate.getYear(), startDate.getMonth() - 1, startDate.getDay());
        String startDateString = ServiceUtils.formatDate("MMM dd", startCal);
        Calendar endCal = Calendar.getInstance();
        endCal.clear();
        endCal.set(endDate.getYear(), endDate.getMonth() - 1, endDate.getDay());
        return com.google.common.base.StringListHelpers.concat(startDateString, " - ", ServiceUtils.formatDate("MMM dd, yyyy", endCal));
    }
}
