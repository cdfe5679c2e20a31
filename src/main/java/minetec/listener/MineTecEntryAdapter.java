/*
 * Builds the rows of a day's time-distribution list, where view type 123 becomes a category header
 * row and 456 a time-entry row that wires its own click listeners. Binding an entry first runs the
 * base entry binding. For entries with a date it then shows the duration as decimal hours or as
 * hours and minutes, and attaches listeners that open the details fragment. The adapter's two
 * fragment fields are copied onto each holder during binding, so they must be set before rows bind
 * for clicks to reach them. Refreshing switches selection and percent modes off.
 */
package minetec.listener;

import SharedDataHolder.FragmentTransactionHelper;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.timedistribution.overview.TimeDistributionDayOverviewAdapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.databinding.HybridTimesheetCategoryHeaderListItemBinding;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.ColorIds;
import com.ixranix.DimenIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryBaseAdapter;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import java.util.ArrayList;

public class MineTecEntryAdapter extends TimeDistributionDayOverviewAdapter {
    /**
     * Copied to each holder's categoryFixListener at bind time, so it receives fix-category
     * clicks.
     */
    public MineTecDistributionContainerFragment crewFragment;
    /**
     * Kept only by this class; the superclass constructor does not receive it.
     */
    public final CrewUtil crewUtil;
    /**
     * Copied to each holder's containerFragment at bind time. It then becomes the change listener
     * of every details fragment that holder opens.
     */
    public MineTecDistributionContainerFragment timeDistributionFragment;

    @Override
    public final boolean isWorkLabelHidden(TimeEntryBaseAdapter.TimeEntryViewHolder timeEntryViewHolder, TimeEntryDetails timeEntryDetails) {
        // Entry rows here always keep the work label visible.
        return false;
    }

    /**
     * Overrides the base dialog with no action, so nothing is shown.
     */
    @Override
    public final void showDistributionDialog() {
    }

    /**
     * Holder for one time-entry row. The constructor points the base holder's view fields at
     * binding views and attaches three AdapterClickListener instances. openTimeDistributionDetails
     * pushes a details fragment for the entry stored by the last bind.
     */
    public static class MineTecEntryViewHolder extends TimeEntryBaseAdapter.TimeEntryViewHolder {
        public static final int TIMESHEET_TYPE = 0;
        public final WidgetTimeEntryItemBinding binding;
        /**
         * Target of type-2 AdapterClickListener clicks. Clicks do nothing while it is null.
         */
        public MineTecDistributionContainerFragment categoryFixListener;
        /**
         * Passed to each opened details fragment as its change listener.
         */
        public MineTecDistributionContainerFragment containerFragment;

