/*
 * Builds the screen that adds one time entry to one or more crew users on a single date. onCreate
 * reads the supervisor metadata, date, container tag and user list from the arguments, and takes
 * the user data and permission set from the first user. onCreateView binds the views, creates the
 * TimeEntryDetails, fills the crew user list, and shows only the project, activity, billing, OEF,
 * comment and time fields the permission set allows. Edits to hours, comments, tags or user
 * selection refresh the menu, so Add is enabled only while isDataModified holds. On save the entry
 * goes to galraLiaViewModel.addTimeEntries, and the result comes back through update.
 */
package com.ixranix.galralia.timedistribution.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddError;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResultForUser;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.HoursMinutesListener;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;

import com.ixranix.galralia.view.adapter.CrewUsersListAdapter.OnUserSelectionChangedListener;
import com.ixranix.galralia.view.adapter.CrewUsersListAdapter;
import app.databinding.CrewInOutErrorBinding;
import app.databinding.MineTecDistributionAddTimeEntryBinding;
import app.databinding.CrewUserListBinding;
import app.databinding.TimeEntryActivityBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.events.CodedServiceException;
import app.format.DurationConverter;
import app.format.NumberFormatUtils;
import app.format.DecimalInputFilter;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Works as the crew user list's selection listener, the search box's query listener and the
 * hours/minutes picker's callback. It also observes galraLiaViewModel from onCreate until
 * onDestroy, so the add result arrives in update.
 */
@AndroidEntryPoint
public class MineTecDistributionAddTimeEntryFragment extends Hilt_MineTecDistributionAddTimeEntryFragment implements OnUserSelectionChangedListener, SearchView.OnQueryTextListener, HoursMinutesListener {

    /**
     * Bundle key shared by newInstance and onCreate; the two must use the same string or onCreate
     * gets a null list.
     */
    private static final String USERS_LIST_ARG = "usersListArg";
    public static final String TAG = "MineTecDistributionAddTimeEntryFragment";
    /**
     * Read from the arguments in onCreate; its timesheetUri is copied into timesheetUri there.
     */
    SupervisorMetadata supervisorMetadata;
    @Inject
    GalraLiaViewModel galraLiaViewModel;
    @Inject
    CrewMassOptionsViewModel crewMassOptionsViewModel;
    @Inject
    CrewUtil crewUtil;
    @Inject
    MineTecDistributionUtil timeDistributionUtil;
    @Inject
    ErrorHandler errorHandler;
    /**
     * Built in setUpOEFView from the permission set's cell-level definitions. On save it is
     * appended after the row-level list, and hasEntryLevelOefValues reads it to decide whether the
     * entry is modified.
     */
    public ArrayList<ObjectExtensionFieldValueDetails1> cellOefDataList;
    GalraLiaUserData galraLiaUserData;
    /**
     * Holds every user row the screen can show, each with its selected flag. Searching gives the
     * adapter filtered sublists but never changes this list, and the full list is what goes to
     * addTimeEntries.
     */
    ArrayList<AddTimeEntryUserData> crewUserList;
    CrewUsersListAdapter crewUsersListAdapter;
    TimeEntryDetails timeEntryDetails;
    MineTecDistributionAddTimeEntryBinding binding;
    /**
     * Users passed in through the arguments. Element 0 drives the user data, the permissions, the
     * allocation categories and the saved entry's user, so the list must not be empty.
     */
    ArrayList<UserReference1> userList;
    /**
     * Taken from crewMassOptionsViewModel in initializeCrewUsers. It decides whether all crew
     * users are listed with search and select-all, or only the first passed user.
     */
    private boolean allowMassOptions;
    Date date;
    /**
     * Set once a save reports per-user failures. After that, onPrepareOptionsMenu no longer makes
     * the Add and search items visible.
     */
    boolean onErrorState;
    /**
     * When true, the time field takes a percentage of the user's hours per day instead of hours.
     */
    boolean isPercentTimeEntryEnabled;
    /**
     * Set to true when more than one user was passed in. It mirrors the select-all checkbox and
     * picks the selection URN sent with the save.
     */
    boolean selectAll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All argument reads below assume newInstance created the fragment; getArguments() would
        // be null otherwise.
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        supervisorMetadata = arguments.getParcelable("SupervisorMetadata");
        date = (Date) arguments.getSerializable("TimeEntryDate");
        containerFragmentTag = arguments.getString("ContainerFragmentTagArg");
        userList = arguments.getParcelableArrayList(USERS_LIST_ARG);
        // Looked up before the permission set because getTimeEntryPermissionSet needs this user
        // data.
        galraLiaUserData = crewUtil.findUserDataByUri(userList.get(0).uri);
        // Editing is always allowed here, so the time fields below are enabled and get their input
        // filters and listeners.
        canEditTimesheet = true;
        timesheetUri = supervisorMetadata.timesheetUri;
        // Must be set here because initializeTimeEntry and setUpViews in onCreateView both read
        // it.
        permissionSet = crewUtil.getTimeEntryPermissionSet(galraLiaUserData);
        advancedSearchFilterOptions = crewUtil.getAdvancedSearchFilterOptions(userList.get(0).uri);
        // Registers this fragment to receive the add result in update; onDestroy removes it again.
        galraLiaViewModel.addObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater
                .inflate(LayoutIds.crew_time_distribution_add_time_entry_fragment, container,
                        false);

