/*
 * Runs a RecyclerView list whose single entries list mixes distribution-type headers
 * (SettingsValue2 items) with time entry rows (TimeEntryDetails items); updateEntries builds that
 * list from the visible entries, the types and the showUnmatched flag. setupData sets the
 * permission set, the editability flag and the days and percent mode flags that the bind and save
 * paths read, so it has to run before them. Headers show per-type totals, and rows show the
 * duration either as an editable number (days, percent or decimal hours) or as hours-and-minutes
 * text. Edited values come back through saveHours, refreshHours and onHoursMinutesSet, which write
 * the entry's interval and call onEntryChanged; that renews the unit-of-work id, tells the host
 * fragment and may scroll to the entry's type header.
 */
package com.ixranix.widget.timedistribution.view.adapter;

import com.ixranix.StringIds;

import com.ixranix.widget.timedistribution.view.HoursMinutesListener;

import R6.DeleteClickListener;
import R6.EditorActionListener;
import R6.FocusListener;
import R6.RowClickListener;

import appstate.AppContextHolder;

import J3.ScrollRunnable;

import app.format.DecimalInputFilter;

import r5.EntryClickListener;

import y6.DayOverviewCallbacks;

import com.ixranix.ViewIds;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.databinding.HybridTimesheetCategoryHeaderListItemBinding;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.inject.Inject;

import formatting.AmountFormatter;
import app.format.DurationConverter;

/**
 * Much of its state lives in public fields because bindTimeCell and onEntryChanged hand this
 * adapter to separate listener and runnable classes. entries, visibleEntries, permissionSet,
 * showExtras, activity and baseFragment belong to TimeEntryAdapter.
 */
public class TimeDistributionTimeEntryAdapter extends TimeEntryAdapter implements HoursMinutesListener {
    /**
     * Header items, each a SettingsValue2. When this is null or empty, updateEntries makes a flat
     * list of entries with no headers.
     */
    public ArrayList distributionTypes;
    /**
     * Set by updateEntries and passed to getDayTotalWithTimeOff when a header total is computed.
     */
    public ArrayList typeDetails;
    /**
     * When true, updateEntries lists every header first and every entry after them, instead of
     * grouping entries under their type.
     */
    public boolean showUnmatched;
    /**
     * Passed with typeDetails to getDayTotalWithTimeOff for header totals.
     */
    public Date1 weekStart;

    @Inject TimeEntriesViewModel timeEntriesViewModel;

    /**
     * Both mode flags are set only in setupData. bindTimeCell, saveHours and the unit label test
     * days mode before percent mode, but refreshHours returns early on percent mode before it
     * checks days.
     */
    public boolean isPercentMode;
    public boolean isDaysMode;
    @Inject TimeDistributionUtil timeDistributionUtil;
    @Inject TimeDistributionViewModel timeDistributionViewModel;
    /**
     * Each new entry row holder gets this reference in onCreateViewHolder and keeps it. Assign it
     * before rows are created, because holders made earlier keep the older value.
     */
    public TimeDistributionUIData uiData;
    // The list this adapter is attached to, for ScrollRunnable; null while detached.
    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


