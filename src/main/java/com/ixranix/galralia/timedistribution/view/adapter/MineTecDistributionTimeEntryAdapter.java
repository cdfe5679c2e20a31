/*
 * Shows time distribution entries as a list of category headers and entry rows, and opens
 * MineTecDistributionTimeEntryDetailsFragment for an entry. onCreateViewHolder maps view type 123
 * to a header holder and 456 to an entry holder. onBindViewHolder sends headers to the base
 * binding and binds entry rows in one of two layouts, chosen by
 * UserCapabilities.decimalHoursFormat. Each bound entry row copies its entry and the adapter's two
 * container fragments onto the holder, and openDetailsScreen hands them to the details fragment.
 * The public container fields are read at bind time, so they must be assigned before rows bind.
 */
package com.ixranix.galralia.timedistribution.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.DimenIds;
import com.ixranix.ViewIds;
import com.ixranix.StringIds;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.databinding.HybridTimesheetCategoryHeaderListItemBinding;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import formatting.AmountFormatter;
import app.format.DurationConverter;

public class MineTecDistributionTimeEntryAdapter extends TimeDistributionTimeEntryAdapter {

    /**
     * This is copied onto each entry holder when the row binds, so rows bound before it is
     * assigned keep the old value until they are rebound. openDetailsScreen uses it as the details
     * fragment's change listener.
     */
    public MineTecDistributionContainerFragment containerFragment;
    /**
     * This is copied onto each entry holder alongside containerFragment at bind time.
     */
    public MineTecDistributionContainerFragment secondaryContainerFragment;
    @Inject
    public CrewUtil crewUtil;

    public MineTecDistributionTimeEntryAdapter(Activity activity,
                                                String userName,
                                                SupervisorMetadata supervisorMetadata) {
        super(activity, userName, supervisorMetadata);
    }

    /**
     * An empty body means totals are not recomputed when refreshTotals is called on this adapter.
     */
    @Override
    public final void refreshTotals() {}

    @Override
    public final boolean bindOefViews(TimeEntryAdapter.TimeEntryViewHolder holder, ArrayList oefTypeAndOptions) {
        // Returning false without binding anything keeps OEF views out of distribution rows.
        return false;
    }

    @Override
    public final boolean bindExtraContent(TimeEntryAdapter.TimeEntryViewHolder holder, TimeEntryDetails details) {
        // Returning false without binding anything leaves out extra content for every row.
        return false;
    }

