/*
 * Screen where a supervisor marks which supervised users are on the crew. It loads users page by
 * page through CrewSupervisedViewModel, using pagingObject: position is the page, label is the
 * search text, and enabled is set from the response's hasMore. Each checkbox change is recorded in
 * modifiedUsers, keyed by user uri. Those changes are reapplied to every loaded page, so they
 * survive searches and reloads. Save sends the select-all URN plus the modified users. Load
 * results, save results and error dialog actions all arrive through update, from three observables
 * registered in onCreateView and removed in onDestroyView.
 */
package com.ixranix.galralia.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUsersDetails;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.RecordInfo;
import com.ixranix.galralia.view.adapter.CrewManageTeamListAdapter;
import com.ixranix.galralia.view.tos.SupervisedUsers;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import app.widget.ui.DialogButtonAction;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class CrewManageTeamFragment extends Hilt_CrewManageTeamFragment implements Observer {

    public static final String TAG = "com.ixranix.galralia.view.CrewManageTeamFragment";

    MainActivity mainActivity;
    CrewManageTeamListAdapter listAdapter;
    List<SupervisedUserData> supervisedUsersList;
    /**
     * Holds one entry per toggled user, keyed by user uri; a later toggle of the same user
     * replaces the earlier entry. Only these users are sent on save.
     */
    Map<String, SupervisedUserData> modifiedUsers = new HashMap<String, SupervisedUserData>();
    /**
     * selectAllActioned decides whether a page load takes selectAll from the server or forces the
     * current selectAll onto every loaded user.
     */
    boolean selectAllActioned = false;
    boolean selectAll = false;
    /**
     * Set when a save fails, and read when the error dialog is confirmed, to offer discarding the
     * changes.
     */
    boolean errorOnSave = false;

    RecordInfo pagingObject;

    @Inject
    ErrorDialogActionObservable errorDialogActionObservable;
    @Inject
    CrewSupervisedViewModel crewSupervisedViewModel;

    private final AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The row's checkbox is flipped by hand. The user data is then synced only if the new
            // checked state differs from onCrew.
            CheckBox ctv = view.findViewById(ViewIds.checkbox);

            if (ctv.isChecked()) ctv.setChecked(false);
            else ctv.setChecked(true);
            // The bounds check skips positions outside the loaded list, such as those from the
            // adapter's extra rows.
            if (position > -1 && position < supervisedUsersList.size()) {
                SupervisedUserData userDataAtPosition = (SupervisedUserData) listAdapter.getItem(position);
                if (userDataAtPosition.onCrew != ctv.isChecked()) {
                    userDataAtPosition.onCrew = ctv.isChecked();
                    listAdapter.notifyDataSetChanged();

                    // Both branches record the change; the search list is only re-enabled when the
                    // user's new state differs from the select-all state.
                    if (userDataAtPosition.onCrew != selectAll) {
                        onUserSelectionChange(userDataAtPosition);
                        if (!binding.searchList.isEnabled()) {
                            binding.searchList.setEnabled(true);
                        }
                    } else {
                        onUserSelectionChange(userDataAtPosition);
                    }

                    // A single toggle ends any forced select-all, and selectAll is recomputed from
                    // the loaded users.
                    selectAllActioned = false;
                    updatedSelectAllState(supervisedUsersList);
                    // ListView's own choice state is cleared because each checkbox is driven by
                    // onCrew, not by the list's checked positions.
                    binding.selectListView.clearChoices();
                    setSelectAllLayout();
                }
            }
        }
    };

    /**
     * Checks to determine if Select All checkbox should be visible
     *
     * @return true if select all should be visible.
     */
    private boolean displaySelectAll() {
        // For example, with three users loaded and an empty label, select-all shows; with label
        // "ann" it is hidden, because a search shows only part of the crew.
        return (supervisedUsersList != null && !supervisedUsersList.isEmpty() && (pagingObject == null || TextUtils.isEmpty(pagingObject.label)));
    }

    private void getSupervisedUsers(String action) {
        //default to loading first page
        if ("loadMore".equals(action)) {
            crewSupervisedViewModel.requestSupervisedUsers(mainActivity, pagingObject, "loadMore");
        } else {
            //refresh
            crewSupervisedViewModel.requestSupervisedUsers(mainActivity, pagingObject, "refresh");
        }
    }

    /**
     * Handles callback for actions
     */
    private void handleCrewSupervisedActionChange(Object data) {
        if (data != null) {
            // Any Boolean clears errorOnSave, but only true closes the screen. An Exception marks
            // the save as failed for handleErrorDialogAction.
            if (data instanceof Boolean) {
                errorOnSave = false;
                if ((Boolean) data) {
                    if (getParentFragmentManager() != null) {
                        getParentFragmentManager().popBackStack();
                    }
                }
            } else if (data instanceof Exception) {
                errorOnSave = true;
            }
        }
    }

    /**
     * Handles callback for the supervised users load
     */
    private void handleCrewSupervisedChange(Object data) {
        if (data != null) {
            if (data instanceof SupervisedUsers) {
                SupervisedUsers supervisedUsersResponse = (SupervisedUsers) data;
                // Updating enabled from hasMore re-arms loadNextPage, which turns it off while a
                // request is in flight.
                pagingObject.enabled = supervisedUsersResponse.hasMore;
                // The held list is replaced by the response's list rather than appended to.
                supervisedUsersList = supervisedUsersResponse.supervisedUsers;
                if (!selectAllActioned) {
                    selectAll = "urn:ixnerex:crew-selection:all-selected".equals(supervisedUsersResponse.selectAllUri);
                }
                // After a select-all tap, every loaded user is forced to match it.
                // mapModifiedusersList then overrides individual toggles. For example, with
                // selectAll true and user A toggled off, the loop sets A on and the mapping sets A
                // back off.
                if (selectAllActioned) {
                    //apply the select all state to every loaded user
                    Iterator<SupervisedUserData> iterator = supervisedUsersList.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onCrew = selectAll;
                    }
                    listAdapter.setItems(supervisedUsersList);
                }
                listAdapter.notifyDataSetChanged();
                mapModifiedusersList(supervisedUsersResponse.supervisedUsers);
                listAdapter.setItems(supervisedUsersList);
                // invalidateMenu makes onPrepareOptionsMenu run again, so the save item's
                // visibility follows the new list.
                invalidateMenu();
                setSelectAllLayout();
            }
        }
    }

    /**
     * Handles callback for error dialog
     */
    private void handleErrorDialogAction(Object data) {
        if (data != null) {
            if (data instanceof ErrorDialogActionDetails) {
                ErrorDialogActionDetails errorActionDetails = (ErrorDialogActionDetails) data;
                // The discard prompt appears only when this fragment is visible, the dialog was
                // confirmed, and the last save failed. errorOnSave is cleared first so it is
                // offered once.
                if (!isHidden() && "error_action_ok".equals(errorActionDetails.dialogAction)) {
                    //if there is an error on save, ask to discard the changes
                    if (errorOnSave) {
                        errorOnSave = false;
                        showDiscardSaveConfirmationDialog();
                    }
                }
            }
        }
    }

    /**
     * Handles the search query for supervised users
     */
    private boolean handleSearchQuery(String query) {
        // A new query restarts at page 1 and refreshes the select-all layout before the request.
        // Returning false lets the SearchView keep its default handling.
        pagingObject.position = 1;
        pagingObject.label = query;
        setSelectAllLayout();
        getSupervisedUsers("refresh");
        return false;
    }

    /**
     * Maps the modifed user data changes onto the original user list
     */
    private void mapModifiedusersList(List<SupervisedUserData> originalUsersList) {
        if (originalUsersList != null && !originalUsersList.isEmpty()) {
            if (modifiedUsers != null && !modifiedUsers.isEmpty()) {
                for (int i = 0; i < originalUsersList.size(); i++) {
                    SupervisedUserData originalData = originalUsersList.get(i);
                    // Users are matched by uri, so a user's toggle carries over to any later page
                    // or search result that contains them again.
                    if (modifiedUsers.containsKey(originalData.user.uri)) {
                        originalData.onCrew = modifiedUsers.get(originalData.user.uri).onCrew;
                    }
                }
            }
        }
    }

    public static CrewManageTeamFragment newInstance() {
        return new CrewManageTeamFragment();
    }

    /**
     * set the list adapter for the listview and add the listener.
     */
    private void setUpListAdapter() {
        //create the list adapter, set this fragment as the listener
        listAdapter = new CrewManageTeamListAdapter(getActivity().getBaseContext(), Collections.EMPTY_LIST, false);
        // The adapter keeps a reference back to this fragment.
        listAdapter.manageTeamFragment = this;
        listAdapter.setShowFirstItem(false);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setOnItemClickListener(listItemClickListener);
        binding.selectListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

    }

    /**
     * Loads additional data.
     */
    @Override
    public void loadNextPage() {
        //request next page of data only when more data is enabled
        if (pagingObject.enabled) {
            // For example, position 1 becomes 2. enabled is set false so repeated scroll triggers
            // do not request the same page twice before the response restores it from hasMore.
            showLoadMoreSpinner();
            pagingObject.position = pagingObject.position + 1;
            pagingObject.enabled = false;
            //send paging info
            getSupervisedUsers("loadMore");

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            // Clearing first leaves only this screen's menu items.
            menu.clear();
        }
        inflater.inflate(Menus.crew_timesheet_user_list_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered per view and deleted in onDestroyView, so update only runs while a binding
        // exists.
        crewSupervisedViewModel.crewSupervisedObservable.addObserver(this);
        crewSupervisedViewModel.crewSupervisedActionObservable.addObserver(this);
        errorDialogActionObservable.addObserver(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        //delete observer
        crewSupervisedViewModel.crewSupervisedObservable.deleteObserver(this);
        crewSupervisedViewModel.crewSupervisedActionObservable.deleteObserver(this);
        errorDialogActionObservable.deleteObserver(this);
        // Clearing the cached users means a recreated view loads fresh data instead of reusing the
        // old list.
        crewSupervisedViewModel.crewSupervisedObservable.supervisedUsers = null;
        super.onDestroyView();
    }

    /**
     * React to the user tapping/selecting an options menu item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.crew_timesheet_users_save) {
            // With no toggled users, nothing is sent, but the tap is still consumed.
            if (modifiedUsers != null && !modifiedUsers.isEmpty()) {
                errorOnSave = false;
                // The save takes a snapshot of the current toggles.
                ArrayList<SupervisedUserData> selectedUsers = new ArrayList<SupervisedUserData>(modifiedUsers.values());
                showOverlay(mainActivity);
                String operation;
                if (selectAll) {
                    operation = "urn:ixnerex:crew-selection:all-selected";
                } else
                    operation = "urn:ixnerex:crew-selection:all-deselected";

                crewSupervisedViewModel.context = mainActivity;
                // operation is always one of the two non-empty URNs, so this block runs whenever
                // there are modifications.
                if (!TextUtils.isEmpty(operation) || !selectedUsers.isEmpty()) {
                    // The callback is initialised before being passed to the controller. The
                    // result comes back through crewSupervisedActionObservable into
                    // handleCrewSupervisedActionChange.
                    crewSupervisedViewModel.initCallback();
                    HashMap dataMap = new HashMap();
                    SupervisedUsersDetails userDetails = new SupervisedUsersDetails();
                    userDetails.selectAll = operation;
                    userDetails.users = selectedUsers;
                    dataMap.put(SupervisedUsersDetails.REQUEST_KEY, userDetails);
                    //21002: save supervised users request
                    crewSupervisedViewModel.crewController.handleRequest(21002, crewSupervisedViewModel.callback, dataMap);
                }
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem saveItem = menu.findItem(ViewIds.crew_timesheet_users_save);
        if (saveItem != null) {
            saveItem.setTitle(StringResources.save);
            // Save is hidden until at least one user is loaded.
            saveItem.setVisible(supervisedUsersList != null && !supervisedUsersList.isEmpty());
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        return handleSearchQuery(newQuery);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return handleSearchQuery(query);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        // The search list starts disabled on each resume and is re-enabled by the row click
        // handler.
        binding.searchList.setEnabled(false);

    }

    /**
     * Updates the supervised entry, sets to a modified list of selected users
     */
    public void onUserSelectionChange(SupervisedUserData userData) {
        if (modifiedUsers == null) {
            modifiedUsers = new HashMap<String, SupervisedUserData>();
        }
        // put overwrites any earlier entry for the same uri, so the latest SupervisedUserData
        // object for a user is what gets saved.
        modifiedUsers.put(userData.user.uri, userData);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Show progress bar only in case of network availability
        if (ServiceUtils.isNetworkConnected()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // pagingObject must exist before getSupervisedUsers and before any handler that reads
        // position, label or enabled. Page 1 with an empty label means an unfiltered first page.
        pagingObject = new RecordInfo();
        pagingObject.position = 1;
        pagingObject.label = "";
        super.onViewCreated(view, savedInstanceState);
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
        binding.searchView.setQueryHint(AppUtils.getStringSafe(mainActivity, StringResources.global_search_title_text));
        binding.searchList.setEnabled(false);
        // The first load is requested here; its result is applied through update using the adapter
        // created on the next line.
        getSupervisedUsers("refresh");
        setUpListAdapter();
    }


    /**
     * Forces latest from server
     */
    @Override
    public void refreshContent() {
        // Resets to page 1 but keeps the current search label.
        pagingObject.position = 1;
        getSupervisedUsers("refreshMetaData");
    }

    @Override
    public void setPageSize(int jumpToPageSize) {
    }

    /** Select-all stays checked only while every loaded user is on the crew. */
    public void updatedSelectAllState(List<SupervisedUserData> users) {
        // For example, users with onCrew true and false give false; an empty or null list also
        // gives false. Only a non-empty list where every user is on the crew gives true.
        boolean allOnCrew = users != null && !users.isEmpty();
        if (users != null) {
            for (SupervisedUserData user : users) {
                allOnCrew &= user.onCrew;
            }
        }
        selectAll = allOnCrew;
    }

    public void setSelectAllLayout() {
        // The checkbox shows selectAll, and a new listener is attached on each call.
        binding.selectLayout.setVisibility(displaySelectAll() ? View.VISIBLE : View.GONE);
        binding.selectAllCheckbox.setChecked(selectAll);
        binding.selectAllCheckbox.setOnCheckedChangeListener(new CrewSelectAllCheckedListener(this, 1));
    }

    /**
     * Set or reset the action bar title
     */
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
        }
        // The title is only set when the base class provides an action bar; the drawer is disabled
        // either way when mainActivity is known.
        if (this.actionBar != null) {
            this.actionBar.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.crew_manage_team_title));
        }

    }

    @Override
    public void updateDataAfterDeviceCameOnline() {

    }

    public void showDiscardSaveConfirmationDialog() {

        // show discard/save dialog
        DialogButtonAction yesAction = new DialogButtonAction(9);
        // The discard listener is attached to the "no" button; yesAction goes with "yes".
        CrewDialogConfirmListener discardListener = new CrewDialogConfirmListener(CrewManageTeamFragment.this, 1);
        showAlertDialog(mainActivity, null, getString(StringResources.want_to_discard_changes_msg),
                getString(StringResources.yes), yesAction, getString(StringResources.no), discardListener);
    }

    /**
     * Receive updates from the observed objects.
     *
     * @param observable the object being observed
     * @param data       data passed on to the observers
     */
    @Override
    public void update(final Observable observable, final Object data) {
        //Only do UI updates if the fragment is not being removed
        if (!isFragmentRemoving() && observable != null) {
            // Every loading indicator is cleared for any update before it is dispatched by
            // observable type.
            binding.progressBar.setVisibility(View.GONE);
            dismissOverlay();

            disableSwipeToRefresh();
            hideLoadMoreSpinner();
            //handle update from crew user's data load action
            if (observable instanceof CrewSupervisedObservable) {
                handleCrewSupervisedChange(data);
            }
            //handle update from set supervised action
            else if (observable instanceof CrewSupervisedActionObservable) {
                handleCrewSupervisedActionChange(data);
            } else if (observable instanceof ErrorDialogActionObservable) {
                handleErrorDialogAction(data);
            }
        }
    }

}
