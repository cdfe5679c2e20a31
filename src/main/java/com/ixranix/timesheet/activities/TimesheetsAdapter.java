/*
 * Binds a list of TimesheetData into rows of two kinds. One is a placeholder row whose period text
 * equals the localized no-timesheets string; the other is a full row with dates, total hours, an
 * hours summary, a status badge and a sync icon. Rows are read from the public timesheets list
 * rather than from the superclass's list, so callers fill that field. getItemViewType picks the
 * layout both when inflating and when binding, which keeps recycled views matched to their kind.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

import app.format.TimesheetStatusUtils;

public class TimesheetsAdapter extends ArrayAdapter {

    public final Context context;

    /**
     * Raw list that getCount, getItem and getView all read; elements are cast to TimesheetData.
     */
    public ArrayList timesheets = new ArrayList();

    public TimesheetsAdapter(Context context) {

        // The superclass gets an empty list and this row layout, but getView inflates its own
        // layouts and never uses them.
        super(context, R.layout.timesheet_timesheetsactivity_recenttimesheetsrow, new ArrayList());
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.timesheets.size();
    }

    @Override
    public final Object getItem(int position) {
        return (TimesheetData) this.timesheets.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the two values getItemViewType returns, so the list only hands back a recycled
        // view of the same kind.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        TimesheetData elem = (TimesheetData) this.timesheets.get(position);
        // A row is the placeholder when its period equals the localized no-timesheets text; a null
        // period always gives a full row.
        if (elem.getTimesheetPeriod() != null && elem.getTimesheetPeriod().equals(
                AppUtils.getStringSafe(this.context, StringResources.no_timesheets))) {
            return 0;
        } else {
            return 1;
        }
    }

    public final View getView(int i, View view, ViewGroup parent) {
        Context context = this.context;

        try {
            TimesheetData timeSheetData = (TimesheetData) this.timesheets.get(i);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            String effectiveApprovalStatus = "";
            String approvalStatusText = "";
            if (view == null) {
                if (this.getItemViewType(i) == 0) {
                    view = inflater.inflate(R.layout.expenses_noitemsfooter, null);
                } else if (this.getItemViewType(i) == 1) {
                    view = inflater.inflate(R.layout.timesheet_timesheetsactivity_recenttimesheetsrow, null);
                }
            }

            // For the placeholder row the period field carries the message text itself.
            if (this.getItemViewType(i) == 0) {
                TextView label = (TextView) view.findViewById(R.id.expenses_noitemsfooter_label);
                label.setText(timeSheetData.getTimesheetPeriod());
            } else if (this.getItemViewType(i) == 1) {
                String otHrs = timeSheetData.getOvertimeDurationText();
                String toHrs = timeSheetData.getTimeoffDurationText();
                String regHrs = timeSheetData.getRegularDurationText();
                TextView pillboxTextView = (TextView) view.findViewById(
                        R.id.timesheet_timesheetsactivity_recenttimesheetsrow_pillboxtext);


                // Each part is added only when its hours string is not a zero value. Time off and
                // regular hours skip "0.00", "0.0" and "0"; overtime skips only the two-decimal
                // zero. Example: time off "2.00", overtime "0.00", regular "38.00" gives the time
                // off label plus " 2.00, " then the regular label plus " 38.00".
                String pillBoxText = "";
                if (toHrs != null && !toHrs.equals(
                        "" + AppUtils.formatFixedDecimals(2, 0.00)) && !toHrs.equals(
                                "" + AppUtils.formatFixedDecimals(1, 0.00))
                        && !toHrs.equals("0")) {
                    pillBoxText = AppUtils.getStringSafe(this.context,
                            StringResources.timesheet_totext_msg) + " " + toHrs;
                }
                if (otHrs != null && !otHrs.equals(
                        ("" + AppUtils.formatFixedDecimals(2, 0.00)))) {
                    // The ", " separator is added only when earlier text exists.
                    if (pillBoxText.length() == 0) {
                        pillBoxText += AppUtils.getStringSafe(this.context,
                                StringResources.timesheet_otmsg_text)
                                + " " + otHrs;
                    } else {
                        pillBoxText += ", " + AppUtils.getStringSafe(this.context,
                                StringResources.timesheet_otmsg_text)
                                + " " + otHrs;
                    }
                }
                if (regHrs != null && !regHrs.equals(
                        ("" + AppUtils.formatFixedDecimals(2, 0.00))) && !regHrs.equals(
                                ("" + AppUtils.formatFixedDecimals(1, 0.00)))
                        && !regHrs.equals("0")) {
                    if (pillBoxText.length() == 0) {
                        pillBoxText += AppUtils.getStringSafe(this.context,
                                StringResources.timesheet_regmsg_text)
                                + " " + regHrs;
                    } else {
                        pillBoxText += ", " + AppUtils.getStringSafe(this.context,
                                StringResources.timesheet_regmsg_text)
                                + " " + regHrs;
                    }
                }
                pillboxTextView.setText(pillBoxText);
                ((TextView) view.findViewById(
                        R.id.timesheet_timesheetsactivity_recenttimesheetsrow_timesheetperiod)).setText(
                        timeSheetData.getTimesheetStartEndDates("MMM dd, yyyy"));
                ((TextView) view.findViewById(
                        R.id.timesheet_timesheetsactivity_recenttimesheetsrow_timesheethours)).setText(
                        timeSheetData.getTotalDurationText());

                TextView timesheetStatusText = (TextView) view.findViewById(
                        R.id.timesheet_timesheetsactivity_recenttimesheetsrow_timesheetstatus);

                ImageView syncImageView = view.findViewById(
                        R.id.timesheet_timesheetsactivity_recenttimesheetsrow_sync);

                // The status URN is resolved from both the pending state and the approval status
                // URI.
                String approvalStatus = TimesheetStatusUtils.resolveStatusUrn(
                        timeSheetData.getPendingState(),
                        timeSheetData.getTimesheetApprovalStatusUri());

                // No pending state means the row is in sync, so the sync icon is hidden. A null or
                // open status URI replaces the status label with the not-submitted text.
                if (TextUtils.isEmpty(timeSheetData.getPendingState())) {
                    syncImageView.setVisibility(View.GONE);
                    effectiveApprovalStatus = approvalStatus;
                    String approvalStatusUri = timeSheetData.getTimesheetApprovalStatusUri();
                    timeSheetData.getDueDate();
                    try {
                        if (approvalStatusUri == null || (approvalStatusUri != null
                                && approvalStatusUri.equals(
                                        "urn:ixnerex:timesheet-status:open"))) {
                            approvalStatusText = AppUtils.getStringSafe(context,
                                    StringResources.notsubmitted_text).toString();
                        }
                    } catch (Exception e) {
                        AppUtils.handleErrorWithTracker(e, context, null);
                    }
                } else {
                    // A pending state shows the sync icon, and the resolved status is logged next
                    // to the raw values.
                    syncImageView.setVisibility(View.VISIBLE);
                    effectiveApprovalStatus = approvalStatus;

                    LogHandler.getInstance().writeLog("INFO", "TimesheetsAdapter",
                            "ApprovalStatus: " + timeSheetData.getTimesheetApprovalStatus() +
                                    ", getPendingState: " + timeSheetData.getPendingState() +
                                    ", EffectiveApprovalStatus: " + effectiveApprovalStatus);

                }

                // The badge and text color follow the resolved URN, with white text only on the
                // rejected badge. Any other value leaves both as they already were on the view.
                if (effectiveApprovalStatus.equals("urn:ixnerex:timesheet-status:open")) {
                    timesheetStatusText.setTextColor(
                            IxraNixApp.getContext().getResources().getColor(R.color.darkgray));
                    timesheetStatusText.setBackgroundResource(R.drawable.notsubmitted_badge);
                } else if (effectiveApprovalStatus.equals("urn:ixnerex:timesheet-status:waiting")) {
                    timesheetStatusText.setTextColor(
                            IxraNixApp.getContext().getResources().getColor(R.color.darkgray));
                    timesheetStatusText.setBackgroundResource(R.drawable.waitingforapproval_badge);
                } else if (effectiveApprovalStatus.equals(
                        "urn:ixnerex:timesheet-status:approved")) {
                    timesheetStatusText.setTextColor(
                            IxraNixApp.getContext().getResources().getColor(R.color.darkgray));
                    timesheetStatusText.setBackgroundResource(R.drawable.approval_badge);
                } else if (effectiveApprovalStatus.equals(
                        "urn:ixnerex:timesheet-status:rejected")) {
                    timesheetStatusText.setTextColor(
                            IxraNixApp.getContext().getResources().getColor(R.color.white));
                    timesheetStatusText.setBackgroundResource(R.drawable.rejected_badge);
                }

                // The not-submitted text set above wins; otherwise the label is derived from the
                // resolved URN.
                if (!approvalStatusText.isEmpty()) {
                    timesheetStatusText.setText(approvalStatusText);
                } else {
                    timesheetStatusText.setText(
                            TimesheetData.getTimesheetApprovalStatus(effectiveApprovalStatus));
                }
            }
        } catch (Exception e) {
            // Any failure is reported, and the view is returned as far as it was bound.
            AppUtils.handleErrorWithTracker(e, context, null);
        }

        return view;
    }
}
