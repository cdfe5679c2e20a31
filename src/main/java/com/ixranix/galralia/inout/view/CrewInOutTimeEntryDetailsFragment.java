/*
 * Shows and edits one crew member's in/out time entry. It reuses the parent in/out details screen,
 * but the permission set, editability and search filters are looked up through CrewUtil by the
 * entry's user URI. onCreate resolves those values and registers the fragment with
 * GalraLiaViewModel. onCreateView then inflates the crew layout and binds the partial bindings the
 * inherited code works through. A save splits the entry across midnight, submits it and shows an
 * overlay; update sends GalraLiaEditActionObservable results to handleTimesheetActionChange, whose
 * errorOnSave flag later decides whether onBackPress rolls the entry back to its start-up
 * snapshot.
 */
package com.ixranix.galralia.inout.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;

import app.databinding.CrewTimeEntryDetailsBinding;
import app.databinding.TimeEntryActivityBinding;
import app.databinding.TimeEntryBinding;
import app.databinding.TimeEntryCellBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Crew variant of the in/out entry details screen. Permissions, editability and search filters
 * come from CrewUtil for the entry's user, and saves go through GalraLiaViewModel.
 */
@AndroidEntryPoint
public class CrewInOutTimeEntryDetailsFragment extends InOutTimeEntryDetailsFragment {

    /**
     * Used as the log tag in handleTimesheetActionChange.
     */
    public static String TAG = "CrewInOutTimeEntryDetailsFragment";

    @Inject
    GalraLiaViewModel galraLiaViewModel;
    @Inject
    CrewUtil crewUtil;

    CrewTimeEntryDetailsBinding binding;
    /**
     * Taken from the entry's user in onCreate; it stays null when the entry or its user is null,
     * and that null is then passed to every CrewUtil lookup keyed by user.
     */
    String userUri;
    /**
     * True after a save reports an Exception; cleared at the start of each triggerSave and on a
     * matching success, and read by onBackPress to decide whether to restore the entry.
     */
    public boolean errorOnSave = false;

