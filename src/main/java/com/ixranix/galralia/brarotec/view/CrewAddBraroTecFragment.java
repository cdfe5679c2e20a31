/*
 * A screen for adding one punch to one or more crew members at once. onCreate reads the passed
 * user list and registers with the punch view model, and onCreateView binds the nested layouts and
 * builds a selectable, searchable list of users. The search box and the selection callbacks keep
 * the select-all row and the menu in step. Add builds a mass request from the list and the punch
 * fields, sends it through the view model and shows an overlay. update then either closes the
 * screen or replaces the form with a per-user error summary.
 */
package com.ixranix.galralia.brarotec.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;
import app.databinding.CrewAddPunchFragmentBinding;
import app.databinding.PunchActivityBinding;
import app.events.CodedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResultForUser;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecError1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ValidationNotificationSummary1;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixranix.galralia.view.adapter.CrewUsersListAdapter.OnUserSelectionChangedListener;
import com.ixranix.galralia.view.adapter.CrewUsersListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Implements the adapter's selection callback and the search listener, so ticking a row or typing
 * a query refreshes the select-all row and the menu.
 */
@AndroidEntryPoint
public class CrewAddBraroTecFragment extends Hilt_CrewAddBraroTecFragment implements OnUserSelectionChangedListener, SearchView.OnQueryTextListener {

    public static final String TAG = CrewAddBraroTecFragment.class.getSimpleName();
    /**
     * Key under which newInstance stores the user list and onCreate reads it back.
     */
    public static final String USER_LIST_ARGS = "userListArgs";
    /**
     * Not assigned in this class; while it is null getDefaultBreakTypeUri returns an empty string.
     */
    public GalraLiaUserData galraLiaUserData;
    /**
     * Users passed in by the caller; the first entry supplies userUri, so the list must not be
     * empty.
     */
    ArrayList<UserReference1> userList;
    /**
     * Full list backing the adapter; selection flags live on its entries, and addPunchServiceCall
     * sends the whole list, not just the filtered view.
     */
    ArrayList<AddTimeEntryUserData> crewUserList;
    CrewUsersListAdapter crewUsersListAdapter;
    CrewAddPunchFragmentBinding crewAddPunchFragmentBinding;
    CrewUserListBinding crewUserListUiBinding;
    CrewInOutErrorBinding crewMassOperationErrorBinding;
    /**
     * Set true when more than one user was passed; it drives the select-all checkbox and the
     * selection URN sent with the request.
     */
    boolean selectAll;
    /**
     * Becomes true once the error summary is shown, after which updateAddMenuTitle hides the add
     * item.
     */
    boolean onErrorState;
    /**
     * When true the whole crew is listed and search and select-all are shown; otherwise only the
     * first passed user appears.
     */
    boolean allowMassOptions;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    CrewUtil crewUtil;

    @Inject
    GalraLiaViewModel galraLiaViewModel;

    @Inject
    MineTecPunchViewModel mineTecPunchViewModel;

    @Inject
    CrewMassOptionsViewModel crewMassOptionsViewModel;

