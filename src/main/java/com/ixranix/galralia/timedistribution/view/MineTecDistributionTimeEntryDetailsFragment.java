/*
 * Shows and edits one crew member's time entry on the time-distribution screen, and saves or
 * deletes it through GalraLiaViewModel. newInstance stores SupervisorMetadata and TimeEntryDetails
 * as arguments. onCreate resolves the entry's user URI, uses CrewUtil to set permissions,
 * editability and search filters, and registers as an observer. Saving submits the entry and shows
 * an overlay; the result arrives later through update, which pops the back stack on a matching
 * String or sets errorOnSave on an Exception, and a back press after a failure restores fields
 * from the snapshot taken in setUpViews.
 */
package com.ixranix.galralia.timedistribution.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

import javax.inject.Inject;

import app.widget.ui.DialogButtonAction;

@AndroidEntryPoint
public class MineTecDistributionTimeEntryDetailsFragment extends Hilt_MineTecDistributionTimeEntryDetailsFragment
        implements BackPressCallback {
    /**
     * Optional and set through setOnTimeDistributionTimeEntryChange; onBackPress calls it only
     * after rolling back a failed save.
     */
    public TimeDistributionTimeEntryChangeListener onTimeDistributionTimeEntryChangeListener;
    public static String TAG = MineTecDistributionTimeEntryDetailsFragment.class.getSimpleName();
    /**
     * Clone of timeEntryDetails taken in setUpViews; onBackPress copies interval, metadata
     * container, extension values and entry date back from it.
     */
    public TimeEntryDetails timeEntryDetailsAtStartUp;
    /**
     * True only after the latest submit reported an Exception; cleared at each save attempt and on
     * a matching success.
     */
    boolean errorOnSave;
    /**
     * Null when the entry or its user is missing; passed to every per-user CrewUtil lookup.
     */
    String userUri;
    public static MineTecDistributionTimeEntryDetailsFragment newInstance(SupervisorMetadata supervisorMetadata,
                                                                           TimeEntryDetails timeEntryDetails) {

        MineTecDistributionTimeEntryDetailsFragment mineTecDistributionTimeEntryDetailsFragment = new MineTecDistributionTimeEntryDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SupervisorMetadata", supervisorMetadata);
        bundle.putParcelable("TimeEntryDetails", timeEntryDetails);
        mineTecDistributionTimeEntryDetailsFragment.setArguments(bundle);

        return mineTecDistributionTimeEntryDetailsFragment;
    }

    @Inject
    CrewUtil crewUtil;

    @Inject
    GalraLiaViewModel galraLiaViewModel;

    @Inject
    MineTecDistributionUtil mineTecDistributionUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; a missing entry or user yields a null URI rather than an
        // exception.
        userUri = timeEntryDetails != null && timeEntryDetails.user != null ? timeEntryDetails.user.uri : null;
        permissionSet = CrewUtil.getTimeEntryPermissionSet(crewUtil.findUserDataByUri(userUri));
        // Both the global edit check and this user's timesheet status must allow editing;
        // setUpOEFView passes the result on to both extension-field views.
        canEditTimesheet = crewUtil.canEditTimesheet() && crewUtil.isTimesheetEditableByStatus(userUri);
        advancedSearchFilterOptions = crewUtil.getAdvancedSearchFilterOptions(userUri);
        // Percent and days entry modes are switched off for every entry shown here.
        isPercentTimeEntryEnabled = false;
        isDaysTimeEntryChecked = false;
        // Paired with removeObservers in onDestroy, so update stops being called once the fragment
        // is destroyed.
        galraLiaViewModel.addObservers(this);
    }

    @Override
    public void onDestroy() {
        galraLiaViewModel.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void triggerClientSideValidation() {
        //No action here.
    }

    @Override
    public boolean hasClientsAvailableForTimeAllocation() {
        // False when no user data, or no widget within it, is found for userUri.
        GalraLiaUserData userData = crewUtil.findUserDataByUri(userUri);
        return userData != null && userData.widget != null && userData.widget.hasClientsAvailableForTimeAllocation;
    }

    @Override
    public boolean hasProgramsAvailableForTimeAllocation() {
        GalraLiaUserData userData = crewUtil.findUserDataByUri(userUri);
        return userData != null && userData.widget != null && userData.widget.hasProgramsAvailableForTimeAllocation;
    }

    @Override
    public ArrayList<SettingsValue2> getAllocationCategories() {
        // Reads timeEntryDetails.user without a null check, so timeEntryDetails must be set before
        // this is called.
        return mineTecDistributionUtil.getNonBoolAllocationCategories(timeEntryDetails.user);
    }

    @Override
    public Map<String, String> getAllocationProcedures() {
        // This map is also sent with the entry on every submit in triggerSave.
        return mineTecDistributionUtil.getCategoryMap(timeEntryDetails.user);
    }

    @Override
    public void handleProjectDependentEntryOEFs() {
        //No action here.
    }

    @Override
    public void clearProjectDependentOEFsForOldProjectFromTimeEntry(ArrayList<ObjectExtensionFieldValueDetails1> cloneProjectOEFs) {
        //No action here.
    }

    @Override
    public void loadProjectDependentTimeEntryOEFsIfNeeded(GlobalSearchClientsProjectsTasksDetails projectPojo) {
        //No action here.
    }

    @Override
    public void setUpOEFView() {
        // Points the shared metadataOEFUtil at this fragment first. Row-level and cell-level
        // fields from the permission set are each cloned against the common time-entry fields and
        // the current entry, then added to their own layout with canEditTimesheet passed through.
        metadataOEFUtil.baseFragment = this;
        ArrayList<ObjectExtensionDefinitionReference1> commonFields = crewUtil.getTimeEntryFields();
        rowOefDataList = cloneOEFList(permissionSet.rowLevelOefs, commonFields, timeEntryDetails);
        addOEFView(rowOefDataList, true, canEditTimesheet, timeEntryDetailsPartialBinding.rowOefLayout);

        cellOefDataList = cloneOEFList(permissionSet.cellLevelOefs, commonFields, timeEntryDetails);
        addOEFView(cellOefDataList, true, canEditTimesheet, timeEntryDetailsPartialBinding.cellOefLayout);
    }

    @Override
    public void setUpViews() {
        // With no entry, neither the snapshot nor the base views are set up. The clone is taken
        // before super.setUpViews, so it holds the entry as it was before the views could change
        // it.
        if (timeEntryDetails != null){
            timeEntryDetailsAtStartUp = timeEntryDetails.clone();
            super.setUpViews();
        }

    }

    /**
     * Unlike the save menu item, this skips setModifiedDataToTimeEntryDetails and the
     * task-selection check, submitting timeEntryDetails as it stands.
     */
    public static void save(MineTecDistributionTimeEntryDetailsFragment galraLiaWidgetTimeEntryDetailsFragment) {
        galraLiaWidgetTimeEntryDetailsFragment.triggerSave();

    }

    @Override
    public void showDeleteConfirmationDialog() {
        // Delete runs RemoveEntryDateDialogListener bound to this fragment; the cancel button gets
        // its own DialogButtonAction.
        RemoveEntryDateDialogListener removeListener = new RemoveEntryDateDialogListener(this);
        DialogButtonAction cancelListener=new DialogButtonAction(8);
        showAlertDialog(mainActivity, null,
                getString(StringResources.time_entry_delete_confirmation_msg),
                getString(StringResources.delete), removeListener,
                getString(StringResources.cancel), cancelListener);

    }

    private void triggerSave() {
        //reset error on save flag
        errorOnSave = false;
        dismissKeyboard(mainActivity, timeEntryDetailsInOutTimePartialBinding.timeEntryInoutLayout);
        // The overlay is shown only when the submit returns true; update dismisses it when the
        // edit-action result arrives.
        boolean isSaved = galraLiaViewModel.submitWidgetTimeEntry(supervisorMetadata.timesheetUri, timeEntryDetails, getAllocationProcedures(), getActivity(), null);
        if (isSaved) {
            showOverlay(mainActivity);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == ViewIds.timesheet_time_entry_save) {

            // When a task must still be chosen, the dialog is shown and nothing is saved; the item
            // still counts as handled.
            if (!isTaskSelectionRequired()) {
                setModifiedDataToTimeEntryDetails();
                triggerSave();
            } else {
                showTaskSelectionDialog();
            }
            return true;
        } else if (item.getItemId() == ViewIds.timesheet_time_entry_delete) {

            showDeleteConfirmationDialog();
            return true;
        } else if (item.getItemId() == ViewIds.timesheet_time_entry_search) {

            navigateToGlobalSearchFragment();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPress() {

        // Rolls back by assigning the snapshot's own objects to the four fields and clearing
        // entryModified, then notifies the listener if one is set.
        if (errorOnSave){

            timeEntryDetails.interval=timeEntryDetailsAtStartUp.interval;
            timeEntryDetails.metadataContainer = timeEntryDetailsAtStartUp.metadataContainer;
            timeEntryDetails.extensionFieldValues=timeEntryDetailsAtStartUp.extensionFieldValues;
            timeEntryDetails.entryDate=timeEntryDetailsAtStartUp.entryDate;
            timeEntryDetails.entryModified=false;
            if (onTimeDistributionTimeEntryChangeListener != null) {
                onTimeDistributionTimeEntryChangeListener.onTimeDistributionTimeEntryChange();
            }
        }
        // The back stack is popped whether or not a rollback happened.
        if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
            mainActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void highlightAttributeWithValidations() {
        //No action here.
    }

    @Override
    public void highlightProjectDependentOEFAttributeWithValidations() {
        //No action here.
    }

    @Override
    public void renderValidationsRecyclerView() {
        renderValidationsRecyclerView(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        // Only the edit-action observable ends a save; other notifications reach the base class
        // only.
        if (o instanceof GalraLiaEditActionObservable) {
            dismissOverlay();
            handleTimesheetActionChange(arg);
        }
    }

    /**
     * Success is a non-empty String equal to timeEntryDetails.user.uri: arg "u1" with user URI
     * "u1" clears errorOnSave and pops the back stack, while "u2" changes nothing. Any Exception
     * marks the save as failed; null and other types are ignored.
     */
    public void handleTimesheetActionChange(Object arg) {
        if (arg != null) {
            if (arg instanceof String) {
                String timeSheetUri = (String) arg;
                if (!TextUtils.isEmpty(timeSheetUri) && timeSheetUri.equals(timeEntryDetails.user.uri)) {
                    //reset error on save flag
                    errorOnSave = false;
                    Log.d(TAG, "handleGalraLiaActionChange: ");
                    if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
                        mainActivity.getSupportFragmentManager().popBackStack();
                    }
                }
            } else if (arg instanceof Exception) {
                errorOnSave = true;
            }
        }
    }

    public void setOnTimeDistributionTimeEntryChange(TimeDistributionTimeEntryChangeListener timeDistributionTimeEntryChangeListener) {
        onTimeDistributionTimeEntryChangeListener = timeDistributionTimeEntryChangeListener;
    }
}