    /**
     * Inputs travel as fragment arguments rather than constructor fields, so the platform can
     * recreate the fragment with the same values after a configuration change.
     */
    public static CrewInOutTimeEntryDetailsFragment newInstance(
            SupervisorMetadata supervisorMetadata,
            TimeEntryDetails timeEntryDetails,
            TimeZoneReference1 timezone,
            String widgetUri) {
        CrewInOutTimeEntryDetailsFragment fragment = new CrewInOutTimeEntryDetailsFragment();

        Bundle args = new Bundle();
        args.putParcelable("SupervisorMetadata",  supervisorMetadata);
        args.putParcelable("TimeEntryDetails",  timeEntryDetails);
        args.putParcelable("timezoneArg", timezone);
        args.putString("widgetUriArg", widgetUri);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void assignDstMetadata() {
        // no DST metadata logic needed in crew inout fragment
    }

    @Override
    public boolean enable24HourEntry(TimeEntryDetails timeEntryDetails) {
        // All three conditions must hold: the entry has no break-type access, the
        // 24-hour-with-midnight-split config check is on, and inOutUtil allows 24-hour entry given
        // permissionSet.splitTimeAcrossMidnight; a break entry short-circuits before the other two
        // are asked.
        return !timeEntryUtil.hasBreakTypeAccess(timeEntryDetails, permissionSet)
                && launchDarklyConfigUtil.is24HourWithMidnightSplitEnabled()
                && inOutUtil.isTwentyFourHourEnabled(timeEntryDetails, permissionSet.splitTimeAcrossMidnight);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lookups below read inherited timeEntryDetails and widgetUri, so they run after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        if (timeEntryDetails != null && timeEntryDetails.user != null) {
            userUri = timeEntryDetails.user.uri;
        }

        // Replaces the permission set with the one for this widget and user, and copies its
        // allow24HourEntry into the entry so the entry's template flag agrees with it.
        permissionSet = crewUtil.getPermissionSet(widgetUri, userUri);
        timeEntryDetails.isTwentyFourEntryEnabledInTemplate = permissionSet.allow24HourEntry;
        // Editing needs both the general timesheet edit permission and this user's timesheet
        // status allowing edits.
        canEditTimesheet = crewUtil.canEditTimesheet() && crewUtil.isTimesheetEditableByStatus(userUri);
        advancedSearchFilterOptions = crewUtil.getAdvancedSearchFilterOptions(userUri);

        // Paired with removeObservers in onDestroy, so results keep arriving for the fragment's
        // whole life, including while its view is being rebuilt.
        galraLiaViewModel.addObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the view is returned to the framework, which
        // attaches it.
        View v = inflater.inflate(LayoutIds.crew_time_entry_details, container, false);
        int id;
        // Fails fast with the resource name of any required child that is missing, rather than
        // handing a broken layout to the binding built next.
        if (ViewFinder.findChildViewById(v, id = ViewIds.dummy_view_to_focus) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        }
        if (ViewFinder.findChildViewById(v, id = ViewIds.metadata_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        }

        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        binding = new CrewTimeEntryDetailsBinding((ScrollView) v);
        // All three partial bindings bind against the same root, so the inherited code finds its
        // views inside the crew layout.
        timeEntryPartialBinding = TimeEntryActivityBinding.bind(binding.rootView);
        timeEntryDetailsPartialBinding = TimeEntryCellBinding.bind(binding.rootView);
        timeEntryDetailsInOutTimePartialBinding = TimeEntryBinding.bind(binding.rootView);

        // Turns on the options menu whose save, delete and search items are handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        // keep a clone of the metadata container
        if (timeEntryDetails != null && timeEntryDetails.metadataContainer != null) {
            metadataContainer = timeEntryDetails.metadataContainer.clone();
        }

        // Uses the crew permission set from onCreate, so break handling follows the entry's user.
        isBreakEntry = timeEntryUtil.hasBreakTypeAccess(timeEntryDetails, permissionSet);

        setUpViews();
        setOnCLickListeners();

        return binding.rootView;
    }

    @Override
    public void onDestroy() {
        galraLiaViewModel.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone; onCreateView rebuilds them.
        binding = null;
        timeEntryPartialBinding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // When a task must be chosen first, only the dialog is shown and nothing is saved;
        // otherwise form values are copied into timeEntryDetails before triggerSave sends them.
        // Each handled item returns true, and any other item goes to super.
        if (menuItem.getItemId() == ViewIds.timesheet_time_entry_save) {
            if (isTaskSelectionRequired()) {
                showTaskSelectionDialog();
            }
            else {
                setModifiedDataToTimeEntryDetails();
                triggerSave();
            }
            return true;
        }
        else if (menuItem.getItemId() == ViewIds.timesheet_time_entry_delete) {
            showDeleteConfirmationDialog();
            return true;
        }
        else if (menuItem.getItemId() == ViewIds.timesheet_time_entry_search) {
            navigateToGlobalSearchFragment();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void setUpOEFView() {
        metadataOEFUtil.baseFragment = this;
        // Cell-level OEFs come from the permission set's row-cell OEFs, CrewUtil's time-entry
        // fields and the entry; their editability follows canEditTimesheet.
        ArrayList eligibleEntities = crewUtil.getTimeEntryFields();
        cellOefDataList = cloneOEFList(permissionSet.rowCellLevelOefs, eligibleEntities, timeEntryDetails);
        addOEFView(cellOefDataList, true, canEditTimesheet, timeEntryDetailsPartialBinding.cellOefLayout);
    }

    @Override
    public boolean hasProgramsAvailableForTimeAllocation() {
        // Reads the flag from the user's widget data; returns false when the user is not found or
        // has no widget data.
        GalraLiaUserData galraLiaUserData = crewUtil.findUserDataByUri(userUri);
        if (galraLiaUserData != null &&
                galraLiaUserData.widget != null) {
            return galraLiaUserData.widget.hasProgramsAvailableForTimeAllocation;
        }
        return false;
    }

    @Override
    public boolean hasClientsAvailableForTimeAllocation() {
        // Same lookup as above; false when the user or widget data is missing.
        GalraLiaUserData galraLiaUserData = crewUtil.findUserDataByUri(userUri);
        if (galraLiaUserData != null &&
                galraLiaUserData.widget != null) {
            return galraLiaUserData.widget.hasClientsAvailableForTimeAllocation;
        }
        return false;
    }

    @Override
    public void clearProjectDependentOEFsForOldProjectFromTimeEntry(ArrayList<ObjectExtensionFieldValueDetails1> oefList) {
        // no project dependent OEF logic needed in crew fragment
    }

    @Override
    public void loadProjectDependentTimeEntryOEFsIfNeeded(GlobalSearchClientsProjectsTasksDetails previousSelectedProjectTaskDetails) {
        // no project dependent OEF logic needed in crew fragment
    }

    @Override
    public void handleProjectDependentEntryOEFs() {
        // no project dependent OEF logic needed in crew fragment
    }

    @Override
    public void onBackPress() {
        // After a failed save the interval, metadata container, extension values and date are
        // restored from the start-up snapshot, entryModified is cleared and the listener is told.
        // For example, a save that reported an Exception leaves errorOnSave true, so going back
        // undoes the edits.
        if (errorOnSave) {
            timeEntryDetails.interval = this.timeEntryDetailsAtStartUp.interval;
            timeEntryDetails.metadataContainer = this.timeEntryDetailsAtStartUp.metadataContainer;
            timeEntryDetails.extensionFieldValues = this.timeEntryDetailsAtStartUp.extensionFieldValues;
            timeEntryDetails.entryDate = this.timeEntryDetailsAtStartUp.entryDate;
            timeEntryDetails.entryModified = false;
            if (onInOutTimeEntryChangeListener != null) {
                onInOutTimeEntryChangeListener.onInOutTimeEntryChange();
            }
        }
        // The midnight and 24-hour flags are restored on every back press, whether or not the save
        // failed.
        timeEntryDetails.midnightCrossOverEntry = this.timeEntryDetailsAtStartUp.midnightCrossOverEntry;
        timeEntryDetails.isTwentyFourHourEntry = this.timeEntryDetailsAtStartUp.isTwentyFourHourEntry;
        if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
            mainActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The parent handles its own observables first; only GalraLiaEditActionObservable results
        // are handled here.
        super.update(observable, data);
        if (observable instanceof GalraLiaEditActionObservable) {
            // Removes the overlay that triggerSave showed, whatever the result.
            dismissOverlay();
            handleTimesheetActionChange(data);
        }
    }

    @Override
    public void triggerSave() {
        if (onInOutTimeEntryChangeListener != null) {
            onInOutTimeEntryChangeListener.onInOutTimeEntryChange();
        }
        // Reset so that only this save's outcome decides onBackPress.
        errorOnSave = false;
        dismissKeyboard(mainActivity, timeEntryDetailsInOutTimePartialBinding.timeEntryInoutLayout);
        // The split list and the entry are both handed to the submit call.
        ArrayList timeEntry1List = crewUtil.splitEntryAcrossMidnight(timeEntryDetails, permissionSet);
        boolean isSaved = galraLiaViewModel.submitWidgetTimeEntry(supervisorMetadata.timesheetUri,
                timeEntryDetails,
                null,
                getActivity(),
                timeEntry1List);
        // The overlay appears only when the submit call returns true and stays up until update
        // dismisses it.
        if (isSaved) {
            showOverlay(mainActivity);
        }
    }

    @Override
    public void triggerClientSideValidation() {
        // no client side validation logic needed in crew fragment
    }

    /**
     * A String is treated as success only when it equals the entry's user URI; then errorOnSave is
     * cleared and the screen pops. A non-matching or empty String, or any other type, is ignored.
     * An Exception sets errorOnSave and keeps the screen open so the user can go back and roll the
     * edits back.
     */
    public void handleTimesheetActionChange(Object action) {
        if (action != null) {
            if (action instanceof String) {
                String timesheetUri = (String) action;
                if (!TextUtils.isEmpty(timesheetUri) && timesheetUri.equals(timeEntryDetails.user.uri)) {
                    errorOnSave = false;
                    Log.d(TAG, "handleTimesheetActionChange: ");
                    if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
                        mainActivity.getSupportFragmentManager().popBackStack();
                    }
                }
            } else if (action instanceof Exception) {
                errorOnSave = true;
            }
        }
    }
}