    /**
     * Header row holder. The CategoryHeaderViewHolder overload of onBindViewHolder fills its texts
     * and visibility.
     */
    public static class CategoryHeaderViewHolder
            extends RecyclerView.ViewHolder {
        public final HybridTimesheetCategoryHeaderListItemBinding binding;

        public CategoryHeaderViewHolder(HybridTimesheetCategoryHeaderListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null entries list counts as empty.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type depends only on the item's class: SettingsValue2 items are headers and
        // every other item is an entry row. These two ids must match the cases in
        // onCreateViewHolder.
        if (entries.get(position) instanceof SettingsValue2) {
            return 0x7B; // category header
        }

        return 0x1C8; // time entry
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0x7B: {

                HybridTimesheetCategoryHeaderListItemBinding _binding =
                        HybridTimesheetCategoryHeaderListItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent);
                viewHolder = new TimeDistributionTimeEntryAdapter.CategoryHeaderViewHolder(_binding);
                break;
            }

            case 0x1C8: {
                WidgetTimeEntryItemBinding binding = WidgetTimeEntryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent);
                // Entry rows also get uiData and timeDistributionUtil, which openDetailsFragment
                // needs when the details screen is opened.
                viewHolder = new TimeEntryViewHolder(binding,
                        TimeDistributionTimeEntryAdapter.this.subtitle,
                        TimeDistributionTimeEntryAdapter.this.supervisorMetadata,
                        TimeDistributionTimeEntryAdapter.this.activity);
                ((TimeEntryViewHolder) viewHolder).uiData = this.uiData;
                ((TimeEntryViewHolder) viewHolder).distributionUtil = this.timeDistributionUtil;
                break;
            }
            // Any other view type returns a null holder. getItemViewType only produces the two ids
            // above.
            default: {
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Fills a header row in one of three ways. The not-distributed header, matched by its text, is
     * shown without subheader or divider. A header with bool set, a target duration or matching
     * entries is shown with numbers. Any other header is hidden.
     */
    public final void onBindViewHolder(CategoryHeaderViewHolder holder, int position) {
        final SettingsValue2 category = (SettingsValue2) entries.get(position);

        // The visible entries whose distributed type matches this header. They decide both whether
        // the header shows and its total.
        final ArrayList findEntries = TimeDistributionUtil.filterByDistributedType(category, visibleEntries);
        String distributionString = "";
        // The match is on display text, so it finds the synthetic header that updateEntries adds
        // for entries with no type.
        if (activity.getString(StringIds.not_distributed).equals(category.text)) {
            TimeEntryAdapter.toggleGroupVisibility(holder.binding.rootView, true);
            holder.binding.subHeaderText.setVisibility(View.GONE);
            holder.binding.dividerView.setVisibility(View.GONE);
        } else if (category.bool || category.calendarDayDurationValue != null || !findEntries.isEmpty()) {
            TimeEntryAdapter.toggleGroupVisibility(holder.binding.rootView, true);
            // This case, with no target and no matching entries, is reached only through bool. The
            // header is shown with its name alone.
            if (category.calendarDayDurationValue == null && findEntries.isEmpty()) {
                holder.binding.subHeaderText.setVisibility(View.GONE);
            } else {
                // A bool header shows only its own duration and no subheader. In days mode the
                // duration is converted with hours per day and formatted to 2 places.
                if (category.bool) {
                    if (isDaysMode) {
                        distributionString = AmountFormatter.format(2, DurationConverter.toDecimalWithOffset(category.calendarDayDurationValue, timeDistributionViewModel.getHoursPerDay()));
                    } else {
                        distributionString = WidgetPlatformUtil.formatDayDuration(activity, category.calendarDayDurationValue);
                    }
                    holder.binding.subHeaderText.setVisibility(View.GONE);
                } else {
                    // Other headers show total/target. The total comes from getDayTotalWithTimeOff
                    // over the visible entries, typeDetails and weekStart. In days mode both sides
                    // are converted with hours per day and formatted to 2 places.
                    if (isDaysMode) {
                        CalendarDay calendarDay = TimeDistributionUtil.getDayTotalWithTimeOff(category, visibleEntries, typeDetails, weekStart);
                        distributionString = AmountFormatter.format(2, DurationConverter.toDecimalWithOffset(calendarDay, timeDistributionViewModel.getHoursPerDay())) + "/" +
                                AmountFormatter.format(2, DurationConverter.toDecimalWithOffset(category.calendarDayDurationValue, timeDistributionViewModel.getHoursPerDay()));
                    } else {
                        CalendarDay calendarDay = TimeDistributionUtil.getDayTotalWithTimeOff(category, visibleEntries, typeDetails, weekStart);
                        distributionString = WidgetPlatformUtil.formatDayDuration(activity, calendarDay) + "/" +
                                WidgetPlatformUtil.formatDayDuration(activity, category.calendarDayDurationValue);
                    }
                    holder.binding.subHeaderText.setVisibility(View.VISIBLE);
                }
            }
            // The divider needs more than one type and either showUnmatched (headers listed first)
            // or a header with no entries under it.
            if (distributionTypes.size() > 1 && (showUnmatched || findEntries.isEmpty())) {
                holder.binding.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.dividerView.setVisibility(View.GONE);
            }
        } else {
            TimeEntryAdapter.toggleGroupVisibility(holder.binding.rootView, false);
        }
        // distributionString stays empty for the not-distributed header, hidden headers and the
        // no-numbers case. Those headers show only the type text.
        if (TextUtils.isEmpty(distributionString)) {
            holder.binding.headerText.setText(category.text);
        } else {
            holder.binding.headerText.setText(activity.getString(StringIds.text_hyphen_separator, category.text, distributionString));
        }
    }

    /**
     * Binds the numeric duration cell for days, percent or decimal-hours display. precision is 0
     * in percent mode and 2 otherwise. It sets the shown decimals, the input's minimum precision
     * and the value given to the focus and editor listeners. With no duration, an editable entry
     * still gets its input panel shown so a value can be typed.
     */
    public final void bindTimeCell(CalendarDay calendarDay, TimeEntryDetails entry, TimeEntryAdapter.TimeEntryViewHolder viewHolder) {
        int precision = isPercentMode ? 0 : 2;

        if (calendarDay != null) {
            viewHolder.separatorView.setVisibility(View.VISIBLE);
            viewHolder.pendingPanel.setVisibility(View.VISIBLE);

            if (isDaysMode) {
                double decimal = DurationConverter.toDecimalWithOffset(
                        calendarDay,
                        timeDistributionViewModel.getHoursPerDay());
                // Any value for which exceedsMaxDuration is true is shown as the fixed cap
                // instead. The other two branches do the same.
                if (TimeDistributionUtil.exceedsMaxDuration(decimal)) decimal = 9.9999999E7;
                viewHolder.hoursInput.setText(AmountFormatter.format(precision, decimal));
            } else if (isPercentMode) {
                // In percent mode the value comes from toMinutesWithOffset with hours per day and
                // is shown with 0 decimals.
                long minutes = DurationConverter.toMinutesWithOffset(
                        calendarDay,
                        timeDistributionViewModel.getHoursPerDay());
                if (TimeDistributionUtil.exceedsMaxDuration(minutes)) minutes = 99999999;
                viewHolder.hoursInput.setText(AmountFormatter.format(precision, minutes));
            } else {
                double hours = DurationConverter.toDecimalHours(calendarDay);
                if (TimeDistributionUtil.exceedsMaxDuration(hours)) hours = 9.9999999E7;
                viewHolder.hoursInput.setText(AmountFormatter.format(precision, hours));
            }
        } else if (isEditable(entry)) {
            viewHolder.separatorView.setVisibility(View.VISIBLE);
            viewHolder.pendingPanel.setVisibility(View.VISIBLE);
        }

        // The unit label uses the same order as above: days first, then percent, then hours.
        viewHolder.durationLabel.setText(isDaysMode ? StringIds.timeoff_daystext :( isPercentMode ? StringIds.percent : StringIds.widget_payroll_summary_hrs_text));
        viewHolder.hoursInput.setEnabled(isEditable(entry));
        if (!isEditable(entry))
            viewHolder.accentBar.setVisibility(View.GONE);
        viewHolder.deleteArea.setEnabled(isEditable(entry));
        // The first flag is true only when the permission set allows negative entry and grants
        // neither percent nor days entry.
        viewHolder.hoursInput.setNumericInputType(
                !permissionSet.hasPercentTimeEntry
                        && !permissionSet.hasDaysTimeEntry
                        && permissionSet.allowNegativeTimeEntry,
                !isPercentMode);
        viewHolder.hoursInput.setMinimumPrecision(precision);

        // The decimal filter and the listeners are attached only to editable rows. Each listener
        // captures this bind's duration, entry and precision.
        if (isEditable(entry)) {
            viewHolder.hoursInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
            viewHolder.hoursInput.setOnFocusChangeListener(new FocusListener(this, viewHolder, calendarDay, entry, precision));
            viewHolder.hoursInput.setOnEditorActionListener(new EditorActionListener(this, viewHolder, calendarDay, entry, precision));
            viewHolder.deleteArea.setOnClickListener(new DeleteClickListener(this, viewHolder));
        }
    }

    /**
     * Dispatches on the holder's class. Entry rows first get the shared bindTimeEntry binding,
     * then the duration cell, approval style, expand button, rejected reason and validation
     * errors.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimeDistributionTimeEntryAdapter.CategoryHeaderViewHolder) {
            onBindViewHolder((CategoryHeaderViewHolder) holder, position);
        } else if (holder instanceof TimeEntryAdapter.TimeEntryViewHolder) {
            TimeEntryAdapter.TimeEntryViewHolder vh = (TimeEntryAdapter.TimeEntryViewHolder) holder;
            bindTimeEntry(vh, position);

            TimeEntryDetails entry = (TimeEntryDetails) (entries.get(position));
            // bindTimeEntry has already run. Rows without an entry or date skip the time,
            // status, expand and validation binding.
            if (entry == null || entry.entryDate == null) return;

            // A missing interval or missing hours is passed on as null, which bindTimeCell treats
            // as no value.
            CalendarDay calendarDay = entry.interval != null ? entry.interval.hours : null;
            // The numeric cell is used in percent or days mode, or when decimal hours is the
            // user's format. Otherwise the duration is shown as hours-and-minutes text, and the
            // delete area gets an EntryClickListener instead.
            if (isPercentMode || isDaysMode) {
                bindTimeCell(calendarDay, entry, vh);
            } else if (UserCapabilities.decimalHoursFormat) {
                bindTimeCell(calendarDay, entry, vh);
            } else {
                if (calendarDay != null) {
                    vh.separatorView.setVisibility(View.VISIBLE);
                    vh.headerPanel.setVisibility(View.VISIBLE);
                    vh.notesText.setText(MobileUtil.formatDuration(calendarDay, activity.getString(StringIds.widget_hour_minutes_time_format)));
                } else if (isEditable(entry)) {
                    vh.separatorView.setVisibility(View.VISIBLE);
                    vh.headerPanel.setVisibility(View.VISIBLE);
                }
                vh.deleteArea.setEnabled(isEditable(entry));
                vh.deleteArea.setOnClickListener(new EntryClickListener(this, entry, 4, false));
            }
            if (entry.approvalStatus != null)
                applyApprovalStyle(entry.approvalStatus, vh.statusIcon, vh.cardView);

            if (vh.actionButton != null)
                bindExpandButton(vh, entry, timeDistributionUtil.getPermissionSet());

            // openDetailsFragment passes boundDetails to the details screen. It is set on every
            // bind because holders are recycled across positions.
            vh.boundDetails = entry;
            showRejectedReason(vh, entry);
            bindValidationErrors(vh, position);
        }
    }

    /**
     * Entry row holder that maps the row binding's views onto the superclass's view fields and
     * opens the details screen for its bound entry.
     */
    public static class TimeEntryViewHolder extends TimeEntryAdapter.TimeEntryViewHolder {

        public static final int ZERO = 0;
        public TimeDistributionUIData uiData;
        public TimeDistributionUtil distributionUtil;

        public TimeEntryViewHolder(WidgetTimeEntryItemBinding binding, String headerText, SupervisorMetadata supervisorMetadata, Activity activity) {
            super(binding.rootView, headerText, supervisorMetadata, activity);

            detailsPanel = binding.rootView;
            pendingPanel = binding.timeEntryDecimalTimeLayout;
            headerPanel = binding.timeEntryHmLayout;
            hoursInput = binding.timeEntryDecimalTime;
            durationLabel = binding.timeEntryDecimalTimeHrs;
            notesText = binding.timeEntryHmTime;
            detailsContainer = binding.timeEntryMetadataContainer;
            clientOrProgramText = binding.bucketClientProgramFilterText;
            projectText = binding.projectText;
            clientText = binding.clientText;
            taskText = binding.taskText;
            activityText = binding.activityText;
            billingText = binding.billingRateText;
            breakTypeText = binding.commentsText;
            separatorView = binding.metadataContainerDivider;
            deleteArea = binding.timeEntryTimeHours;
            rowOefContainer = binding.rowOefLayout;
            oefContainer = binding.projectDependentOefLayout;
            cellOefContainer = binding.cellOefLayout;
            distributedTimeText = binding.distributedTimeTypeText;
            validationPanel = binding.timeEntryInoutTimeLayout;
            warningText = binding.timeEntryInTime;
            errorText = binding.timeEntryOutTime;
            iconImage = binding.timeEntryInOutDstIndicator;
            dividerView = binding.timeEntryHmTimeHrsDivider;
            accentBar = binding.timeEntryDecimalTimeHrsDivider;
            backgroundView = binding.timeEntryLineIndicator;
            timeLabel = binding.timeEntryInOutTimeSeparator;
            totalText = binding.timeEntryTotalHours;
            footerPanel = binding.timeEntryInOutTimeTotalHoursContainer;
            lockedPanel = binding.addNewEntry;
            statusPanel = binding.addNewEntryLabel;
            statusIcon = binding.timeEntryStatusIcon;
            cardView = binding.timeEntryCardviewRoot;
            actionButton = binding.overflowImageButton;
            expandPanel = binding.overflowImageButtonLayout;
            rejectedText = binding.rejectedInfo;
            rejectedCommentsText = binding.rejectedComment;
            validationContainer = binding.entryLevelValidationsLayout;
            hintLabel = binding.estimatedWorkRemainingHoursText;
            statusText = binding.estimatedCompletionDateText;
            // The metadata container and the validation container both get a RowClickListener on
            // this holder. The second argument, 0 or 1, tells them apart.
            detailsContainer.setOnClickListener(new RowClickListener(TimeEntryViewHolder.this,
                    ZERO));
            validationContainer.setOnClickListener(new RowClickListener(TimeEntryViewHolder.this,
                    1));
        }


        /**
         * Hides the fragment tagged with the row's header text, if there is one, and adds a
         * details fragment for boundDetails on the back stack. Clearing focus first makes the
         * hours input's focus-change listener run before the row is covered.
         */
        public final void openDetailsFragment() {
            hoursInput.clearFocus();
            // hostActivity must be a FragmentActivity, or this cast throws ClassCastException.
            FragmentManager fm = ((androidx.fragment.app.FragmentActivity) hostActivity).getSupportFragmentManager();
            Fragment dayOverviewFragment = null;
            // Null or empty header text skips the lookup, so nothing is hidden.
            if(null != headerText && !headerText.isEmpty()) {
                dayOverviewFragment = fm.findFragmentByTag(headerText);
            }
            FragmentTransaction ft = fm.beginTransaction();
            if(dayOverviewFragment != null) {
                ft.hide(dayOverviewFragment);
            }

            // The two branches differ only in the back-stack entry. It is named when
            // shouldUseDayOverviewBackStack is true and unnamed otherwise, so only the named case
            // can be popped by that name.
            if (distributionUtil.shouldUseDayOverviewBackStack()) {
                ft.add(
                        ViewIds.ixranix_containeractivity_fragment_main,
                        TimeDistributionTimeEntryDetailsFragment.newInstance(supervisorMetadata, boundDetails, false, uiData),
                        "TimeDistributionTimeEntryDetailsFragment"
                ).addToBackStack("TimeDistributionDayOverviewFragment_BackStack")
                        .commit();
            } else {
                ft.add(
                        ViewIds.ixranix_containeractivity_fragment_main,
                        TimeDistributionTimeEntryDetailsFragment.newInstance(supervisorMetadata, boundDetails, false, uiData),
                        "TimeDistributionTimeEntryDetailsFragment").addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * Rebuilds entries and redraws the whole list. With no types the list is just the visible
     * entries. With showUnmatched it is every header, then every entry. Otherwise each header is
     * followed by its matching entries, and entries with no type go last. Example: types A and B,
     * for which areAllNotBool is true, with entry a1 of type A and entry x without a type, give A,
     * a1, B, a not-distributed header, x. In this grouped mode an entry whose type matches no
     * header is left out.
     */
    public final void updateEntries(ArrayList visibilities, ArrayList details, ArrayList types, boolean showUnmatched) {
        visibleEntries = visibilities;
        distributionTypes = types;
        // A new list is made, so the previous entries list object is not modified.
        this.entries = new ArrayList();
        this.typeDetails = details;

        this.showUnmatched = showUnmatched;

        if (this.distributionTypes == null || this.distributionTypes.isEmpty()) {
            if (visibleEntries != null && !visibleEntries.isEmpty())
                this.entries.addAll(visibleEntries);
        } else if (this.showUnmatched) {
            this.entries.addAll(distributionTypes);
            if (visibleEntries != null && !visibleEntries.isEmpty())
                this.entries.addAll(visibleEntries);
        } else {
            ArrayList tempArray = new ArrayList();
            if (this.distributionTypes != null && !this.distributionTypes.isEmpty()) {
                for (Object item : this.distributionTypes) {
                    tempArray.add(item);
                    if (visibleEntries != null && !visibleEntries.isEmpty()) {
                        ArrayList temp = TimeDistributionUtil.filterByDistributedType((SettingsValue2) item, visibleEntries);
                        if (!temp.isEmpty())
                            tempArray.addAll(temp);
                    }
                }

                if (visibleEntries != null) {
                    // The synthetic header is added only when areAllNotBool is true. Otherwise the
                    // flag starts true, and untyped entries follow the last group with no header
                    // of their own.
                    boolean notDistributedTitleAdded = !TimeDistributionUtil.areAllNotBool(distributionTypes);

                    for (Object tempEntry : visibleEntries) {
                        TimeEntryDetails tempEntryDetails = (TimeEntryDetails) tempEntry;
                        if (tempEntryDetails.metadataContainer != null && tempEntryDetails.metadataContainer.distributedTimeType != null)
                            continue;
                        if (!notDistributedTitleAdded) {
                            // The synthetic header has bool set and the not-distributed text,
                            // which the header bind recognises by that text.
                            SettingsValue2 tempSettingsValue = new SettingsValue2();
                            tempSettingsValue.text = (AppContextHolder.context.getResources().getString(StringIds.not_distributed));
                            tempSettingsValue.bool = true;
                            tempArray.add(tempSettingsValue);
                            notDistributedTitleAdded = true;
                        }
                        tempArray.add(tempEntryDetails);
                    }
                }
            }

            this.entries = tempArray;
        }
        notifyDataSetChanged();
    }

    /**
     * Totals and validations are rebuilt only when the feature check returns true.
     */
    public void refreshTotals() {
        if (launchDarklyConfigUtil.isFeatureEnabled()) {
            // activity must be a MainActivity for this cast.
            timeDistributionViewModel.validateTimeEntries((MainActivity) activity, uiData, 0);
        }
    }

    /**
     * These values are read once. Later changes in timeDistributionUtil or the view model reach
     * the adapter only when setupData runs again.
     */
    @Override
    public void setupData() {
        permissionSet = timeDistributionUtil.getPermissionSet();
        showExtras = timeDistributionUtil.canEditTimesheet();
        isPercentMode = timeDistributionViewModel.summaryPending;
        isDaysMode = timeDistributionViewModel.validationPending;
    }

    /**
     * Rewrites the input text from the entry's stored duration and then reports the entry as
     * changed. It does nothing in percent mode or when there is no duration. In hours mode the
     * duration goes through snapToMinute with the permission set's snapToNearestMin before it is
     * converted. A result over the exceedsMaxDuration limit is shown as the cap.
     */
    public static void refreshHours(TimeDistributionTimeEntryAdapter timeEntryAdapter, TimeEntryAdapter.TimeEntryViewHolder viewHolder,
                             TimeEntryDetails entry, int precision) {
        if (entry.interval == null
                || entry.interval.hours == null
                || timeEntryAdapter.isPercentMode)
            return;
        double hours;
        if (timeEntryAdapter.isDaysMode) {
            hours = DurationConverter.toDecimalWithOffset(
                    entry.interval.hours,
                    timeEntryAdapter.timeDistributionViewModel.getHoursPerDay());
        } else {
            DurationConverter.snapToMinute(entry.interval.hours, timeEntryAdapter.permissionSet.snapToNearestMin);
            hours = DurationConverter.toDecimalHours(entry.interval.hours);
        }
        if (TimeDistributionUtil.exceedsMaxDuration(hours)) {
            hours = 9.9999999E7;
        }

        viewHolder.hoursInput.setText(AmountFormatter.format(precision, hours));
        timeEntryAdapter.onEntryChanged(entry);
    }

    @Override
    public final void onHoursMinutesSet(TimeEntryDetails timeEntry, int hours, int minutes) {
        if (timeEntry != null) {
            if (timeEntry.interval == null || timeEntry.interval.hours == null) {
                timeEntry.interval = new TimeInterval1();
                timeEntry.interval.hours = new CalendarDay();
                timeEntry.interval.hours.hours = hours;
                timeEntry.interval.hours.minutes = minutes;
            } else {
                timeEntry.interval.hours.hours = hours;
                timeEntry.interval.hours.minutes = minutes;
            }

            DurationConverter.snapToMinute(timeEntry.interval.hours, permissionSet.snapToNearestMin);
            timeEntry.entryModified = true;
            onEntryChanged(timeEntry);
            refreshTotals();
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean bindExtraContent(TimeEntryAdapter.TimeEntryViewHolder viewHolder, TimeEntryDetails entry) {
        boolean visible = false;
        if (!timeDistributionUtil.canEstimateTaskWork(permissionSet) ||
                entry.metadataContainer == null ||
                entry.metadataContainer.task == null ||
                TextUtils.isEmpty(entry.metadataContainer.task.uri))
            return false;
        if (entry.estimatedCompletionDate != null) {
            viewHolder.statusText.setVisibility(View.VISIBLE);
            showLabeledValue(
                    viewHolder.detailsContainer,
                    viewHolder.statusText,
                    StringIds.estimated_completion_date,
                    WidgetPlatformUtil.formatDate(
                            "E, d MMM yyyy",
                            entry.estimatedCompletionDate));
            visible = true;
        }

        if (entry.workRemainingHours != null) {
            viewHolder.hintLabel.setVisibility(View.VISIBLE);
            final String workRemaining;
            // Work remaining follows the user's format. It is either decimal hours to 2 places
            // with the hours label, or hours-and-minutes text.
            if (UserCapabilities.decimalHoursFormat) {
                workRemaining =
                        AmountFormatter.format(
                                2,
                                DurationConverter.toDecimalHours(entry.workRemainingHours)) +
                                " " + activity.getString(StringIds.widget_payroll_summary_hrs_text);
            } else {
                workRemaining = MobileUtil.formatDuration(
                        entry.workRemainingHours, activity.getString(StringIds.widget_hour_minutes_time_format));
            }
            showLabeledValue(viewHolder.detailsContainer, viewHolder.hintLabel, StringIds.work_remaining, workRemaining);
            visible = true;
        }

        return visible;
    }

    /**
     * An entry is editable only when the timesheet edit flag from setupData is set and
     * timeDistributionUtil allows this entry.
     */
    public final boolean isEditable(TimeEntryDetails entry) {
        return showExtras && timeDistributionUtil.canViewEntry(entry);
    }

    // Notifies the host of a modified entry and scrolls to the header of its distribution type
    public final void onEntryChanged(TimeEntryDetails timeEntry) {
        timeEntriesViewModel.setUnitOfWorkId(Util.generateUuid());
        // baseFragment must implement DayOverviewCallbacks, or this cast throws.
        if (baseFragment != null) {
            ((DayOverviewCallbacks) baseFragment).onTimeEntryChanged();
        }
        // There is no scroll unless types exist and areAllNotBool(distributionTypes) is true.
        if (distributionTypes == null || distributionTypes.isEmpty() || !TimeDistributionUtil.areAllNotBool(distributionTypes))
            return;
        for (int i = 0; i < entries.size(); i++) {
            Object temp = entries.get(i);
            if (temp == null) continue;

            if (temp instanceof SettingsValue2) {
                SettingsValue2 bucketCategory = (SettingsValue2) temp;
                // An entry without a distributed type never matches a header, so the loop then
                // scrolls nowhere.
                if (timeEntry.metadataContainer == null || timeEntry.metadataContainer.distributedTimeType == null)
                    continue;
                if (bucketCategory.text.equals(timeEntry.metadataContainer.distributedTimeType.text)) {
                    int finalScroll = i;
                    // The scroll is posted to the current thread's Looper, so it runs after this
                    // call returns. Only the first header whose text matches is used.
                    new Handler().post(new ScrollRunnable(this, finalScroll, 3));
                    break;
                }
            }
        }
    }

    // Stores the typed amount in the entry when it differs from the current duration
    public final void saveHours(CalendarDay hours, TimeEntryDetails entry, TimeEntryAdapter.TimeEntryViewHolder viewHolder) {

        String newVal = viewHolder.hoursInput.getEnglishNumericValue();
        // An interval is created first, even when the text turns out invalid and nothing else is
        // saved.
        if (entry.interval == null) {
            entry.interval = new TimeInterval1();
        }
        // When there is no current duration, any valid number is saved. Days mode converts it with
        // hours per day, percent mode uses fromPercent, and hours mode uses fromBigDecimal.
        if (hours == null) {
            if (viewHolder.hoursInput.isNumericTextValid()) {
                // The BigDecimal constructor throws on non-numeric text, so it runs only after
                // isNumericTextValid.
                BigDecimal temp = new BigDecimal(newVal);
                entry.interval.hours = isDaysMode ?
                        DurationConverter.fromDecimalWithOffset(
                                temp.doubleValue(),
                                timeDistributionViewModel.getHoursPerDay()) :
                        (isPercentMode ?
                                DurationConverter.fromPercent(
                                        temp.doubleValue(),
                                        timeDistributionViewModel.getHoursPerDay()) :
                                DurationConverter.fromBigDecimal(temp));
                entry.entryModified = true;
                onEntryChanged(entry);
            }
        } else if (viewHolder.hoursInput.isNumericTextValid()) {
            // In days and percent modes, the old value is rounded to 2 places (HALF_EVEN) before
            // comparing. Typing back the shown value is then not a change: a stored 1.004 days
            // shows as 1.00, and typing 1.00 compares equal. Hours are rounded the same way.
            double newDecimal = (new BigDecimal(newVal)).doubleValue();
            // factor is 0.0 in hours mode, where it is not used.
            double factor = isPercentMode || isDaysMode ? timeDistributionViewModel.getHoursPerDay() : 0.0;
            double oldDecimal = isDaysMode ?
                    (new BigDecimal(
                            DurationConverter.toDecimalWithOffset(hours, factor))
                    ).setScale(2, RoundingMode.HALF_EVEN).doubleValue() :
                    (isPercentMode ?
                            (new BigDecimal(DurationConverter.toMinutesWithOffset(hours, factor))).setScale(2, RoundingMode.HALF_EVEN).doubleValue() :
                            (new BigDecimal(DurationConverter.toDecimalHours(hours))).setScale(2, RoundingMode.HALF_EVEN).doubleValue());

            // Only a value that differs is written and reported, so leaving the input without
            // editing it does not set entryModified.
            if (newDecimal != oldDecimal) {
                entry.interval.hours =
                        isDaysMode ?
                                DurationConverter.fromDecimalWithOffset(newDecimal, factor) :
                                (isPercentMode ?
                                        DurationConverter.fromPercent(newDecimal, factor) :
                                        DurationConverter.fromDecimal(newDecimal, false));
                entry.entryModified = true;
                onEntryChanged(entry);
            }
        } else if (TextUtils.isEmpty(viewHolder.hoursInput.getEnglishNumericValue())) {
            entry.interval.hours = null;
            entry.entryModified = true;
            onEntryChanged(entry);
        }
    }

    public TimeDistributionTimeEntryAdapter(
            Activity activity,
            String headerText,
            SupervisorMetadata supervisorMetadata) {
        super(activity, headerText, supervisorMetadata);
    }
}
