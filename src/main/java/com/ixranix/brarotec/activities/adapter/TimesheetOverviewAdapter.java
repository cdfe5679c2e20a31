/*
 * Shows one fixed-height list row per Timeline in a timesheet. Each row shows the date, work,
 * break and optional time-off durations, a capped violation badge, alternating backgrounds and a
 * dimming alpha. The caller assigns timelines from outside the adapter; while it is null the list
 * shows nothing. The constructor injects widgetPlatformUtil through the application's component,
 * and onBindViewHolder relies on that field, so binding must not happen before construction
 * finishes. Each row gets a click handler that carries the adapter and that day's timeline.
 */
package com.ixranix.brarotec.activities.adapter;

import app.inout.ClickHandler;
import com.ixranix.ColorIds;
import com.ixranix.StringIds;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.PunchV2TimesheetOverviewListItemBinding;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class TimesheetOverviewAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String timesheetUri;
    /**
     * The caller sets this list after construction; getItemCount treats null as empty.
     */
    public ArrayList<Timeline> timelines;
    public final RecyclerView recyclerView;
    /**
     * This default keeps permissionSet non-null when the constructor receives null.
     */
    public PunchPermissionSet permissionSet = new PunchPermissionSet();

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    public final SupervisorMetadata supervisorMetadata;


    /**
     * The application context must be a IxraNixApp or the injection cast throws;
     * widgetPlatformUtil stays null until that injection returns.
     */
    public TimesheetOverviewAdapter(Activity activity, String timesheetUri, RecyclerView recyclerView,
                                    PunchPermissionSet permissionSet, SupervisorMetadata supervisorMetadata) {
        this.activity = activity;
        this.timesheetUri = timesheetUri;
        this.recyclerView = recyclerView;
        if(permissionSet != null) {
            this.permissionSet = permissionSet;
        }
        this.supervisorMetadata = supervisorMetadata;
        ((IxraNixApp) this.activity.getApplicationContext()).appComponent.inject(this);
    }


    // The adapter position doubles as the item id
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return timelines == null ? 0 : timelines.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PunchV2TimesheetOverviewListItemBinding binding = PunchV2TimesheetOverviewListItemBinding.inflate(LayoutInflater.from(activity), parent, false);

        // Converting dp size into pixels
        double heightDp = 70;
        // The 70 dp row height is converted to pixels for the screen density, and the cast
        // truncates the result. For example, a density of 2.0 gives 140 px and 2.625 gives 183 px.
        int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) heightDp, activity.getResources().getDisplayMetrics());
        // Setting fixed height of item
        binding.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels));
        return new TimesheetOverviewViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TimesheetOverviewViewHolder timesheetOverviewViewHolder = (TimesheetOverviewViewHolder) holder;
        // Holders are recycled, so the divider is hidden first and only shown again below when the
        // day has time off.
        timesheetOverviewViewHolder.binding.punchTimesheetBreakTimeoffDivider.setVisibility(View.GONE);
        Timeline timeline = timelines.get(position);

        Calendar calendar = Calendar.getInstance();
        calendar.set(timeline.day.year, (timeline.day.month - 1), timeline.day.day);
        // The date text comes from timeline.day through the injected util, so widgetPlatformUtil
        // must already be injected here.
        timesheetOverviewViewHolder.binding.punchTimesheetOverviewDate.setText(this.widgetPlatformUtil.formatShortDate
                (timeline.day));
        timesheetOverviewViewHolder.binding.punchTimesheetOverviewTotalWorkHours.setText(WidgetPlatformUtil.formatDuration(activity,
                timeline.totalWorkDuration));
        // The localized template gets the formatted break duration inserted via String.format.
        String breakText = String.format(activity.getString(StringIds.punch_v2_timesheet_overview_break_text),
                widgetPlatformUtil.formatDuration(activity, timeline.totalBreakDuration));
        timesheetOverviewViewHolder.binding.punchTimesheetOverviewBreakHours.setText(breakText);

        // The text is cleared so that a recycled row keeps no time-off label from an earlier day.
        timesheetOverviewViewHolder.binding.punchTimesheetOverviewTimeoffHours.setText("");
        if (widgetPlatformUtil.hasDuration(timeline.totalTimeOffDuration, false)) {
            String timeOffText = activity.getString(StringIds.punch_v2_timesheet_overview_timeoff_text);
            String timeOffHours = String.format(timeOffText, widgetPlatformUtil.formatDuration
                    (activity, timeline.totalTimeOffDuration));
            timesheetOverviewViewHolder.binding.punchTimesheetOverviewTimeoffHours.setText(timeOffHours);
            timesheetOverviewViewHolder.binding.punchTimesheetBreakTimeoffDivider.setVisibility(View.VISIBLE);
        }

        // Row click handler for this day's timeline
        timesheetOverviewViewHolder.binding.rootView.setOnClickListener(new ClickHandler(6, this, timeline));

        // The badge shows only when violations exist with a positive count; otherwise its layout
        // is hidden.
        if (timeline.violations != null && timeline.violations.totalViolationMessagesCount > 0) {
            String violationCount;
            // Counts above 99 use a fixed string resource instead of the number. For example, 150
            // shows that resource, while 42 shows "42".
            if (timeline.violations.totalViolationMessagesCount > 99) {
                violationCount = activity.getString(StringIds.punch_v2_99_violation_count);
            } else {
                violationCount
                        = String.valueOf(timeline.violations.totalViolationMessagesCount);
            }
            timesheetOverviewViewHolder.binding.punchTimesheetListItemViolationIconLayout.setVisibility(View.VISIBLE);
            timesheetOverviewViewHolder.binding.punchTimesheetListItemViolationCount.setText(violationCount);
        } else {
            timesheetOverviewViewHolder.binding.punchTimesheetListItemViolationIconLayout.setVisibility(View.GONE);
        }

        // Rows alternate by position parity: position 0 gets the even background and position 1
        // gets the odd one.
        if (position % 2 == 0) {
            timesheetOverviewViewHolder.binding.rootView.setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
        } else {
            timesheetOverviewViewHolder.binding.rootView.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
        }
        // When isScheduledDay is null, no alpha is set here and the views keep the alpha they
        // already had.
        if(timeline.isScheduledDay != null){
            float alpha = widgetPlatformUtil.getAlphaForEnabled
                    (timeline.isScheduledDay);
            timesheetOverviewViewHolder.binding.punchTimesheetOverviewDate.setAlpha(alpha);
            timesheetOverviewViewHolder.binding.punchTimesheetOverviewTotalWorkHours.setAlpha(alpha);
            timesheetOverviewViewHolder.binding.punchTimesheetOverviewBreakHours.setAlpha(alpha);
            timesheetOverviewViewHolder.binding.punchTimesheetOverviewTimeoffHours.setAlpha(alpha);
            timesheetOverviewViewHolder.binding.punchTimesheetBreakTimeoffDivider.setAlpha(alpha);
        }
    }


    /**
     * Holds the inflated binding, whose root view becomes the item view that RecyclerView
     * recycles.
     */
    public static class TimesheetOverviewViewHolder extends RecyclerView.ViewHolder {
        public final PunchV2TimesheetOverviewListItemBinding binding;

        public TimesheetOverviewViewHolder(PunchV2TimesheetOverviewListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
