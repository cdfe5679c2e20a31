/*
 * Adapter for a RecyclerView that lists one summary row per day of time-distribution data, with a
 * show more / show less row added once there are more than 14 days. getItemCount and
 * getItemViewType decide which rows exist. The view type is stored on each holder when it is
 * created, and onBindViewHolder reads it to choose between a day row and the toggle row. dayList,
 * rejectedCountsByDate and collapsed are public mutable state that callers set, and the shared
 * show-more listener is given this adapter. The four helper fields are filled through the
 * application's object graph during construction.
 */
package com.ixranix.widget.timedistribution.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.StringIds;

import listeners.ViewHolderClickListener;

import handlers.ShowMoreClickListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.TimeDistributionWidgetOverviewItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.utils.AppUtils;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import formatting.AmountFormatter;
import app.format.DurationConverter;

public class TimeDistributionOverviewAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final String userIdentifier;
    public final SupervisorMetadata supervisorMetadata;
    /**
     * Raw list whose elements onBindViewHolder casts to TimeDistributionDayData. While it is null
     * the adapter reports no rows.
     */
    public ArrayList dayList;
    /**
     * Keys are year, month and day joined by slashes with no zero padding, matching the key
     * onBindViewHolder builds. A null map just hides every rejected-count badge.
     */
    public HashMap<String, Integer> rejectedCountsByDate;
    /**
     * Only matters when dayList has more than 14 entries. It then changes both the row count and
     * which position is the toggle row, so the RecyclerView has to be notified after changing it.
     */
    public boolean collapsed;
    /**
     * A single instance is shared by every toggle row this adapter binds.
     */
    public final ShowMoreClickListener showMoreClickListener = new ShowMoreClickListener(this, 3);

    /**
     * The injected fields are null until the injection call at the end of the constructor has run.
     */
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    TimeDistributionViewModel timeDistributionViewModel;
    @Inject
    TimeDistributionUtil timeDistributionUtil;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * The field named position actually holds the view type passed to onCreateViewHolder, not an
     * adapter position. boundDay is only written when a day row is bound.
     */
    public static class OverviewViewHolder extends RecyclerView.ViewHolder {
        public Date1 boundDay;
        public final TimeDistributionWidgetOverviewItemBinding binding;
        public final Activity activity;
        public final String userIdentifier;
        public final SupervisorMetadata supervisorMetadata;
        public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
        public int position;

        public OverviewViewHolder(TimeDistributionWidgetOverviewItemBinding binding, Activity activity, String userIdentifier, SupervisorMetadata supervisorMetadata, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
            super(binding.getRoot());

            this.binding = binding;
            this.activity = activity;
            this.userIdentifier = userIdentifier;
            this.supervisorMetadata = supervisorMetadata;
            this.launchDarklyConfigUtil = launchDarklyConfigUtil;
            // Each holder gets its own click listener on its root view, built from the holder
            // itself.
            ViewHolderClickListener viewHolderClickListener = new ViewHolderClickListener(this, 16);
            this.binding.getRoot().setOnClickListener(viewHolderClickListener);
        }
    }

    public TimeDistributionOverviewAdapter(Activity activity, String userIdentifier, SupervisorMetadata supervisorMetadata) {
        this.activity = activity;
        this.userIdentifier = userIdentifier;
        this.supervisorMetadata = supervisorMetadata;
        // Rows start collapsed, so a list of more than 14 days first shows 14 days plus the toggle
        // row. The constructor then injects the helper fields.
        this.collapsed = true;
        ((IxraNixApp) activity.getApplicationContext()).objectGraph.inject(this);
    }

    @Override
    public OverviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TimeDistributionWidgetOverviewItemBinding timeDistributionWidgetOverviewItemBinding =
                TimeDistributionWidgetOverviewItemBinding.inflate(inflater, parent, false);
        OverviewViewHolder overviewViewHolder = new OverviewViewHolder
                (timeDistributionWidgetOverviewItemBinding, activity, userIdentifier, supervisorMetadata, launchDarklyConfigUtil);
        // Storing the view type is reliable because RecyclerView only reuses a holder for rows of
        // the same view type. The value is therefore still correct on every later bind.
        overviewViewHolder.position = viewType;
        return overviewViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OverviewViewHolder holder = (OverviewViewHolder) viewHolder;
        // The toggle row reuses the day-row layout. It hides the day data and shows the
        // expand/collapse label matching the current collapsed flag.
        if (holder.position == 67890) {
            holder.binding.expandCollapseLayout.setVisibility(View.VISIBLE);
            holder.binding.expandCollapseView.setOnClickListener(showMoreClickListener);

            if (collapsed) {
                holder.binding.expandCollapseView.setText(activity.getString(StringIds.show_more));
            } else {
                holder.binding.expandCollapseView.setText(activity.getString(StringIds.show_less));
            }
            holder.binding.overviewData.setVisibility(View.GONE);
        } else {
            holder.binding.expandCollapseLayout.setVisibility(View.GONE);
            holder.binding.overviewData.setVisibility(View.VISIBLE);
            // Every day-row position is below dayList.size(), because the toggle row is the only
            // position past the last day. For 20 days collapsed, positions 0 to 13 are days and 14
            // is the toggle.
            TimeDistributionDayData dayData = (TimeDistributionDayData) dayList.get(position);

            Calendar c = Calendar.getInstance();
            c.set(dayData.day.year, dayData.day.month - 1, dayData.day.day);

            // When the user cannot approve time, the badge visibility is left untouched rather
            // than being set here.
            if (timeDistributionUtil.canApproveTime()) {
                String key = dayData.day.year + "/" + dayData.day.month
                        + "/" + dayData.day.day;
                // The badge shows the stored count as text. A missing key hides it.
                if (rejectedCountsByDate != null && rejectedCountsByDate.containsKey(key)) {
                    holder.binding.rejectedEntryCount.setVisibility(View.VISIBLE);
                    holder.binding.rejectedEntryCount.setText("" + rejectedCountsByDate.get(key));
                } else {
                    holder.binding.rejectedEntryCount.setVisibility(View.GONE);
                }
            }

            holder.binding.overviewDate.setText(widgetPlatformUtil.formatShortDate(dayData.day));

            double value;
            int decimalPlace = 2;
            String overviewText;
            // Summary-pending mode shows whole-number percentages, while the other numeric modes
            // use two decimals. The branch order gives summaryPending priority over
            // validationPending, then decimal hours, then the hour:minute format.
            if (timeDistributionViewModel.summaryPending) {
                decimalPlace = 0;
            }
            if (timeDistributionViewModel.summaryPending) {
                value = DurationConverter.toPercentage(dayData.totalWorkDuration, timeDistributionViewModel.getHoursPerDay());
                overviewText = activity.getString(StringIds.time_duration_percent, AmountFormatter.format(decimalPlace, value));
            } else if (timeDistributionViewModel.validationPending) {
                value = DurationConverter.toDays(dayData.totalWorkDuration, timeDistributionViewModel.getHoursPerDay());
                overviewText = activity.getString(StringIds.time_duration_days, AmountFormatter.format(decimalPlace, value));
            } else if (UserCapabilities.decimalHoursFormat) {
                value = DurationConverter.toDecimalHours(dayData.totalWorkDuration);
                overviewText = activity.getString(StringIds.time_duration_decimal_Hrs, AmountFormatter.format(decimalPlace, value));
            } else {
                overviewText = AppUtils.formatDuration(dayData.totalWorkDuration, activity.getString(StringIds.hour_minutes_time_format));
            }

            holder.binding.totalWorkHours.setText(overviewText);
            // These layout params are edited so that the date is vertically centred only when no
            // time-off line is shown below it. setLayoutParams is called again so the rule change
            // takes effect.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.overviewDate.getLayoutParams();

            if (dayData.totalTimeOffDuration != null) {
                holder.binding.timeOffHours.setVisibility(View.VISIBLE);
                params.removeRule(RelativeLayout.CENTER_VERTICAL);
                holder.binding.overviewDate.setLayoutParams(params);

                if (timeDistributionViewModel.summaryPending) {
                    value = DurationConverter.toPercentage(dayData.totalTimeOffDuration, timeDistributionViewModel.getHoursPerDay());
                    overviewText = activity.getString(StringIds.time_duration_percent, AmountFormatter.format(decimalPlace, value));
                } else if (timeDistributionViewModel.validationPending) {
                    // In validation-pending mode, time off uses the precomputed day value (0 when
                    // absent) instead of converting the duration as work time does.
                    value = dayData.totalTimeOffWorkDayDuration != null ? dayData.totalTimeOffWorkDayDuration.doubleValue() : 0d;
                    overviewText = activity.getString(StringIds.time_duration_days, AmountFormatter.format(decimalPlace, value));
                } else if (UserCapabilities.decimalHoursFormat) {
                    value = DurationConverter.toDecimalHours(dayData.totalTimeOffDuration);
                    overviewText = activity.getString(StringIds.time_duration_decimal_Hrs, AmountFormatter.format(decimalPlace, value));
                } else {
                    overviewText = AppUtils.formatDuration(dayData.totalTimeOffDuration, activity.getString(StringIds.hour_minutes_time_format));
                }

                // Whichever format was chosen is wrapped in the time-off text template.
                holder.binding.timeOffHours.setText(activity.getString(StringIds.punch_v2_timesheet_overview_timeoff_text, overviewText));
            } else {
                holder.binding.timeOffHours.setVisibility(View.GONE);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.binding.overviewDate.setLayoutParams(params);
            }

            // A null or empty holiday list hides the icon.
            if (dayData.holidays != null && !dayData.holidays.isEmpty()) {
                holder.binding.holidayIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.holidayIcon.setVisibility(View.GONE);
            }

            holder.boundDay = dayData.day;

            String validationMessage;
            // With time-entry editing available the message also considers the entry details.
            // Otherwise only the highest-severity validation message is used. A null or empty
            // result hides the violation icon.
            if (timeDistributionUtil.canUseTimeEntryEditing()) {
                validationMessage = timeDistributionUtil.getValidationMessage(dayData.validationMessages, dayData.timeEntryDetailsList);
            } else {
                validationMessage = widgetPlatformUtil.getHighestSeverity(dayData.validationMessages);
            }

            if (!TextUtils.isEmpty(validationMessage)) {
                holder.binding.violationIconLayout.setVisibility(View.VISIBLE);
                holder.binding.violationIcon.setImageResource(
                        widgetPlatformUtil.getValidationIconRes(validationMessage));
            } else {
                holder.binding.violationIconLayout.setVisibility(View.GONE);
            }

            // Backgrounds alternate by adapter position: even rows get the even colour and odd
            // rows the odd colour.
            if (position % 2 == 0) {
                holder.binding.getRoot().setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
            } else {
                holder.binding.getRoot().setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
            }

            // Only the three text views take this alpha; the icons and badge keep full opacity.
            float alpha = widgetPlatformUtil.getAlphaForEnabled(dayData.isScheduledDay);
            holder.binding.overviewDate.setAlpha(alpha);
            holder.binding.totalWorkHours.setAlpha(alpha);
            holder.binding.timeOffHours.setAlpha(alpha);
        }
    }

    // 67890 marks the show more / show less row, 12345 a day row
    @Override
    public int getItemViewType(final int position) {
        // With 14 or fewer days, every position is below 14, so no toggle row appears. For 20 days
        // the toggle is at position 14 when collapsed and at position 20 when expanded, which is
        // one past the last day.
        if (position < 14) {
            return 12345;
        }
        else if (collapsed) {
            return position == 14 ? 67890 : 12345;
        }
        else {
            return position == dayList.size() ? 67890 : 12345;
        }
    }

    @Override
    public int getItemCount() {
        // There is a toggle row only when there are more than 14 days.
        if (dayList == null) {
            return 0;
        } else if (dayList.size() <= 14) {
            return dayList.size();
        } else {
            if (collapsed) {
                return 15;
            } else {
                // One extra row for the show less toggle after all the days.
                return dayList.size() + 1;
            }
        }
    }

    @Override
    public long getItemId(final int position) {
        // Ids equal adapter positions, so a row's id changes whenever rows before it are added or
        // removed.
        return position;
    }
}
