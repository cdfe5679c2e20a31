/*
 * RecyclerView adapter that shows one day's in/out time entries and, when hasNewEntryRow is set, a
 * blank trailing "add new entry" row. setEntries copies the caller's list, and onBindViewHolder
 * fills each recycled holder with start/end times, DST or midnight icons and edit state.
 * Time-picker callbacks (onTimeSet, onClearTime) change an entry and then always go through
 * onTimeEntryUpdated. That method recomputes DST and time zone, may split an overnight entry,
 * marks the entry modified, notifies the fragment and rebinds. permissionSet and
 * isSelectionEnabled are shared state loaded by refreshData, which every onCreateViewHolder call
 * repeats. InOutViewHolder opens the per-entry details screen.
 */
package app.inout;

import SharedDataHolder.FragmentTransactionHelper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.task.ClickDispatcher;

import adapter2.TimeEntryChangeListener;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryBaseAdapter;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class InOutDayOverviewAdapter extends TimeEntryBaseAdapter implements TimeEntryDetailsPickerListener {

    public final InOutUtil inOutUtil;
    /**
     * Receives the second half of an entry when onTimeEntryUpdated splits it; when null, nothing
     * is forwarded.
     */
    public InOutDayOverviewFragment dayOverviewFragment;
    /**
     * Must be set before setEntries, because the blank row is appended there and getItemViewType
     * treats the last position as that row only while this is true.
     */
    public boolean hasNewEntryRow = false;
    /**
     * Handed to every bound holder as its change listener, and then to the details fragment that
     * holder opens.
     */
    public CrewInOutContainerFragment crewContainerFragment;
    public final TimeEntriesViewModel timeEntriesViewModel;
    public final InOutViewModel inOutViewModel;
    /**
     * Date given to the blank "add new entry" row built in setEntries.
     */
    public Date1 entryDate;
    public final String policyUrn;
    public InOutDayOverviewFragment overviewFragment;
    /**
     * Copied into each holder when it is created and passed to in/out validation after an edit.
     */
    public InOutUIData uiData;

    public InOutDayOverviewAdapter(
            Activity activity,
            String title,
            SupervisorMetadata supervisorMetadata,
            String policyUrn,
            WidgetPlatformUtil widgetPlatformUtil,
            MetadataOEFUtil metadataOEFUtil,
            TimeEntryUtil timeEntryUtil,
            ILaunchDarklyConfigUtil launchDarklyConfigUtil,
            MelroRoUtil melroRoUtil,
            InOutUtil inOutUtil, final TimeEntriesViewModel timeEntriesViewModel,
            final InOutViewModel inOutViewModel) {
        super(activity, title, supervisorMetadata, widgetPlatformUtil, metadataOEFUtil, timeEntryUtil, launchDarklyConfigUtil, melroRoUtil);
        this.policyUrn = policyUrn;
        this.inOutUtil = inOutUtil;
        this.timeEntriesViewModel = timeEntriesViewModel;
        this.inOutViewModel = inOutViewModel;
    }

    @Override
    public final int getItemCount() {
        // A null list yields an empty adapter, so getItemViewType and onBindViewHolder are never
        // called against it.
        return timeEntries == null ? 0 : timeEntries.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        InOutViewHolder concatInOutViewHolder = (InOutViewHolder) holder;
        TimeEntryDetails timeEntryDetails = timeEntries.get(position);
        // The base binding runs first; the in/out specific visibility below then overrides what it
        // set.
        bindTimeEntry(concatInOutViewHolder, position);
        // Entries without a date get only the base binding plus the rejected-info and validation
        // steps that follow.
        if (timeEntryDetails != null && timeEntryDetails.entryDate != null) {
            concatInOutViewHolder.secondaryLayout.setVisibility(View.VISIBLE);
            concatInOutViewHolder.secondaryLabelText.setVisibility(View.VISIBLE);
            concatInOutViewHolder.secondaryValueText.setVisibility(View.VISIBLE);
            bindTimeText(timeEntryDetails, concatInOutViewHolder);
            bindInOutTime("inTime", timeEntryDetails, concatInOutViewHolder);
            bindInOutTime("outTime", timeEntryDetails, concatInOutViewHolder);
            bindEntryLayout(timeEntryDetails, concatInOutViewHolder);
            // Stored so the holder's click handlers and openDetailsFragment know which entry the
            // row shows now, since holders are recycled.
            concatInOutViewHolder.boundDetails = timeEntryDetails;
            concatInOutViewHolder.timeEntryChangeListener = crewContainerFragment;
            // Both branches set statusLayout and footerView explicitly, so a recycled holder never
            // keeps the add-row controls from its previous position.
            if (getItemViewType(position) == 145) {
                concatInOutViewHolder.detailsContainer.setVisibility(View.GONE);
                concatInOutViewHolder.statusLayout.setVisibility(View.VISIBLE);
                concatInOutViewHolder.footerView.setVisibility(View.VISIBLE);
                // Tapping the add-row area is sent to ClickDispatcher with code 1 and the blank
                // entry.
                concatInOutViewHolder.statusLayout
                        .setOnClickListener(new ClickDispatcher(this, timeEntryDetails, 1, false));
            } else {
                concatInOutViewHolder.statusLayout.setVisibility(View.GONE);
                concatInOutViewHolder.footerView.setVisibility(View.GONE);
            }
            if (timeEntryDetails.approvalStatus != null) {
                applyApprovalStatus(timeEntryDetails.approvalStatus, concatInOutViewHolder.approvalIcon, concatInOutViewHolder.cardView);
            }
            // Editability combines timesheet-level permission with per-entry permission; a
            // read-only entry disables both time texts and hides their underlines.
            concatInOutViewHolder.secondaryLabelText
                    .setEnabled(isEntryEditable(timeEntryDetails));
            concatInOutViewHolder.inTimeView
                    .setVisibility(isEntryEditable(timeEntryDetails) ? View.VISIBLE : View.GONE);
            concatInOutViewHolder.secondaryValueText
                    .setEnabled(isEntryEditable(timeEntryDetails));
            concatInOutViewHolder.outTimeView
                    .setVisibility(isEntryEditable(timeEntryDetails) ? View.VISIBLE : View.GONE);
            if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry"
                    .equals(policyUrn) && concatInOutViewHolder.menuButton != null) {
                // The handler is created on the binding thread's looper, so the refresh task runs
                // after this bind returns rather than during it.
                new Handler().post(
                        new TimeEntryRefreshTask(this, concatInOutViewHolder, timeEntryDetails));
            }
        }
        // This check does not depend on the entry being non-null, so rejected info is bound for
        // every row under the extended policy.
        if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(policyUrn)) {
            bindRejectedInfo(concatInOutViewHolder, timeEntryDetails);
        }
        bindValidationErrors(concatInOutViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Permissions are reloaded each time a holder is created, so holders built after a
        // permission change see the current permissionSet and isSelectionEnabled.
        refreshData();
        WidgetTimeEntryItemBinding binding =
                WidgetTimeEntryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        InOutViewHolder holder =
                new InOutViewHolder(binding, title, supervisorMetadata, activity, policyUrn, inOutUtil);
        // uiData is captured at creation; a later change to the adapter's field reaches only
        // holders created afterwards.
        holder.uiData = uiData;
        return holder;
    }

    // 145 marks the trailing "add new entry" row, 345 a regular entry row.
    @Override
    public final int getItemViewType(int position) {
        // With 3 real entries plus the blank row, size is 4, so position 3 returns 145 and
        // positions 0 to 2 return 345; without the blank row, every position returns 345.
        if (position == timeEntries.size() - 1 && hasNewEntryRow) {
            return 145;
        }
        return 345;
    }

    public final boolean isEntryEditable(TimeEntryDetails timeEntryDetails) {
        // Both the timesheet-wide flag set in refreshData and the entry's own permission must
        // allow editing.
        return isSelectionEnabled && inOutUtil
                .canEditEntry(timeEntryDetails);
    }

    public final void onTimeEntryUpdated(TimeEntryDetails entry) {
        // DST flags are resolved before the time zone is applied, and the pair runs again after a
        // split because splitting changes the original entry's times.
        inOutUtil.resolveDstFlags(entry);
        inOutUtil.applyTimeZone(entry, entry.timezone);
        // Blank entries are never split, and nothing is split before refreshData has loaded
        // permissionSet.
        if (!entry.blankEntry && permissionSet != null) {
            // Potentially do the split.
            TimeEntryDetails split = inOutUtil.splitOvernightEntry(entry, permissionSet.splitTimeAcrossMidnight);
            if (split != null) {
                // Splitting occurred, and the newly created entry is being returned in "split".
                if (dayOverviewFragment != null) {
                    dayOverviewFragment.onTimeEntrySplit(split);
                    // Reload hours since entry has been updated
                    inOutUtil.resolveDstFlags(entry);
                    inOutUtil.applyTimeZone(entry, entry.timezone);
                }
            }
        }
        // Mark the entry as modified and notify listeners of the change.
        entry.entryModified = true;
        // Each edit gets a fresh random unit-of-work id on the shared view model.
        timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
        if (fragment != null) {
            ((TimeEntryChangeListener) fragment).onTimeEntryChange();
        }
        // Server-side validation runs only for non-blank entries and only while the
        // summary-refresh flag is on; activity must be a MainActivity.
        if (!entry.blankEntry && launchDarklyConfigUtil.isInOutSummaryRefreshEnabled()) {
            inOutViewModel.validateInOutData((MainActivity) activity, uiData, 0);
        }
        // A full rebind is used because a split can add a row and DST changes can alter
        // neighbouring rows.
        notifyDataSetChanged();
    }

    public void setEntries(final ArrayList entries) {
        // entryList keeps the caller's list, while timeEntries is a fresh copy, so the appended
        // blank row never enters the caller's list.
        entryList = entries;
        timeEntries = new ArrayList<TimeEntryDetails>();
        // A null list leaves timeEntries empty, with no blank row either.
        if (entryList != null) {
            timeEntries.addAll(entryList);
            if (hasNewEntryRow) {
                TimeEntryDetails addNewEntry = inOutUtil.createBlankEntry(entryDate);
                // permissionSet is dereferenced here, so refreshData must have loaded it before
                // entries are set with hasNewEntryRow on.
                addNewEntry.isTwentyFourEntryEnabledInTemplate = permissionSet.allow24HourEntry;
                timeEntries.add(addNewEntry);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onTimeSet(TimeEntryDetails entry, String targetTag, TimePicker view, int hour,
            int minute) {
        MainActivity mainActivity = (MainActivity) activity;
        // The day overview fragment is found by tag and may be null; it is passed on to the dialog
        // and calendar helpers.
        Fragment fragment = mainActivity.getSupportFragmentManager()
                .findFragmentByTag(InOutDayOverviewFragment.TAG);
        boolean timeSet = false;
        int snapToMin = permissionSet.snapToNearestMin;

        // The picked hour and minute are turned into a duration using the snap interval from
        // permissionSet.
        CalendarDayDuration1 dayDuration = InOutUtil.createDuration(hour, minute,
                snapToMin);
        // For entries without break-type access and with 24-hour entry enabled, a matching time
        // may open a dialog instead; a true result means the dialog handles it and the entry is
        // left untouched here.
        if (!TimeEntryUtil.hasBreakTypeAccess(entry, permissionSet)
                && inOutUtil.isTwentyFourHourEnabled(entry, permissionSet.splitTimeAcrossMidnight)) {
            timeSet = InOutUtil.showDialogIfTimeMatches(fragment, dayDuration.hours, dayDuration.minutes, targetTag, entry);
        }
        if (!timeSet) {
            // Turn off 24 hour entry as soon as user do any manual edit
            entry.isTwentyFourHourEntry = false;
            TimeZoneReference1 timeZoneReference = entry.timezone;
            // The calendar is built in the entry's own time zone for the field named by targetTag.
            Calendar cal = inOutUtil
                    .getEntryCalendar(activity, dayDuration.hours, dayDuration.minutes, targetTag,
                            timeZoneReference, entry, fragment);
            // A null calendar rejects the pick: the entry stays unchanged and no update or
            // notification happens.
            if (cal != null) {
                inOutUtil.setTimeFromCalendar(entry, targetTag, cal);
                onTimeEntryUpdated(entry);
            }
        }
    }

    @Override
    public final void onClearTime(TimeEntryDetails entry, String targetTag) {
        // Clearing takes the same update path as setting a time, so DST flags, modified state and
        // validation are refreshed as well.
        InOutUtil.clearInOutTime(entry, targetTag);
        onTimeEntryUpdated(entry);
    }

    @Override
    public void refreshData() {
        // When either value is missing, the previous permissionSet and isSelectionEnabled are
        // kept, and they may still be null or false.
        if (policyUrn != null && inOutUtil != null) {
            permissionSet = inOutUtil
                    .getPermissionSetForWidget(policyUrn);

            isSelectionEnabled = inOutUtil
                    .canEditTimesheet();
        }
    }

    @Override
    public final void clearViews(TimeEntryBaseAdapter.TimeEntryViewHolder holder) {
        // After the base reset, the underlines and DST/midnight icon are hidden; bindTimeText and
        // bindInOutTime show them again only when they apply.
        super.clearViews(holder);
        if (holder instanceof InOutViewHolder) {
            InOutViewHolder concatHolder = (InOutViewHolder) holder;
            if (concatHolder.inTimeView != null) {
                concatHolder.inTimeView.setVisibility(View.GONE);
            }
            if (concatHolder.outTimeView != null) {
                concatHolder.outTimeView.setVisibility(View.GONE);
            }
            if (concatHolder.statusIcon != null) {
                concatHolder.statusIcon.setVisibility(View.GONE);
            }
        }
    }

    public final void bindTimeText(TimeEntryDetails details, InOutViewHolder holder) {
        // Reset first so a recycled holder does not keep the previous entry's DST type, icon or
        // hidden header.
        holder.dstIndicatorType = "";
        holder.statusIcon.setVisibility(View.GONE);
        holder.headerText.setVisibility(View.VISIBLE);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // Without a zone name for the entry, both calendars keep the device's default zone.
        String timezoneOlson = AppUtils.getTimeZoneName(details.timezone);
        if (!TextUtils.isEmpty(timezoneOlson)) {
            TimeZone tz = TimeZone.getTimeZone(timezoneOlson);
            startCal.setTimeZone(tz);
            endCal.setTimeZone(tz);
        }
        boolean isStartTime = false;
        if (details.interval != null && details.interval.timePair != null) {
            Time1 startTime = details.interval.timePair.startTime;
            if (startTime != null) {
                InOutUtil.setCalendarFromTime(startCal, startTime);
                holder.secondaryLabelText.setText(InOutUtil.formatTime(startCal, activity));
                isStartTime = true;
            }
            Time1 endTime = details.interval.timePair.endTime;
            if (endTime != null) {
                InOutUtil.setCalendarFromTime(endCal, endTime);
                holder.secondaryValueText.setText(InOutUtil.formatTime(endCal, activity));
                // An icon is chosen only when both times exist; a DST warning takes precedence
                // over the midnight-crossover icon.
                if (isStartTime) {
                    String dstEventType = inOutUtil.getDstWarningType(details);
                    if (!TextUtils.isEmpty(dstEventType)) {
                        holder.dstIndicatorType = dstEventType;
                        // "dstStartTime" selects the start indicator, and any other non-empty type
                        // selects the end indicator.
                        int imgResource =
                                "dstStartTime".equals(dstEventType) ? Drawables.dst_start_indicator :
                                        Drawables.dst_end_indicator;
                        holder.statusIcon.setImageResource(imgResource);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.headerText.setVisibility(View.GONE);
                    } else if (details.midnightCrossOverEntry ||
                            TimeEntryUtil.crossesMidnight(details)) {
                        holder.statusIcon.setImageResource(Drawables.midnight_crossover);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.headerText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void bindEntryLayout(
            final TimeEntryDetails boundEntry, final InOutViewHolder holder) {
        inOutUtil.updateEntryViews(activity, boundEntry, holder.approvalLayout, holder.subHeaderText, holder.secondaryLabelText, holder.secondaryValueText);
    }

    public void bindInOutTime(String timeFieldType, final TimeEntryDetails boundEntry,
            final InOutViewHolder holder) {
        // Underlines and time click listeners are set up only when the timesheet is editable;
        // otherwise the times stay read-only.
        if (isSelectionEnabled) {
            if ("inTime"
                    .equals(timeFieldType) && holder.inTimeView != null) {
                holder.inTimeView.setVisibility(View.VISIBLE);
            } else if ("outTime"
                    .equals(timeFieldType) && holder.outTimeView != null) {
                holder.outTimeView.setVisibility(View.VISIBLE);
            }
            // The adapter registers itself as picker listener, so picks for this field come back
            // to onTimeSet or onClearTime with the bound entry.
            inOutUtil.setupTimeClickListeners(activity, this, timeFieldType, boundEntry, holder.secondaryLabelText, holder.secondaryValueText);
        }
    }

    /**
     * Holder that maps the in/out item layout onto the base holder's generic fields; for example
     * secondaryLabelText holds the in time and secondaryValueText the out time.
     */
    public static class InOutViewHolder extends TimeEntryBaseAdapter.TimeEntryViewHolder {
        public static final int NO_VALUE = 0;
        public final InOutUtil inOutUtil;
        /**
         * Underline views under the in and out times, shown only for editable entries.
         */
        public final View inTimeView;
        public final View outTimeView;
        public final String userUri;
        public CrewInOutContainerFragment timeEntryChangeListener;
        /**
         * DST event type of the bound entry, or empty when it has none; set in bindTimeText.
         */
        public String dstIndicatorType;
        public InOutUIData uiData;

        public InOutViewHolder(
                final WidgetTimeEntryItemBinding binding,
                String title, SupervisorMetadata supervisorMetadata, Activity activity,
                String userUri,
                InOutUtil inOutUtil) {
            super(binding.getRoot(), title, supervisorMetadata, activity);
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
            inTimeView = binding.timeEntryInTimeBottomLine;
            outTimeView = binding.timeEntryOutTimeBottomLine;
            // The details container, validation container and status icon share one listener
            // class, told apart by codes 0, 1 and 2.
            detailsContainer.setOnClickListener(new OverviewClickListener(this, 0));
            validationContainer.setOnClickListener(new OverviewClickListener(this, 1));
            statusIcon.setOnClickListener(new OverviewClickListener(this, 2));
            // Holds whatever the adapter passes in the userUri slot, which is its policyUrn; it is
            // forwarded to the details fragment.
            this.userUri = userUri;
            this.inOutUtil = inOutUtil;
        }

        public void openDetailsFragment() {
            // Does nothing until a bind has stored an entry in boundDetails.
            if (boundDetails != null) {
                MainActivity mainActivity = (MainActivity) hostActivity;
                FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = FragmentTransactionHelper.createTransaction(fragmentManager,
                        fragmentManager);
                InOutTimeEntryDetailsFragment fragment =
                        InOutTimeEntryDetailsFragment.newInstance(
                                viewHolderMetadata,
                                boundDetails,
                                boundDetails.timezone,
                                userUri, false,
                                uiData);
                // Edits made in the details screen are reported to the crew container fragment
                // assigned during bind.
                fragment.setOnInOutTimeEntryChangeListener(timeEntryChangeListener);
                // When the holder belongs to a named section, that section's fragment is hidden so
                // the details fragment shows in its place.
                if (sectionKey != null && !sectionKey.isEmpty()) {
                    Fragment prev = fragmentManager.findFragmentByTag(sectionKey);
                    fragmentTransaction.hide(prev);
                }
                // Both branches add the same fragment under the same tag; they differ only in the
                // back-stack name, so popping "InOutDayOverviewFragment_BackStack" by name returns
                // to the day overview.
                if (inOutUtil.usesDayOverviewBackStack()) {
                    fragmentTransaction.add(
                            ViewIds.ixranix_containeractivity_fragment_main, fragment,
                            InOutTimeEntryDetailsFragment.TAG);
                    fragmentTransaction
                            .addToBackStack("InOutDayOverviewFragment_BackStack");
                    fragmentTransaction.commit();
                } else {
                    fragmentTransaction
                            .add(ViewIds.ixranix_containeractivity_fragment_main, fragment,
                                    InOutTimeEntryDetailsFragment.TAG);
                    fragmentTransaction
                            .addToBackStack(InOutTimeEntryDetailsFragment.TAG);
                    fragmentTransaction.commit();
                }
            }
        }
    }
}
