/*
 * Binds in/out time-entry rows into a RecyclerView and writes back the edits a user makes through
 * time pickers. setTimeEntries fills entries. onCreateViewHolder maps the row layout's views onto
 * InOutTimeEntryViewHolder. onBindViewHolder shows the in and out labels, the DST or midnight
 * icon, the entry's editability, and, when showLastRowActions is set, an add-entry action on the
 * last row. onTimeSet and onClearTime change the entry through InOutUtil and end in saveEntry.
 * saveEntry resolves DST flags and time zone, may split an overnight entry, marks the entry
 * modified, notifies listeners and rebinds. setupData fills permissionSet and showExtras, which
 * binding and the picker callbacks read.
 */
package com.ixranix.widget.inout.view.adapter;

import com.ixranix.Drawables;
import com.ixranix.ViewIds;

import android.widget.TimePicker;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.util.CrewUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.inout.view.InOutTimeEntryChangeListener;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

import adapter2.TimeEntryChangeListener;
import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener;

/**
 * Adapter class for populating RecyclerView items in In/Out mode.
 *
 * {@link #setupData()} loads the permissions and preferences for the timesheet policy.
 */

public class InOutTimeEntryAdapter extends TimeEntryAdapter implements TimeEntryDetailsPickerListener {

    /**
     * Set by the members binding or by the long constructor; saveEntry gives it a new unit-of-work
     * id on each save.
     */
    @Inject
    TimeEntriesViewModel timeEntriesViewModel;
    /**
     * saveEntry uses it to validate in/out data for non-blank entries when the config flag is
     * enabled.
     */
    @Inject
    InOutViewModel inOutViewModel;

    @Inject
    public InOutUtil inOutUtil;
    /**
     * setupData uses it to fetch the permission set. It is handed to each view holder as its
     * policy name. onBindViewHolder compares it with the extended in/out policy URN to decide
     * whether the expand button and rejected reason are bound.
     */
    public final String timesheetPolicy;

    /**
     * Last row action visibility.
     */
    public boolean showLastRowActions = false;

    public Date1 date;

    /***
     * Receives the entry split across midnight; may be null.
     */
    public InOutDayOverviewFragment dayOverviewFragment;
    /**
     * Receives the add-new-entry click from the last row; onTimeSet does not use it but looks up
     * its own fragment by tag.
     */
    public InOutDayOverviewFragment overviewFragment;
    /**
     * Copied into each view holder only when the holder is created, so holders built before this
     * is set keep the earlier value; saveEntry also passes it to validation.
     */
    public InOutUIData uiData;

    /**
     * Passed on to the details screen opened from a row.
     */
    public CrewInOutContainerFragment crewContainerFragment;

    /**
     * Told of each saved row edit; the crew in/out screen sets it.
     */
    public InOutTimeEntryChangeListener inOutTimeEntryChangeListener;

    public CrewUtil crewUtil;

    /**
     * Leaves the injected fields to members injection; inOutUtil must be set before setupData or
     * any binding runs.
     */
    public InOutTimeEntryAdapter(Activity activity, String subtitle, SupervisorMetadata supervisorMetadata, String timesheetPolicy) {
        super(activity, subtitle, supervisorMetadata);

        this.timesheetPolicy = timesheetPolicy;
    }

    /**
     * The crew in/out screen hands in its own utilities and view models; the widget URI is the
     * timesheet policy.
     */
    public InOutTimeEntryAdapter(Activity activity, String subtitle, SupervisorMetadata supervisorMetadata,
                                 String widgetUri, WidgetPlatformUtil widgetPlatformUtil, MetadataOEFUtil metadataOefUtil,
                                 TimeEntryUtil timeEntryUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil,
                                 MelroRoUtil melroRoUtil, CrewUtil crewUtil, InOutUtil inOutUtil,
                                 TimeEntriesViewModel timeEntriesViewModel, InOutViewModel inOutViewModel) {
        // Delegating first sets the final timesheetPolicy from widgetUri before the utilities and
        // view models are stored.
        this(activity, subtitle, supervisorMetadata, widgetUri);
        this.widgetPlatformUtil = widgetPlatformUtil;
        this.metadataOefUtil = metadataOefUtil;
        this.timeEntryUtil = timeEntryUtil;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.melroRoUtil = melroRoUtil;
        this.crewUtil = crewUtil;
        this.inOutUtil = inOutUtil;
        this.timeEntriesViewModel = timeEntriesViewModel;
        this.inOutViewModel = inOutViewModel;
    }

