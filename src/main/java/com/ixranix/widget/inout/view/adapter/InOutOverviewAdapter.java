/*
 * Shows one row per day of an in/out timesheet in a RecyclerView, and adds a show more / show less
 * row at the end once there are more than 14 days. getItemCount and getItemViewType read
 * dayDataList and showingCollapsed to decide how many rows exist and which one is the toggle.
 * onCreateViewHolder stores that view type in the holder, and onBindViewHolder fills a day row
 * from its InOutDayData, using the injected utilities for formatting, permissions and validation
 * status. Tapping the toggle flips showingCollapsed and rebinds every row, while tapping a day row
 * opens that day's fragment over the current one.
 */
package com.ixranix.widget.inout.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.StringIds;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.databinding.InOutWidgetOverviewItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.tos.InOutDayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import formatting.AmountFormatter;
import app.format.DurationConverter;

public class InOutOverviewAdapter extends RecyclerView.Adapter {

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    InOutUtil inOutUtil;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    public final Activity activity;

    public final String timesheetId;

    public final String userId;

    public final SupervisorMetadata supervisorMetadata;

    /**
     * Holds the InOutDayData items, indexed by adapter position for day rows; null means the list
     * shows no rows at all.
     */
    public ArrayList dayDataList;

    /**
     * True means only the first 14 days show; it starts true, and only the toggle row's listener
     * changes it.
     */
    public boolean showingCollapsed;

    /**
     * Keyed by the unpadded year/month/day string built in onBindViewHolder; each value is shown
     * as text in the rejected-entry count.
     */
    public HashMap dateLabels;

    /**
     * notifyDataSetChanged is needed because the toggle changes both the row count and the
     * toggle's label; for example, with 20 days the count goes from 15 to 21.
     */
    public final View.OnClickListener showMoreClickListener = view -> {
        showingCollapsed = !showingCollapsed;
        notifyDataSetChanged();
    };

    /**
     * The activity's application context must be a IxraNixApp, or the cast below throws.
     * The injected fields are set only when this constructor returns.
     */
    public InOutOverviewAdapter(Activity activity, String userId, SupervisorMetadata supervisorMetadata, String timesheetId) {
        this.activity = activity;
        this.userId = userId;
        this.supervisorMetadata = supervisorMetadata;
        this.showingCollapsed = true;
        this.timesheetId = timesheetId;

        ((IxraNixApp) activity.getApplicationContext()).appComponent.inject(this);
    }

    @Override
    public final int getItemCount() {
        if (dayDataList == null) {
            return 0;
        }
        // Up to 14 days fit without a toggle row, so the count equals the list size.
        if (dayDataList.size() <= 14) {
            return dayDataList.size();
        }
        // Collapsed: the first 14 days plus the show more row
        if (showingCollapsed) {
            return 15;
        }
        // Expanded: every day, plus the show less row at index size.
        return dayDataList.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list, not a particular day.
        return position;
    }

    // 67890 marks the show more / show less row, 12345 a day row
    @Override
    public final int getItemViewType(int position) {
        int viewType;
        if (position < 14) {
            viewType = 12345;
        }
        else {
            // Example with 20 days: when collapsed, position 14 is the toggle; when expanded,
            // positions 14 to 19 are days and 20 is the toggle. With 14 or fewer days,
            // getItemCount stops at the list size, so no toggle position is ever reached.
            boolean showMoreViewNeeded = showingCollapsed
                    ? position == 14
                    : position == dayDataList.size();

            if (showMoreViewNeeded) {
                viewType = 67890;
            }
            else {
                viewType = 12345;
            }
        }
        return viewType;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InOutWidgetOverviewItemBinding binding = InOutWidgetOverviewItemBinding.inflate(LayoutInflater.from(parent.getContext()));

        InOutOverviewViewHolder viewHolder = new InOutOverviewViewHolder(binding, activity, userId,supervisorMetadata,
                timesheetId,launchDarklyConfigUtil);

        // The holder's position field stores the view type, not the adapter position. The click
        // listener and onBindViewHolder compare it with 67890 to tell the toggle row from a day
        // row. Every view type inflates the same layout, and binding decides which half of it
        // shows.
        viewHolder.position = viewType;
        return viewHolder;
    }

    public static class InOutOverviewViewHolder extends RecyclerView.ViewHolder {

        public final Activity activity;
        public final String userId;
        public final SupervisorMetadata supervisorMetadata;
        public final String timesheetId;

        public final ILaunchDarklyConfigUtil launchDarklyConfig;

        public int position;
        /**
         * Set each time a day row is bound, and read when that row is tapped.
         */
        public Date1 day;

        public final InOutWidgetOverviewItemBinding binding;

        public InOutOverviewViewHolder(InOutWidgetOverviewItemBinding binding, Activity activity, String userId,
                                       SupervisorMetadata supervisorMetadata, String timesheetId,
                                       ILaunchDarklyConfigUtil launchDarklyConfig) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
            this.userId = userId;
            this.supervisorMetadata = supervisorMetadata;
            this.timesheetId = timesheetId;
            this.launchDarklyConfig = launchDarklyConfig;

