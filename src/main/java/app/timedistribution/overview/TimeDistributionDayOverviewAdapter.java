/*
 * Drives a RecyclerView list for one day of time distribution, where header rows for distributed
 * time types and time entry rows share one list. setEntries builds that mixed list from the raw
 * entries, getItemViewType tells the two row kinds apart, and the bind methods fill headers with
 * totals and entries with an hours, days or percent editor. Edits come from the input listeners
 * and the hours-minutes picker, are written into the entry objects, and then pass through
 * notifyEntryChanged, which sets a new unit-of-work id, tells the attached fragment and can move a
 * header row. refreshData runs before any bind, because it loads the permission set and the mode
 * flags that binding reads.
 */
package app.timedistribution.overview;

import SharedDataHolder.FragmentTransactionHelper;

import android.app.Activity;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter2.TimeEntryChangeListener;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;
import app.lifecycle.task.ClickDispatcher;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.databinding.HybridTimesheetCategoryHeaderListItemBinding;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryBaseAdapter;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.HoursMinutesListener;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import app.format.DecimalInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class TimeDistributionDayOverviewAdapter extends TimeEntryBaseAdapter implements HoursMinutesListener
{
    /**
     * Supplies the permission set, edit rights, grouping filters and day totals used in binding
     * and editing.
     */
    public final TimeDistributionUtil timeDistributionUtil;
    /**
     * Every entry of the day. It is passed to getDayTotalWithTimeOff when a header's total is
     * built.
     */
    public ArrayList allEntries;
    public Date1 date;
    /**
     * Header values, one per distributed time type, that setEntries mixes into timeEntries. When
     * this is null or empty, the list holds entries only.
     */
    public ArrayList distributedTypes;
    /**
     * Chooses the list layout in setEntries and the direction of the header move in
     * notifyEntryChanged. True puts all headers first; false groups each header with its entries.
     */
    public boolean showDistributedFirst;
    /**
     * Percent mode and days mode are copied from the view model by refreshData. When both are
     * false, the editor works in decimal hours.
     */
    public boolean isPercentMode;
    public boolean isDaysMode;
    /**
     * Handed to each entry holder for the details screen, and to validateTimeEntries.
     */
    public TimeDistributionUIData uiData;
    public final TimeDistributionViewModel timeDistributionViewModel;
    public final TimeEntriesViewModel timeEntriesViewModel;

    public TimeDistributionDayOverviewAdapter(
            Activity activity,
            String title,
            SupervisorMetadata supervisorMetadata,
            WidgetPlatformUtil widgetPlatformUtil,
            MetadataOEFUtil oefUtil,
            TimeEntryUtil timeEntryUtil,
            ILaunchDarklyConfigUtil launchDarklyConfigUtil,
            MelroRoUtil melroRoUtil,
            TimeDistributionUtil timeDistributionUtil,
            TimeDistributionViewModel timeDistributionViewModel,
            TimeEntriesViewModel timeEntriesViewModel)
    {
        super(activity, title, supervisorMetadata, widgetPlatformUtil,
                oefUtil, timeEntryUtil, launchDarklyConfigUtil,
                melroRoUtil);
        this.timeDistributionUtil = timeDistributionUtil;
        this.timeDistributionViewModel = timeDistributionViewModel;
        this.timeEntriesViewModel = timeEntriesViewModel;
    }

    // Rounds or snaps the entered hours and shows them again in the input
    public static void applySnappedHours(TimeDistributionDayOverviewAdapter adapter, TimeEntryViewHolder viewHolder,
                                                   TimeEntryDetails entryDetails, int precision)
    {
        // Nothing is rewritten for an entry without an interval or hours, or in percent mode.
        TimeInterval1 interval = entryDetails.interval;
        if (interval != null)
        {
            CalendarDay hours = interval.hours;
            if (hours != null && !adapter.isPercentMode)
            {
                double value;
                // Days mode converts without snapping. Hours mode first snaps the stored hours in
                // place, so the shown value and the entry agree.
                if (adapter.isDaysMode)
                {
                    value = DurationConverter.toDays(hours, adapter.timeDistributionViewModel.getHoursPerDay());
                }
                else
                {
                    DurationConverter.snapToNearestMinute(hours, adapter.permissionSet.snapToNearestMin);
                    value = DurationConverter.toDecimalHours(entryDetails.interval.hours);
                }
                // A value above the maximum duration is shown as 9.9999999E07 instead of its own
                // digits.
                double displayValue = TimeDistributionUtil.exceedsMaxDuration(value) ? 9.9999999E07 : value;
                viewHolder.hoursInput.setText(NumberFormatUtils.formatFixedDigits(precision, displayValue));
                // The entry is reported as changed even when the shown value is the same as
                // before.
                adapter.notifyEntryChanged(entryDetails);
            }
        }
    }

    public void showDistributionDialog()
    {
        // Validation runs only when the feature flag is on. The activity must be a MainActivity
        // for the cast to succeed, and 0 is passed through as given.
        if(launchDarklyConfigUtil.isTimeDistributionValidationEnabled())
            timeDistributionViewModel.validateTimeEntries((MainActivity) activity,uiData,0);
    }

    @Override
    public final int getItemCount()
    {
        // A null list, before setEntries has run, counts as empty.
        return timeEntries == null ? 0 : timeEntries.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Header values are SettingsValue2 and get type 123; every other row gets 456.
        // onCreateViewHolder switches on the same two codes, so a change here must be matched
        // there.
        return (Object) timeEntries.get(position) instanceof SettingsValue2
                ? 123
                : 456;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Headers and entries are told apart by holder class, which onCreateViewHolder picked from
        // the row's view type.
        if (holder instanceof HeaderViewHolder)
        {
            bindDistributedRow((HeaderViewHolder) holder, position);
        }
        else if (holder instanceof TimeEntryViewHolder)
        {
            TimeEntryViewHolder viewHolder = (TimeEntryViewHolder) holder;
            // The base adapter binds the shared row content first; the lines below add the
            // time-distribution parts.
            bindTimeEntry(viewHolder, position);

            TimeEntryDetails entryDetails = timeEntries.get(position);

            // Rows without an entry date stop here and keep only what bindTimeEntry set.
            if (entryDetails == null || entryDetails.entryDate == null)
                return;

            CalendarDay hours = entryDetails.interval != null && entryDetails.interval.hours != null
                    ? entryDetails.interval.hours
                    : null;
            // Percent and days mode always use the editable input. Hours mode uses it only when
            // the user's format is decimal hours.
            if(isPercentMode || isDaysMode) {
                bindHoursEditor(hours, entryDetails, viewHolder);
            } else {
                // In hours-and-minutes format the duration is shown as read-only text in the
                // footer. The footer is also shown without hours when the entry can be edited.
                if (!UserCapabilities.decimalHoursFormat)
                {
                    if (hours != null)
                    {
                        viewHolder.dividerView.setVisibility(View.VISIBLE);
                        viewHolder.footerLayout.setVisibility(View.VISIBLE);
                        String formattedHours = AppUtils.formatDuration(
                                hours, activity.getString(StringResources.widget_hour_minutes_time_format));
                        viewHolder.notesText.setText(formattedHours);
                    }
                    else if (isEditable(entryDetails))
                    {
                        viewHolder.dividerView.setVisibility(View.VISIBLE);
                        viewHolder.footerLayout.setVisibility(View.VISIBLE);
                    }
                    viewHolder.actionLayout.setEnabled(isEditable(entryDetails));
                    // Tapping this area hands the entry to a ClickDispatcher with code 3. The area
                    // is disabled for entries the user cannot edit.
                    viewHolder.actionLayout.setOnClickListener(new ClickDispatcher(this, entryDetails, 3, false));
                }
                else
                {
                    bindHoursEditor(hours, entryDetails, viewHolder);
                }
            }

            ApprovalStatusReference1 approvalStatus = entryDetails.approvalStatus;
            if(approvalStatus != null)
                applyApprovalStatus(entryDetails.approvalStatus, viewHolder.approvalIcon, viewHolder.cardView);
            // The overflow menu is bound only when the layout has the button.
            if(viewHolder.menuButton != null)
                bindMenuButton(viewHolder, entryDetails, timeDistributionUtil.getPermissionSet());

            // openDayOverview passes boundDetails to the details screen, so it must be set on
            // every bind before a click can arrive.
            viewHolder.boundDetails = entryDetails;
            bindRejectedInfo(viewHolder, entryDetails);
            bindValidationErrors(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // The mode flags and the permission set are reloaded each time a holder is created, before
        // any bind of that holder reads them.
        refreshData();
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType)
        {
            case 123:
                viewHolder = new HeaderViewHolder(
                        HybridTimesheetCategoryHeaderListItemBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()), viewGroup));
                break;

            case 456:
                // The util and the UI data are set after construction. openDayOverview reads both,
                // so a holder built anywhere else must set them too.
                TimeDistributionEntryViewHolder timeEntryViewHolder = new TimeDistributionEntryViewHolder(
                        WidgetTimeEntryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup),
                        title, supervisorMetadata, activity);
                timeEntryViewHolder.timeDistributionUIData = uiData;
                timeEntryViewHolder.timeDistributionUtil = timeDistributionUtil;

                viewHolder = timeEntryViewHolder;
                break;
        }
        // An unknown view type leaves the holder null.
        return viewHolder;
    }

    @Override
    public void refreshData()
    {
        // Each source is optional; a null source leaves the values it would set unchanged.
        if (timeDistributionUtil != null)
        {
            permissionSet = timeDistributionUtil.getPermissionSet();
            isSelectionEnabled = timeDistributionUtil.canEditTimesheet();
        }
        if (timeDistributionViewModel != null)
        {
            // Percent mode follows the view model's summaryPending flag and days mode its
            // validationPending flag. If both are true, the display, label and value conversions
            // test isDaysMode first, while precision tests isPercentMode.
            isPercentMode = timeDistributionViewModel.summaryPending;
            isDaysMode = timeDistributionViewModel.validationPending;
        }
    }

    @Override
    public final void onHoursMinutesSet(TimeEntryDetails timeEntryDetails, int hours, int minutes)
    {
        // A null entry skips all edits, but the whole list is still redrawn at the end.
        if (timeEntryDetails != null)
        {
            if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null)
            {
                timeEntryDetails.interval.hours.hours = hours;
                timeEntryDetails.interval.hours.minutes = minutes;
            }
            else
            {
                // When hours are missing, the interval is replaced as a whole by a fresh interval
                // and hours pair, even if an interval already existed.
                timeEntryDetails.interval = new TimeInterval1();
                timeEntryDetails.interval.hours = new CalendarDay();
                timeEntryDetails.interval.hours.hours = hours;
                timeEntryDetails.interval.hours.minutes = minutes;
            }

            // The picked time is snapped by the permission set's snapToNearestMin setting before
            // the change is reported. Validation may then run.
            DurationConverter.snapToNearestMinute(timeEntryDetails.interval.hours, permissionSet.snapToNearestMin);
            timeEntryDetails.entryModified = true;
            notifyEntryChanged(timeEntryDetails);
            showDistributionDialog();
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isWorkLabelHidden(TimeEntryViewHolder viewHolder, TimeEntryDetails timeEntry)
    {
        // Returns true once any work label has been filled in. Returns false when the task
        // estimate rules do not apply or both values are null.
        boolean isWorkAdded = false;
        // Labels appear only when the permission set allows task work estimates and the entry has
        // a task with a non-empty uri.
        if (timeDistributionUtil.canEstimateTaskWork(permissionSet) &&
                timeEntry.metadataContainer != null && timeEntry.metadataContainer.task != null
                && !TextUtils.isEmpty(timeEntry.metadataContainer.task.uri))
        {
            if (timeEntry.estimatedCompletionDate != null)
            {
                viewHolder.durationUnitText.setVisibility(View.VISIBLE);
                // The pattern E, d MMM yyyy gives a short weekday, the day, a short month and the
                // year.
                String formattedDate = widgetPlatformUtil.formatDate("E, d MMM yyyy", timeEntry.estimatedCompletionDate);
                setLabeledText(viewHolder.detailsContainer, viewHolder.durationUnitText,
                        StringResources.estimated_completion_date, formattedDate);
                isWorkAdded = true;
            }
            if (timeEntry.workRemainingHours != null)
            {
                viewHolder.durationText.setVisibility(View.VISIBLE);
                String workRemaining;
                // Decimal format shows two fixed digits plus the hours suffix; otherwise the
                // hours-minutes format string is used.
                if (UserCapabilities.decimalHoursFormat)
                {
                    double decimalValue = DurationConverter.toDecimalHours(timeEntry.workRemainingHours);
                    workRemaining = NumberFormatUtils.formatFixedDigits(2, decimalValue)
                            + " " + activity.getString(StringResources.widget_payroll_summary_hrs_text);
                }
                else
                {
                    workRemaining = AppUtils.formatDuration(
                            timeEntry.workRemainingHours, activity.getString(StringResources.widget_hour_minutes_time_format));
                }
                setLabeledText(viewHolder.detailsContainer, viewHolder.durationText,
                        StringResources.work_remaining, workRemaining);
                isWorkAdded = true;
            }
        }
        return isWorkAdded;
    }

    public final boolean isEditable(TimeEntryDetails detail)
    {
        // Both the timesheet-wide edit right loaded by refreshData and the per-entry check must
        // hold.
        return isSelectionEnabled &&
                timeDistributionUtil.canViewEntry(detail);
    }

    public final void applyHoursInput(CalendarDay newHours, TimeEntryDetails entryDetails, TimeEntryViewHolder viewHolder)
    {
        // newHours is the value captured when the row was bound, so the typed text is compared
        // with the bound value, not with what the entry holds now.
        String englishValue = viewHolder.hoursInput.getEnglishNumericValue();
        // An interval is created first so every branch below can write hours into it.
        if (entryDetails.interval == null)
        {
            entryDetails.interval = new TimeInterval1();
        }
        // With no bound hours, only valid text sets a value; invalid or empty text leaves the
        // entry untouched.
        if (newHours == null)
        {
            if (viewHolder.hoursInput.isNumericTextValid())
            {
                // Days and percent are turned into hours using the view model's hours per day.
                // Decimal hours go through fromDecimal.
                BigDecimal typedValue = new BigDecimal(englishValue);
                entryDetails.interval.hours =  isDaysMode
                        ? DurationConverter.fromDays(typedValue.doubleValue(), timeDistributionViewModel.getHoursPerDay())
                        : isPercentMode
                            ? DurationConverter.fromPercent(typedValue.doubleValue(), timeDistributionViewModel.getHoursPerDay())
                            : DurationConverter.fromDecimal(typedValue);

                entryDetails.entryModified = true;
                notifyEntryChanged(entryDetails);
            }
        }
        else
        {
            // With bound hours, invalid text clears the hours only when the field is empty. Any
            // other invalid text is ignored and the old hours stay.
            if (!viewHolder.hoursInput.isNumericTextValid())
            {
                if (TextUtils.isEmpty(viewHolder.hoursInput.getEnglishNumericValue()))
                {
                    entryDetails.interval.hours = null;
                    entryDetails.entryModified = true;
                    notifyEntryChanged(entryDetails);
                }
                return;
            }
            // The validity check above guards this BigDecimal parse, which throws
            // NumberFormatException on text it cannot read.
            double newValue = new BigDecimal(englishValue).doubleValue();
            double currentHours = 0;
            // Hours per day is needed only for days and percent conversion. Hours mode keeps it at
            // 0, and no conversion used in hours mode below reads it.
            if (isPercentMode || isDaysMode)
                currentHours = timeDistributionViewModel.getHoursPerDay();
            // Every mode is rounded to two places before comparing, so showing a rounded
            // value again does not count as an edit. For example, 7.5 h with an 8 h day is 0.9375
            // days, shown as 0.94; typing 0.94 again changes nothing.
            double currentValue = isDaysMode
                    ? new BigDecimal(DurationConverter.toDays(newHours, currentHours)).setScale(2, RoundingMode.HALF_EVEN).doubleValue()
                    : (isPercentMode ?
                        new BigDecimal(DurationConverter.toPercent(newHours, currentHours)).setScale(2, RoundingMode.HALF_EVEN).doubleValue()
                        : new BigDecimal(DurationConverter.toDecimalHours(newHours)).setScale(2, RoundingMode.HALF_EVEN).doubleValue());
            // Only a value that differs from the rounded bound value is written back and reported.
            if (newValue != currentValue)
            {
                entryDetails.interval.hours = isDaysMode
                        ? DurationConverter.fromDays(newValue, currentHours)
                        : (isPercentMode ? DurationConverter.fromPercent(newValue, currentHours) : DurationConverter.fromDecimalHours(newValue, false));
                entryDetails.entryModified = true;
                notifyEntryChanged(entryDetails);
            }
        }
    }

    /**
     * Each change gets a new unit-of-work id. An attached fragment must implement
     * TimeEntryChangeListener, or the cast fails.
     */
    public final void notifyEntryChanged(TimeEntryDetails entry)
    {
        // A fresh random id is set on the shared view model before listeners hear of the change.
        timeEntriesViewModel
                .setUnitOfWorkId(ServiceUtils.randomUuid());

        if (fragment != null)
            ((TimeEntryChangeListener) fragment).onTimeEntryChange();
        // The header move below runs only when headers exist and areAllNotBool holds for them. It
        // applies only to the first header whose text matches the entry's distributed time type.
        if(distributedTypes != null && !distributedTypes.isEmpty())
        {
            if (timeDistributionUtil.areAllNotBool(distributedTypes))
            {
                for (int i = 0; i < timeEntries.size(); i++)
                {
                    Object object = timeEntries.get(i);
                    if (object != null && object instanceof SettingsValue2)
                    {
                        SettingsValue2 entry1 = (SettingsValue2) object;
                        if (entry.metadataContainer != null)
                        {
                            if (entry.metadataContainer.distributedTimeType != null && entry1.text.equals(entry.metadataContainer.distributedTimeType.text))
                            {
                                // The moves are posted to the handler's looper so they run after
                                // the current callback returns. The index is copied into a local
                                // for the lambda.
                                Handler handler = new Handler();
                                int position = i;
                                handler.post(() -> {
                                    if (showDistributedFirst)
                                    {
                                        // Only the RecyclerView is told of a move; timeEntries
                                        // keeps its order. The range change that follows rebinds
                                        // every row from it.
                                        notifyItemMoved(position, 0);
                                        notifyItemChanged(0);
                                    }
                                    else
                                        notifyItemMoved(position, timeEntries.size() - 1);
                                    notifyItemRangeChanged(0, timeEntries.size());
                                });
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setEntries(ArrayList timeEntries, ArrayList allEntries,
                           ArrayList distributedTypes, boolean showDistributionFirst)
    {
        // entryList keeps the raw entries, which header binding filters and totals. timeEntries
        // becomes the mixed list of headers and entries that the adapter shows.
        this.entryList = timeEntries;
        this.distributedTypes = distributedTypes;
        this.timeEntries = new ArrayList();
        this.allEntries = allEntries;
        this.showDistributedFirst = showDistributionFirst;

        // With no headers, timeEntries is just a copy of entryList.
        if (distributedTypes != null && !distributedTypes.isEmpty())
        {
            // Headers-first layout: all headers, then all entries, each in their given order.
            if(showDistributionFirst)
            {
                this.timeEntries.addAll(distributedTypes);
                if (entryList != null && !entryList.isEmpty())
                    this.timeEntries.addAll(entryList);
            }
            else
            {
                // Grouped layout: each header is followed by the entries filterByDistributedType
                // returns for it. For example, if the filter returns e1 for header A and e3 for
                // header B, and e2 has no type, the list reads A, e1, B, e3, then e2 under the
                // rule below.
                ArrayList timeEntriesWithGrouping = new ArrayList<>();
                if (this.distributedTypes != null && !this.distributedTypes.isEmpty())
                {
                    for (Object object : this.distributedTypes)
                    {
                        SettingsValue2 value = (SettingsValue2) object;
                        timeEntriesWithGrouping.add(value);
                        ArrayList filteredEntries = null;
                        if (entryList != null && !entryList.isEmpty())
                            filteredEntries = timeDistributionUtil.filterByDistributedType(value, entryList);
                        if (filteredEntries != null && !filteredEntries.isEmpty())
                            timeEntriesWithGrouping.addAll(filteredEntries);
                    }
                    if (entryList != null)
                    {
                        // A synthetic not-distributed header goes before the first untyped entry
                        // only when areAllNotBool is true for the types. Otherwise untyped entries
                        // follow with no header of their own.
                        boolean isHeaderAdded = !timeDistributionUtil.areAllNotBool(distributedTypes);
                        for (TimeEntryDetails entry : (ArrayList<TimeEntryDetails>) entryList)
                        {
                            if (entry.metadataContainer == null || entry.metadataContainer.distributedTimeType == null)
                            {
                                if (!isHeaderAdded)
                                {
                                    // This header has bool set to true and the localized
                                    // not_distributed text, which bindDistributedRow matches to
                                    // style it.
                                    SettingsValue2 notDistributed = new SettingsValue2();
                                    notDistributed.text = SessionManager.context.getResources().getString(StringResources.not_distributed);
                                    notDistributed.bool = true;
                                    timeEntriesWithGrouping.add(notDistributed);
                                    isHeaderAdded = true;
                                }
                                timeEntriesWithGrouping.add(entry);
                            }
                        }
                    }
                }
                this.timeEntries = timeEntriesWithGrouping;
            }
        }
        else
        {
            if (entryList != null && !entryList.isEmpty())
                this.timeEntries.addAll(entryList);
        }
        // The whole list is redrawn because its layout may have changed completely.
        notifyDataSetChanged();
    }

    public final void bindDistributedRow(HeaderViewHolder holder, int position)
    {
        // The cast holds only for positions where getItemViewType returned 123.
        SettingsValue2 headerItem = (SettingsValue2) (Object) timeEntries.get(position);
        String countDisplay = "";
        // isEmpty is true when no raw entry passes the filter for this header.
        boolean isEmpty = timeDistributionUtil.filterByDistributedType(headerItem, entryList).isEmpty();
        // The not-distributed header is found by its localized text. It is always shown as its
        // plain name, with no sub header and no divider.
        if (activity.getString(StringResources.not_distributed).equals(headerItem.text))
        {
            HybridTimesheetCategoryHeaderListItemBinding hybridBinding = holder.binding;
            setGroupVisibility(hybridBinding.rootView, true);
            hybridBinding.subHeaderText.setVisibility(View.GONE);
            hybridBinding.dividerView.setVisibility(View.GONE);
        }
        else
        {
            // Other headers are shown when they have bool set, a duration value or at least one
            // entry; otherwise the whole row is hidden.
            if(headerItem.bool || (headerItem.calendarDayDurationValue != null || !isEmpty))
            {
                HybridTimesheetCategoryHeaderListItemBinding hybridBinding = holder.binding;
                setGroupVisibility(hybridBinding.rootView, true);
                // With no duration value and no entries, the header shows only its name.
                if(headerItem.calendarDayDurationValue == null && isEmpty)
                {
                    hybridBinding.subHeaderText.setVisibility(View.GONE);
                }
                else
                {
                    // A bool header shows just its own duration, either in days to two places or
                    // as a formatted day duration.
                    if(headerItem.bool)
                    {
                        countDisplay = isDaysMode
                                ? NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDays(
                                        headerItem.calendarDayDurationValue, timeDistributionViewModel.getHoursPerDay()))
                                : widgetPlatformUtil.formatDayDuration(activity, headerItem.calendarDayDurationValue);
                        hybridBinding.subHeaderText.setVisibility(View.GONE);
                    }
                    else
                    {
                        // Other headers show the day's total with time off over the header's own
                        // duration. For example, using the 8 hour day noted in applyHoursInput, a
                        // 4 hour total against an 8 hour value reads 0.50/1.00 in days mode.
                        if(isDaysMode)
                        {
                            CalendarDay dayTimeOff = timeDistributionUtil.getDayTotalWithTimeOff(headerItem, entryList, allEntries, date);
                            countDisplay = NumberFormatUtils.formatFixedDigits(
                                    2, DurationConverter.toDays(dayTimeOff, timeDistributionViewModel.getHoursPerDay()))
                                    + "/" + NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDays(
                                    headerItem.calendarDayDurationValue, timeDistributionViewModel.getHoursPerDay()));
                        }
                        else
                        {
                            CalendarDay dayTimeOff = timeDistributionUtil.getDayTotalWithTimeOff(headerItem, entryList, allEntries, date);
                            countDisplay = widgetPlatformUtil.formatDayDuration(activity, dayTimeOff)
                                    + "/" + widgetPlatformUtil.formatDayDuration(activity, headerItem.calendarDayDurationValue);
                        }
                        hybridBinding.subHeaderText.setVisibility(View.VISIBLE);
                    }
                }
                // The divider shows only when there is more than one type and either the
                // headers-first layout is used or this group is empty.
                if((distributedTypes.size() > 1) && (showDistributedFirst || isEmpty))
                {
                    hybridBinding.dividerView.setVisibility(View.VISIBLE);
                }
                else
                    hybridBinding.dividerView.setVisibility(View.GONE);
            }
            else
                setGroupVisibility(holder.binding.rootView, false);
        }
        // With no count, the header shows just its name; otherwise text_hyphen_separator joins the
        // name and the count.
        if(TextUtils.isEmpty(countDisplay))
        {
            holder.binding.headerText.setText(headerItem.text);
        }
        else
        {
            holder.binding.headerText.setText(activity.getString(StringResources.text_hyphen_separator,
                    headerItem.text, countDisplay));
        }
    }

    public final void bindHoursEditor(CalendarDay hours, TimeEntryDetails entryDetails, TimeEntryViewHolder viewHolder)
    {
        // Percent is shown as a whole number; days and hours use two decimals.
        int precision;
        if (isPercentMode)
            precision = 0;
        else
            precision = 2;
        if (hours != null)
        {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.headerLayout.setVisibility(View.VISIBLE);
            // Values above the maximum duration are shown as this cap.
            double maxValue = 9.9999999E07;
            if (isDaysMode)
            {
                double days = DurationConverter.toDays(hours, timeDistributionViewModel.getHoursPerDay());
                double displayValue = !TimeDistributionUtil.exceedsMaxDuration(days) ? days : maxValue;
                viewHolder.hoursInput.setText(NumberFormatUtils.formatFixedDigits(precision, displayValue));
            }
            else if (isPercentMode)
            {
                // Percent comes back as a long, so it is capped with its own long value.
                long percent = DurationConverter.toPercent(hours, timeDistributionViewModel.getHoursPerDay());
                long displayValue = TimeDistributionUtil.exceedsMaxDuration(percent) ? 99999999L : percent;
                viewHolder.hoursInput.setText(NumberFormatUtils.formatFixedDigits(precision, displayValue));
            }
            else
            {
                double decimalHours = DurationConverter.toDecimalHours(hours);
                double displayValue = !TimeDistributionUtil.exceedsMaxDuration(decimalHours) ? decimalHours : maxValue;
                viewHolder.hoursInput.setText(NumberFormatUtils.formatFixedDigits(precision, displayValue));
            }
        }
        else if (isEditable(entryDetails))
        {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.headerLayout.setVisibility(View.VISIBLE);
        }
        // The unit label follows the same order as the value: days, then percent, then hours.
        viewHolder.titleText.setText(isDaysMode
                ? StringResources.timeoff_daystext
                : isPercentMode ? StringResources.percent : StringResources.widget_payroll_summary_hrs_text);
        viewHolder.hoursInput.setEnabled(isEditable(entryDetails));
        if (!isEditable(entryDetails))
            viewHolder.accentView.setVisibility(View.GONE);
        viewHolder.actionLayout.setEnabled(isEditable(entryDetails));
        TimeEntryPermissionSet permissions = permissionSet;
        // Negatives are allowed only when the permission set has neither percent nor days entry
        // and allows negative entry. The second flag is false only in percent mode, which also
        // uses zero precision.
        viewHolder.hoursInput.setNumericOptions(
                !permissions.hasPercentTimeEntry && !permissions.hasDaysTimeEntry && permissions.allowNegativeTimeEntry,
                !isPercentMode);
        viewHolder.hoursInput.setMinimumPrecision(precision);
        // Listeners are attached only to editable rows. Each one receives the hours bound now,
        // along with the precision.
        if (isEditable(entryDetails))
        {
            viewHolder.hoursInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
            viewHolder.hoursInput.setOnFocusChangeListener(
                    new EntryFocusChangeListener(this, viewHolder, hours, entryDetails, precision));
            viewHolder.hoursInput.setOnEditorActionListener(
                    new EntryEditorActionListener(this, viewHolder, hours, entryDetails, precision));
            viewHolder.actionLayout.setOnClickListener(new EntryClickListener(this, viewHolder));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Kept so bindDistributedRow can reach the header's text and divider views.
         */
        public final HybridTimesheetCategoryHeaderListItemBinding binding;

        public HeaderViewHolder(HybridTimesheetCategoryHeaderListItemBinding binding)
        {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class TimeDistributionEntryViewHolder extends TimeEntryBaseAdapter.TimeEntryViewHolder
    {
        /**
         * Both fields are set by onCreateViewHolder after construction and read in
         * openDayOverview.
         */
        public TimeDistributionUtil timeDistributionUtil;
        public TimeDistributionUIData timeDistributionUIData;

        public TimeDistributionEntryViewHolder(WidgetTimeEntryItemBinding binding, String title, SupervisorMetadata supervisorMetadata, Activity activity)
        {
            // Each base holder field points at a view of the entry item binding, so the base
            // adapter's bind code fills this layout.
            super(binding.rootView, title, supervisorMetadata, activity);
            rootLayout = binding.rootView;
            headerLayout = binding.timeEntryDecimalTimeLayout;
            footerLayout = binding.timeEntryHmLayout;
            hoursInput = binding.timeEntryDecimalTime;
            titleText = binding.timeEntryDecimalTimeHrs;
            notesText = binding.timeEntryHmTime;
            detailsContainer = binding.timeEntryMetadataContainer;
            clientText = binding.clientText;
            projectText = binding.projectText;
            clientSummary = binding.bucketClientProgramFilterText;
            taskText = binding.taskText;
            activityText = binding.activityText;
            billingText = binding.billingRateText;
            commentsText = binding.commentsText;
            dividerView = binding.metadataContainerDivider;
            actionLayout = binding.timeEntryTimeHours;
            rowOefContainer = binding.rowOefLayout;
            rowCellOefContainer = binding.projectDependentOefLayout;
            cellOefContainer = binding.cellOefLayout;
            distributedTypeText = binding.distributedTimeTypeText;
            secondaryLayout = binding.timeEntryInoutTimeLayout;
            secondaryLabelText = binding.timeEntryInTime;
            secondaryValueText = binding.timeEntryOutTime;
            statusIcon = binding.timeEntryInOutDstIndicator;
            leftAccentView = binding.timeEntryHmTimeHrsDivider;
            accentView = binding.timeEntryDecimalTimeHrsDivider;
            colorBar = binding.timeEntryLineIndicator;
            headerText = binding.timeEntryInOutTimeSeparator;
            subHeaderText = binding.timeEntryTotalHours;
            approvalLayout = binding.timeEntryInOutTimeTotalHoursContainer;
            statusLayout = binding.addNewEntry;
            footerView = binding.addNewEntryLabel;
            approvalIcon = binding.timeEntryStatusIcon;
            cardView = binding.timeEntryCardviewRoot;
            menuButton = binding.overflowImageButton;
            menuLayout = binding.overflowImageButtonLayout;
            rejectedByText = binding.rejectedInfo;
            rejectedCommentsText = binding.rejectedComment;
            validationContainer = binding.entryLevelValidationsLayout;

            durationText = binding.estimatedWorkRemainingHoursText;
            durationUnitText = binding.estimatedCompletionDateText;
            // Taps on the details area and on the validation area both open the details screen.
            detailsContainer.setOnClickListener(new DayOverviewClickListener(this, 0));
            validationContainer.setOnClickListener(new DayOverviewClickListener(this, 1));
        }

        public final void openDayOverview()
        {
            // Focus is cleared first, which fires any focus-change listener on the input before
            // the screen changes.
            hoursInput.clearFocus();
            MainActivity activity = (MainActivity) this.hostActivity;
            FragmentManager manager = activity.getSupportFragmentManager();
            Fragment existingFragment = null;

            // The fragment tagged with this holder's sectionKey, if there is one, is hidden rather
            // than removed, so it stays in the manager.
            if (this.sectionKey != null && !this.sectionKey.isEmpty())
            {
                existingFragment = manager.findFragmentByTag(this.sectionKey);
            }
            androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(
                    manager, manager);

            if (existingFragment != null)
            {
                transaction.hide(existingFragment);
            }

            // Both branches add the same details fragment under its TAG; they differ only in
            // whether the back stack entry has a name.
            if(timeDistributionUtil.shouldUseDayOverviewBackStack())
            {
                transaction.add(
                        ViewIds.ixranix_containeractivity_fragment_main,
                        TimeDistributionTimeEntryDetailsFragment.newInstance(
                                viewHolderMetadata, boundDetails, false, timeDistributionUIData),
                        TimeDistributionTimeEntryDetailsFragment.TAG);
                // A named back stack entry can be popped by that name.
                transaction.addToBackStack("TimeDistributionDayOverviewFragment_BackStack");
                transaction.commit();
            }
            else
            {
                transaction.add(
                        ViewIds.ixranix_containeractivity_fragment_main,
                        TimeDistributionTimeEntryDetailsFragment.newInstance(
                                viewHolderMetadata, boundDetails, false, timeDistributionUIData),
                        TimeDistributionTimeEntryDetailsFragment.TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }
}