        // Only checked for presence
        requireView(rootView, ViewIds.add_entry_main_layout);
        LinearLayout cellOefLayout = requireView(rootView, ViewIds.cell_oef_layout);
        LinearLayout commentsLayout = requireView(rootView, ViewIds.comments_layout);
        CrewInOutErrorBinding errorBinding = CrewInOutErrorBinding.bind(requireView(rootView, ViewIds.crew_add_error_root_layout));
        LinearLayout crewTdAddRootLayout = requireView(rootView, ViewIds.crew_td_add_root_layout);
        requireView(rootView, ViewIds.crew_td_add_time_entry_scroll);
        requireView(rootView, ViewIds.crew_td_add_time_entry_users_layout);
        CrewUserListBinding userListBinding = CrewUserListBinding.bind(requireView(rootView, ViewIds.crew_user_list_include_layout));
        View dummyViewToFocus = requireView(rootView, ViewIds.dummy_view_to_focus);
        requireView(rootView, ViewIds.metadata_layout);
        LinearLayout rowOefLinearLayout = requireView(rootView, ViewIds.row_oef_layout);
        EditTextWithBackIntercept timeEntryComments = requireView(rootView, ViewIds.time_entry_comments);
        requireView(rootView, ViewIds.time_entry_comments_title);
        LocalizedNumericEditText decimalTimeEntry = requireView(rootView, ViewIds.time_entry_decimal_time_entry);
        TextView decimalTimeEntryHrs = requireView(rootView, ViewIds.time_entry_decimal_time_entry_hrs);
        TextView hmTimeEntry = requireView(rootView, ViewIds.time_entry_hm_time_entry);
        requireView(rootView, ViewIds.time_entry_hm_title);
        LinearLayout hourDecimalLayout = requireView(rootView, ViewIds.time_entry_hour_decimal_layout);
        LinearLayout hoursMainLayout = requireView(rootView, ViewIds.time_entry_hours_main_layout);

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout root = (RelativeLayout) rootView;
        binding = new MineTecDistributionAddTimeEntryBinding(root, cellOefLayout, commentsLayout, errorBinding,
                crewTdAddRootLayout, userListBinding, dummyViewToFocus, rowOefLinearLayout, timeEntryComments,
                decimalTimeEntry, decimalTimeEntryHrs, hmTimeEntry, hourDecimalLayout, hoursMainLayout);
        // Binds the shared time-entry layout (project, task, activity, billing and so on) on the
        // same root, for the set-up methods that use timeEntryPartialBinding.
        timeEntryPartialBinding = TimeEntryActivityBinding.bind(root);
        rowOefLayout = binding.rowOefLayout;
        // Setup follows the creation steps in order: initializeCrewUsers needs binding,
        // setUpTimeView reads timeEntryDetails from initializeTimeEntry, and setSelectAllLayout
        // reads the selectAll value that initializeCrewUsers may set.
        setOnCLickListeners();
        setHasOptionsMenu(true);

        initializeTimeEntry();
        initializeCrewUsers();

        setUpViews();
        setSelectAllLayout();