        public MineTecEntryViewHolder(WidgetTimeEntryItemBinding widgetTimeEntryItemBinding, String str, SupervisorMetadata supervisorMetadata, Activity activity) {
            super(widgetTimeEntryItemBinding.rootView, str, supervisorMetadata, activity);
            this.binding = widgetTimeEntryItemBinding;
            // Base-class field names are paired with differently named binding views, for example
            // headerLayout with the decimal-time layout and footerLayout with the hour-minute
            // layout. Bind code working on these fields therefore reaches those views.
            this.rootLayout = widgetTimeEntryItemBinding.rootView;
            this.headerLayout = widgetTimeEntryItemBinding.timeEntryDecimalTimeLayout;
            this.footerLayout = widgetTimeEntryItemBinding.timeEntryHmLayout;
            this.hoursInput = widgetTimeEntryItemBinding.timeEntryDecimalTime;
            this.titleText = widgetTimeEntryItemBinding.timeEntryDecimalTimeHrs;
            this.notesText = widgetTimeEntryItemBinding.timeEntryHmTime;
            this.detailsContainer = widgetTimeEntryItemBinding.timeEntryMetadataContainer;
            this.clientText = widgetTimeEntryItemBinding.clientText;
            this.projectText = widgetTimeEntryItemBinding.projectText;
            this.clientSummary = widgetTimeEntryItemBinding.bucketClientProgramFilterText;
            this.taskText = widgetTimeEntryItemBinding.taskText;
            this.activityText = widgetTimeEntryItemBinding.activityText;
            this.billingText = widgetTimeEntryItemBinding.billingRateText;
            this.commentsText = widgetTimeEntryItemBinding.commentsText;
            this.dividerView = widgetTimeEntryItemBinding.metadataContainerDivider;
            this.actionLayout = widgetTimeEntryItemBinding.timeEntryTimeHours;
            this.rowOefContainer = widgetTimeEntryItemBinding.rowOefLayout;
            this.rowCellOefContainer = widgetTimeEntryItemBinding.projectDependentOefLayout;
            this.cellOefContainer = widgetTimeEntryItemBinding.cellOefLayout;
            this.distributedTypeText = widgetTimeEntryItemBinding.distributedTimeTypeText;
            this.secondaryLayout = widgetTimeEntryItemBinding.timeEntryInoutTimeLayout;
            this.secondaryLabelText = widgetTimeEntryItemBinding.timeEntryInTime;
            this.secondaryValueText = widgetTimeEntryItemBinding.timeEntryOutTime;
            this.statusIcon = widgetTimeEntryItemBinding.timeEntryInOutDstIndicator;
            this.leftAccentView = widgetTimeEntryItemBinding.timeEntryHmTimeHrsDivider;
            this.accentView = widgetTimeEntryItemBinding.timeEntryDecimalTimeHrsDivider;
            this.colorBar = widgetTimeEntryItemBinding.timeEntryLineIndicator;
            this.headerText = widgetTimeEntryItemBinding.timeEntryInOutTimeSeparator;
            this.subHeaderText = widgetTimeEntryItemBinding.timeEntryTotalHours;
            this.approvalLayout = widgetTimeEntryItemBinding.timeEntryInOutTimeTotalHoursContainer;
            this.statusLayout = widgetTimeEntryItemBinding.addNewEntry;
            this.footerView = widgetTimeEntryItemBinding.addNewEntryLabel;
            this.approvalIcon = widgetTimeEntryItemBinding.timeEntryStatusIcon;
            this.cardView = widgetTimeEntryItemBinding.timeEntryCardviewRoot;
            this.menuButton = widgetTimeEntryItemBinding.overflowImageButton;
            this.menuLayout = widgetTimeEntryItemBinding.overflowImageButtonLayout;
            this.rejectedByText = widgetTimeEntryItemBinding.rejectedInfo;
            this.rejectedCommentsText = widgetTimeEntryItemBinding.rejectedComment;
            this.validationContainer = widgetTimeEntryItemBinding.entryLevelValidationsLayout;
            this.durationText = widgetTimeEntryItemBinding.estimatedWorkRemainingHoursText;
            this.durationUnitText = widgetTimeEntryItemBinding.estimatedCompletionDateText;
            // The metadata container (type 0) and validation layout (type 1) both open the
            // details; the fix-category view (type 2) reports a category fix.
            this.detailsContainer.setOnClickListener(new AdapterClickListener(this, 0));
            this.validationContainer.setOnClickListener(new AdapterClickListener(this, 1));
            // Elevation defaults to 8dp converted to pixels. It is replaced by the dimension
            // resource whenever getResources returns non-null.
            float dimension = ServiceUtils.dpToPx(activity, 8);
            Resources resources = activity.getResources();
            if (resources != null) {
                dimension = resources.getDimension(DimenIds.crew_time_entry_allocation_fix_image_elevation);
            }
            widgetTimeEntryItemBinding.timeEntryFixCategoryView.setElevation(dimension);
            widgetTimeEntryItemBinding.timeEntryFixCategoryView.setOnClickListener(new AdapterClickListener(this, 2));
        }

