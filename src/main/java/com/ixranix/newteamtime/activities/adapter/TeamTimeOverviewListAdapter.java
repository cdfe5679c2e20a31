/*
 * Binds a list of team timesheet summaries to RecyclerView card rows, one row per list entry.
 * onCreateViewHolder inflates the row layout, checks that each required child view exists and
 * wraps the views in a binding held by the inner view holder. onBindViewHolder then fills in the
 * owner name, total work hours, a violations line and a combined break/overtime line from the
 * entry at that position. Row taps are passed to itemListener with the adapter position, so that
 * listener has to be set before rows can be tapped. The timesheets list is read on every bind, so
 * replacing or changing it only shows once the RecyclerView rebinds.
 */
package com.ixranix.newteamtime.activities.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetDetails1;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.databinding.TeamtimeOverviewListItemBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;

import java.util.List;

import listeners.ItemClickListener;

public class TeamTimeOverviewListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Public and mutable; a null list shows zero rows rather than failing.
     */
    public List<TeamTimesheetDetails1> timesheets;
    public final BraroTecTimesheetUtil braroTecUtil;
    /**
     * Receives the tapped row's adapter position from the view holder; nothing in this class
     * assigns it.
     */
    public ItemClickListener itemListener;

    public TeamTimeOverviewListAdapter(Activity activity, List<TeamTimesheetDetails1> timesheets, BraroTecTimesheetUtil braroTecUtil) {
        this.activity = activity;
        this.timesheets = timesheets;
        this.braroTecUtil = braroTecUtil;
    }

    @Override
    public int getItemCount() {
        return timesheets != null ? timesheets.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamTimeOverviewViewHolder viewHolder = (TeamTimeOverviewViewHolder) holder;
        // Guards against a null list, a position past the end and a null entry; in any of those
        // cases the row keeps whatever text its recycled views last showed.
        if (timesheets != null && position < timesheets.size() && timesheets.get(position) != null) {
            if (timesheets.get(position).owner != null) {
                viewHolder.binding.teamtimeTimesheetOwnerName.setText(timesheets.get(position).owner.displayText);
            } else {
                // Clears the name so a recycled row does not keep the previous owner's text.
                viewHolder.binding.teamtimeTimesheetOwnerName.setText("");
            }
            // Works on a fresh object so formatting never receives null: when the entry has no
            // total, the new object is formatted as constructed.
            CalendarDayDuration1 totalWorkingHours = new CalendarDayDuration1();
            if (timesheets.get(position).totalWorkingHours != null) {
                totalWorkingHours.hours = timesheets.get(position).totalWorkingHours.hours;
                totalWorkingHours.minutes = timesheets.get(position).totalWorkingHours.minutes;
                totalWorkingHours.seconds = timesheets.get(position).totalWorkingHours.seconds;
            }

            viewHolder.binding.teamtimeTimesheetOverviewTotalWorkHours.setText(BraroTecTimesheetUtil.formatDuration(totalWorkingHours, activity.getString(StringResources.hour_minutes_time_format)));
            CalendarDayDuration1 totalBreakHours = new CalendarDayDuration1();
            if (timesheets.get(position).totalBreakHours != null) {
                totalBreakHours.hours = timesheets.get(position).totalBreakHours.hours;
                totalBreakHours.minutes = timesheets.get(position).totalBreakHours.minutes;
                totalBreakHours.seconds = timesheets.get(position).totalBreakHours.seconds;
            }

            // Break time is formatted whatever its value, zero included, while overtime below is
            // formatted only when nonzero, so the break text is present whenever formatDuration
            // returns non-empty text.
            String totalBreakDurationFormatted = BraroTecTimesheetUtil.formatDuration(totalBreakHours, activity.getString(StringResources.hour_minutes_time_format));

            CalendarDayDuration1 totalOvertimeHours = new CalendarDayDuration1();
            if (timesheets.get(position).totalOvertimeHours != null) {
                totalOvertimeHours.hours = timesheets.get(position).totalOvertimeHours.hours;
                totalOvertimeHours.minutes = timesheets.get(position).totalOvertimeHours.minutes;
                totalOvertimeHours.seconds = timesheets.get(position).totalOvertimeHours.seconds;
            }

            // Stays empty when hours, minutes and seconds are all zero, for example 0h 0m 0s,
            // which drops the overtime part from the overview string chosen below.
            String totalOvertimeDurationFormatted = "";
            if (totalOvertimeHours.hours != 0 || totalOvertimeHours.minutes != 0 || totalOvertimeHours.seconds != 0) {
                totalOvertimeDurationFormatted = BraroTecTimesheetUtil.formatDuration(totalOvertimeHours, activity.getString(StringResources.hour_minutes_time_format));
            }

            String overviewText = "";

            // Example: a count of 3 picks the plural form of violations_count with 3 put in,
            // passes it through applyCustomTerms, places it in validation_status_text and shows
            // the view; a count of 0 or less hides the view.
            if (timesheets.get(position).totalValidationMessagesCount > 0) {
                String violationsCount = String.valueOf(AppUtils.applyCustomTerms(activity.getResources().getQuantityString(Strings.violations_count,
                        timesheets.get(position).totalValidationMessagesCount, timesheets.get(position).totalValidationMessagesCount)));
                String validationStatusText = activity.getResources().getString(StringResources.validation_status_text, violationsCount);
                viewHolder.binding.teamtimeTimesheetViolations.setVisibility(View.VISIBLE);
                viewHolder.binding.teamtimeTimesheetViolations.setText(validationStatusText);
            } else {
                viewHolder.binding.teamtimeTimesheetViolations.setVisibility(View.GONE);
            }

            // The visibility set just above chooses between two sets of overview strings, with or
            // without a violation mention. Both sets use the combined form when both texts are
            // non-empty, otherwise the one that is non-empty, otherwise leave overviewText empty.
            if (viewHolder.binding.teamtimeTimesheetViolations.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(totalOvertimeDurationFormatted) && !TextUtils.isEmpty(totalBreakDurationFormatted)) {
                    overviewText = activity.getString(StringResources.teamtime_overview_break_overtime_violation, totalBreakDurationFormatted, totalOvertimeDurationFormatted);
                } else if (!TextUtils.isEmpty(totalOvertimeDurationFormatted)) {
                    overviewText = activity.getString(StringResources.teamtime_overview_overtime_violation, totalOvertimeDurationFormatted);
                } else if (!TextUtils.isEmpty(totalBreakDurationFormatted)) {
                    overviewText = activity.getString(StringResources.teamtime_overview_break_violation, totalBreakDurationFormatted);
                }
            } else {
                if (!TextUtils.isEmpty(totalOvertimeDurationFormatted) && !TextUtils.isEmpty(totalBreakDurationFormatted)) {
                    overviewText = activity.getString(StringResources.teamtime_overview_break_overtime, totalBreakDurationFormatted, totalOvertimeDurationFormatted);
                } else if (!TextUtils.isEmpty(totalOvertimeDurationFormatted)) {
                    overviewText = activity.getString(StringResources.teamtime_overview_overtime_only, totalOvertimeDurationFormatted);
                } else if (!TextUtils.isEmpty(totalBreakDurationFormatted)) {
                    overviewText = activity.getString(StringResources.teamtime_overview_break_only, totalBreakDurationFormatted);
                }
            }

            // Set on every bind, so an empty overviewText also clears old text from a recycled
            // row.
            viewHolder.binding.teamtimeTimesheetOverviewBreakHours.setText(overviewText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.teamtime_overview_list_item, parent, false);
        // id always holds the most recently looked-up view ID, so if a lookup returns null the
        // exception at the end names that missing view.
        int id = ViewIds.teamtime_timesheet_overview_break_hours;
        TextView teamtimeTimesheetOverviewBreakHours = ViewFinder.findChildViewById(view, id);
        if (teamtimeTimesheetOverviewBreakHours != null) {
            id = ViewIds.teamtime_timesheet_overview_break_violations_layout;
            // The two layout containers must be present, but only the root and the four text views
            // are passed into the binding.
            RelativeLayout teamtimeTimesheetOverviewBreakViolationsLayout = ViewFinder.findChildViewById(view, id);
            if (teamtimeTimesheetOverviewBreakViolationsLayout != null) {
                id = ViewIds.teamtime_timesheet_overview_total_work_hours;
                TextView teamtimeTimesheetOverviewTotalWorkHours = ViewFinder.findChildViewById(view, id);
                if (teamtimeTimesheetOverviewTotalWorkHours != null) {
                    id = ViewIds.teamtime_timesheet_owner_name;
                    TextView teamtimeTimesheetOwnerName = ViewFinder.findChildViewById(view, id);
                    if (teamtimeTimesheetOwnerName != null) {
                        id = ViewIds.teamtime_timesheet_username_layout;
                        LinearLayout teamtimeTimesheetUsernameLayout = ViewFinder.findChildViewById(view, id);
                        if (teamtimeTimesheetUsernameLayout != null) {
                            id = ViewIds.teamtime_timesheet_violations;
                            TextView teamtimeTimesheetViolations = ViewFinder.findChildViewById(view, id);
                            if (teamtimeTimesheetViolations != null) {
                                // The cast assumes the inflated root is a CardView; a different
                                // root type throws ClassCastException.
                                TeamtimeOverviewListItemBinding binding = new TeamtimeOverviewListItemBinding((CardView) view,
                                        teamtimeTimesheetOverviewBreakHours, teamtimeTimesheetOverviewTotalWorkHours,
                                        teamtimeTimesheetOwnerName, teamtimeTimesheetViolations);
                                return new TeamTimeOverviewViewHolder(binding, activity);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The ViewHolder class for a timesheet overview item in the RecyclerView
     */
    public class TeamTimeOverviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final TeamtimeOverviewListItemBinding binding;

        public TeamTimeOverviewViewHolder(TeamtimeOverviewListItemBinding binding, Activity activity) {
            super(binding.rootView);
            this.binding = binding;

            // Listeners are attached once per holder, not per bind, so they read the current
            // position at the moment of the click.
            binding.rootView.setOnClickListener(this);
            binding.rootView.setOnLongClickListener(this);
        }

        /**
         * Method to call when the item in the RecyclerView is clicked
         *
         * @param view the clicked item view
         */
        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed
            // or before a pending layout; the listener receives that value unchanged.
            itemListener.onItemClick(getAdapterPosition());
        }

        /**
         * Method to be called when the item inside the RecyclerView is long-clicked
         *
         * @param v the long-clicked item view
         * @return false, the long click is not consumed
         */
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
