/*
 * Builds the add-time-entry screen for time distribution on top of an inherited time-entry
 * fragment, replacing its permissions, filter options, hours adapter, category matching and save
 * path with time-distribution versions. newInstance packs supervisor metadata, the day list and
 * the shared UI data into arguments, and onCreate reads the UI data back before the superclass's
 * onCreate runs. setUpViews shows the distributed time type row when categories exist, and
 * determineCategory picks the first category whose items fit the selected project, task, activity
 * or billing rate. setTimeEntryDetailsForTheDay tags each entry and appends it to its day inside
 * timeDistributionUIData, which triggerClientSideValidation then hands to the view model.
 */
package com.ixranix.widget.timedistribution.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.StringResources;
import com.ixranix.customviews.DayTileView;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import adapter2.TimeEntryHoursAdapter;
import app.timedistribution.overview.TimeDistributionHoursAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimeDistributionAddTimeEntryFragment extends Hilt_TimeDistributionAddTimeEntryFragment {
    /**
     * Also passed to the hours adapter as its tag.
     */
    public static String TAG = "TimeDistributionAddTimeEntryFragment";

    /**
     * Bundle key used both when storing the UI data in newInstance and when reading it in
     * onCreate.
     */
    private static final String TIME_DISTRIBUTION_UI_DATA_ARG = "TimeDistributionUIData";

    @Inject
    TimeDistributionViewModel timeDistributionViewModel;

    @Inject
    TimeDistributionUtil timeDistributionUtil;

    /**
     * The day list that saved entries are appended to; the same object is later passed to the view
     * model for validation.
     */
    TimeDistributionUIData timeDistributionUIData;

    /**
     * Only the UI data key is read back in this class. The fragment must be created here, because
     * onCreate assumes getArguments() is non-null.
     */
    public static TimeDistributionAddTimeEntryFragment newInstance(SupervisorMetadata supervisorMetadata, ArrayList<DayTileView.DayInfo> dayList,
                                                                   TimeDistributionUIData timeDistributionUIData) {
        TimeDistributionAddTimeEntryFragment fragment = new TimeDistributionAddTimeEntryFragment();

        Bundle args = new Bundle();
        args.putParcelable("SupervisorMetadata", supervisorMetadata);
        args.putSerializable("TimeEntryDate", dayList);
        args.putParcelable(TIME_DISTRIBUTION_UI_DATA_ARG, timeDistributionUIData);

        fragment.setArguments(args);

        return fragment;
    }

    // Overriding method specific to Time Distribution
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set if anything running inside the
        // superclass's onCreate uses it.
        timeDistributionUIData = getArguments().getParcelable(TIME_DISTRIBUTION_UI_DATA_ARG);

        super.onCreate(savedInstanceState);

        // Permissions come from Time Distribution
        permissionSet = timeDistributionUtil.getPermissionSet();

        // Advanced search filter options come from the timesheet widgets of Time Distribution
        TimesheetWidgets timesheetWidgets = timeDistributionUtil.timesheetWidgetsViewModel.getTimesheetWidgets();

        // Null when the widgets have not been loaded.
        advancedSearchFilterOptions = timesheetWidgets != null ? timesheetWidgets.advancedSearchFilterOptions : null;

        // Favorites are enabled only when supervisorMetadata is null, and the flag is set before
        // getFavoritesIfEnabled is called.
        showFavorites = supervisorMetadata == null;

        getFavoritesIfEnabled();

        loadUserCurrentTimestamp();
    }

    @Override
    public void initializeRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        binding.timeEntryHoursRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list does not scroll on its own inside the parent.
        binding.timeEntryHoursRecyclerView.setNestedScrollingEnabled(false);

        // The time-distribution adapter takes the day list together with the util and the view
        // model, so rows use time-distribution rules rather than the base ones.
        TimeEntryHoursAdapter timeEntryHoursAdapter = new TimeDistributionHoursAdapter(getActivity(), TAG, dayList,
                timeDistributionUtil,
                timeDistributionViewModel,
                widgetPlatformUtil,
                metadataOEFUtil);

        // Later hooks reach the adapter through this field. handleUserTaskEstimates casts it back
        // to TimeDistributionHoursAdapter, so it must stay that type.
        this.timeEntryHoursAdapter = timeEntryHoursAdapter;

        // The adapter and the metadata OEF util keep back-references to this fragment; both
        // adapter fields point at the same instance.
        timeEntryHoursAdapter.fragment = this;
        timeEntryHoursAdapter.secondaryFragment = this;

        timeEntryHoursAdapter.metadataOefUtil.baseFragment = this;

        binding.timeEntryHoursRecyclerView.setAdapter(timeEntryHoursAdapter);
    }

    /**
     * Without estimate permission, the adapter's detail-row flag is left unchanged.
     */
    @Override
    public void handleUserTaskEstimates() {
        // Overriding method specific to Time Distribution
        // Updating methods to use correct util class
        if (!timeDistributionUtil.canEstimateTaskWork(permissionSet))
            return;

        // Null until initializeRecyclerView has run.
        if (timeEntryHoursAdapter != null) {
            TimeDistributionHoursAdapter adapter = (TimeDistributionHoursAdapter) timeEntryHoursAdapter;
            // Detail rows show only when a task with a non-empty URI is selected. notifyDataSetChanged redraws
            // the list with the new flag.
            adapter.showDetailRows = metadataContainer != null && metadataContainer.task != null
                    && !TextUtils.isEmpty(metadataContainer.task.uri);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when estimates are permitted, a task with a URI is selected, and the entry
     * has either remaining hours or a completion date. For example, a selected task and an entry
     * with only estimatedCompletionDate set gives true.
     */
    @Override
    public boolean hasUserTaskFieldEstimates(TimeEntryDetails timeEntryDetails) {
        // Overriding method specific to Time Distribution
        if (!timeEntryUtil.canEstimateTaskWork(permissionSet) || metadataContainer == null
                || metadataContainer.task == null || TextUtils.isEmpty(metadataContainer.task.uri))
            return false;

        if (timeEntryDetails.workRemainingHours != null ||
                timeEntryDetails.estimatedCompletionDate != null) {
            return true;
        }

        return false;
    }

    @Override
    public void setUpViews() {
        // The base views are set up first so that timeEntryPartialBinding exists before the
        // distributed type row is touched.
        super.setUpViews();

        setUpDistributedTimeTypeView();
    }

    private void setUpDistributedTimeTypeView() {
        // With no day list, or with no categories, the row stays as laid out and no category is
        // chosen.
        if (dayList == null)
            return;

        // Stored in the inherited field so that determineCategory can read it on later calls as
        // well.
        allocatableCategories = timeDistributionUtil.getNonBoolValues();

        if (allocatableCategories.isEmpty())
            return;

        timeEntryPartialBinding.distributedTimeTypeLayout.setVisibility(View.VISIBLE);

        timeEntryPartialBinding.distributedTimeTypeTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.distributed_time_type));

        determineCategory();
    }

    /**
     * Walks the categories in order and stops at the first valid one. A category with no
     * collection counts as valid at once, so it wins whenever the loop reaches it.
     */
    @Override
    public void determineCategory() {
        if (allocatableCategories == null || allocatableCategories.isEmpty())
            return;

        // Makes sure metadataContainer can be dereferenced below.
        createMetadataContainerIfNecessary();

        for (SettingsValue2 currentAllocatableCategory : allocatableCategories) {
            // Maps each item slug to its object-type URN, which chooses the selection field to
            // compare against.
            Map<String, String> procedureMap = timeDistributionUtil.getProcedureMap();

            boolean isAValidCategory;

            if (currentAllocatableCategory.collection != null && !currentAllocatableCategory.collection.isEmpty()) {
                // Valid only when at least one known item matches the selection and none differs
                isAValidCategory = false;

                // Example: the collection holds [project P1, task T1] and the selection is project
                // P1, task T2. The project item sets the result to true, then the task item sets
                // it to false and breaks, so the category is rejected.
                for (SettingsValue2 orItem : currentAllocatableCategory.collection) {
                    if (TextUtils.isEmpty(orItem.slug) || TextUtils.isEmpty(orItem.uri))
                        continue;

                    String slugObjectType = procedureMap.get(orItem.slug);
                    boolean itemMatches;
                    switch (slugObjectType) {
                        case "urn:ixnerex:time-entry-metadata-key:project":
                            itemMatches = metadataContainer.project != null &&
                                    orItem.uri.equals(metadataContainer.project.uri);
                            break;
                        case "urn:ixnerex:time-entry-metadata-key:task":
                            itemMatches = metadataContainer.task != null &&
                                    orItem.uri.equals(metadataContainer.task.uri);
                            break;
                        case "urn:ixnerex:time-entry-metadata-key:activity":
                            itemMatches = metadataContainer.activity != null &&
                                    orItem.uri.equals(metadataContainer.activity.uri);
                            break;
                        case "urn:ixnerex:time-entry-metadata-key:billing-rate":
                            itemMatches = metadataContainer.billingRate != null &&
                                    orItem.uri.equals(metadataContainer.billingRate.uri);
                            break;
                        // An item of any other type is skipped: it can neither confirm nor reject
                        // the category, so a collection made only of such items stays invalid.
                        default:
                            continue;
                    }

                    // Each matching item keeps the result true, and the first mismatch stops the
                    // scan.
                    isAValidCategory = itemMatches;

                    if (!isAValidCategory)
                        break;
                }
            } else {
                // A category with no items matches any selection.
                isAValidCategory = true;
            }

            if (isAValidCategory) {
                metadataContainer.distributedTimeType = currentAllocatableCategory;
                break;
            }

            // A selected type made only of a pay code is kept
            if (metadataContainer.distributedTimeType != null) {
                // This check runs after each rejected category, so a non-pay-code type is cleared
                // the first time any category fails to match.
                if (metadataContainer.distributedTimeType.collection == null || metadataContainer.distributedTimeType.collection.size() != 1 ||
                        TextUtils.isEmpty(metadataContainer.distributedTimeType.collection.get(0).slug) ||
                        !"urn:ixnerex:object-type-uri:pay-code".equals(procedureMap.get(metadataContainer.distributedTimeType.collection.get(0).slug)))
                    metadataContainer.distributedTimeType = null;
            }
        }

        // The label shows the chosen type's text, or the select prompt when no category stuck.
        if (metadataContainer.distributedTimeType != null) {
            timeEntryPartialBinding.distributedTimeTypeValue.setText(metadataContainer.distributedTimeType.text);
        } else {
            timeEntryPartialBinding.distributedTimeTypeValue.setText(StringResources.select);
        }
    }

    @Override
    public void onTimeEntryChange() {
        // Returning here leaves the previous hoursModifiedOrAdded value in place.
        if (timeEntryHoursAdapter.entries == null)
            return;

        hoursModifiedOrAdded = false;

        // The flag becomes true as soon as any non-null entry has interval hours set.
        for (TimeEntryDetails timeEntryDetails : (ArrayList<TimeEntryDetails>) timeEntryHoursAdapter.entries) {
            if (timeEntryDetails == null)
                continue;

            if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null) {
                hoursModifiedOrAdded = true;
                break;
            }
        }

        if (!UserCapabilities.decimalHoursFormat) {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // Rebuilds the menu so that it reflects the new flag.
        invalidateMenu();
    }

    /**
     * Appends the entry to the first day whose day, month and year match its entryDate. If no day
     * matches, or either date is null, the entry is not stored anywhere.
     */
    @Override
    public void setTimeEntryDetailsForTheDay(TimeEntryDetails timeEntryDetails) {
        if (timeDistributionUIData == null || timeDistributionUIData.timeDistributionDayDataList == null)
            return;

        for (TimeDistributionDayData distributionDayData : timeDistributionUIData.timeDistributionDayDataList) {
            if (distributionDayData.day == null || timeEntryDetails.entryDate == null ||
                    distributionDayData.day.day != timeEntryDetails.entryDate.day ||
                    distributionDayData.day.month != timeEntryDetails.entryDate.month ||
                    distributionDayData.day.year != timeEntryDetails.entryDate.year) {
                continue;
            }

            if (distributionDayData.timeEntryDetailsList == null) {
                distributionDayData.timeEntryDetailsList = new ArrayList<>();
            }

            // Assumes the entry already carries a metadataContainer.
            timeEntryDetails.metadataContainer.comments = timeEntryDetails.comments;

            timeEntryDetails.timeAllocationTypeUris = new ArrayList<>();

            // Example: when time in/out can't be entered the URIs become [attendance, project],
            // and otherwise only [project].
            if (!timeDistributionUtil.canEnterTimeInOut()) {
                timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
            }

            timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:project");

            timeEntryDetails.user = timesheetWidgetsViewModel.getTimesheetOwner();

            // Estimate fields are cleared when estimates are permitted but no task with a URI is
            // selected, so stale values are not saved.
            if (timeDistributionUtil.canEstimateTaskWork(permissionSet) &&
                    (metadataContainer.task == null || TextUtils.isEmpty(metadataContainer.task.uri))) {
                timeEntryDetails.workRemainingHours = null;
                timeEntryDetails.estimatedCompletionDate = null;
                timeEntryDetails.estimatedDataAsOfDate = null;
                timeEntryDetails.estimatedDataAsOfTime = null;
            }

            // The merge order is a copy of the row OEF list, then the entry's own values, then the
            // project-dependent ones. If all three are null, the result is null.
            ArrayList customExtensionFieldsList = rowOefDataList != null ?
                    new ArrayList<>(rowOefDataList) : null;

            if (timeEntryDetails.extensionFieldValues != null) {
                if (customExtensionFieldsList == null)
                    customExtensionFieldsList = new ArrayList<>();

                customExtensionFieldsList.addAll(timeEntryDetails.extensionFieldValues);
            }

            if (projectDependentTimeEntryOefDataList != null) {
                if (customExtensionFieldsList == null)
                    customExtensionFieldsList = new ArrayList<>();

                customExtensionFieldsList.addAll(projectDependentTimeEntryOefDataList);
            }

            // The entry holds the same list that clearEmptyValues then prunes, so the pruning
            // shows up on the entry.
            timeEntryDetails.extensionFieldValues = customExtensionFieldsList;

            MetadataOEFUtil.clearEmptyValues(customExtensionFieldsList);

            distributionDayData.timeEntryDetailsList.add(timeEntryDetails);

            // Stops after the first matching day, so an entry is added to at most one day.
            break;
        }
    }

    @Override
    public void triggerClientSideValidation() {
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            // The whole UI data is validated, including every day and not just the entry being
            // added.
            timeDistributionViewModel.validateTimeEntries(mainActivity, timeDistributionUIData, 0);
        }
    }
}