    @Override
    public final void setupData() {
        // Both flags are cleared on each setup, which turns off extra content and percent mode for
        // this adapter.
        showExtras = false;
        isPercentMode = false;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The base class binds header rows. Entry rows are bound only when they are
        // MineTecDistributionViewHolder.
        if (holder instanceof CategoryHeaderViewHolder) {
            onBindViewHolder((CategoryHeaderViewHolder) holder, position);
        } else{
            if (holder instanceof MineTecDistributionViewHolder) {
                MineTecDistributionViewHolder viewHolder = (MineTecDistributionViewHolder) holder;
                bindTimeEntry(viewHolder, position);
                TimeEntryDetails timeEntryDetails = (TimeEntryDetails) entries.get(position);
                // Rows without an entry or an entry date keep only what bindTimeEntry set.
                if (timeEntryDetails != null && timeEntryDetails.entryDate != null) {
                    // The validation panel is hidden in both layouts below.
                    viewHolder.validationPanel.setVisibility(View.GONE);
                    // Decimal mode shows hours in hoursInput inside pendingPanel. Otherwise an
                    // hour-minute duration goes into notesText inside headerPanel.
                    if (UserCapabilities.decimalHoursFormat) {
                        viewHolder.accentBar.setVisibility(View.GONE);
                        viewHolder.separatorView.setVisibility(View.VISIBLE);
                        viewHolder.pendingPanel.setVisibility(View.VISIBLE);
                        if (timeEntryDetails.interval == null || timeEntryDetails.interval.hours == null) {
                            // The text is cleared because a recycled holder may still show a
                            // previous row's hours, and the hint appears only while the text is
                            // empty.
                            viewHolder.hoursInput.setText("");
                            viewHolder.hoursInput.setHint(StringIds.no_hrs_text);
                            viewHolder.hoursInput.setHintTextColor(ContextCompat.getColor(activity, ColorIds.lightgray));
                            viewHolder.durationLabel.setVisibility(View.GONE);
                        } else {
                            viewHolder.durationLabel.setVisibility(View.VISIBLE);
                            double hoursValue = DurationConverter.toDecimalHours(timeEntryDetails.interval.hours);
                            // Cap at 99999999
                            if (hoursValue > 99999999) {
                                // For example, a converted value of 150000000 is shown as
                                // 99999999.
                                hoursValue = 99999999;
                            }
                            viewHolder.hoursInput.setText(AmountFormatter.format(2, hoursValue));
                            viewHolder.durationLabel.setText(StringIds.widget_payroll_summary_hrs_text);
                        }
                        // In decimal mode deleteArea is disabled and taps go to hoursInput and
                        // pendingPanel. The other mode enables deleteArea and gives it
                        // AllocationClickListener.
                        viewHolder.deleteArea.setEnabled(false);
                        viewHolder.hoursInput.setEnabled(true);
                        viewHolder.pendingPanel.setEnabled(true);
                        viewHolder.hoursInput.setOnClickListener(new HoursEditClickListener(viewHolder));
                        viewHolder.pendingPanel.setOnClickListener(new AllocationEditClickListener(viewHolder));
                    }else {
                        viewHolder.dividerView.setVisibility(View.GONE);
                        viewHolder.separatorView.setVisibility(View.VISIBLE);
                        viewHolder.headerPanel.setVisibility(View.VISIBLE);
                        if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null) {
                            // The duration is formatted with the localized hour-minute pattern
                            // string.
                            String duration = MobileUtil.formatDuration(timeEntryDetails.interval.hours, activity.getString(StringIds.widget_hour_minutes_time_format));
                            viewHolder.notesText.setText(duration);
                        } else {
                            // Clearing the text matters for the same reason as in decimal mode,
                            // since the hint shows only on empty text.
                            viewHolder.notesText.setText("");
                            viewHolder.notesText.setHint(StringIds.no_hrs_text);
                            viewHolder.notesText.setHintTextColor(ContextCompat.getColor(activity, ColorIds.lightgray));
                        }

                        viewHolder.headerPanel.setEnabled(true);
                        viewHolder.deleteArea.setEnabled(true);
                        viewHolder.headerPanel.setOnClickListener(new HoursClickListener(viewHolder));
                        viewHolder.deleteArea.setOnClickListener(new AllocationClickListener(viewHolder));
                    }

                    // openDetailsScreen reads boundDetails and containerFragment, so every bound
                    // dated row refreshes them here.
                    viewHolder.boundDetails = timeEntryDetails;
                    viewHolder.containerFragment = containerFragment;
                    viewHolder.secondaryContainerFragment = secondaryContainerFragment;
                    // The fix category view shows only when distributionTypes holds at least one
                    // element, and is gone otherwise.
                    viewHolder.binding.timeEntryFixCategoryView.setVisibility(distributionTypes != null && !distributionTypes.isEmpty()
                            ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any viewType other than 123 and 456, and that null is what
        // gets returned.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            // 123 builds a category header row, which onBindViewHolder sends to the header
            // overload.
            case 123: {
                HybridTimesheetCategoryHeaderListItemBinding binding =
                        HybridTimesheetCategoryHeaderListItemBinding.inflate(inflater, parent);
                viewHolder = new CategoryHeaderViewHolder(binding);
                break;
            }
            // 456 builds an entry row, the only type that onBindViewHolder binds in this class.
            case 456: {
                WidgetTimeEntryItemBinding binding = WidgetTimeEntryItemBinding.inflate(inflater, parent);
                viewHolder = new MineTecDistributionViewHolder(binding, subtitle, supervisorMetadata, activity);
                break;
            }
        }

        return viewHolder;
    }

    /**
     * Maps a WidgetTimeEntryItemBinding's views onto the base TimeEntryViewHolder fields, and
     * routes taps on the metadata container, the validation container and the fix category view to
     * openDetailsScreen.
     */
    public static class MineTecDistributionViewHolder extends TimeEntryViewHolder {

        public static final int DEFAULT_INDEX;

        public MineTecDistributionContainerFragment containerFragment;
        public MineTecDistributionContainerFragment secondaryContainerFragment;
        /**
         * The binding is kept because the adapter reaches timeEntryFixCategoryView through it, and
         * that view has no base field.
         */
        public final WidgetTimeEntryItemBinding binding;

        static {
            DEFAULT_INDEX = 0;
        }

        public MineTecDistributionViewHolder(WidgetTimeEntryItemBinding binding,
                                              String userName, SupervisorMetadata supervisorMetadata, Activity activity) {
            super(binding, userName, supervisorMetadata, activity);

            this.binding = binding;
            // Base field names do not match the binding names one to one; for example, deleteArea
            // is timeEntryTimeHours and warningText is timeEntryInTime. The adapter toggles views
            // only through these base names, so changing a mapping here changes which view it
            // shows, hides or enables.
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

            // All three click targets open the same details screen for boundDetails.
            detailsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetailsScreen();
                }
            });

            validationContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetailsScreen();

                }
            });

            // Fallback elevation when the dimension resource can't be read
            float distributionImageElevation = Util.dpToPx(activity, 8);
            // When resources are available, the dimension resource replaces the 8 dp fallback.
            Resources resources = activity.getResources();
            if (resources != null) {
                distributionImageElevation = resources.getDimension(DimenIds.crew_time_entry_allocation_fix_image_elevation);
            }
            binding.timeEntryFixCategoryView.setElevation(distributionImageElevation);

            binding.timeEntryFixCategoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetailsScreen();
                }
            });
        }

        public final void openDetailsScreen() {
            // The host activity must be a FragmentActivity, and boundDetails must have been set by
            // onBindViewHolder before this runs.
            FragmentManager fragmentManager = ((FragmentActivity) hostActivity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            MineTecDistributionTimeEntryDetailsFragment fragment = new MineTecDistributionTimeEntryDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SupervisorMetadata", supervisorMetadata);
            bundle.putParcelable("TimeEntryDetails", boundDetails);
            fragment.setArguments(bundle);
            // The change listener is set on the fragment instance from containerFragment and is
            // not placed in the bundle.
            fragment.onTimeDistributionTimeEntryChangeListener = containerFragment;

            // The fragment tagged headerText is hidden so that only the details screen shows; this
            // step is skipped when there is no header tag.
            if (headerText != null && !headerText.isEmpty()) {
                fragmentTransaction.hide(fragmentManager.findFragmentByTag(headerText));
            }

            // Because the transaction is on the back stack, Back removes the details fragment and
            // shows the hidden header fragment again.
            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment,
                            "MineTecDistributionTimeEntryDetailsFragment")
                    .addToBackStack("MineTecDistributionTimeEntryDetailsFragment")
                    .commit();
        }
    }
}