    /**
     * Replaces the rows with the given list, as the crew in/out screen hands it over; a null list
     * clears them.
     */
    public void setTimeEntries(ArrayList timeEntries) {
        // visibleEntries refers to the caller's list itself, while entries gets a new list with
        // the same elements, and the row count and binding read entries.
        visibleEntries = timeEntries;
        entries = new ArrayList<>();
        if (timeEntries != null) {
            entries.addAll(timeEntries);
        }
        // A full refresh, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Zero until entries is filled, so an adapter with no list shows no rows.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With showLastRowActions on and 3 entries, position 2 gets 145 and positions 0 and 1 get
        // 345; with it off, every row gets 345. An empty list never matches, because size - 1 is
        // -1.
        return position == entries.size() - 1 && showLastRowActions ? 145 : 345;
    }

    /**
     * Bind the entry and update the UI to reflect the changes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds this holder class for every view type, so the cast holds for
        // both 145 and 345.
        InOutTimeEntryViewHolder inOutHolder = (InOutTimeEntryViewHolder) holder;
        TimeEntryDetails timeEntryDetails = (TimeEntryDetails) entries.get(position);
        // The shared base binding runs before the in/out-specific views below are set.
        bindTimeEntry(inOutHolder, position);
        // Rows without an entry or an entryDate skip all in/out binding, but the rejected reason
        // and validation errors below still run for them.
        if (timeEntryDetails != null && timeEntryDetails.entryDate != null) {
            // Made visible on each bind, because resetRowViews and earlier binds of a reused
            // holder may have hidden them.
            inOutHolder.validationPanel.setVisibility(View.VISIBLE);
            inOutHolder.warningText.setVisibility(View.VISIBLE);
            inOutHolder.errorText.setVisibility(View.VISIBLE);

            bindTimeLabels(timeEntryDetails, inOutHolder);
            bindTimeField("inTime", timeEntryDetails, inOutHolder);
            bindTimeField("outTime", timeEntryDetails, inOutHolder);
            bindEntryDisplay(timeEntryDetails, inOutHolder);

            // The holder's click handlers read these fields when clicked, so the details screen
            // opens for the entry bound most recently.
            inOutHolder.boundDetails = timeEntryDetails;
            inOutHolder.containerFragment = crewContainerFragment;

            // Show actions on last item
            if (getItemViewType(position) == 145) {
                // Hiding detailsContainer also puts the click listener set in the holder constructor
                // out of reach on this row.
                inOutHolder.detailsContainer.setVisibility(View.GONE);
                inOutHolder.lockedPanel.setVisibility(View.VISIBLE);
                inOutHolder.statusPanel.setVisibility(View.VISIBLE);
                // The listener captures this row's entry and passes it to overviewFragment.
                inOutHolder.lockedPanel.setOnClickListener(view -> overviewFragment.onAddNewTimeEntryClick(timeEntryDetails));
            } else {
                // Hidden on every other row, since a reused holder may last have shown the last
                // row.
                inOutHolder.lockedPanel.setVisibility(View.GONE);
                inOutHolder.statusPanel.setVisibility(View.GONE);
            }

            if (timeEntryDetails.approvalStatus != null) {
                applyApprovalStyle(timeEntryDetails.approvalStatus, inOutHolder.statusIcon, inOutHolder.cardView);
            }

            // warningText and errorText hold the in and out times; a non-editable entry gets
            // disabled times and hidden in/out underline views, whatever bindTimeField set.
            inOutHolder.warningText.setEnabled(isEntryEditable(timeEntryDetails));
            inOutHolder.inTimeView.setVisibility(isEntryEditable(timeEntryDetails) ? View.VISIBLE : View.GONE);
            inOutHolder.errorText.setEnabled(isEntryEditable(timeEntryDetails));
            inOutHolder.outTimeView.setVisibility(isEntryEditable(timeEntryDetails) ? View.VISIBLE : View.GONE);

            if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(timesheetPolicy)
                    && inOutHolder.actionButton != null) {
                // Posted to the main thread's queue, so bindExpandButton runs after this bind has
                // returned, not during it.
                new Handler().post(() -> bindExpandButton(inOutHolder, timeEntryDetails, permissionSet));
            }
        }

        if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(timesheetPolicy)) {
            // Runs even for rows skipped above because they have no entry or entryDate.
            showRejectedReason(inOutHolder, timeEntryDetails);
        }

        // Validation errors are bound last for every row.
        bindValidationErrors(inOutHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WidgetTimeEntryItemBinding binding = WidgetTimeEntryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Every view type gets the same holder and layout; the last row differs only in the
        // visibility set at bind time.
        InOutTimeEntryViewHolder viewHolder = new InOutTimeEntryViewHolder(binding, subtitle, supervisorMetadata, activity, timesheetPolicy, inOutUtil);
        viewHolder.uiData = uiData;
        return viewHolder;
    }

    @Override
    public final void resetRowViews(TimeEntryViewHolder timeEntryViewHolder) {
        // After the base reset, the in/out underlines and the DST icon are hidden, and bind shows
        // them again only where they apply; the null checks allow layouts without these views.
        super.resetRowViews(timeEntryViewHolder);
        if (timeEntryViewHolder instanceof InOutTimeEntryViewHolder) {
            InOutTimeEntryViewHolder inOutHolder = (InOutTimeEntryViewHolder) timeEntryViewHolder;
            if (inOutHolder.inTimeView != null) {
                inOutHolder.inTimeView.setVisibility(View.GONE);
            }

            if (inOutHolder.outTimeView != null) {
                inOutHolder.outTimeView.setVisibility(View.GONE);
            }

            if (inOutHolder.iconImage != null) {
                inOutHolder.iconImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClearTime(TimeEntryDetails entry, String fieldLabel) {
        // The cleared entry then goes through the same DST, split and notify steps as an edit.
        inOutUtil.clearInOutTime(entry, fieldLabel);
        saveEntry(entry);
    }

    @Override
    public final void onTimeSet(TimeEntryDetails entry, String fieldLabel, TimePicker view, int hours, int minutes) {
        boolean overnightDurationUpdated = false;
        Calendar startTime;

        // This local overviewFragment hides the field of the same name and is null when no
        // fragment carries that tag.
        FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        Fragment overviewFragment = fm.findFragmentByTag("InOutDayOverviewFragment");

        // The picked time is rounded as snapToNearestMin requires, and the rounded hours and
        // minutes are what the code below uses.
        CalendarDayDuration1 timeEntryDuration = inOutUtil.createDuration(hours, minutes, permissionSet.snapToNearestMin);

        // Break entries never take the overnight path, even when they span midnight.
        if(!TimeEntryUtil.hasBreakTypeAccess(entry, permissionSet) &&
                inOutUtil.isTwentyFourHourEnabled(entry, permissionSet.splitTimeAcrossMidnight)){

                // A true result means the overnight dialog took over the entry, and none of the
                // steps below run.
                overnightDurationUpdated = inOutUtil.showDialogIfTimeMatches(overviewFragment, timeEntryDuration.hours,
                        timeEntryDuration.minutes, fieldLabel, entry);

        }
        if (!overnightDurationUpdated) {
            // The 24-hour flag is cleared before the calendar is built, so it stays cleared even
            // when the early return below skips the save.
            entry.isTwentyFourHourEntry = false;
            // The calendar is built in the entry's time zone; when none results, the picked time
            // is neither stored nor saved.
            if ((startTime = inOutUtil.getEntryCalendar(activity, timeEntryDuration.hours, timeEntryDuration.minutes, fieldLabel, entry.timezone, entry,
                    overviewFragment)) != null) {
                inOutUtil.setTimeFromCalendar(entry, fieldLabel, startTime);
            } else {
                return;
            }

            saveEntry(entry);
        }
    }

    // Bind the time fields
    public void bindTimeField(String infoTimeField, TimeEntryDetails entry, InOutTimeEntryViewHolder holder) {
        // Does nothing unless showExtras is set by setupData; any label other than "inTime" or
        // "outTime" shows no underline but still gets click listeners.
        if (showExtras) {
            if ("inTime".equals(infoTimeField)) {
                if (holder.inTimeView != null) {
                    holder.inTimeView.setVisibility(View.VISIBLE);
                }
            } else if ("outTime".equals(infoTimeField)) {
                if (holder.outTimeView != null) {
                    holder.outTimeView.setVisibility(View.VISIBLE);
                }
            }

            // Passes this adapter as the picker listener, which handles picker results in
            // onTimeSet and onClearTime.
            inOutUtil.setupTimeClickListeners(activity, this, infoTimeField, entry, holder.warningText, holder.errorText);
        }
    }

    /**
     * Shows the in and out times and the DST or midnight crossover indicator.
     */
    public final void bindTimeLabels(TimeEntryDetails entry, InOutTimeEntryViewHolder holder) {
        // Indicator state is reset first so a reused holder does not keep the previous row's icon
        // or DST message.
        holder.dstIndicatorType = "";
        holder.iconImage.setVisibility(View.GONE);
        holder.timeLabel.setVisibility(View.VISIBLE);

        Calendar inTimeCalendar;
        Calendar outTimeCalendar;
        boolean isShowTimeLabel  = false;

        inTimeCalendar = Calendar.getInstance();
        outTimeCalendar = Calendar.getInstance();

        // Both calendars use the zone named by the entry's timezone; when no name resolves, they
        // keep the device default zone from Calendar.getInstance.
        String tzId = MobileUtil.getTimeZoneName(entry.timezone);

        if (!TextUtils.isEmpty(tzId)) {
            TimeZone timeZone = TimeZone.getTimeZone(tzId);
            inTimeCalendar.setTimeZone(timeZone);
            outTimeCalendar.setTimeZone(timeZone);
        }

        // Update the in-time label
        if (entry.interval != null && entry.interval.timePair != null && entry.interval.timePair.startTime != null) {
            inOutUtil.setCalendarFromTime(inTimeCalendar, entry.interval.timePair.startTime);
            holder.warningText.setText(inOutUtil.formatTime(inTimeCalendar, activity));
            isShowTimeLabel = true;
        }

        // Update out-time label
        if (entry.interval != null && entry.interval.timePair != null && entry.interval.timePair.endTime != null) {
            inOutUtil.setCalendarFromTime(outTimeCalendar, entry.interval.timePair.endTime);
            holder.errorText.setText(inOutUtil.formatTime(outTimeCalendar, activity));
            // The icon needs both times. With dstIndicatorType "dstStartTime" the start drawable
            // is shown, any other non-empty value shows the end drawable, and an empty value falls
            // through to the midnight check. Any icon shown replaces the separator label.
            if (isShowTimeLabel) {
                String dstIndicatorType = inOutUtil.getDstWarningType(entry);
                if (!TextUtils.isEmpty(dstIndicatorType)) {
                    // Stored so the icon's click handler shows the DST message that matches this
                    // row.
                    holder.dstIndicatorType = dstIndicatorType;
                    int resId = "dstStartTime".equals(dstIndicatorType)
                            ? Drawables.dst_start_indicator
                            : Drawables.dst_end_indicator;
                    holder.iconImage.setImageResource(resId);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.timeLabel.setVisibility(View.GONE);
                } else {
                    if (entry.midnightCrossOverEntry || inOutUtil.crossesMidnight(entry)) {
                        holder.iconImage.setImageResource(Drawables.midnight_crossover);
                        holder.iconImage.setVisibility(View.VISIBLE);
                        holder.timeLabel.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void bindEntryDisplay(TimeEntryDetails entry, InOutTimeEntryViewHolder holder) {
        // The footer, total and in/out text views are all handed to InOutUtil to fill from the
        // entry.
        inOutUtil.updateEntryViews(activity, entry, holder.footerPanel, holder.totalText, holder.warningText, holder.errorText);
    }

    /**
     * Loads the permission set for the timesheet policy and whether extras are shown.
     */
    @Override
    public void setupData() {
        // With a null policy, permissionSet and showExtras keep their previous values.
        if (timesheetPolicy != null) {
            permissionSet = inOutUtil.getPermissionSetForWidget(timesheetPolicy);
            showExtras = inOutUtil.canEditTimesheet();
        }
    }

    public final boolean isEntryEditable(TimeEntryDetails timeEntry) {
        // Editable only if 'showExtras' is true and the entry itself allows it.
        return showExtras && inOutUtil.canViewEntry(timeEntry);
    }

    public final void saveEntry(TimeEntryDetails entry) {
        // DST flags are resolved before the time zone is applied, and both steps are repeated on
        // the entry after a split is handed on.
        this.inOutUtil.resolveDstFlags(entry);

        inOutUtil.applyTimeZone(entry, entry.timezone);

        // Blank entries are never split or validated, but they are still marked modified, rebound
        // and reported.
        if (!entry.blankEntry && permissionSet != null) {
            // A non-null result goes to dayOverviewFragment; if that fragment is null, the result
            // is dropped and the entry is not resolved again.
            TimeEntryDetails clonedEntry = this.inOutUtil.splitOvernightEntry(entry, permissionSet.splitTimeAcrossMidnight);

            if (clonedEntry != null && dayOverviewFragment != null) {
                dayOverviewFragment.onTimeEntrySplit(clonedEntry);
                this.inOutUtil.resolveDstFlags(entry);
                inOutUtil.applyTimeZone(entry, entry.timezone);
            }
        }

        entry.entryModified = true;
        // A new unit-of-work id is generated on every save.
        timeEntriesViewModel.setUnitOfWorkId(Util.generateUuid());
        // baseFragment must implement TimeEntryChangeListener, because this cast is unchecked.
        if (baseFragment != null) ((TimeEntryChangeListener) baseFragment).onTimeEntryChange();
        if(!entry.blankEntry) {
            // This needs the activity to be a MainActivity, since it is cast for validation.
            if(launchDarklyConfigUtil.isEnabled()) {
                inOutViewModel.validateInOutData((MainActivity)activity, uiData, 0);
            }
        }
        // All rows are rebound before the crew in/out listener hears of the change.
        notifyDataSetChanged();
        if (inOutTimeEntryChangeListener != null) inOutTimeEntryChangeListener.onInOutTimeEntryChange();
    }

    /**
     * View holder for an In/Out time entry row.
     */
    public static class InOutTimeEntryViewHolder extends TimeEntryViewHolder {

        public static final int NO_FLAG = 0;

        /**
         * Sent into the details screen's bundle when a row is opened.
         */
        public final String policyName;
        public final InOutUtil inOutUtil;
        public CrewInOutContainerFragment containerFragment;
        /**
         * Set by bindTimeLabels and read only when the icon is clicked.
         */
        public String dstIndicatorType;

        /**
         * Shown for the in and out time fields of an editable entry.
         */
        public final View inTimeView;
        public final View outTimeView;

        /**
         * Put into the details bundle under "InOutUIData".
         */
        public InOutUIData uiData;

        public InOutTimeEntryViewHolder(WidgetTimeEntryItemBinding widgetTimeEntryListItemBinding,
                                        String timesheetNames,
                                        SupervisorMetadata supervisorMetadata,
                                        Activity activity,
                                        String policyName,
                                        InOutUtil inOutUtil) {
            // The base class receives the row view, and every view field is then filled from the
            // binding. The null checks elsewhere on inTimeView, outTimeView, iconImage (the DST indicator) and
            // actionButton allow for layouts without them.
            super(widgetTimeEntryListItemBinding.rootView, timesheetNames, supervisorMetadata, activity);

            detailsPanel = widgetTimeEntryListItemBinding.rootView;
            pendingPanel = widgetTimeEntryListItemBinding.timeEntryDecimalTimeLayout;
            headerPanel = widgetTimeEntryListItemBinding.timeEntryHmLayout;
            hoursInput = widgetTimeEntryListItemBinding.timeEntryDecimalTime;
            durationLabel = widgetTimeEntryListItemBinding.timeEntryDecimalTimeHrs;
            notesText = widgetTimeEntryListItemBinding.timeEntryHmTime;
            detailsContainer = widgetTimeEntryListItemBinding.timeEntryMetadataContainer;
            clientOrProgramText = widgetTimeEntryListItemBinding.bucketClientProgramFilterText;
            projectText = widgetTimeEntryListItemBinding.projectText;
            clientText = widgetTimeEntryListItemBinding.clientText;
            taskText = widgetTimeEntryListItemBinding.taskText;
            activityText = widgetTimeEntryListItemBinding.activityText;
            billingText = widgetTimeEntryListItemBinding.billingRateText;
            breakTypeText = widgetTimeEntryListItemBinding.commentsText;
            separatorView = widgetTimeEntryListItemBinding.metadataContainerDivider;
            deleteArea = widgetTimeEntryListItemBinding.timeEntryTimeHours;
            rowOefContainer = widgetTimeEntryListItemBinding.rowOefLayout;
            oefContainer = widgetTimeEntryListItemBinding.projectDependentOefLayout;
            cellOefContainer = widgetTimeEntryListItemBinding.cellOefLayout;
            distributedTimeText = widgetTimeEntryListItemBinding.distributedTimeTypeText;
            validationPanel = widgetTimeEntryListItemBinding.timeEntryInoutTimeLayout;
            warningText = widgetTimeEntryListItemBinding.timeEntryInTime;
            errorText = widgetTimeEntryListItemBinding.timeEntryOutTime;
            iconImage = widgetTimeEntryListItemBinding.timeEntryInOutDstIndicator;
            dividerView = widgetTimeEntryListItemBinding.timeEntryHmTimeHrsDivider;
            accentBar = widgetTimeEntryListItemBinding.timeEntryDecimalTimeHrsDivider;
            backgroundView = widgetTimeEntryListItemBinding.timeEntryLineIndicator;
            timeLabel = widgetTimeEntryListItemBinding.timeEntryInOutTimeSeparator;
            totalText = widgetTimeEntryListItemBinding.timeEntryTotalHours;
            footerPanel = widgetTimeEntryListItemBinding.timeEntryInOutTimeTotalHoursContainer;
            lockedPanel = widgetTimeEntryListItemBinding.addNewEntry;
            statusPanel = widgetTimeEntryListItemBinding.addNewEntryLabel;
            statusIcon = widgetTimeEntryListItemBinding.timeEntryStatusIcon;
            cardView = widgetTimeEntryListItemBinding.timeEntryCardviewRoot;
            actionButton = widgetTimeEntryListItemBinding.overflowImageButton;
            expandPanel = widgetTimeEntryListItemBinding.overflowImageButtonLayout;
            rejectedText = widgetTimeEntryListItemBinding.rejectedInfo;
            rejectedCommentsText = widgetTimeEntryListItemBinding.rejectedComment;
            validationContainer = widgetTimeEntryListItemBinding.entryLevelValidationsLayout;
            hintLabel = widgetTimeEntryListItemBinding.estimatedWorkRemainingHoursText;
            statusText = widgetTimeEntryListItemBinding.estimatedCompletionDateText;

            inTimeView = widgetTimeEntryListItemBinding.timeEntryInTimeBottomLine;
            outTimeView = widgetTimeEntryListItemBinding.timeEntryOutTimeBottomLine;

            // These handlers are set once per holder but read boundDetails, containerFragment and
            // dstIndicatorType at click time, so they follow whichever entry was bound last.
            detailsContainer.setOnClickListener(view -> openDetailsScreen());
            validationContainer.setOnClickListener(view -> openDetailsScreen());
            iconImage.setOnClickListener(view -> DstTimeUtil.showDstMessage(hostActivity, dstIndicatorType));

            this.policyName = policyName;
            this.inOutUtil = inOutUtil;
        }

        /**
         * Adds the details fragment over the activity's main container, with the bound entry, its
         * time zone, the policy name and uiData; the container fragment is told of changes made
         * there.
         */
        public void openDetailsScreen() {
            if (boundDetails == null) {
                return;
            }

            FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) hostActivity).getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            TimeEntryDetails entry = boundDetails;

            InOutTimeEntryDetailsFragment detailsFragment;
            detailsFragment = new InOutTimeEntryDetailsFragment();

            TimeZoneReference1 timeZone = entry.timezone;
            Bundle args = InOutTimeEntryDetailsFragment.getBundle(supervisorMetadata, entry, timeZone, policyName, false);
            args.putParcelable("InOutUIData",uiData);

            detailsFragment.setArguments(args);
            detailsFragment.onInOutTimeEntryChangeListener = containerFragment;

            String activeFragment = headerText;

            if(activeFragment != null && !activeFragment.isEmpty()){
                // When headerText names a fragment tag, that fragment is hidden so only the
                // details screen shows; a null or empty value hides nothing.
                transaction.hide(fragmentManager.findFragmentByTag(activeFragment));
            }

            // Both branches add under the same tag; only the back-stack entry name differs, taken
            // from the day overview when usesDayOverviewBackStack is true and from the details tag
            // otherwise.
            if (inOutUtil.usesDayOverviewBackStack()) {
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, detailsFragment, "InOutTimeEntryDetailsFragment").
                        addToBackStack("InOutDayOverviewFragment_BackStack").commit();
            } else {
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, detailsFragment, "InOutTimeEntryDetailsFragment").
                        addToBackStack("InOutTimeEntryDetailsFragment").commit();
            }
        }
    }

}