        public final void openTimeDistributionDetails() {
            // The cast requires the host activity to be a MainActivity; any other activity throws
            // ClassCastException here.
            FragmentManager supportFragmentManager = ((MainActivity) this.hostActivity).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            // Built from the holder's metadata and the entry stored by the most recent
            // onBindViewHolder, so a recycled holder opens whatever it was last bound to.
            MineTecDistributionTimeEntryDetailsFragment newInstance = MineTecDistributionTimeEntryDetailsFragment.newInstance(this.viewHolderMetadata, this.boundDetails);
            newInstance.setOnTimeDistributionTimeEntryChange(this.containerFragment);
            // The fragment tagged with sectionKey is hidden so that the details fragment, added to
            // the main container, is the one shown. With a null or empty key nothing is hidden.
            if (this.sectionKey != null && !this.sectionKey.isEmpty()) {
                beginTransaction.hide(supportFragmentManager.findFragmentByTag(this.sectionKey));
            }
            beginTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, newInstance, MineTecDistributionTimeEntryDetailsFragment.TAG);
            // Placing the transaction on the back stack lets back navigation remove the details
            // fragment and reverse the hide in the same step.
            beginTransaction.addToBackStack(MineTecDistributionTimeEntryDetailsFragment.TAG);
            beginTransaction.commit();
        }
    }

    public MineTecEntryAdapter(Activity activity, String str, SupervisorMetadata supervisorMetadata, WidgetPlatformUtil widgetPlatformUtil, MetadataOEFUtil metadataOEFUtil, TimeEntryUtil timeEntryUtil, ILaunchDarklyConfigUtil iLaunchDarklyConfigUtil, MelroRoUtil melroRoUtil, CrewUtil crewUtil, TimeDistributionUtil timeDistributionUtil, TimeDistributionViewModel timeDistributionViewModel, TimeEntriesViewModel timeEntriesViewModel) {
        super(activity, str, supervisorMetadata, widgetPlatformUtil, metadataOEFUtil, timeEntryUtil, iLaunchDarklyConfigUtil, melroRoUtil, timeDistributionUtil, timeDistributionViewModel, timeEntriesViewModel);
        this.crewUtil = crewUtil;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only types 123 (header) and 456 (entry) produce a holder; any other view type returns
        // null.
        if (viewType == 123) {
            return new TimeDistributionDayOverviewAdapter.HeaderViewHolder(HybridTimesheetCategoryHeaderListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        } else if (viewType != 456) {
            return null;
        } else {
            // Each entry holder receives the adapter's title, supervisor metadata and activity.
            return new MineTecEntryViewHolder(WidgetTimeEntryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), this.title, this.supervisorMetadata, this.activity);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows go through bindDistributedRow. Entry rows go through bindTimeEntry and then
        // the adjustments below.
        if (holder instanceof TimeDistributionDayOverviewAdapter.HeaderViewHolder) {
            bindDistributedRow((TimeDistributionDayOverviewAdapter.HeaderViewHolder) holder, position);
        } else if (holder instanceof MineTecEntryViewHolder) {
            MineTecEntryViewHolder mineTecEntryViewHolder = (MineTecEntryViewHolder) holder;
            bindTimeEntry(mineTecEntryViewHolder, position);
            // The adapter position is used directly as the index into timeEntries.
            TimeEntryDetails timeEntryDetails = this.timeEntries.get(position);
            mineTecEntryViewHolder.boundDetails = timeEntryDetails;
            // Null entries or entries without entryDate get only the base binding. The other
            // holder fields set below then keep the values from the holder's previous bind.
            if (timeEntryDetails != null && timeEntryDetails.entryDate != null) {
                // The in/out time layout is hidden for every dated entry, whichever display mode
                // is active.
                mineTecEntryViewHolder.secondaryLayout.setVisibility(View.GONE);
                TimeInterval1 timeInterval1 = timeEntryDetails.interval;
                // A missing interval and a missing hours value are treated alike: both show the
                // lightgray no-hours hint instead of a duration.
                CalendarDay calendarDay = timeInterval1 != null ? timeInterval1.hours : null;
                // A static flag read on each bind chooses between the decimal-hours branch and the
                // hour-minute branch.
                if (UserCapabilities.decimalHoursFormat) {
                    mineTecEntryViewHolder.accentView.setVisibility(View.GONE);
                    mineTecEntryViewHolder.dividerView.setVisibility(View.VISIBLE);
                    mineTecEntryViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    if (calendarDay != null) {
                        mineTecEntryViewHolder.titleText.setVisibility(View.VISIBLE);
                        double clampAndRoundHours = DurationConverter.toDecimalHours(calendarDay);
                        // Values above 99999999 are capped before formatting. A converted
                        // 150000000 therefore shows as 99999999 with two digits from
                        // formatFixedDigits.
                        if (clampAndRoundHours > 9.9999999E7d) {
                            clampAndRoundHours = 9.9999999E7d;
                        }
                        mineTecEntryViewHolder.hoursInput.setText(NumberFormatUtils.formatFixedDigits(2, clampAndRoundHours));
                        mineTecEntryViewHolder.titleText.setText(StringResources.widget_payroll_summary_hrs_text);
                    } else {
                        // Clears text left from this recycled holder's previous bind, so the hint
                        // shows instead of a stale duration.
                        mineTecEntryViewHolder.hoursInput.setText("");
                        mineTecEntryViewHolder.hoursInput.setHint(StringResources.no_hrs_text);
                        mineTecEntryViewHolder.hoursInput.setHintTextColor(ContextCompat.getColor(this.activity, ColorIds.lightgray));
                        mineTecEntryViewHolder.titleText.setVisibility(View.GONE);
                    }
                    // In decimal mode the action layout is disabled, and the hours input and its
                    // layout take the clicks, each opening the details.
                    mineTecEntryViewHolder.actionLayout.setEnabled(false);
                    mineTecEntryViewHolder.hoursInput.setEnabled(true);
                    mineTecEntryViewHolder.headerLayout.setEnabled(true);
                    // New listener objects are created on every bind, each replacing the one set
                    // on that view before.
                    mineTecEntryViewHolder.hoursInput.setOnClickListener(new HoursFieldClickListener(mineTecEntryViewHolder));
                    mineTecEntryViewHolder.headerLayout.setOnClickListener(new RowClickListener(mineTecEntryViewHolder));
                } else {
                    mineTecEntryViewHolder.leftAccentView.setVisibility(View.GONE);
                    mineTecEntryViewHolder.dividerView.setVisibility(View.VISIBLE);
                    mineTecEntryViewHolder.footerLayout.setVisibility(View.VISIBLE);
                    if (calendarDay != null) {
                        // The duration is formatted with the hour-minute pattern taken from string
                        // resources.
                        mineTecEntryViewHolder.notesText.setText(AppUtils.formatDuration(calendarDay, this.activity.getString(StringResources.widget_hour_minutes_time_format)));
                    } else {
                        mineTecEntryViewHolder.notesText.setText("");
                        mineTecEntryViewHolder.notesText.setHint(StringResources.no_hrs_text);
                        mineTecEntryViewHolder.notesText.setHintTextColor(ContextCompat.getColor(this.activity, ColorIds.lightgray));
                    }
                    // In hour-minute mode the footer and the action layout are enabled, and both
                    // open the details.
                    mineTecEntryViewHolder.footerLayout.setEnabled(true);
                    mineTecEntryViewHolder.actionLayout.setEnabled(true);
                    mineTecEntryViewHolder.footerLayout.setOnClickListener(new DetailsClickListener(mineTecEntryViewHolder));
                    mineTecEntryViewHolder.actionLayout.setOnClickListener(new HoursClickListener(mineTecEntryViewHolder));
                }
                mineTecEntryViewHolder.boundDetails = timeEntryDetails;
                // Fragment references are copied at bind time, so a later change to the adapter's
                // fields reaches a holder only when it is bound again.
                mineTecEntryViewHolder.containerFragment = this.timeDistributionFragment;
                mineTecEntryViewHolder.categoryFixListener = this.crewFragment;
                // 0 is View.VISIBLE and 8 is View.GONE, so the fix-category control shows only
                // when distributedTypes is non-null and has at least one item.
                mineTecEntryViewHolder.binding.timeEntryFixCategoryView.setVisibility(this.distributedTypes != null && !this.distributedTypes.isEmpty() ? 0 : 8);
            }
        }
    }

    @Override
    public final void refreshData() {
        // Refreshing only turns off selection and percent modes; no data is reloaded here.
        this.isSelectionEnabled = false;
        this.isPercentMode = false;
    }

    @Override
    public final boolean bindRowOefs(TimeEntryBaseAdapter.TimeEntryViewHolder timeEntryViewHolder, ArrayList arrayList) {
        // Binds nothing for the given list and reports false.
        return false;
    }
}