        return binding.rootView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View rootView, int id) {
        T view = (T) ViewFinder.findChildViewById(rootView, id);
        if (view == null) {
            // Fails early with the resource name, so a layout that lacks an expected view is easy
            // to find.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        // The Add item is shown outside the error state and is enabled only while isDataModified
        // reports something worth saving.
        MenuItem item = menu.findItem(ViewIds.crew_time_entry_save);

        if (item != null && !onErrorState)
        {
            item.setVisible(true);
            item.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.add));
            if (isDataModified())
            {
                item.setEnabled(true);
            }
            else
            {
                item.setEnabled(false);
            }
        }

        MenuItem menuItem = menu.findItem(ViewIds.crew_time_entry_search);
        if (menuItem != null)
        {
            // Search is shown only to users with project/task access. The icon is mutated before
            // tinting so the white filter stays on this item's drawable and is not shared with
            // other uses of the same drawable.
            if (permissionSet != null && permissionSet.hasProjectTaskAccess && !onErrorState)
            {
                menuItem.setVisible(true);
                Drawable drawable = menu.findItem(ViewIds.crew_time_entry_search).getIcon();
                if (drawable != null)
                {
                    drawable.mutate();
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        if (menu != null)
        {
            // Clears anything contributed earlier, so only this screen's add menu is shown.
            menu.clear();
        }
        inflater.inflate(Menus.crew_add_time_entry_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == ViewIds.crew_time_entry_save)
        {
            // Moves focus away from the input fields before the entry is read or the task dialog
            // opens.
            binding.dummyViewToFocus.requestFocus();

            // Saves right away unless a task must first be chosen, in which case the task
            // selection dialog is shown and nothing is sent yet.
            if (!isTaskSelectionRequired())
            {
                setModifiedDataToTimeEntryDetails();
            }
            else
            {
                showTaskSelectionDialog();
            }
            return true;
        }

        else if (item.getItemId() == ViewIds.crew_time_entry_search)
        {
            navigateToGlobalSearchFragment();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the entry for the chosen date. extensionFieldValues is still null when it is passed
     * to cloneOEFList, so replaceWithDefaults gets no existing values to merge.
     */
    public void initializeTimeEntry()
    {
        timeEntryDetails = new TimeEntryDetails();
        Date1 convertedEntryDate = new Date1(date.getTime());
        timeEntryDetails.entryDate = convertedEntryDate;
        timeEntryDetails.extensionFieldValues = cloneOEFList(permissionSet.rowCellLevelOefs, crewUtil.getTimeEntryFields(), timeEntryDetails);
    }

    /**
     * Runs replaceWithDefaults, then builds a new list from each element's clone(). It returns
     * null when replaceWithDefaults returns null.
     */
    public ArrayList<ObjectExtensionFieldValueDetails1> cloneOEFList(List<String> oefUriList, List<ObjectExtensionDefinitionReference1> defaultList, TimeEntryDetails timeEntryDetails) {
        ArrayList<ObjectExtensionFieldValueDetails1> oefDetails = metadataOEFUtil.replaceWithDefaults(oefUriList, defaultList, timeEntryDetails.extensionFieldValues);
        if (oefDetails != null) {
            ArrayList<ObjectExtensionFieldValueDetails1> clonedOefList = new ArrayList<>();
            for (ObjectExtensionFieldValueDetails1 extensionField : oefDetails) {
                clonedOefList.add(extensionField.clone());
            }
            return clonedOefList;
        }

        return null;
    }

    /**
     * With mass options, every user from the view model becomes a row, and rows whose user equals
     * one of userList are selected. Without mass options, only the first passed user is listed,
     * already selected.
     */
    private void initializeCrewUsers() {
        allowMassOptions = crewMassOptionsViewModel.isMassOperationsAllowed();
        crewUserList = new ArrayList<>();

        // Stays -1 when no row matches. With mass options it ends at the index of the last
        // matching row.
        int selectedUserIndex = -1;

        if (allowMassOptions) {
            List<GalraLiaUserData> usersData = galraLiaViewModel.galraLiaUserDetailsObservable.users;

            if (usersData != null) {
                for (int i = 0; i < usersData.size(); i++) {
                    AddTimeEntryUserData crewUser = new AddTimeEntryUserData();
                    crewUser.user = usersData.get(i).user;
                    crewUserList.add(crewUser);

                    // A row becomes selected when its user is equal to any passed user. The break
                    // stops the scan after the first match for that row.
                    for (UserReference1 user : userList) {
                        if (user.equals(crewUser.user)) {
                            crewUser.selected = true;
                            selectedUserIndex = i;
                            break;
                        }
                    }
                }
            }
        } else {
            AddTimeEntryUserData crewUser = new AddTimeEntryUserData();
            crewUser.user = userList.get(0);
            crewUser.selected = true;
            crewUserList.add(crewUser);

            selectedUserIndex = 0;
        }

        // Search is only useful with the full crew list, so it is hidden for the single-user
        // layout.
        binding.crewUserListIncludeLayout.searchView.setVisibility(allowMassOptions ? View.VISIBLE : View.GONE);
        binding.crewUserListIncludeLayout.searchView.setIconifiedByDefault(false);
        binding.crewUserListIncludeLayout.searchView.setOnQueryTextListener(this);
        binding.crewUserListIncludeLayout.searchView.setFocusable(false);
        binding.crewUserListIncludeLayout.searchView.setFocusableInTouchMode(true);
        binding.crewUserListIncludeLayout.searchView.setQueryHint(AppUtils.getStringSafe(mainActivity, StringResources.global_search_title_text));

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.crewUserListIncludeLayout.crewList.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list moves with the surrounding scroll view
        // instead of scrolling on its own.
        binding.crewUserListIncludeLayout.crewList.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoratio1 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        binding.crewUserListIncludeLayout.crewList.addItemDecoration(dividerItemDecoratio1);

        crewUsersListAdapter = new CrewUsersListAdapter(getActivity(), crewUserList);
        binding.crewUserListIncludeLayout.crewList.setAdapter(crewUsersListAdapter);
        crewUsersListAdapter.setUserSelectionChangeListener(this);

        // With several passed users, select-all starts checked. With one user, the list scrolls to
        // that user's row. Example: crew [A, B, C] with userList [C] gives index 2, so the list
        // scrolls to position 2.
        if (userList != null && userList.size() > 1) {
            selectAll = true;
        } else if (selectedUserIndex > 0) {
            binding.crewUserListIncludeLayout.crewList.scrollToPosition(selectedUserIndex);
        }
    }

    /**
     * The only way to supply the arguments onCreate reads; each key here must match the one read
     * there.
     */
    public static MineTecDistributionAddTimeEntryFragment newInstance(
            SupervisorMetadata supervisorMetadata, ArrayList<UserReference1> userList, Date date,
            String fragmentTag) {
        MineTecDistributionAddTimeEntryFragment addFragment = new MineTecDistributionAddTimeEntryFragment();

        Bundle args = new Bundle();

        args.putParcelable("SupervisorMetadata", supervisorMetadata);
        args.putSerializable("TimeEntryDate", date);
        args.putString("ContainerFragmentTagArg", fragmentTag);
        args.putParcelableArrayList(USERS_LIST_ARG, userList);

        addFragment.setArguments(args);

        return addFragment;
    }

    /**
     * Matches rows whose display text contains the query, ignoring case in the default locale;
     * rows without a user or text never match. Example: query "an" keeps "Dana". An empty query
     * hands the full crewUserList back to the adapter.
     */
    private boolean filterUserBySearch(String query) {
        synchronized (this) {
            ArrayList<AddTimeEntryUserData> tempList = new ArrayList<>();

            if (!TextUtils.isEmpty(query)) {
                for (AddTimeEntryUserData user : crewUserList) {
                    if (user.user != null && !TextUtils.isEmpty(user.user.displayText)) {
                        if (user.user.displayText.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                            tempList.add(user);
                        }
                    }
                }
            } else {
                tempList = crewUserList;
            }

            crewUsersListAdapter.setData(tempList);
            crewUsersListAdapter.notifyDataSetChanged();
            // Refreshed so select-all hides while a query is typed, and so the Add state follows
            // the visible change.
            setSelectAllLayout();
            invalidateMenu();
        }
        // Returning false leaves the SearchView's default handling of the query in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return filterUserBySearch(s);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return filterUserBySearch(s);
    }

    @Override
    public void onUserSelectionChange(AddTimeEntryUserData data) {
        // A checkbox change can affect hasUserSelected, so the select-all view and the Add item's
        // enabled state are refreshed.
        setSelectAllLayout();
        invalidateMenu();
    }

    /**
     * Fills timeEntryDetails from the screen's current state, then sends it with the crew list to
     * addTimeEntries. The overlay shown afterwards is dismissed in update when the result arrives.
     */
    private void setModifiedDataToTimeEntryDetails() {
        // Without a selected project, reset the project related metadata
        if (metadataContainer.project == null) {
            resetDataForProject();
        }
        // The saved entry's user is always the first passed user, even when several crew rows are
        // selected; the row flags travel separately in crewUserList.
        timeEntryDetails.entryModified = true;
        timeEntryDetails.metadataContainer = metadataContainer;
        timeEntryDetails.timeAllocationTypeUris = new ArrayList<>();

        timeEntryDetails.user = new UserReference1();
        timeEntryDetails.user.uri = userList.get(0).uri;

        final String ENTRY_POLICY = "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry";
        // Allocation type URIs for the entry policy come from the first user's data.
        timeEntryDetails.timeAllocationTypeUris = crewUtil.getAllocationTypeUris(galraLiaUserData, ENTRY_POLICY);

        ArrayList<ObjectExtensionFieldValueDetails1> oefList = null;

        // Row-level values come first and cell-level values after them. The result stays null only
        // when both lists are null.
        if (rowOefDataList != null) {
            oefList = new ArrayList<>();
            oefList.addAll(rowOefDataList);
        }

        if (cellOefDataList != null) {
            if (oefList == null) {
                oefList = new ArrayList<>();
            }
            oefList.addAll(cellOefDataList);
        }

        timeEntryDetails.extensionFieldValues = oefList;
        // Values left empty are removed before sending, so only filled fields go with the entry.
        metadataOEFUtil.clearEmptyValues(timeEntryDetails.extensionFieldValues);

        final String SELECTION_ALL = "urn:ixnerex:crew-selection:all-selected";
        final String SELECTION_NONE = "urn:ixnerex:crew-selection:all-deselected";
        // Sends the all-selected URN when select-all is on, and otherwise the all-deselected one;
        // individual choices still travel in each row's selected flag.
        final String selection = selectAll ? SELECTION_ALL : SELECTION_NONE;

        final boolean hasInvoked = galraLiaViewModel.addTimeEntries(selection,
                crewUserList, timeEntryDetails, timeDistributionUtil.getCategoryMap(timeEntryDetails.user),
                mainActivity, null);

        // The overlay is shown only when the view model reports that the request was actually
        // started.
        if (hasInvoked) {
            showOverlay(mainActivity);
        }
    }

    @Override
    public boolean isDataModified() {
        boolean isEntryModified = false;

        // Runs before metadataContainer is used in the condition below.
        createMetadataContainerIfNecessary();

        if (hasUserSelected() && (hoursModifiedOrAdded
                || metadataContainer.hasMetaData() || hasEntryLevelOefValues()
                || !TextUtils.isEmpty(binding.timeEntryComments.getText()))) {
            isEntryModified = true;
        }
        return isEntryModified;
    }

    /**
     * Scans the full crew list, not the filtered adapter data, so a selected row hidden by a
     * search still counts.
     */
    public boolean hasUserSelected() {
        if (crewUserList != null) {
            for (int i = 0; i < crewUserList.size(); i++) {
                if (crewUserList.get(i).selected)
                    return true;
            }
        }
        return false;
    }

    /**
     * True when any row-level or cell-level field holds a value; null lists count as empty.
     */
    public boolean hasEntryLevelOefValues() {
        if (rowOefDataList != null && oefListHasValue(rowOefDataList)) {
            return true;
        }

        if (cellOefDataList != null && oefListHasValue(cellOefDataList)) {
            return true;
        }

        return false;
    }

    /**
     * Stops at the first field whose hasValue() is true; a null or empty list gives false.
     */
    public boolean oefListHasValue(ArrayList<ObjectExtensionFieldValueDetails1> definitions) {
        if (definitions != null) {
            for (ObjectExtensionFieldValueDetails1 def : definitions) {
                if (def.hasValue()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Shows nothing extra when there is no permission set. Project and task rows, an optional
     * client or program filter, and billing appear only with project/task access.
     */
    public void setUpViews() {
        if (permissionSet != null) {
            setUpActivityView();
            setUpDistributedTimeTypeView();

            if (permissionSet.hasProjectTaskAccess) {
                updateCPTDividersVisibility();

                timeEntryPartialBinding.projectLayout.setVisibility(View.VISIBLE);
                timeEntryPartialBinding.taskLayout.setVisibility(View.VISIBLE);
                timeEntryPartialBinding.projectTitle
                        .setText(AppUtils.getStringSafe(mainActivity, StringResources.project));
                timeEntryPartialBinding.taskTitle
                        .setText(AppUtils.getStringSafe(mainActivity, StringResources.task));
                timeEntryPartialBinding.projectValue.setText(StringResources.select);
                timeEntryPartialBinding.taskValue.setText(StringResources.select);

                enableOrDisableTaskAndBillingRate();

                // When both filters are permitted and available, the client filter is used and the
                // program branch is skipped.
                if (permissionSet.filterByClient && hasClientsAvailableForTimeAllocation()) {
                    timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                    timeEntryPartialBinding.clientProgramTitle
                            .setText(AppUtils.getStringSafe(mainActivity, StringResources.client));
                    timeEntryPartialBinding.clientProgramValue.setText(StringResources.select);
                } else if (permissionSet.filterByProgram && hasProgramsAvailableForTimeAllocation()) {
                    timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                    timeEntryPartialBinding.clientProgramTitle
                            .setText(AppUtils.getStringSafe(mainActivity, StringResources.program));
                    timeEntryPartialBinding.clientProgramValue.setText(StringResources.select);
                    // In program mode the bucket client label is also set to "client".
                    timeEntryPartialBinding.bucketClientTitle
                            .setText(AppUtils.getStringSafe(mainActivity, StringResources.client));
                }
                // Billing rate is set up only inside the project/task branch, so without that
                // access it is never shown.
                setUpBillingRateView();
            }

            setUpOEFView();
            setUpCommentsView();
            setUpTimeView();
        }
    }

    /**
     * Categories are read for the first passed user only.
     */
    public ArrayList<SettingsValue2> getAllocationCategories() {
        return timeDistributionUtil.getNonBoolAllocationCategories(userList.get(0));
    }

    /**
     * Category map for the first passed user, the same map determineCategory uses.
     */
    public Map<String, String> getAllocationProcedures() {
        return timeDistributionUtil.getCategoryMap(userList.get(0));
    }

    @Override
    public boolean hasClientsAvailableForTimeAllocation() {
        boolean hasAvailable = false;
        if (galraLiaUserData != null) {
            TimesheetWidgets widget = galraLiaUserData.widget;
            if (widget != null && widget.hasClientsAvailableForTimeAllocation) {
                hasAvailable = true;
            }
        }

        return hasAvailable;
    }

    @Override
    public boolean hasProgramsAvailableForTimeAllocation() {
        boolean hasAvailable = false;
        if (galraLiaUserData != null) {
            TimesheetWidgets widget = galraLiaUserData.widget;
            if (widget != null && widget.hasProgramsAvailableForTimeAllocation) {
                hasAvailable = true;
            }
        }

        return hasAvailable;
    }

    private void setUpDistributedTimeTypeView() {
        allocatableCategories = getAllocationCategories();
        // The distributed time type row stays hidden when the first user has no non-boolean
        // categories.
        if (allocatableCategories != null && !allocatableCategories.isEmpty()) {
            timeEntryPartialBinding.distributedTimeTypeLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.distributedTimeTypeTitle.setText(AppUtils
                    .getStringSafe(mainActivity, StringResources.distributed_time_type));
            determineCategory();
        }
    }

    @Override
    public void determineCategory() {
        int hintId = StringResources.select;
        final Map<String, String> categoryMap = timeDistributionUtil
                .getCategoryMap(userList.get(0));
        determineCategory(categoryMap, hintId);
    }

    private void setUpActivityView() {
        // The activity row stays hidden without activity access.
        if (permissionSet.hasActivityAccess) {
            timeEntryPartialBinding.activityLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.activityTitle
                    .setText(AppUtils.getStringSafe(mainActivity, StringResources.activity));
            timeEntryPartialBinding.activityValue.setText(StringResources.select);
        }
    }

    private void setUpBillingRateView() {
        // The billing row stays hidden without billing rate access.
        if (permissionSet.hasBillingRateAccess) {
            timeEntryPartialBinding.billingLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.billingTitle
                    .setText(AppUtils.getStringSafe(mainActivity, StringResources.billing));
            timeEntryPartialBinding.billingValue.setText(StringResources.select);
        }
    }

    /**
     * Visible only in mass mode with an empty search query. The checkbox state is set from
     * selectAll before the new listener is attached.
     */
    public void setSelectAllLayout() {
        binding.crewUserListIncludeLayout.selectAllLayout.setOnClickListener(new MineTecDistributionAddClickListener(this, 2));
        binding.crewUserListIncludeLayout.selectAllLayout.setVisibility(allowMassOptions && TextUtils.isEmpty(binding.crewUserListIncludeLayout.searchView.getQuery()) ?
                View.VISIBLE : View.GONE);
        binding.crewUserListIncludeLayout.selectAllCheckBox.setChecked(selectAll);
        binding.crewUserListIncludeLayout.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedListener(this));
    }

    private void setUpOEFView() {
        // Gives the util a reference back to this fragment before the views are built. The row and
        // cell lists are built from separate definition lists and added to their own layouts.
        metadataOEFUtil.baseFragment = this;
        rowOefDataList = metadataOEFUtil.buildDetailsFromDefinitions(permissionSet.rowLevelOefs, crewUtil.getTimeEntryFields());
        addOEFView(rowOefDataList, false, true, rowOefLayout);

        cellOefDataList = metadataOEFUtil.buildDetailsFromDefinitions(permissionSet.cellLevelOefs, crewUtil.getTimeEntryFields());
        addOEFView(cellOefDataList, false, true, binding.cellOefLayout);
    }

    public void setUpCommentsView() {
        if (permissionSet.hasCommentsAccess) {
            binding.commentsLayout.setVisibility(View.VISIBLE);
            // The watcher runs in mode 0 for comments; the decimal field uses mode 1 of the same
            // watcher.
            binding.timeEntryComments.addTextChangedListener(new CommentTextWatcher(this,0));
        }
    }

    /**
     * Percent entry or the decimal-hours capability selects the numeric field. Otherwise an
     * hours:minutes text is shown, and tapping its layout opens the picker.
     */
    private void setUpTimeView() {
        TimeInterval1 interval = timeEntryDetails.interval;
        CalendarDay timeValue = interval != null ? interval.hours : null;

        if (isPercentTimeEntryEnabled) {
            setUpDecimalHoursView(timeValue);
        } else {
            if (UserCapabilities.decimalHoursFormat) {
                setUpDecimalHoursView(timeValue);
            } else {
                binding.timeEntryHourDecimalLayout.setVisibility(View.GONE);

                // The interval is still null for a new entry, so the text normally stays empty
                // here.
                if (timeValue != null)
                    binding.timeEntryHmTimeEntry.setText(AppUtils.formatDuration(timeValue, getString(StringResources.widget_hour_minutes_time_format)));

                binding.timeEntryHmTimeEntry.setEnabled(canEditTimesheet);
                binding.timeEntryHoursMainLayout.setOnClickListener(new MineTecDistributionAddClickListener(this,0));
            }
        }
    }

    /**
     * Shows the stored time as a number: whole numbers for percent, two decimals for hours.
     * Example: 7 h 30 min appears as "7.50". Values over the maximum duration are shown as
     * 9.9999999E07 instead.
     */
    private void setUpDecimalHoursView(CalendarDay time) {
        double fieldValue;

        binding.timeEntryHmTimeEntry.setVisibility(View.GONE);
        if (time != null) {
            if (isPercentTimeEntryEnabled) {
                fieldValue = DurationConverter.toPercentage(time,
                        crewUtil.getHoursPerDay(galraLiaUserData));
            } else {
                fieldValue = DurationConverter.toDecimalHours(time);
            }
            // Values over the time entry limit are shown as the maximum value
            fieldValue = !TimeDistributionUtil.exceedsMaxDuration(fieldValue) ? fieldValue : 9.9999999E07;
            binding.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(isPercentTimeEntryEnabled ? 0 : 2, fieldValue));
        } else {
            // With no stored time, an editable field gets the "enter" hint, and a read-only one
            // has its layout hidden.
            if (canEditTimesheet)
                binding.timeEntryDecimalTimeEntry.setHint(getString(StringResources.enter));
            else
                binding.timeEntryHourDecimalLayout.setVisibility(View.INVISIBLE);
        }

        binding.timeEntryDecimalTimeEntryHrs.setText(isPercentTimeEntryEnabled ?
                StringResources.percent :
                StringResources.widget_payroll_summary_hrs_text
        );

        binding.timeEntryDecimalTimeEntry.setEnabled(canEditTimesheet);

        // Negative input is allowed only when the permission set has no percent entry and allows
        // negative time.
        binding.timeEntryDecimalTimeEntry.setNumericInputType(!permissionSet.hasPercentTimeEntry
        && permissionSet.allowNegativeTimeEntry, !isPercentTimeEntryEnabled);

        if (canEditTimesheet)
        {
            binding.timeEntryDecimalTimeEntry.setFilters(new InputFilter[] {new DecimalInputFilter()});
            // Input is limited by DecimalInputFilter. An entry-complete listener is added for
            // hours only, not for percent.
            binding.timeEntryDecimalTimeEntry.addTextChangedListener(new CommentTextWatcher(this,1));
            binding.timeEntryHoursMainLayout.setOnClickListener(new MineTecDistributionAddClickListener(this,1));
            if (!isPercentTimeEntryEnabled)
                binding.timeEntryDecimalTimeEntry.setOnEntryCompleteListener(new MineTecDistributionHoursUpdater(this));
        }
    }

    @Override
    public void onHoursMinutesSet(TimeEntryDetails timeEntryDetails, int hours, int minutes) {
        if (timeEntryDetails != null) {
            // Set hours and update time text view
            if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null) {
                timeEntryDetails.interval.hours.hours = hours;
                timeEntryDetails.interval.hours.minutes = minutes;
            } else {
                timeEntryDetails.interval = new TimeInterval1();
                timeEntryDetails.interval.hours = new CalendarDay();
                timeEntryDetails.interval.hours.hours = hours;
                timeEntryDetails.interval.hours.minutes = minutes;
            }

            hoursModifiedOrAdded = true;

            // Snapping runs after the raw values are stored, so the text below shows the snapped
            // time.
            DurationConverter
                    .snapToNearestMinutes(timeEntryDetails.interval.hours, permissionSet.snapToNearestMin);

            binding.timeEntryHmTimeEntry.setText(
                    AppUtils.formatDuration(timeEntryDetails.interval.hours, getString(StringResources.widget_hour_minutes_time_format))
            );

            // Keeps the soft keyboard hidden after the picker closes.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            invalidateMenu();
        }
    }

    /**
     * Opens the picker at the stored hours and minutes, or at 0:00 when there is no interval. The
     * same details object is handed over and comes back in onHoursMinutesSet.
     */
    public void onHoursMinutesClicked(TimeEntryDetails timeEntryDetails) {
        int hours = 0;
        int minutes = 0;

        if (timeEntryDetails != null) {
            if (timeEntryDetails.interval != null
                    && timeEntryDetails.interval.hours != null) {
                hours = timeEntryDetails.interval.hours.hours;
                minutes = timeEntryDetails.interval.hours.minutes;
            }
        }

        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();

        // Set Values for HoursMinutesPickerDialog
        HoursMinutesPickerDialog hoursMinutesPickerDialog = HoursMinutesPickerDialog.newInstance(hours, permissionSet.allowNegativeTimeEntry, minutes);
        hoursMinutesPickerDialog.callback = this;
        hoursMinutesPickerDialog.timeEntryDetails = timeEntryDetails;

        // Show HoursMinutesPickerDialog

        if (fragmentManager != null) {
            // The dialog is shown only when a fragment manager is available.
            hoursMinutesPickerDialog
                    .show(fragmentManager.beginTransaction(), "o");
        }
    }

    @Override
    public void onOEFTagSelected(ObjectExtensionTagReference1 tag) {
        if (metadataOEFUtil.applyTagToGroup(tag, rowOefLayout)) {
            metadataModified = true;
        } else if (metadataOEFUtil.applyTagToGroup(tag, binding.cellOefLayout)) {
            metadataModified = true;
        }
        invalidateMenu();
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);

        if (observable instanceof GalraLiaAddActionObservable) {
            dismissOverlay();

            if (data != null) {
                if (data instanceof Boolean) {
                    FragmentActivity activity = mainActivity;
                    if (activity != null && activity.getSupportFragmentManager() != null)
                        mainActivity.getSupportFragmentManager().popBackStack();
                } else if (data instanceof List) {
                    handleAddActionFailure((List<CrewMassAddResultForUser>) data);
                } else if (data instanceof ErrorDetails) {
                    final CodedServiceException serviceError = new CodedServiceException(
                            "Service Error", null, null, data);
                    errorHandler.handleError(serviceError, mainActivity);
                }
            }
        }
    }

    @Override
    public void handleProjectDependentEntryOEFs() {
    }

    @Override
    public void loadProjectDependentTimeEntryOEFsIfNeeded(GlobalSearchClientsProjectsTasksDetails globalSearchClientsProjectsTasksDetails) {
    }

    /**
     * An empty list means no user failed, so the screen closes. Otherwise the form is swapped for
     * the error panel and each failed user is listed.
     */
    private void handleAddActionFailure(List<CrewMassAddResultForUser> failedAdds) {
        if (!failedAdds.isEmpty()) {
            binding.crewTdAddRootLayout.setVisibility(View.GONE);
            binding.crewAddErrorRootLayout.getRoot().setVisibility(View.VISIBLE);

            onErrorState = true;
            Resources resources = getResources();
            // Quantity strings pick the singular or plural wording from the failure count.
            // Example: two failures use the plural form.
            String errorHeader = resources.getQuantityString(Strings.crew_mass_edit_error_title, failedAdds.size(), "");
            String errorSubHeader = resources.getQuantityString(Strings.crew_mass_edit_error_sub_title, failedAdds.size(), "");

            binding.crewAddErrorRootLayout.errorTitle.setText(Html.fromHtml(errorHeader, Html.FROM_HTML_MODE_LEGACY));
            binding.crewAddErrorRootLayout.errorSubTitle.setText(Html.fromHtml(errorSubHeader, Html.FROM_HTML_MODE_LEGACY));

            for (CrewMassAddResultForUser result : failedAdds) {
                if (result.user != null) {
                    // Names are HTML-escaped before being wrapped in bold tags. Reasons are
                    // appended directly, with no separator, and results without a user are
                    // skipped.
                    String displayText = result.user.displayText != null ? TextUtils.htmlEncode(result.user.displayText) : null;
                    String errorMessage = "<b>" + displayText + "</b> ";
                    if (result.errors != null) {
                        for (CrewMassAddError error : result.errors) {
                            errorMessage += error.reason;
                        }
                    }

                    View view = mainActivity.getLayoutInflater().inflate(LayoutIds.crew_mass_error_user_layout, null);
                    TextView userView = view.findViewById(ViewIds.crew_mass_error_user_name);
                    userView.setText(Html.fromHtml(errorMessage, Html.FROM_HTML_MODE_LEGACY));
                    binding.crewAddErrorRootLayout.erroredUsersList.addView(view);
                }
            }
            // Refreshes the menu so onErrorState takes effect on the Add and search items.
            invalidateMenu();
        } else {
            if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
                mainActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            mainActivity.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.add_mass_time_entry));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //Clean up reference.  onDestroyView can occur before onDestroy
        binding = null;
        // handleHoursModified checks binding for null, so a late call after this point does
        // nothing.
        timeEntryPartialBinding = null;
    }

    @Override
    public void onDestroy() {
        // Removes the observer before the fragment is destroyed, matching the registration in
        // onCreate.
        galraLiaViewModel.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Static entry point that lets other classes run the private hours handler on a given
     * fragment.
     */
    public static void notifyHoursModified(MineTecDistributionAddTimeEntryFragment fragment) {
        fragment.handleHoursModified();
    }

    /**
     * Compares the decimal field with the stored time to set hoursModifiedOrAdded, then stores the
     * parsed text back into timeEntryDetails.
     */
    private void handleHoursModified() {
        if (binding != null) {
            TimeInterval1 interval = timeEntryDetails.interval;
            CalendarDay hoursValue = interval != null ? interval.hours : null;

            String hoursText = binding.timeEntryDecimalTimeEntry.getEnglishNumericValue();

            boolean hoursModified = false;

            boolean textValueIsEmpty = TextUtils.isEmpty(hoursText);
            // Exactly one side empty counts as a change. Example: nothing stored and text "2"
            // means modified.
            if (hoursValue == null ^ textValueIsEmpty) {
                hoursModified = true;
            } else if (hoursValue != null && binding.timeEntryDecimalTimeEntry.isNumericTextValid()) {
                // Both present: the text is compared numerically with the stored value. Example: a
                // stored 7 h 30 min converts to 7.5, and text "7.50" parses to 7.5, so nothing
                // changed.
                BigDecimal hoursTextValue = new BigDecimal(hoursText);
                double hoursAsDecimal = 0.0;

                if (isPercentTimeEntryEnabled) {
                    long value = DurationConverter
                            .toPercentage(hoursValue, crewUtil.getHoursPerDay(galraLiaUserData));
                    // The percentage is a whole number; scaling to two places only changes the
                    // form of the number for the comparison.
                    BigDecimal bigDecimal = new BigDecimal(value);
                    bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_EVEN);
                    hoursAsDecimal = bigDecimal.doubleValue();
                } else {
                    hoursAsDecimal = DurationConverter.toDecimalHours(hoursValue);
                }
                hoursModified = hoursTextValue.doubleValue() != hoursAsDecimal;
            }

            if (!TextUtils.isEmpty(hoursText)) {
                if (timeEntryDetails.interval == null) {
                    timeEntryDetails.interval = new TimeInterval1();
                }

                // The text is written back only when the decimal-hours capability is on. Invalid
                // text clears the whole interval.
                if (UserCapabilities.decimalHoursFormat) {
                    hoursText = binding.timeEntryDecimalTimeEntry.getEnglishNumericValue();

                    if (binding.timeEntryDecimalTimeEntry.isNumericTextValid()) {
                        BigDecimal decimalHours = new BigDecimal(hoursText);

                        if (isPercentTimeEntryEnabled) {
                            timeEntryDetails.interval.hours = DurationConverter.fromPercentage(
                                    decimalHours.doubleValue(),
                                    crewUtil.getHoursPerDay(galraLiaUserData));
                        } else
                            timeEntryDetails.interval.hours = DurationConverter
                                    .fromDecimalHours(decimalHours);
                    }
                    else
                        timeEntryDetails.interval = null;
                }
            }

            // Replaces any earlier flag, including one set by the picker, with the result of this
            // comparison. The menu is refreshed only when it reports a change.
            hoursModifiedOrAdded = hoursModified;

            if (hoursModifiedOrAdded) {
                invalidateMenu();
            }
        }
    }
}
