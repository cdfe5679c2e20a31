/*
 * Binds a list of per-day in/out summaries into RecyclerView rows. Each row shows the date, the
 * total work hours, optional break and time-off hours, a holiday marker and a validation icon.
 * Callers assign dayDataList and dayNotes directly and flip expanded, and getItemCount and
 * getItemViewType both read those fields, so the two must agree whenever the list changes. When
 * there are more than 14 days, one extra toggle row is added, and its index depends on expanded.
 * onCreateViewHolder records the view type in the holder so that onBindViewHolder can tell the
 * toggle row from a day row, while permissions, validation and formatting come from the injected
 * InOutUtil and WidgetPlatformUtil.
 */
package app.inout;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.databinding.InOutWidgetOverviewItemBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class InOutOverviewAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final SupervisorMetadata supervisorMetadata;
    /**
     * A single listener instance, built with this adapter and type 0, is attached to the label of
     * every toggle row.
     */
    public final ToggleClickListener toggleListener = new ToggleClickListener(this, 0);
    /**
     * Assigned from outside and not copied here; a day row at position i reads element i, so the
     * list must stay in step with the count reported to RecyclerView.
     */
    public ArrayList<InOutDayData> dayDataList;
    public final String employeeKey;
    /**
     * Starts true; with more than 14 days, true limits the list to 14 day rows plus the toggle,
     * and false shows every day plus the toggle.
     */
    public boolean expanded;
    /**
     * Keyed by "year/month/day" strings built without zero padding; the value for a key is shown
     * as text in the rejected-entry badge.
     */
    public Map dayNotes;
    public final String userKey;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    public final WidgetPlatformUtil platformUtil;
    public final InOutUtil inOutUtil;

    public InOutOverviewAdapter(final Activity activity, String employeeKey, SupervisorMetadata supervisorMetadata, String userKey, WidgetPlatformUtil platformUtil, InOutUtil inOutUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        this.activity = activity;
        this.employeeKey = employeeKey;
        this.supervisorMetadata = supervisorMetadata;
        this.expanded = true;
        this.userKey = userKey;
        this.platformUtil = platformUtil;
        this.inOutUtil = inOutUtil;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * Inflates the item layout without a parent, then looks up each of the twelve required
     * children in turn; missingId always holds the id searched last, so the exception at the end
     * names the first child that was not found, and the binding is built only when all twelve are
     * present.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        View itemView = LayoutInflater.from(parentViewGroup.getContext()).inflate(LayoutIds.in_out_widget_overview_item, null, false);
        int missingId = ViewIds.expand_collapse_layout;
        RelativeLayout expandCollapseLayout = (RelativeLayout) ViewFinder.findChildViewById(itemView, missingId);
        if (expandCollapseLayout != null) {
            missingId = ViewIds.expand_collapse_view;
            TextView expandCollapseView = (TextView) ViewFinder.findChildViewById(itemView, missingId);
            if (expandCollapseView != null) {
                missingId = ViewIds.in_out_widget_overview_break_hours;
                TextView breakHours = (TextView) ViewFinder.findChildViewById(itemView, missingId);
                if (breakHours != null) {
                    missingId = ViewIds.in_out_widget_overview_break_timeoff_divider;
                    TextView breakTimeoffDivider = (TextView) ViewFinder.findChildViewById(itemView, missingId);
                    if (breakTimeoffDivider != null) {
                        missingId = ViewIds.in_out_widget_overview_data;
                        RelativeLayout overviewData = (RelativeLayout) ViewFinder.findChildViewById(itemView, missingId);
                        if (overviewData != null) {
                            missingId = ViewIds.in_out_widget_overview_list_item_holiday_icon;
                            ImageView holidayIcon = (ImageView) ViewFinder.findChildViewById(itemView, missingId);
                            if (holidayIcon != null) {
                                missingId = ViewIds.in_out_widget_overview_list_item_violation_icon;
                                ImageView violationIcon = (ImageView) ViewFinder.findChildViewById(itemView, missingId);
                                if (violationIcon != null) {
                                    missingId = ViewIds.in_out_widget_overview_list_item_violation_icon_layout;
                                    RelativeLayout violationIconLayout = (RelativeLayout) ViewFinder.findChildViewById(itemView, missingId);
                                    if (violationIconLayout != null) {
                                        missingId = ViewIds.in_out_widget_overview_overview_date;
                                        TextView overviewDate = (TextView) ViewFinder.findChildViewById(itemView, missingId);
                                        if (overviewDate != null) {
                                            missingId = ViewIds.in_out_widget_overview_timeoff_hours;
                                            TextView timeoffHours = (TextView) ViewFinder.findChildViewById(itemView, missingId);
                                            if (timeoffHours != null) {
                                                missingId = ViewIds.in_out_widget_overview_total_work_hours;
                                                TextView totalWorkHours = (TextView) ViewFinder.findChildViewById(itemView, missingId);
                                                if (totalWorkHours != null) {
                                                    missingId = ViewIds.rejected_entry_count;
                                                    TextView rejectedEntryCount = (TextView) ViewFinder.findChildViewById(itemView, missingId);
                                                    if (rejectedEntryCount != null) {
                                                        InOutWidgetOverviewItemBinding w = new InOutWidgetOverviewItemBinding((RelativeLayout) itemView,
                                                                expandCollapseLayout, expandCollapseView, breakHours, breakTimeoffDivider, overviewData,
                                                                holidayIcon, violationIcon, violationIconLayout, overviewDate, timeoffHours,
                                                                totalWorkHours, rejectedEntryCount);
                                                        InOutOverviewViewHolder result = new InOutOverviewViewHolder(w, activity, employeeKey, supervisorMetadata, userKey, launchDarklyConfigUtil);
                                                        // Stores the view type, not an adapter position;
                                                        // onBindViewHolder compares it with 67890 to choose
                                                        // the toggle layout.
                                                        result.position = viewType;
                                                        return result;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * Day rows read dayDataList at the same index, so a toggle row must never take the day branch;
     * the view type stored in the holder decides which branch runs.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InOutOverviewViewHolder viewHolder = (InOutOverviewViewHolder) holder;
        if (viewHolder.position == 67890) {
            // The toggle row reuses the day item layout, showing only the expand/collapse section
            // and hiding the day data.
            viewHolder.binding.expandCollapseLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.expandCollapseView.setOnClickListener(toggleListener);
            if (this.expanded) {
                viewHolder.binding.expandCollapseView.setText(activity.getString(StringResources.show_more));
            } else {
                viewHolder.binding.expandCollapseView.setText(activity.getString(StringResources.show_less));
            }
            viewHolder.binding.inOutWidgetOverviewData.setVisibility(View.GONE);
        } else {
            viewHolder.binding.expandCollapseLayout.setVisibility(View.GONE);
            viewHolder.binding.inOutWidgetOverviewData.setVisibility(View.VISIBLE);
            // The break line and divider start hidden on every bind because holders are reused and
            // may carry views made visible for another day; later steps show them again only when
            // needed.
            viewHolder.binding.inOutWidgetOverviewBreakHours.setVisibility(View.GONE);
            viewHolder.binding.inOutWidgetOverviewBreakTimeoffDivider.setVisibility(View.GONE);

            InOutDayData dayData = this.dayDataList.get(position);
            Calendar dayCal = Calendar.getInstance();
            // Calendar months are zero-based, so the stored month is reduced by one.
            dayCal.set(dayData.day.year, dayData.day.month - 1, dayData.day.day);
            if (inOutUtil.isDateCountVisible()) {
                // Matches the dayNotes key format; the parts are concatenated unpadded, so month 3
                // and day 7 contribute "3/7".
                String key = dayData.day.year + "/" + dayData.day.month + "/" + dayData.day.day;
                if (dayNotes != null && dayNotes.containsKey(key)) {
                    viewHolder.binding.rejectedEntryCount.setVisibility(View.VISIBLE);
                    viewHolder.binding.rejectedEntryCount.setText(dayNotes.get(key) + "");
                } else {
                    viewHolder.binding.rejectedEntryCount.setVisibility(View.GONE);
                }
            }
            viewHolder.binding.inOutWidgetOverviewOverviewDate.setText(platformUtil.formatShortDate(dayData.day));
            String totalWorkHourInText = null;
            // The app-wide decimalHoursFormat flag chooses between decimal hours, formatted
            // through formatFixedDigits with 2, and the hour-minute pattern; the time-off text
            // below follows the same choice.
            if (UserCapabilities.decimalHoursFormat) {
                totalWorkHourInText = activity.getString(StringResources.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(dayData.totalWorkDuration)));
            } else {
                totalWorkHourInText = AppUtils.formatDuration(dayData.totalWorkDuration, activity.getString(StringResources.hour_minutes_time_format));
            }
            viewHolder.binding.inOutWidgetOverviewTotalWorkHours.setText(totalWorkHourInText);
            // Break access is read again on every bind from the widget permission set for userKey.
            boolean hasBreaksAccess = inOutUtil.getPermissionSetForWidget(userKey).hasBreaksAccess;

            if (hasBreaksAccess) {
                viewHolder.binding.inOutWidgetOverviewBreakHours.setVisibility(View.VISIBLE);
                viewHolder.binding.inOutWidgetOverviewBreakHours.setText(String.format(activity.getString(StringResources.punch_v2_timesheet_overview_break_text), WidgetPlatformUtil.formatDayDurationWithUnit(activity, dayData.totalBreakDuration)));
            }

            RelativeLayout.LayoutParams dateLayoutParams = (RelativeLayout.LayoutParams) viewHolder.binding.inOutWidgetOverviewOverviewDate.getLayoutParams();
            RelativeLayout.LayoutParams validationIconParams = (RelativeLayout.LayoutParams) viewHolder.binding.inOutWidgetOverviewListItemViolationIcon.getLayoutParams();
            // With no break line and no time-off line, the date has the row to itself, so it is
            // centred vertically and the icon layout gets 5 dp of top padding; otherwise the rule
            // is removed and the padding cleared, because layout params persist on a reused
            // holder.
            if (!hasBreaksAccess && dayData.totalTimeOffDuration == null) {
                dateLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                viewHolder.binding.inOutWidgetOverviewOverviewDate.setLayoutParams(dateLayoutParams);
                viewHolder.binding.inOutWidgetOverviewListItemViolationIconLayout.setPadding(0, ServiceUtils.dpToPx(activity, 5), 0, 0);
                validationIconParams.setMargins(0, ServiceUtils.dpToPx(activity, 3), 0, 0);
            } else {
                dateLayoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                viewHolder.binding.inOutWidgetOverviewOverviewDate.setLayoutParams(dateLayoutParams);
                validationIconParams.setMargins(0, ServiceUtils.dpToPx(activity, 3), 0, 0);
                viewHolder.binding.inOutWidgetOverviewListItemViolationIconLayout.setPadding(0, 0, 0, 0);
            }

            if (dayData.totalTimeOffDuration == null) {
                viewHolder.binding.inOutWidgetOverviewTimeoffHours.setVisibility(View.GONE);
            } else {
                // The divider separates the break text from the time-off text, so it shows only
                // when both are present.
                if (hasBreaksAccess) {
                    viewHolder.binding.inOutWidgetOverviewBreakTimeoffDivider.setVisibility(View.VISIBLE);
                }
                viewHolder.binding.inOutWidgetOverviewTimeoffHours.setVisibility(View.VISIBLE);
                String timeoffText = null;
                if (UserCapabilities.decimalHoursFormat) {
                    timeoffText = activity.getString(StringResources.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(dayData.totalTimeOffDuration)));
                } else {
                    timeoffText = AppUtils.formatDuration(dayData.totalTimeOffDuration, activity.getString(StringResources.hour_minutes_time_format));
                }
                viewHolder.binding.inOutWidgetOverviewTimeoffHours.setText(activity.getString(StringResources.punch_v2_timesheet_overview_timeoff_text, timeoffText));
            }

            // A null or empty holiday list hides the marker.
            if (dayData.holidays != null && !dayData.holidays.isEmpty()) {
                viewHolder.binding.inOutWidgetOverviewListItemHolidayIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.inOutWidgetOverviewListItemHolidayIcon.setVisibility(View.GONE);
            }

            viewHolder.day = dayData.day;

            // With validation enabled, InOutUtil derives the severity and also sees the day's time
            // entries; otherwise the highest severity among the day's messages is used. A null or
            // empty result hides the icon layout, and any other value selects the icon through
            // getValidationIconRes.
            String severity = null;
            if (inOutUtil.isValidationEnabled()) {
                severity = inOutUtil.getValidationMessage(dayData.validationMessages, dayData.timeEntryDetailsList);

            } else {
                severity = WidgetPlatformUtil.getHighestSeverity(dayData.validationMessages);
            }
            if (!TextUtils.isEmpty(severity)) {
                viewHolder.binding.inOutWidgetOverviewListItemViolationIconLayout.setVisibility(View.VISIBLE);
                int resId = WidgetPlatformUtil.getValidationIconRes(severity);
                viewHolder.binding.inOutWidgetOverviewListItemViolationIcon.setImageResource(resId);
            } else {
                viewHolder.binding.inOutWidgetOverviewListItemViolationIconLayout.setVisibility(View.GONE);
            }

            // Backgrounds alternate by adapter position, starting with the even colour at position
            // 0.
            if (position % 2 == 0) {
                viewHolder.binding.rootView.setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
            } else {
                viewHolder.binding.rootView.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
            }
            float val = 0.0F;

            // One alpha value derived from isScheduledDay dims all the text views together, while
            // the holiday and validation icons keep their alpha.
            val = WidgetPlatformUtil.getAlphaForEnabled(dayData.isScheduledDay);
            viewHolder.binding.inOutWidgetOverviewOverviewDate.setAlpha(val);
            viewHolder.binding.inOutWidgetOverviewTotalWorkHours.setAlpha(val);
            viewHolder.binding.inOutWidgetOverviewTimeoffHours.setAlpha(val);
            viewHolder.binding.inOutWidgetOverviewBreakHours.setAlpha(val);
            viewHolder.binding.inOutWidgetOverviewBreakTimeoffDivider.setAlpha(val);

        }
    }

    // More than 14 days adds a toggle row; collapsed, only the first 14 days are shown.
    @Override
    public final int getItemCount() {
        // A null list gives 0, and up to 14 days shows them all with no toggle row. With 20 days,
        // expanded true gives 15 rows (14 days and the toggle), and false gives 21 (20 days and
        // the toggle).
        if (dayDataList == null) {
            return 0;
        }
        if (dayDataList.size() <= 14) {
            return dayDataList.size();
        }
        return expanded ? 15 : dayDataList.size() + 1;
    }


    // 67890 marks the show more / show less row, 12345 a day row.
    @Override
    public final int getItemViewType(int position) {
        // The toggle row sits right after the last day shown: index 14 when expanded is true, and
        // index dayDataList.size() otherwise, so with 20 days and expanded false it is position
        // 20. Lists of 14 or fewer days never reach index 14, so every row in them is a day row.
        return ((position >= 14) && (expanded ? (position == 14) : (position == dayDataList.size()))) ? 67890 : 12345;
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows before it are added or removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Holds the bound views plus the context that NavigationClickListener receives through this
     * holder.
     */
    public static class InOutOverviewViewHolder extends RecyclerView.ViewHolder {
        public final InOutWidgetOverviewItemBinding binding;
        public final Activity activity;
        public final String userKey;
        public final SupervisorMetadata supervisorMetadata;
        public final String employeeKey;
        public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
        /**
         * Set from the view type in onCreateViewHolder, not from the adapter position.
         */
        public int position;
        /**
         * Updated with the row's date on each bind of a day row; binding a toggle row leaves it
         * untouched.
         */
        public Date1 day;

        public InOutOverviewViewHolder(InOutWidgetOverviewItemBinding itemBinding,
                final Activity activity, String userKey, SupervisorMetadata supervisorMetadata, String employeeKey, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
            this.activity = activity;
            this.userKey = userKey;
            this.supervisorMetadata = supervisorMetadata;
            this.employeeKey = employeeKey;
            this.launchDarklyConfigUtil = launchDarklyConfigUtil;

            // Each holder gets its own navigation listener, built with this holder and type 0 and
            // attached to the whole row, toggle rows included.
            final NavigationClickListener clickListener =
                    new NavigationClickListener(this, 0);

            itemBinding.rootView.setOnClickListener(clickListener);
        }
    }
}