            // Taps on the toggle row are ignored here; its own button carries
            // showMoreClickListener.
            binding.getRoot().setOnClickListener(view -> {
                if (position != 67890) {
                    openDayOverview();
                }
            });
        }

        /**
         * Opens the day screen for this row's day over the overview, whose fragment tag the
         * adapter was given (userId); the widget URI goes with it.
         */
        public void openDayOverview() {
            // The activity must be a FragmentActivity, or this cast throws.
            FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
            // A null or empty userId skips the lookup, so nothing is hidden and the day fragment
            // is simply added on top.
            Fragment overview = userId != null && !userId.isEmpty() ? fragmentManager.findFragmentByTag(userId) : null;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (overview != null) {
                transaction.hide(overview);
            }
            transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                    InOutDayOverviewFragment.newInstance(day, supervisorMetadata, timesheetId), InOutDayOverviewFragment.TAG);
            // Adding the transaction to the back stack lets Back remove the day fragment and show
            // the hidden overview again.
            transaction.addToBackStack(InOutDayOverviewFragment.TAG);
            transaction.commit();
        }

    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder genericViewHolder,  int position) {
        InOutOverviewViewHolder holder = (InOutOverviewViewHolder) genericViewHolder;

        // Toggle rows hide the day content and show the button, labelled by the current state:
        // show more while collapsed, show less while expanded.
        if (holder.position == 67890) {
            holder.binding.expandCollapseLayout.setVisibility(View.VISIBLE);
            holder.binding.expandCollapseView.setOnClickListener(showMoreClickListener);
            if (showingCollapsed) {
                holder.binding.expandCollapseView.setText(activity.getString(StringIds.show_more));
            }
            else {
                holder.binding.expandCollapseView.setText(activity.getString(StringIds.show_less));
            }
            holder.binding.inOutWidgetOverviewData.setVisibility(View.GONE);

        }
        else {
            holder.binding.expandCollapseLayout.setVisibility(View.GONE);
            holder.binding.inOutWidgetOverviewData.setVisibility(View.VISIBLE);

            // Break hours and the divider start hidden on every bind, so a recycled row does not
            // keep them; they are shown again below only when this day needs them.
            holder.binding.inOutWidgetOverviewBreakHours.setVisibility(View.GONE);
            holder.binding.inOutWidgetOverviewBreakTimeoffDivider.setVisibility(View.GONE);

            // Day rows use the position directly as the list index, which holds because the toggle
            // row always comes after the last day shown.
            InOutDayData dayData  = (InOutDayData) dayDataList.get(position);
            Calendar cal = Calendar.getInstance();
            Date1 day = dayData.day;
            cal.set(Calendar.YEAR, day.year);
            cal.set(Calendar.MONTH, day.month - 1);
            cal.set(Calendar.DAY_OF_MONTH, day.day);

            if (inOutUtil.isDateCountVisible()) {
                // Month and day are not zero-padded, so month 3, day 7 gives a key ending in /3/7;
                // keys in dateLabels must use the same form to match.
                String date = dayData.day.year + "/" + dayData.day.month + "/" + dayData.day.day;

                if (dateLabels != null && dateLabels.containsKey(date)) {
                    holder.binding.rejectedEntryCount.setVisibility(View.VISIBLE);
                    holder.binding.rejectedEntryCount.setText(dateLabels.get(date) + "");
                } else {
                    holder.binding.rejectedEntryCount.setVisibility(View.GONE);
                }
            }

            holder.binding.inOutWidgetOverviewOverviewDate.setText(widgetPlatformUtil.formatShortDate(dayData.day));

            // Users with decimal hours see the total to two decimal places; other users see it
            // formatted with the hour-minute pattern.
            String totalWorkHoursDurationText = UserCapabilities.decimalHoursFormat
                    ? activity.getString(StringIds.time_duration_decimal_Hrs,
                    AmountFormatter.format(2, DurationConverter.toDecimalHours(dayData.totalWorkDuration)))
                    : MobileUtil.formatDuration(
                    dayData.totalWorkDuration,
                    activity.getString(StringIds.hour_minutes_time_format));
            holder.binding.inOutWidgetOverviewTotalWorkHours.setText(totalWorkHoursDurationText);

            // Break hours appear only when the timesheet grants breaks permission; this flag also
            // drives the layout and the divider below.
            boolean overviewBreakVisible = inOutUtil.getPermissionSetForWidget(timesheetId).hasBreaksAccess;
            if (overviewBreakVisible) {
                holder.binding.inOutWidgetOverviewBreakHours.setVisibility(View.VISIBLE);
                String breakText = String.format(activity
                                .getString(StringIds.punch_v2_timesheet_overview_break_text),
                        widgetPlatformUtil.formatDuration(activity, dayData.totalBreakDuration));

                holder.binding.inOutWidgetOverviewBreakHours.setText(breakText);
            }

            RelativeLayout.LayoutParams overviewRL = (RelativeLayout.LayoutParams) holder.binding.inOutWidgetOverviewOverviewDate.getLayoutParams();
            ViewGroup.MarginLayoutParams violationIconLayoutParams = (RelativeLayout.LayoutParams) holder.binding.inOutWidgetOverviewListItemViolationIcon.getLayoutParams();

            // With neither a break line nor a time-off line the row has one line of text, so the
            // date is centred and the violation icon layout gets 5dp of top padding. Otherwise the
            // rule is removed and the padding cleared, because reused layout params would keep the
            // rule from an earlier bind.
            if (!overviewBreakVisible && dayData.totalTimeOffDuration == null) {
                overviewRL.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.binding.inOutWidgetOverviewOverviewDate.setLayoutParams(overviewRL);
                holder.binding.inOutWidgetOverviewListItemViolationIconLayout.setPadding(0, Util.dpToPx(activity, 5), 0, 0);
                violationIconLayoutParams.setMargins(0, Util.dpToPx(activity, 3), 0, 0);
            }
            else {
                overviewRL.removeRule(RelativeLayout.CENTER_VERTICAL);
                holder.binding.inOutWidgetOverviewOverviewDate.setLayoutParams(overviewRL);
                violationIconLayoutParams.setMargins(0, Util.dpToPx(activity, 3), 0, 0);
                holder.binding.inOutWidgetOverviewListItemViolationIconLayout.setPadding(0, 0, 0, 0);
            }

            if (dayData.totalTimeOffDuration == null) {
                holder.binding.inOutWidgetOverviewTimeoffHours.setVisibility(View.GONE);
            }
            else {
                // The divider appears only when both the break text and the time-off text are
                // shown.
                if (overviewBreakVisible) {
                    holder.binding.inOutWidgetOverviewBreakTimeoffDivider.setVisibility(View.VISIBLE);
                }
                holder.binding.inOutWidgetOverviewTimeoffHours.setVisibility(View.VISIBLE);
                String time = UserCapabilities.decimalHoursFormat
                        ? activity.getString(StringIds.time_duration_decimal_Hrs,
                        AmountFormatter.format(2, DurationConverter.toDecimalHours(dayData.totalTimeOffDuration)))
                        : MobileUtil.formatDuration(
                        dayData.totalTimeOffDuration,
                        activity.getString(StringIds.hour_minutes_time_format));
                holder.binding.inOutWidgetOverviewTimeoffHours.setText(
                        activity.getString(StringIds.punch_v2_timesheet_overview_timeoff_text, time));
            }


            // Any non-empty holiday list shows the icon; a null or empty list hides it.
            if (dayData.holidays != null && !dayData.holidays.isEmpty()) {
                holder.binding.inOutWidgetOverviewListItemHolidayIcon.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.inOutWidgetOverviewListItemHolidayIcon.setVisibility(View.GONE);
            }

            holder.day = dayData.day;

            String status;
            // With validation enabled, the status comes from the messages and time entries
            // together; otherwise it is the highest severity among the messages. A null or empty
            // status hides the violation icon.
            if(inOutUtil.isValidationEnabled()) {
                status = inOutUtil.getValidationMessage(dayData.validationMessages,
                        dayData.timeEntryDetailsList);
            }
            else {
                status = widgetPlatformUtil.getHighestSeverity(dayData.validationMessages);
            }

            if(!TextUtils.isEmpty(status))
            {
                holder.binding.inOutWidgetOverviewListItemViolationIconLayout.setVisibility(View.VISIBLE);
                holder.binding.inOutWidgetOverviewListItemViolationIcon.setImageResource(widgetPlatformUtil.getValidationIconRes(status));
            }
            else {
                holder.binding.inOutWidgetOverviewListItemViolationIconLayout.setVisibility(View.GONE);
            }

            // Backgrounds alternate between even and odd positions, counting from the first day
            // row at 0.
            if(position % 2 == 0) {
                holder.binding.getRoot().setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
            }
            else {
                holder.binding.getRoot().setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
            }

            // The same alpha applies to every text view on the row, chosen by whether the day is
            // scheduled.
            float alpha = widgetPlatformUtil.getAlphaForEnabled(dayData.isScheduledDay);
            holder.binding.inOutWidgetOverviewOverviewDate.setAlpha(alpha);
            holder.binding.inOutWidgetOverviewTotalWorkHours.setAlpha(alpha);
            holder.binding.inOutWidgetOverviewTimeoffHours.setAlpha(alpha);
            holder.binding.inOutWidgetOverviewBreakHours.setAlpha(alpha);
            holder.binding.inOutWidgetOverviewBreakTimeoffDivider.setAlpha(alpha);
        }
    }

}