    @Inject
    MineTecPunchUtil mineTecPunchUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding USER_LIST_ARGS, as newInstance provides; without arguments
        // getArguments() returns null and this line throws.
        userList = getArguments().getParcelableArrayList(USER_LIST_ARGS);
        // Paired with unregisterObserver in onDestroy so that update receives the add results and
        // break lists while the fragment exists.
        mineTecPunchViewModel.registerObserver(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Enables the options menu whose add item updateAddMenuTitle and canEnableAdd control.
        setHasOptionsMenu(true);
        View root = inflater.inflate(LayoutIds.crew_add_punch_fragment, container, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = ViewIds.add_punch_include_layout;
        View addPunchView = ViewFinder.findChildViewById(root, missingId);
        if (addPunchView != null) {
            PunchActivityBinding punchActivityBinding = PunchActivityBinding.bind(addPunchView);
            missingId = ViewIds.crew_add_error_root_layout;
            View errorView = ViewFinder.findChildViewById(root, missingId);
            if (errorView != null) {
                CrewInOutErrorBinding errorBinding = CrewInOutErrorBinding.bind(errorView);
                missingId = ViewIds.crew_punch_add_root_layout;
                LinearLayout addRootLayout = (LinearLayout) ViewFinder.findChildViewById(root, missingId);
                if (addRootLayout != null) {
                    missingId = ViewIds.crew_punch_add_time_entry_users_layout;
                    // This layout is only checked for presence; no reference to it is kept.
                    if ((LinearLayout) ViewFinder.findChildViewById(root, missingId) != null) {
                        missingId = ViewIds.crew_user_list_ui_include_layout;
                        View userListView = ViewFinder.findChildViewById(root, missingId);
                        if (userListView != null) {
                            CrewUserListBinding userListBinding = CrewUserListBinding.bind(userListView);
                            crewAddPunchFragmentBinding = new CrewAddPunchFragmentBinding((RelativeLayout) root, punchActivityBinding,
                                    errorBinding, addRootLayout, userListBinding);
                            crewUserListUiBinding = userListBinding;
                            crewMassOperationErrorBinding = errorBinding;
                            // Rebinds the shared binding to the embedded punch layout, so punch
                            // controls such as addPunchBreakView in update refer to views inside
                            // this screen.
                            binding = PunchActivityBinding.bind(punchActivityBinding.rootView);
                            // Order matters: initializeCrewUsers sets userUri before getOefList
                            // reads it, and setSelectAllLayout needs the list binding and
                            // allowMassOptions already set.
                            setupBinding();
                            setOnClickListeners();
                            initializeCrewUsers();
                            getOefList();
                            initializeViews();
                            setSelectAllLayout();
                            return crewAddPunchFragmentBinding.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setUpTimeZone(TimeZoneReference1 timeZoneReference) {
        super.setUpTimeZone(timeZoneReference);
        // Time zone controls are shown but locked; addPunchServiceCall reads the zone back from
        // punchTimezoneLayout's tag.
        punchTimezoneLayout.setEnabled(false);
        punchTimezoneLabel.setEnabled(false);
        punchTimezoneView.setEnabled(false);
    }

    /**
     * Case-insensitive substring match on display text in the default locale; for example, the
     * query "an" keeps "Dana" and drops "Bob". Entries with a null user or empty text never match.
     * An empty query restores crewUserList itself, and filtered entries are the same objects, so
     * selections made while filtering stay on crewUserList. It always returns false, so the search
     * view keeps its default handling.
     */
    private boolean filterUserBySearch(String query) {
        synchronized (this) {
            ArrayList<AddTimeEntryUserData> filteredList = new ArrayList<>();
            if (!TextUtils.isEmpty(query)) {
                for (AddTimeEntryUserData addTimeEntryData : crewUserList) {
                    if (addTimeEntryData.user != null && !TextUtils.isEmpty(addTimeEntryData.user.displayText)
                            && addTimeEntryData.user.displayText.toLowerCase(Locale.getDefault())
                            .contains(query.toLowerCase(Locale.getDefault()))) {
                        filteredList.add(addTimeEntryData);
                    }
                }
            } else {
                filteredList = crewUserList;
            }
            crewUsersListAdapter.setData(filteredList);
            crewUsersListAdapter.notifyDataSetChanged();
            // The select-all row is hidden while a query is present and comes back when it is
            // cleared.
            setSelectAllLayout();
            invalidateMenu();
        }
        return false;
    }

    /**
     * With mass options, one entry is made for every crew user and marked selected when it equals
     * a passed user; position ends at the last such index. For example, crew [A, B, C] with passed
     * [C] selects C and sets position 2. Without mass options, only the first passed user is
     * listed, already selected.
     */
    private void initializeCrewUsers() {
        allowMassOptions = crewMassOptionsViewModel.isMassOperationsAllowed();
        crewUserList = new ArrayList<>();
        int position = -1;
        if (allowMassOptions) {
            List<GalraLiaUserData> galraLiaUserDataList = galraLiaViewModel.galraLiaUserDetailsObservable.users;
            if (galraLiaUserDataList != null) {
                int currentValue = 0;
                for (GalraLiaUserData galraLiaUserData : galraLiaUserDataList) {
                    AddTimeEntryUserData addTimeEntryData = new AddTimeEntryUserData();
                    addTimeEntryData.user = galraLiaUserData.user;
                    crewUserList.add(addTimeEntryData);
                    for (UserReference1 userReference : userList) {
                        if (userReference.equals(addTimeEntryData.user)) {
                            addTimeEntryData.selected = true;
                            position = currentValue;
                            // Stops at the first match, since one crew entry needs only one.
                            break;
                        }
                    }
                    currentValue++;
                }
            }
        } else {
            AddTimeEntryUserData addTimeEntryData = new AddTimeEntryUserData();
            addTimeEntryData.user = userList.get(0);
            addTimeEntryData.selected = true;
            crewUserList.add(addTimeEntryData);
            position = 0;
        }
        // Throws IndexOutOfBoundsException if the passed list is empty.
        userUri = userList.get(0).uri;

        crewUserListUiBinding.searchView.setVisibility(allowMassOptions ? View.VISIBLE : View.GONE);
        crewUserListUiBinding.searchView.setIconifiedByDefault(false);
        crewUserListUiBinding.searchView.setOnQueryTextListener(this);
        crewUserListUiBinding.searchView.setFocusable(false);
        crewUserListUiBinding.searchView.setFocusableInTouchMode(true);
        crewUserListUiBinding.searchView.setQueryHint(AppUtils.getStringSafe(mainActivity, StringResources.global_search_title_text));
        crewUserListUiBinding.crewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        crewUserListUiBinding.crewList.setNestedScrollingEnabled(false);
        crewUserListUiBinding.crewList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        crewUsersListAdapter = new CrewUsersListAdapter(getActivity(), crewUserList);
        crewUserListUiBinding.crewList.setAdapter(crewUsersListAdapter);
        crewUsersListAdapter.setUserSelectionChangeListener(this);
        // Several passed users turn select-all on; a single user is instead scrolled into view,
        // unless it is row 0 or unmatched (position -1).
        if (userList.size() > 1) {
            selectAll = true;
        } else if (position > 0) {
            crewUserListUiBinding.crewList.scrollToPosition(position);
        }
    }

    /**
     * Extension fields come from the first passed user's data and are used for every action; if
     * that user is not found, oefForAllActions keeps its previous value.
     */
    @Override
    public void getOefList() {
        GalraLiaUserData timesheetUserData = crewUtil.findUserDataByUri(userUri);
        if (null != timesheetUserData) {
            oefForAllActions = timesheetUserData.braroTecFields;

        }
    }

    /**
     * Left empty, so this screen loads no time zone list.
     */
    @Override
    public void getTimezones() {
    }

    @Override
    public String getDefaultBreakTypeUri() {
        // Empty string is returned when no user data is set.
        String defaultBreaKTypeUri = "";
        if (galraLiaUserData != null) {
            defaultBreaKTypeUri = braroTecTimesheetUtil.getDefaultBreakTypeUri(galraLiaUserData.widget);

        }
        return defaultBreaKTypeUri;
    }

    @Override
    public void onDestroy() {
        mineTecPunchViewModel.unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are dropped with the view and rebuilt in the next onCreateView.
        crewAddPunchFragmentBinding = null;
        crewUserListUiBinding = null;
        crewMassOperationErrorBinding = null;
    }

    public void setSelectAllLayout() {
        // Called after every selection change and search, so visibility and checkbox state are
        // reapplied each time; the row shows only with mass options and an empty query.
        crewUserListUiBinding.selectAllLayout.setOnClickListener(new SelectAllClickListener(this));
        crewUserListUiBinding.selectAllLayout.setVisibility(allowMassOptions &&
                TextUtils.isEmpty(crewUserListUiBinding.searchView.getQuery()) ? View.VISIBLE : View.GONE);
        crewUserListUiBinding.selectAllCheckBox.setChecked(selectAll);
        crewUserListUiBinding.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedChangeListener(this));
    }

    @Override
    public void setTitle() {
        if (mainActivity != null && isAdded()) {
            mainActivity.getSupportActionBar().setTitle(StringResources.add_mass_punch);
        }
    }

    @Override
    public void updateAddMenuTitle(MenuItem add) {
        if (add != null) {
            add.setTitle(getString(StringResources.add));
            // Add stays hidden once the error summary is displayed.
            add.setVisible(!onErrorState);
        }
    }

    @Override
    public boolean canEnableAdd() {
        // Add is enabled only while at least one entry, filtered or not, is selected; it is false
        // for a null or empty list.
        return isUserSelected();
    }

    public boolean isUserSelected() {
        if (crewUserList != null) {
            for (AddTimeEntryUserData userData : crewUserList) {
                if (userData.selected) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onUserSelectionChange(AddTimeEntryUserData addTimeEntryUserData) {
        setSelectAllLayout();
        invalidateMenu();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return filterUserBySearch(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return filterUserBySearch(newText);
    }

    /**
     * Only the user list is read back in this class; the date, permission set and time zone are
     * stored under keys this class never reads.
     */
    public static CrewAddBraroTecFragment newInstance(ArrayList<UserReference1> userList, Calendar selectedDate, PunchPermissionSet punchPermissionSet, TimeZoneReference1 defaultTimeZone) {
        CrewAddBraroTecFragment addTimeEntryFragment = new CrewAddBraroTecFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(USER_LIST_ARGS, userList);
        args.putSerializable("DateParms", selectedDate);
        args.putParcelable("PunchPermissionSet", punchPermissionSet);
        args.putParcelable("default_timezone", defaultTimeZone);
        addTimeEntryFragment.setArguments(args);
        return addTimeEntryFragment;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications are ignored while the fragment is being removed. A break-list notification
        // with a non-empty list sets the break, an empty list resets the field to the select
        // prompt, and any other data is ignored.
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof CrewAddPunchActionObservable) {
                handleBraroTecAction(data);
            } else if (observable instanceof BraroTecObservable &&
                    data instanceof List) {
                List activity1List = (List) data;
                if (activity1List != null && !activity1List.isEmpty()) {
                    handleSetBreak(activity1List);
                } else {
                    binding.addPunchBreakView.setText(StringResources.select);
                }
            }
        }
    }

    public void handleBraroTecAction(Object data) {
        // Removes the overlay shown by addPunchServiceCall before the result is inspected,
        // whatever its type.
        dismissOverlay();
        if (data instanceof Exception) {
            errorHandler.handleError(data, mainActivity);
        } else if (data instanceof ErrorDetails) {
            // ErrorDetails are wrapped so the error handler receives an exception, as it does for
            // the branch above.
            CodedServiceException ex = new CodedServiceException("Service Error", null, null, data);
            errorHandler.handleError(ex, mainActivity);
        } else if (data instanceof List) {
            // Unchecked cast: the list is assumed to hold one result per user.
            List<CrewMassAddPunchResultForUser> crewMassAddPunchResultForUsers = (List<CrewMassAddPunchResultForUser>) data;
            List<CrewMassAddPunchResultForUser> errorUsers = new ArrayList<>();
            for (CrewMassAddPunchResultForUser user : crewMassAddPunchResultForUsers) {
                if (user.errors != null && !user.errors.isEmpty()) {
                    errorUsers.add(user);
                }
            }
            // For example, three results with errors on one user show a summary for that one; with
            // no errors the screen closes by popping the back stack.
            if (!errorUsers.isEmpty()) {
                handleAddActionFailure(errorUsers);
            } else {
                mainActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    private void handleAddActionFailure(List<CrewMassAddPunchResultForUser> errorUsers) {
        if (!errorUsers.isEmpty()) {
            // Swaps the form for the error header; onErrorState then hides the add item.
            crewAddPunchFragmentBinding.contentLayout.setVisibility(View.GONE);
            crewAddPunchFragmentBinding.headerBinding.rootView.setVisibility(View.VISIBLE);
            onErrorState = true;
            // Quantity strings pick singular or plural from the number of failed users, with an
            // empty string as the format argument.
            String errorTitle = getResources().getQuantityString(Strings.crew_mass_edit_error_title, errorUsers.size(), "");
            String errorSubTitle = getResources().getQuantityString(Strings.crew_mass_edit_error_sub_title, errorUsers.size(), "");
            crewMassOperationErrorBinding.errorTitle.setText(AppUtils.applyCustomTerms(errorTitle));
            crewMassOperationErrorBinding.errorSubTitle.setText(AppUtils.applyCustomTerms(errorSubTitle));

            for (CrewMassAddPunchResultForUser errorUser : errorUsers) {
                if (errorUser.user != null) {
                    // Builds a bold name followed by every notification text, joined with no
                    // separator; for example, "Ann" with "X" and "Y" gives "<b>Ann</b> XY".
                    // Results with a null user get no row.
                    String userMsg = "<b>" + errorUser.user.displayText + "</b> ";
                    if (errorUser.errors != null) {
                        for (BulkPutBraroTecError1 error : errorUser.errors) {
                            if (error.notifications != null) {
                                for (ValidationNotificationSummary1 summary1 : error.notifications) {
                                    userMsg = userMsg + summary1.displayText;
                                }
                            }
                        }
                    }
                    View
                            view = mainActivity.getLayoutInflater().inflate(LayoutIds.crew_mass_error_user_layout, null);
                    TextView tv = view.findViewById(ViewIds.crew_mass_error_user_name);
                    tv.setText(Html.fromHtml(userMsg, Html.FROM_HTML_MODE_LEGACY));
                    // One inflated row per failed user is appended to the errored-users list.
                    crewMassOperationErrorBinding.erroredUsersList.addView(view);
                }
            }
            // Refreshes the menu so updateAddMenuTitle applies the new onErrorState.
            invalidateMenu();
        } else if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
            mainActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void addPunchServiceCall(List<ObjectExtensionFieldValueParameter1> oefList) {
        // The select-all state travels as one of two selection URNs, alongside the full crew list
        // with its per-entry flags.
        String selectAllUri = selectAll ? "urn:ixnerex:crew-selection:all-selected" : "urn:ixnerex:crew-selection:all-deselected";
        CrewMassAddPunchRequest request = mineTecPunchUtil.getCrewAddPunchRequest(selectAllUri, crewUserList, (TimeZoneReference1) punchTimezoneLayout.getTag(), actionUri, getPunchTime(), punchCardCreator, breakTypeReference1, oefList);
        mineTecPunchViewModel.crewMassAddBraroTec(request, mainActivity);
        // The overlay stays up until handleBraroTecAction receives the result.
        showOverlay(mainActivity);
    }
}
