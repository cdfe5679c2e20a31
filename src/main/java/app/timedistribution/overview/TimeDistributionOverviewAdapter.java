/*
 * Backs a RecyclerView of per-day time distribution summaries, each row showing a date, total work
 * time, optional time off, holiday and validation icons, and a rejected count for approvers. Lists
 * longer than 14 days are cut to 14 rows plus a toggle row while showMore is true, or show every
 * day with the toggle after the last one while it is false. getItemViewType picks toggle or
 * record, onCreateViewHolder stores that type in the holder, and onBindViewHolder branches on it.
 * The view model's pending flags decide whether durations appear as percent, days or hours.
 */
package app.timedistribution.overview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;
import app.inout.NavigationClickListener;
import app.inout.ToggleClickListener;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.R;
import com.ixranix.databinding.TimeDistributionWidgetOverviewItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class TimeDistributionOverviewAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final WidgetPlatformUtil widgetPlatformUtil;
    public final String userUri;
    public final SupervisorMetadata supervisorMetadata;
    public final TimeDistributionViewModel timeDistributionViewModel;
    public final TimeDistributionUtil timeDistributionUtil;
    /**
     * Null until assigned from outside; getItemCount reports zero rows while it is null.
     */
    public ArrayList<TimeDistributionDayData> dayList;
    /**
     * True means collapsed: only the first 14 days and a toggle row are listed; the constructor
     * starts it true.
     */
    public boolean showMore;
    /**
     * Keyed by year/month/day text with unpadded numbers; each value is shown as the rejected
     * entry count for that day. May be null.
     */
    public Map<String, Integer> dayAnnotations;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    public TimeDistributionOverviewAdapter(Activity context, String userUri, SupervisorMetadata supervisorMetadata, WidgetPlatformUtil widgetPlatformUtil,
                                           TimeDistributionViewModel timeDistributionViewModel, TimeDistributionUtil timeDistributionUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        this.context = context;
        this.userUri = userUri;
        this.supervisorMetadata = supervisorMetadata;
        this.widgetPlatformUtil = widgetPlatformUtil;
        this.timeDistributionViewModel = timeDistributionViewModel;
        this.timeDistributionUtil = timeDistributionUtil;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        showMore = true;
    }

    @Override
    public int getItemViewType(int position) {
        // The toggle sits at index 14 when collapsed, or at index dayList.size() just past the
        // last day when expanded; position >= 14 keeps short lists free of it. E.g. 20 days
        // expanded: 0 to 19 are records, 20 is the toggle.
        int RECORD_VIEW_TYPE = 12345;
        int SHOW_TOGGLE_VIEW_TYPE = 67890;
        if (position >= 14 && (showMore ? (position == 14) : (position == dayList.size()))) {
            return SHOW_TOGGLE_VIEW_TYPE;
        } else {
            return RECORD_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        int EXPANDED_ITEMS_COUNT = 14;
        int SHOW_TOGGLE_ITEMS_COUNT = 1;
        int WEEK_ITEMS = 7;
        if (dayList == null) {
            return 0;
        }
        // Lists of up to 14 days list every day and get no toggle row.
        if(dayList.size() <= (EXPANDED_ITEMS_COUNT)) {
            return dayList.size();
        }
        // Longer lists give 15 rows collapsed (14 days plus toggle) or size plus one expanded;
        // e.g. 20 days gives 15 or 21.
        return showMore ? ((WEEK_ITEMS * 2) + SHOW_TOGGLE_ITEMS_COUNT) : (dayList.size() + SHOW_TOGGLE_ITEMS_COUNT);
    }

    /**
     * Created once per adapter and attached to every toggle row during binding.
     */
    public final ToggleClickListener showMoreListener = new ToggleClickListener(this, 1);

    /**
     * Holds a row's binding plus what its navigation click listener needs; day is refreshed on
     * each record bind.
     */
    static public class DayViewHolder extends RecyclerView.ViewHolder {

        public final Activity context;
        public final String userUri;
        public final SupervisorMetadata supervisorMetadata;
        public final TimeDistributionWidgetOverviewItemBinding binding;
        public Date1 day;
        public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

        // view type this holder was created for
        public int position;

        public DayViewHolder(TimeDistributionWidgetOverviewItemBinding viewBinding, Activity context, String userUri, SupervisorMetadata supervisorMetadata,
                      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
            this.context = context;
            this.userUri = userUri;
            this.supervisorMetadata = supervisorMetadata;
            this.launchDarklyConfigUtil = launchDarklyConfigUtil;

            // The listener is given the holder itself, so it is attached once at creation rather
            // than on every bind.
            NavigationClickListener navigationClickListener = new NavigationClickListener(this, 5);
            viewBinding.getRoot().setOnClickListener(navigationClickListener);
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an id stays with the index, not with the day, when the
        // list shifts.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; binding decides which section is visible.
        TimeDistributionWidgetOverviewItemBinding viewBinding =
                TimeDistributionWidgetOverviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        DayViewHolder dayViewHolder = new DayViewHolder(viewBinding, context, userUri, supervisorMetadata, launchDarklyConfigUtil);
        // The view type goes into the holder's position field, which onBindViewHolder reads to
        // pick toggle or record binding; it is not the adapter position.
        dayViewHolder.position = viewType;
        return dayViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DayViewHolder dayViewHolder = (DayViewHolder) holder;
        TimeDistributionWidgetOverviewItemBinding binding = dayViewHolder.binding;
        int RECORD_VIEW_TYPE = 12345;
        int SHOW_TOGGLE_VIEW_TYPE = 67890;
        // These constants must match the values returned by getItemViewType.
        if (dayViewHolder.position == SHOW_TOGGLE_VIEW_TYPE) {
            binding.expandCollapseLayout.setVisibility(View.VISIBLE);
            binding.timeDistributionWidgetOverviewData.setVisibility(View.GONE);
            binding.expandCollapseView.setOnClickListener(showMoreListener);

            // Text reads show more while collapsed and show less while expanded.
            if (showMore) {
                binding.expandCollapseView.setText(context.getString(R.string.show_more));
            } else {
                binding.expandCollapseView.setText(context.getString(R.string.show_less));
            }

        } else {
            binding.expandCollapseLayout.setVisibility(View.GONE);
            binding.timeDistributionWidgetOverviewData.setVisibility(View.VISIBLE);
            // position indexes dayList directly, which holds because the toggle row always comes
            // after the day rows.
            TimeDistributionDayData timeDistributionDayData = dayList.get(position);

            Calendar cal = Calendar.getInstance();
            cal.set(timeDistributionDayData.day.year, timeDistributionDayData.day.month - 1, timeDistributionDayData.day.day);

            // The rejected count badge is updated only for users who can approve time; otherwise
            // its visibility is not touched here.
            if (timeDistributionUtil.canApproveTime()) {
                // Builds the dayAnnotations key without zero padding, so month 3 becomes 3, not
                // 03.
                String day = timeDistributionDayData.day.year + "/" + timeDistributionDayData.day.month + "/" + timeDistributionDayData.day.day;
                if (dayAnnotations != null && dayAnnotations.containsKey(day)) {
                    binding.rejectedEntryCount.setVisibility(View.VISIBLE);
                    // Appending the empty string turns the Integer count into text.
                    binding.rejectedEntryCount.setText(dayAnnotations.get(day) + "");
                } else {
                    binding.rejectedEntryCount.setVisibility(View.GONE);
                }
            }

            binding.timeDistributionWidgetOverviewOverviewDate.setText(WidgetPlatformUtil.formatShortDate(timeDistributionDayData.day));

            // The percent branch runs only while summaryPending is true, so percent always shows 0
            // decimals, while days and decimal hours show 2.
            int fixedDecimalPlaces = 0;
            if (!timeDistributionViewModel.summaryPending) {
                fixedDecimalPlaces = 2;
            }

            // summaryPending takes precedence over validationPending; with both false, hours are
            // shown either as decimal hours or as hours and minutes, depending on the user
            // capability.
            if (timeDistributionViewModel.summaryPending) {
                binding.timeDistributionWidgetOverviewTotalWorkHours.setText(context.getString(R.string.time_duration_percent,
                        NumberFormatUtils.formatFixedDigits(fixedDecimalPlaces,
                                DurationConverter.toPercent(timeDistributionDayData.totalWorkDuration, timeDistributionViewModel.getHoursPerDay()))));
            } else if (timeDistributionViewModel.validationPending) {
                // Work duration is turned into days using the view model's hours per day.
                binding.timeDistributionWidgetOverviewTotalWorkHours.setText(context.getString(R.string.time_duration_days,
                        NumberFormatUtils.formatFixedDigits(fixedDecimalPlaces,
                                DurationConverter.toDays(timeDistributionDayData.totalWorkDuration, timeDistributionViewModel.getHoursPerDay()))));
            } else {
                if (UserCapabilities.decimalHoursFormat)
                    binding.timeDistributionWidgetOverviewTotalWorkHours.setText(context.getString(R.string.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(fixedDecimalPlaces, DurationConverter.toDecimalHours(timeDistributionDayData.totalWorkDuration))));
                else
                    binding.timeDistributionWidgetOverviewTotalWorkHours.setText(AppUtils.formatDuration(timeDistributionDayData.totalWorkDuration, context.getString(R.string.hour_minutes_time_format)));
            }


            // The date is centred vertically when there is no time-off line and un-centred when
            // one shows; each branch sets the rule explicitly because a reused row may carry the
            // other state.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.timeDistributionWidgetOverviewOverviewDate.getLayoutParams();
            if (timeDistributionDayData.totalTimeOffDuration == null) {
                binding.timeDistributionWidgetOverviewTimeoffHours.setVisibility(View.GONE);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                binding.timeDistributionWidgetOverviewOverviewDate.setLayoutParams(params);
            } else {
                binding.timeDistributionWidgetOverviewTimeoffHours.setVisibility(View.VISIBLE);
                params.removeRule(RelativeLayout.CENTER_VERTICAL);
                binding.timeDistributionWidgetOverviewOverviewDate.setLayoutParams(params);
                String timeOffFormattedDuration;

                if (timeDistributionViewModel.summaryPending) {
                    timeOffFormattedDuration = context.getString(R.string.time_duration_percent,
                            NumberFormatUtils.formatFixedDigits(fixedDecimalPlaces,
                                    DurationConverter.toPercent(timeDistributionDayData.totalTimeOffDuration, timeDistributionViewModel.getHoursPerDay())));
                } else if (timeDistributionViewModel.validationPending) {
                    // Days mode uses the precomputed totalTimeOffWorkDayDuration instead of
                    // converting totalTimeOffDuration, and shows 0 when it is null.
                    timeOffFormattedDuration = context.getString(R.string.time_duration_days,
                            NumberFormatUtils.formatFixedDigits(fixedDecimalPlaces,
                                    timeDistributionDayData.totalTimeOffWorkDayDuration != null ? timeDistributionDayData.totalTimeOffWorkDayDuration.doubleValue() : 0));
                } else {
                    if (UserCapabilities.decimalHoursFormat)
                        timeOffFormattedDuration = context.getString(R.string.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(fixedDecimalPlaces, DurationConverter.toDecimalHours(timeDistributionDayData.totalTimeOffDuration)));
                    else
                        timeOffFormattedDuration = AppUtils.formatDuration(timeDistributionDayData.totalTimeOffDuration, context.getString(R.string.hour_minutes_time_format));
                }
                // The formatted duration is inserted into the time-off label string.
                binding.timeDistributionWidgetOverviewTimeoffHours.setText(context.getString(R.string.punch_v2_timesheet_overview_timeoff_text, timeOffFormattedDuration));
            }

            // The holiday icon shows when at least one holiday is listed; null or empty hides it.
            if (timeDistributionDayData.holidays != null && !timeDistributionDayData.holidays.isEmpty()) {
                binding.timeDistributionWidgetOverviewListItemHolidayIcon.setVisibility(View.VISIBLE);
            } else {
                binding.timeDistributionWidgetOverviewListItemHolidayIcon.setVisibility(View.GONE);
            }

            // Stores the bound day on the holder that its navigation click listener was given.
            dayViewHolder.day = timeDistributionDayData.day;

            String validationMessage = "";
            // Users with time entry editing get a message built from both the validation messages
            // and the entry details; others get the highest severity among the day's messages. An
            // empty result hides the violation icon, otherwise the icon image is chosen from the
            // message.
            if (timeDistributionUtil.canUseTimeEntryEditing()) {
                validationMessage = timeDistributionUtil.getValidationMessage(timeDistributionDayData.validationMessages, timeDistributionDayData.timeEntryDetailsList);
            } else {
                validationMessage = WidgetPlatformUtil.getHighestSeverity(timeDistributionDayData.validationMessages);
            }
            if (!TextUtils.isEmpty(validationMessage)) {
                binding.timeDistributionWidgetOverviewListItemViolationIconLayout.setVisibility(View.VISIBLE);
                binding.timeDistributionWidgetOverviewListItemViolationIcon.setImageResource(WidgetPlatformUtil.getValidationIconRes(validationMessage));
            } else {
                binding.timeDistributionWidgetOverviewListItemViolationIconLayout.setVisibility(View.GONE);
            }

            // Backgrounds alternate by adapter position, even positions getting the even colour.
            if (position % 2 == 0) {
                binding.getRoot().setBackgroundResource(R.color.punch_v2_day_list_background_even);
            } else {
                binding.getRoot().setBackgroundResource(R.color.punch_v2_day_list_background_odd);
            }
            // Alpha comes from isScheduledDay and is applied to the date and both duration texts,
            // not to the icons.
            float alpha = WidgetPlatformUtil.getAlphaForEnabled(timeDistributionDayData.isScheduledDay);
            binding.timeDistributionWidgetOverviewOverviewDate.setAlpha(alpha);
            binding.timeDistributionWidgetOverviewTotalWorkHours.setAlpha(alpha);
            binding.timeDistributionWidgetOverviewTimeoffHours.setAlpha(alpha);
        }
    }

}
