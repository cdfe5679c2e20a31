/*
 * Builds and submits one in/out time entry, either work or break, for one or more selected users
 * in a single add request. onCreate reads the arguments from newInstance and loads permissions for
 * the first passed user, so it must run before onCreateView, which reads permissionSet.
 * onCreateView binds the views, then builds timeEntryDetails and the selectable user list. Picker
 * callbacks write times into timeEntryDetails through setTime, and each change calls
 * invalidateMenu so the Add item follows isDataModified. Saving copies the inherited
 * metadataContainer and the extension field values into timeEntryDetails and calls
 * galraLiaViewModel.addTimeEntries. The result comes back through update, which either pops the
 * back stack or shows per-user errors.
 */
package com.ixranix.galralia.inout.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddError;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResultForUser;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AmbiguousTimeSelectionListener;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.SameInOutTimeSelectionListener;
import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.view.tos.MetadataBreak;

import app.databinding.CrewInOutAddBinding;
import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;
import app.databinding.TimeEntryActivityBinding;
import app.events.CodedServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.recyclerview.widget.DividerItemDecoration;

import formatting.BoldTextFormatter;

import tabs.TabSelectorBinding;

import com.ixranix.galralia.view.adapter.CrewUsersListAdapter.OnUserSelectionChangedListener;
import com.ixranix.galralia.view.adapter.CrewUsersListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.TimeZone;

import javax.inject.Inject;

@AndroidEntryPoint
public class CrewInOutAddTimeEntryFragment extends Hilt_CrewInOutAddTimeEntryFragment implements TimeEntryDetailsPickerListener, SearchView.OnQueryTextListener,
        OnUserSelectionChangedListener, AmbiguousTimeSelectionListener, SameInOutTimeSelectionListener {

    /**
     * Bundle keys shared by newInstance and onCreate; the other keys are string literals repeated
     * in both places, so a rename must touch both.
     */
    private static final String WIDGET_URI_ARG = "widgetUriArg";
    private static final String USERS_LIST_ARG = "usersListArg";
    private static final String TIMEZONE_ARGS = "timezoneArg";
    public static final String TAG = "CrewInOutAddTimeEntryFragment";
    CrewInOutAddBinding binding;
    /**
     * Users passed by the caller. Element 0 is the reference user whose permissions, widget
     * settings and URI are used for the entry sent for all selected users.
     */
    ArrayList<UserReference1> userList;
    public TimeZoneReference1 timezone;
    /**
     * The single entry being edited; the same object is sent for every selected user on save.
     */
    TimeEntryDetails timeEntryDetails;
    CrewUsersListAdapter crewUsersListAdapter;
    /**
     * True when more than one user was passed in, and also driven by the select-all checkbox. Sent
     * as the selection URN in setModifiedDataToTimeEntryDetails.
     */
    boolean selectAll;
    /**
     * Set once a failed add is shown. onPrepareOptionsMenu then stops showing the Add and search
     * items.
     */
    boolean onErrorState;
    /**
     * The full list backing the adapter. Search hands the adapter a filtered subset, but selection
     * flags live on these shared objects, so hidden users keep their selection.
     */
    ArrayList<AddTimeEntryUserData> crewUserList;
    /**
     * User data for userList[0]; supplies the widget settings for default break types and the
     * client/program availability flags.
     */
    GalraLiaUserData galraLiaUserData;
    public Date date;
    public SupervisorMetadata supervisorMetadata;
    /**
     * Whether the search box, select-all row and the full user list are offered. Set in
     * initializeCrewUsers before setSelectAllLayout reads it.
     */
    private boolean allowMassOptions;
    /**
     * Read by isDataModified, onPrepareOptionsMenu, onTimeSet and the save path to choose break or
     * work rules.
     */
    boolean isBreakTabSelected;
    /**
     * Keeps the cloned entry-level extension values, because timeEntryDetails.extensionFieldValues
     * is replaced by the merged list on save.
     */
    private ArrayList<ObjectExtensionFieldValueDetails1> entryExtensionFieldValues;
    /**
     * Injected collaborators. crewUtil and galraLiaViewModel are already used in onCreate.
     */
    @Inject
    CrewUtil crewUtil;
    @Inject
    InOutUtil inOutUtil;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    GalraLiaViewModel galraLiaViewModel;
    @Inject
    CrewMassOptionsViewModel crewMassOptionsViewModel;
    @Inject
    DstTimeUtil dstTimeUtil;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; all inputs
     * travel in the arguments bundle built by newInstance.
     */
    public CrewInOutAddTimeEntryFragment() {
    }

    /**
     * Packs every input into the arguments bundle so the values survive recreation. onCreate reads
     * them back with the same keys.
     */
    public static CrewInOutAddTimeEntryFragment newInstance(SupervisorMetadata supervisorMetaData, ArrayList<UserReference1> user,
                                                            Date date, String fromFragmentTag, TimeZoneReference1 timezone,
                                                            String widgetUri) {
        CrewInOutAddTimeEntryFragment fragment = new CrewInOutAddTimeEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SupervisorMetadata", supervisorMetaData);
        bundle.putSerializable("TimeEntryDate", date);
        bundle.putString("ContainerFragmentTagArg", fromFragmentTag);
        bundle.putParcelableArrayList(USERS_LIST_ARG, user);
        bundle.putParcelable(TIMEZONE_ARGS, timezone);
        bundle.putString(WIDGET_URI_ARG, widgetUri);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes the fragment was built by newInstance; with no arguments, args is null and this
        // line throws.
        this.supervisorMetadata = args.getParcelable("SupervisorMetadata");
        this.date = (Date) args.getSerializable("TimeEntryDate");
        this.containerFragmentTag = args.getString("ContainerFragmentTagArg");
        this.userList = args.getParcelableArrayList(USERS_LIST_ARG);
        this.timezone = args.getParcelable(TIMEZONE_ARGS);
        this.widgetUri = args.getString(WIDGET_URI_ARG);
        // Requires a non-empty userList; index 0 on an empty list throws
        // IndexOutOfBoundsException.
        galraLiaUserData = crewUtil.findUserDataByUri(this.userList.get(0).uri);
        canEditTimesheet = true;
        // Permissions and advanced search options come from the first user and the widget URI, and
        // apply to the entry sent for every selected user.
        permissionSet = crewUtil.getPermissionSet(this.widgetUri, this.userList.get(0).uri);
        advancedSearchFilterOptions = crewUtil.getAdvancedSearchFilterOptions(this.userList.get(0).uri);
        timesheetUri = supervisorMetadata.timesheetUri;
        // Registers for view-model notifications such as the add result handled in update.
        // onDestroy removes the registration.
        galraLiaViewModel.addObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned root to the container.
        View view = inflater.inflate(LayoutIds.crew_in_out_add_time_entry_fragment, container, false);
        // Each required child view is looked up in turn; the first one missing is reported below.
        int id = ViewIds.add_entry_main_layout;
        // Labeled block: any missing view breaks out to the throw after the block. id always holds
        // the last ID tried, so the message names the missing view.
        bindViews:
        {
            // Some lookups only check that a view exists and keep no reference; the layout must
            // still contain them.
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = ViewIds.comments_layout;
            LinearLayout commentsLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (commentsLayout == null) {
                break bindViews;
            }
            id = ViewIds.crew_in_out_add_error_root_layout;
            View errorRootView = ViewFinder.findChildViewById(view, id);
            if (errorRootView == null) {
                break bindViews;
            }
            // Binds the included error panel that handleAddActionFailure fills.
            CrewInOutErrorBinding errorBinding = CrewInOutErrorBinding.bind(errorRootView);
            id = ViewIds.crew_in_out_add_root_layout;
            LinearLayout crewInOutLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (crewInOutLayout == null) {
                break bindViews;
            }
            id = ViewIds.crew_in_out_add_users_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = ViewIds.crew_in_out_time_entry_scroll;
            if ((ScrollView) ViewFinder.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = ViewIds.crew_user_list_include_layout;
            View userListView = ViewFinder.findChildViewById(view, id);
            if (userListView == null) {
                break bindViews;
            }
            // Binds the included user list: search box, select-all row and RecyclerView.
            CrewUserListBinding userListBinding = CrewUserListBinding.bind(userListView);
            id = ViewIds.dummy_view_to_focus;
            View dummyView = ViewFinder.findChildViewById(view, id);
            if (dummyView == null) {
                break bindViews;
            }
            id = ViewIds.metadata_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = ViewIds.row_oef_layout;
            LinearLayout oefLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (oefLayout == null) {
                break bindViews;
            }
            id = ViewIds.time_entry_comments;
            EditTextWithBackIntercept commentsField = (EditTextWithBackIntercept) ViewFinder.findChildViewById(view, id);
            if (commentsField == null) {
                break bindViews;
            }
            id = ViewIds.time_entry_comments_title;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = ViewIds.time_entry_in_time;
            TextView inTimeView = (TextView) ViewFinder.findChildViewById(view, id);
            if (inTimeView == null) {
                break bindViews;
            }
            id = ViewIds.time_entry_inout_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = ViewIds.time_entry_out_time;
            TextView outTimeView = (TextView) ViewFinder.findChildViewById(view, id);
            if (outTimeView == null) {
                break bindViews;
            }
            id = ViewIds.work_break_tab_selector;
            View tabSelectorView = ViewFinder.findChildViewById(view, id);
            if (tabSelectorView == null) {
                break bindViews;
            }
            TabSelectorBinding tabBinding = TabSelectorBinding.bind(tabSelectorView);
            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;
            // The binding is assembled by hand from the views found above rather than by a
            // generated bind call.
            binding = new CrewInOutAddBinding(rootLayout, commentsLayout, errorBinding, crewInOutLayout,
                    userListBinding, dummyView, oefLayout, commentsField, inTimeView, outTimeView, tabBinding);
            // A second binding over the same root exposes the shared project, task, break,
            // activity, billing and client rows used by the tab setup methods.
            timeEntryPartialBinding = TimeEntryActivityBinding.bind(rootLayout);
            // Publishes the extension-field container to the inherited field that the superclass
            // OEF helpers use.
            rowOefLayout = binding.rowOefLayout;
            setOnCLickListeners();
            ((LinearLayout) binding.crewInOutTabLayout.workTabLayout).setOnClickListener(this::onWorkTabClicked);
            ((LinearLayout) binding.crewInOutTabLayout.breakTabLayout).setOnClickListener(this::onBreakTabClicked);
            setHasOptionsMenu(true);
            // Order matters. initializeTimeEntry must run before setUpWorkTab, whose time fields
            // read timeEntryDetails. initializeCrewUsers sets allowMassOptions and selectAll
            // before setSelectAllLayout reads them.
            initializeTimeEntry();
            initializeCrewUsers();

            // The Break tab is offered only with break access; without it, the Work tab is the
            // only one.
            if (permissionSet.hasBreaksAccess) {
                binding.crewInOutTabLayout.breakTabWrapper.setVisibility(View.VISIBLE);
            } else {
                binding.crewInOutTabLayout.breakTabWrapper.setVisibility(View.GONE);
            }
            // Work is the default tab; this also runs the first isDataModified check through
            // invalidateMenu.
            setUpWorkTab();
            setSelectAllLayout();
            return binding.rootView;
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Starts a fresh entry on the fragment's date in the passed time zone. The date is converted
     * through its epoch milliseconds into the service's Date1 type.
     */
    public void initializeTimeEntry() {
        timeEntryDetails = new TimeEntryDetails();
        timeEntryDetails.entryDate = new Date1(date.getTime());
        timeEntryDetails.timezone = timezone;
        // Entry-level extension fields start from defaults for the configured row-level OEF URIs
        // and are cloned, so later edits do not alter the defaults.
        timeEntryDetails.extensionFieldValues = cloneOEFList(permissionSet.rowCellLevelOefs,
                crewUtil.getTimeEntryFields(), timeEntryDetails);
        entryExtensionFieldValues = timeEntryDetails.extensionFieldValues;
        // Copies the template's 24-hour-entry permission onto the entry; onTimeSet later reads it
        // through inOutUtil.isTwentyFourHourEnabled.
        timeEntryDetails.isTwentyFourEntryEnabledInTemplate = permissionSet.allow24HourEntry;
    }

    /**
     * Fills defaults through metadataOEFUtil.replaceWithDefaults, then clones each element into a
     * new list. Returns null when the util returns null, and an empty list when it returns an
     * empty one.
     */
    public ArrayList<ObjectExtensionFieldValueDetails1> cloneOEFList(List<String> oefUris, List<ObjectExtensionDefinitionReference1> oefUrisList,
                                                                     TimeEntryDetails selectedTimeEntryDetails) {
        ArrayList<ObjectExtensionFieldValueDetails1> oefFields = metadataOEFUtil.replaceWithDefaults(oefUris,oefUrisList, selectedTimeEntryDetails.extensionFieldValues);
        ArrayList<ObjectExtensionFieldValueDetails1> cloneOefFields = null;
        if (oefFields != null) {
            cloneOefFields = new ArrayList<>();
            for (ObjectExtensionFieldValueDetails1 fieldDataObject : oefFields) {
                cloneOefFields.add(fieldDataObject.clone());
            }
        }
        return cloneOefFields;
    }

    /**
     * Shows the select-all row only when mass options are allowed and the search query is empty,
     * so select-all never appears over a filtered subset. Called again after every selection
     * change or filter to sync the checkbox with selectAll.
     */
    public void setSelectAllLayout() {
        binding.crewUsersList.selectAllCheckBoxLayout.setOnClickListener(new SelectAllClickListener(this));
        binding.crewUsersList.selectAllLayout.setVisibility(allowMassOptions && TextUtils.isEmpty(binding.crewUsersList.searchView.getQuery()) ? View.VISIBLE : View.GONE);
        binding.crewUsersList.selectAllCheckBox.setChecked(selectAll);
        binding.crewUsersList.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedChangeListener(this));
    }

    /**
     * With mass options, lists every user from the view model and pre-selects those that equal a
     * passed user. Without them, shows only the first passed user, already selected.
     */
    private void initializeCrewUsers() {
        int indexToScroll = -1;
        allowMassOptions = crewMassOptionsViewModel.isMassOperationsAllowed();
        crewUserList = new ArrayList<>();
        if (allowMassOptions) {
            int index = 0;
            // A null user list from the observable leaves crewUserList empty, so no user is
            // selected and Add stays disabled.
            List<GalraLiaUserData> userDetails = galraLiaViewModel.galraLiaUserDetailsObservable.users;
            if (userDetails != null) {
                for (GalraLiaUserData userData : userDetails) {
                    AddTimeEntryUserData addTimeEntryUserData = new AddTimeEntryUserData();
                    addTimeEntryUserData.user = userData.user;
                    crewUserList.add(addTimeEntryUserData);
                    // Inner scan of the passed users per listed user. A match marks the row
                    // selected and records its index, so the last matching row wins. Example:
                    // listed [A, B, C] with passed [C] gives indexToScroll 2.
                    for (UserReference1 user : userList) {
                        if (user.equals(addTimeEntryUserData.user)) {
                            addTimeEntryUserData.selected = true;
                            indexToScroll = index;
                            break;
                        }
                    }
                    index++;
                }
            }
        } else {
            // A single pre-selected row sits at position 0, so the scroll below is skipped.
            indexToScroll = 0;
            AddTimeEntryUserData addTimeEntryUserData = new AddTimeEntryUserData();
            addTimeEntryUserData.user = userList.get(0);
            addTimeEntryUserData.selected = true;
            crewUserList.add(addTimeEntryUserData);
        }

        // The search box exists only with mass options. It is kept expanded, shows a hint, and
        // reports typing to onQueryTextChange.
        binding.crewUsersList.searchView.setVisibility(allowMassOptions ? View.VISIBLE : View.GONE);
        binding.crewUsersList.searchView.setIconifiedByDefault(false);
        binding.crewUsersList.searchView.setOnQueryTextListener(this);
        binding.crewUsersList.searchView.setFocusable(false);
        binding.crewUsersList.searchView.setFocusableInTouchMode(true);
        binding.crewUsersList.searchView.setQueryHint(AppUtils.getStringSafe(mainActivity, StringResources.global_search_title_text));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.crewUsersList.crewList.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so the RecyclerView does not take part in nested scroll
        // handling with its parents.
        binding.crewUsersList.crewList.setNestedScrollingEnabled(false);
        binding.crewUsersList.crewList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter receives crewUserList itself, so selection toggles in the adapter change the
        // same objects hasUserSelected and the save path read.
        crewUsersListAdapter = new CrewUsersListAdapter(getActivity(), crewUserList);
        binding.crewUsersList.crewList.setAdapter(crewUsersListAdapter);
        crewUsersListAdapter.setUserSelectionChangeListener(this);

        // Several passed users start with selectAll true and no scroll. A single passed user at a
        // later position is scrolled into view; for example, index 2 scrolls to row 2.
        if (userList != null && userList.size() > 1) {
            selectAll = true;
        } else if (indexToScroll > 0) {
            binding.crewUsersList.crewList.scrollToPosition(indexToScroll);
        }
    }

    /**
     * Disables the navigation drawer while this screen is shown and sets the screen title.
     */
    @Override
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            mainActivity.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.add_mass_inout_time_entry));
        }
    }

    /**
     * Converts the picked time into a duration snapped to the configured minute step. On the Work
     * tab, with the flag on and 24-hour entry enabled, InOutUtil may open a dialog instead. When
     * it reports true, no time is written here.
     */
    @Override
    public void onTimeSet(TimeEntryDetails timeEntryDetails, String tag, TimePicker timePicker, int hourOfDay,
                          int minute) {
        CalendarDayDuration1 duration = InOutUtil.createDuration(hourOfDay, minute, permissionSet.snapToNearestMin);
        boolean launchTermsFlow = false;
        if (!isBreakTabSelected && launchDarklyConfigUtil.isEnabled() && inOutUtil.isTwentyFourHourEnabled(timeEntryDetails, permissionSet.splitTimeAcrossMidnight)) {
            launchTermsFlow = InOutUtil.showDialogIfTimeMatches(this, duration.hours, duration.minutes, tag,
                    timeEntryDetails);
        }
        if(!launchTermsFlow) {
            // Clears any earlier 24-hour marker before the new time is applied.
            timeEntryDetails.isTwentyFourHourEntry = false;
            // Passing this fragment as a listener lets the util report ambiguous or same in/out
            // times through the callbacks below. A null calendar means nothing is written now.
            Calendar calendar = inOutUtil.getEntryCalendar(mainActivity, duration.hours, duration.minutes, tag, timeEntryDetails.timezone, timeEntryDetails, this);
            if (calendar != null) {
                setTime(timeEntryDetails, tag, calendar);
            }
        }
    }

    /**
     * Refreshes both time labels after any change, then re-evaluates the Add item through
     * onPrepareOptionsMenu.
     */
    private void handleTimeChange() {
        setUpTimeFields("inTime");
        setUpTimeFields("outTime");
        invalidateMenu();
    }

    /**
     * Deliberately does nothing on this screen.
     */
    @Override
    public void determineCategory() {
        return;
    }

    /**
     * Shows the stored in or out time for tag, or blank text, and attaches a click listener that
     * opens the picker from a base calendar. With no stored time, the base is the current time.
     */
    public void setUpTimeFields(String tag) {
        Calendar inOutTimeCalendar = Calendar.getInstance();
        Calendar entryCalendar = Calendar.getInstance();
        // Copies the device's current wall-clock fields into a calendar in the entry's zone. For
        // example, 09:30 on the device becomes 09:30 in the entry zone; seconds are set to 0. With
        // no zone name, entryCalendar stays the device's current instant.
        if (!TextUtils.isEmpty(AppUtils.getTimeZoneName(timezone))) {
            entryCalendar.setTimeZone(TimeZone.getTimeZone(AppUtils.getTimeZoneName(timezone)));
            entryCalendar.set(inOutTimeCalendar.get(Calendar.YEAR), inOutTimeCalendar.get(Calendar.MONTH),
                    inOutTimeCalendar.get(Calendar.DATE), inOutTimeCalendar.get(Calendar.HOUR_OF_DAY),
                    inOutTimeCalendar.get(Calendar.MINUTE), 0);
        }

        // Lazily creates the interval and time pair so the reads below and later writes never meet
        // null. This mutates timeEntryDetails.
        if (timeEntryDetails.interval == null || timeEntryDetails.interval.timePair == null) {
            timeEntryDetails.interval = new TimeInterval1();
            timeEntryDetails.interval.timePair = new TimePair();
        }

        if ("inTime".equals(tag)) {
            Time1 startTime = timeEntryDetails.interval.timePair.startTime;
            if(startTime != null) {
                InOutUtil.setCalendarFromTime(entryCalendar, startTime);
                binding.timeEntryInTime.setText(InOutUtil.formatTime(entryCalendar, mainActivity));
                // Any stored time marks the hours as touched. This method never resets the flag;
                // only onClearTime recomputes it.
                hoursModifiedOrAdded = true;
            }else{
                binding.timeEntryInTime.setText("");
            }
        } else if ("outTime".equals(tag)) {
            Time1 endTime = timeEntryDetails.interval.timePair.endTime;
            if(endTime != null) {
                InOutUtil.setCalendarFromTime(entryCalendar, endTime);
                binding.timeEntryOutTime.setText(InOutUtil.formatTime(entryCalendar, mainActivity));
                hoursModifiedOrAdded = true;
            }else{
                binding.timeEntryOutTime.setText("");
            }
        }

        if ("inTime".equals(tag)) {
            // The last argument marks the field, 0 for in and 1 for out. The calendar is the
            // stored time, or the current time when none is set.
            binding.timeEntryInTime.setOnClickListener(new CrewInOutTimeClickListener(this, entryCalendar,0));
        } else if ("outTime".equals(tag)) {
            binding.timeEntryOutTime.setOnClickListener(new CrewInOutTimeClickListener(this, entryCalendar,1));
        }
    }

    /**
     * Writes the calendar into the in or out slot named by tag, then refreshes both labels and the
     * menu.
     */
    private void setTime(TimeEntryDetails timeEntryDetails, String tag, Calendar inOutCalendar) {
        inOutUtil.setTimeFromCalendar(timeEntryDetails, tag, inOutCalendar);
        handleTimeChange();
    }

    /**
     * A checkbox change can alter whether select-all looks checked and whether Add is enabled, so
     * both are refreshed.
     */
    @Override
    public void onUserSelectionChange(AddTimeEntryUserData addTimeEntryUserData) {
        setSelectAllLayout();
        invalidateMenu();
    }

    /**
     * Filters on a case-insensitive substring of displayText using the default locale. For
     * example, "an" matches "Dana". Users with a null reference or empty display text are left out
     * while searching. An empty query restores crewUserList itself.
     */
    private boolean filterUserBySearch(String searchText) {
        // Locks on the fragment because the submit and change callbacks both swap the adapter
        // data.
        synchronized (this) {
            ArrayList<AddTimeEntryUserData> filteredUserList = new ArrayList<>();
            if (!TextUtils.isEmpty(searchText)) {
                for (AddTimeEntryUserData addTimeEntryUserData : crewUserList) {
                    if (addTimeEntryUserData.user != null) {
                        if (!TextUtils.isEmpty(addTimeEntryUserData.user.displayText)) {
                            if (addTimeEntryUserData.user.displayText.toLowerCase(Locale.getDefault())
                                    .contains(searchText.toLowerCase(Locale.getDefault()))) {
                                filteredUserList.add(addTimeEntryUserData);
                            }
                        }
                    }
                }
            } else {
                filteredUserList = crewUserList;
            }
            crewUsersListAdapter.setData(filteredUserList);
            crewUsersListAdapter.notifyDataSetChanged(); // Updating the RecyclerView Data;
            // A non-empty query hides the select-all row, and the Add state is re-evaluated.
            setSelectAllLayout();
            invalidateMenu();
        }
        // Returning false lets SearchView carry out its default handling for the event as well.
        return false;
    }

    @Override
    public void onDestroy() {
        // Matches the addObservers call in onCreate, so the view model stops notifying this
        // instance.
        galraLiaViewModel.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings; methods that read binding or timeEntryPartialBinding must not
        // run after this until the view is recreated.
        binding = null;
        timeEntryPartialBinding = null;
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        if (observable instanceof GalraLiaAddActionObservable) {
            dismissOverlay();
            if (data != null) {
                if (data instanceof Boolean) {
                    if (mainActivity != null
                            && mainActivity.getSupportFragmentManager() != null) {
                        mainActivity.getSupportFragmentManager().popBackStack();
                    }
                } else if (data instanceof List<?>) {
                    // Unchecked cast: any List delivered here is treated as
                    // CrewMassAddResultForUser items.
                    handleAddActionFailure((List<CrewMassAddResultForUser>) data);
                } else if (data instanceof ErrorDetails) {
                    // Wraps the service error details in a coded exception so the shared error
                    // handler can show them.
                    CodedServiceException exception = new CodedServiceException("Service Error", null, null, data);
                    errorHandler.handleError(exception, mainActivity);

                }

            }
        }
    }

    /**
     * A non-empty list swaps the form for the error panel and enters the error state. An empty
     * list is treated as success and closes the screen.
     */
    private void handleAddActionFailure(List<CrewMassAddResultForUser> data) {
        if(!data.isEmpty()) {
            binding.crewInOutLayout.setVisibility(View.GONE);
            binding.crewInOutAddErrorRootLayout.rootView.setVisibility(View.VISIBLE);
            onErrorState = true;
            Resources resources = getResources();
            // The count picks the plural form; for example, 1 failure selects the singular title
            // and 3 the plural. Custom terms are applied before display.
            String title = resources.getQuantityString(Strings.crew_mass_edit_error_title,data.size(), "");
            String subTitle  = resources.getQuantityString(Strings.crew_mass_edit_error_sub_title,data.size(), "");
            binding.crewInOutAddErrorRootLayout.errorTitle.setText(AppUtils.applyCustomTerms(title));
            binding.crewInOutAddErrorRootLayout.errorSubTitle.setText(AppUtils.applyCustomTerms(subTitle));
            // Builds one HTML line per user: the display name in bold, then each error reason
            // appended in order. Entries without a user reference are skipped.
            for (CrewMassAddResultForUser errorData : data) {
                if (errorData.user != null) {
                    String text = BoldTextFormatter.join(new StringBuilder("<b>"), errorData.user.displayText, "</b> ");
                    if (errorData.errors != null) {
                        for (CrewMassAddError error : errorData.errors) {
                            text = com.google.common.base.StringListHelpers.builderOf(text).append(error.reason).toString();
                        }
                    }
                    // Each user row is inflated with no parent and then added to the error list
                    // container.
                    View view = mainActivity.getLayoutInflater().inflate(LayoutIds.crew_mass_error_user_layout, null);
                    TextView message = (TextView) view.findViewById(ViewIds.crew_mass_error_user_name);
                    message.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                    binding.crewInOutAddErrorRootLayout.erroredUsersList.addView(view);
                }
            }
            // Triggers onPrepareOptionsMenu, which no longer shows Add or search now that
            // onErrorState is true.
            invalidateMenu();
        }else{
            if (mainActivity != null
                    && mainActivity.getSupportFragmentManager() != null) {
                mainActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return filterUserBySearch(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return filterUserBySearch(newText);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by the superclass before inflating this screen's own menu.
        super.onCreateOptionsMenu(menu, inflater);
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menus.crew_add_time_entry_menu, menu);
    }

    @Override
    public boolean isDataModified() {
        createMetadataContainerIfNecessary();
        if(isBreakTabSelected) {
            return hasUserSelected() && metadataContainer != null && metadataContainer.breakType != null && !TextUtils.isEmpty(metadataContainer.breakType.uri);
        } else {
            // This branch dereferences metadataContainer without a null check, so it relies on the
            // call at the top of the method.
            return hasUserSelected() &&
                    (hoursModifiedOrAdded || this.metadataContainer.hasMetaData() ||
                            hasEntryLevelOefValues() || !TextUtils.isEmpty(binding.timeEntryComments.getText()));
        }
    }

    /**
     * Scans the full crewUserList, not the filtered adapter data, so selections hidden by a search
     * still count.
     */
    public boolean hasUserSelected() {
        boolean hasUserSelected = false;
        if(crewUserList != null){
            for(AddTimeEntryUserData userData : crewUserList) {
                if(userData.selected) {
                    hasUserSelected = true;
                    break;
                }
            }
        }
        return hasUserSelected;
    }

    /**
     * Only row-level extension values are checked here; the cloned entry-level values do not
     * enable Add.
     */
    public boolean hasEntryLevelOefValues() {
        return rowOefDataList != null && oefListHasValue(rowOefDataList);
    }

    /**
     * True as soon as any field reports a value; null or empty lists give false.
     */
    public boolean oefListHasValue(ArrayList<ObjectExtensionFieldValueDetails1> oefList) {
        boolean hasValue = false;
        if (oefList != null) {
            for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 : oefList) {
                if (objectExtensionFieldValueDetails1.hasValue()) {
                    hasValue = true;
                    break;
                }
            }
        }
        return hasValue;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Moves focus to the dummy view so any input field loses focus before values are read. If
        // a task must be chosen first, a dialog is shown instead of saving.
        if (item.getItemId() == ViewIds.crew_time_entry_save) {
            binding.dummyViewToFocus.requestFocus();
            if(!isTaskSelectionRequired()) {
                setModifiedDataToTimeEntryDetails();
            }else{
                showTaskSelectionDialog();
            }
            return true;
        }else if (item.getItemId() == ViewIds.crew_time_entry_search) {
            navigateToGlobalSearchFragment();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // While onErrorState is true, the Add item is skipped here; otherwise it is shown with the
        // Add label and enabled per isDataModified.
        super.onPrepareOptionsMenu(menu);
        MenuItem mActionTimeEntry = menu.findItem(ViewIds.crew_time_entry_save);
        if (mActionTimeEntry != null && !onErrorState) {
            mActionTimeEntry.setVisible(true);

            mActionTimeEntry.setTitle(AppUtils.getStringSafe(mainActivity,StringResources.add));
            mActionTimeEntry.setEnabled(isDataModified());
        }

        //Search Icon is only shown in the work tab
        if(!isBreakTabSelected) {
            MenuItem mActionSearchEntry = menu.findItem(ViewIds.crew_time_entry_search);
            if (mActionSearchEntry != null
                    && permissionSet != null
                    && permissionSet.hasProjectTaskAccess && !onErrorState) {
                mActionSearchEntry.setVisible(true);
                Drawable drawable = menu.findItem(ViewIds.crew_time_entry_search).getIcon();
                if(drawable != null) {
                    // mutate gives this menu icon its own drawable state, so the white tint does
                    // not spread to other users of the same drawable.
                    drawable.mutate();
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Tab click handlers registered in onCreateView.
     */
    private void onWorkTabClicked(View view) {
        setUpWorkTab();
    }

    private void onBreakTabClicked(View view) {
        setUpBreakTab();
    }

    /**
     * Sets isBreakTabSelected before invalidateMenu, because onPrepareOptionsMenu and
     * isDataModified read it. Hides the keyboard and marks the Work tab selected.
     */
    public void setUpWorkTab() {
        dismissKeyboard(mainActivity,binding.rowOefLayout);
        isBreakTabSelected = false;
        ((LinearLayout) binding.crewInOutTabLayout.workTabLayout).setSelected(true);
        binding.crewInOutTabLayout.workTabTextview.setSelected(true);

        ((LinearLayout) binding.crewInOutTabLayout.breakTabLayout).setSelected(false);
        binding.crewInOutTabLayout.breakTextview.setSelected(false);
        ((LinearLayout) binding.crewInOutTabLayout.workTabLayout).setOnClickListener(v -> setUpWorkTab());
        setUpWorkViews();
        invalidateMenu();
        binding.dummyViewToFocus.requestFocus();
    }

    /**
     * Restores the Work tab rows the Break tab hid. Rows are re-shown only when their permission
     * branch runs. The project and task rows show "Select" until a value exists. Client filtering
     * is checked before program filtering.
     */
    public void setUpWorkViews() {
        if (permissionSet != null) {
            timeEntryPartialBinding.breakLayout.setVisibility(View.GONE);

            setUpActivityView();

            if (permissionSet.hasProjectTaskAccess) {
                updateCPTDividersVisibility();
                timeEntryPartialBinding.projectLayout.setVisibility(View.VISIBLE);
                timeEntryPartialBinding.taskLayout.setVisibility(View.VISIBLE);
                timeEntryPartialBinding.projectTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.project));
                timeEntryPartialBinding.taskTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.task));
                boolean hasProject = false;
                if (this.metadataContainer != null && this.metadataContainer.project != null) {
                    if (!TextUtils.isEmpty(this.metadataContainer.project.displayText)) {
                        hasProject = true;
                    }
                }
                String projectText = hasProject ? this.metadataContainer.project.displayText
                        : getString(StringResources.select);
                timeEntryPartialBinding.projectValue.setText(projectText);
                String taskText = (this.metadataContainer != null && this.metadataContainer.task != null
                        && !TextUtils.isEmpty(this.metadataContainer.task.displayText))
                        ? this.metadataContainer.task.displayText
                        : getString(StringResources.select);
                timeEntryPartialBinding.taskValue.setText(taskText);

                // With no project, the superclass decides whether the task and billing rate rows
                // are usable.
                if(!hasProject) {
                    enableOrDisableTaskAndBillingRate();
                }
                if (permissionSet.filterByClient && hasClientsAvailableForTimeAllocation()) {
                    timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                    timeEntryPartialBinding.clientProgramTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.client));
                    String cptSubTitle;
                    if (this.metadataContainer != null && this.metadataContainer.client != null
                            && !TextUtils.isEmpty(this.metadataContainer.client.displayText)) {
                        cptSubTitle = this.metadataContainer.client.displayText;
                    } else {
                        cptSubTitle = getString(StringResources.select);
                    }
                    // With more than one client, a count label such as "3 clients" replaces the
                    // single client name.
                    if (TimeEntryUtil.hasMultipleClients(this.metadataContainer)) {
                        cptSubTitle = TimeEntryUtil.getClientsLabel(mainActivity, metadataContainer.clients.size());
                    }
                    timeEntryPartialBinding.clientProgramValue.setText(cptSubTitle);
                } else if (permissionSet.filterByProgram && hasProgramsAvailableForTimeAllocation()) {
                    timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                    timeEntryPartialBinding.clientProgramTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.program));
                    String clientSubTitle;
                    if (metadataContainer != null && metadataContainer.program != null
                            && !TextUtils.isEmpty(this.metadataContainer.program.displayText)) {
                        clientSubTitle = this.metadataContainer.program.displayText;
                    } else {
                        clientSubTitle = getString(StringResources.select);
                    }
                    timeEntryPartialBinding.clientProgramValue.setText(clientSubTitle);
                }
                timeEntryPartialBinding.bucketClientTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.client));
                if (this.metadataContainer != null) {
                    // The bucket client row appears only when the metadata requires a client
                    // choice; otherwise it is hidden. It shows the client name or the "none" text.
                    if (TimeEntryUtil.isClientSelectionRequired(this.metadataContainer)) {
                        timeEntryPartialBinding.bucketClientLayout.setVisibility(View.VISIBLE);
                        if (metadataContainer.client != null) {
                            timeEntryPartialBinding.bucketClientValue.setText(metadataContainer.client.displayText);
                        } else {
                            timeEntryPartialBinding.bucketClientValue.setText(StringResources.none_text);
                        }
                    }else{
                        timeEntryPartialBinding.bucketClientLayout.setVisibility(View.GONE);
                    }
                }

                setUpBillingRateView();
            }
            // Extension fields, comments and both time labels are rebuilt last, after the metadata
            // rows.
            setUpOEFView();
            setUpCommentsView();
            setUpTimeFields("inTime");
            setUpTimeFields("outTime");
        }
    }

    /**
     * Mirrors setUpWorkTab for breaks. The flag is set first so the menu refresh uses the break
     * rules in isDataModified.
     */
    public void setUpBreakTab() {
        dismissKeyboard(mainActivity,binding.rowOefLayout);
        isBreakTabSelected = true;
        ((LinearLayout) binding.crewInOutTabLayout.workTabLayout).setSelected(false);
        binding.crewInOutTabLayout.workTabTextview.setSelected(false);

        ((LinearLayout) binding.crewInOutTabLayout.breakTabLayout).setSelected(true);
        binding.crewInOutTabLayout.breakTextview.setSelected(true);
        ((LinearLayout) binding.crewInOutTabLayout.breakTabLayout).setOnClickListener(v -> setUpBreakTab());
        setUpBreaksView();
        invalidateMenu();
        binding.dummyViewToFocus.requestFocus();
    }

    /**
     * Shows the break type row and hides every work-only row, including comments and extension
     * fields. Then it applies the widget's default break type for the first user.
     */
    public void setUpBreaksView() {
        if (permissionSet.hasBreaksAccess) {
            timeEntryPartialBinding.breakLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.breakTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.break_type_text));
            String breakTypeTxt = "";
            if (this.metadataContainer != null && this.metadataContainer.breakType != null && !TextUtils.isEmpty(this.metadataContainer.breakType.displayText)) {
                breakTypeTxt = this.metadataContainer.breakType.displayText;
            } else {
                breakTypeTxt = getString(StringResources.select);
            }
            timeEntryPartialBinding.breakValue.setText(breakTypeTxt);

            timeEntryPartialBinding.activityLayout.setVisibility(View.GONE);
            timeEntryPartialBinding.clientProgramLayout.setVisibility(View.GONE);
            timeEntryPartialBinding.bucketClientLayout.setVisibility(View.GONE);
            timeEntryPartialBinding.projectLayout.setVisibility(View.GONE);
            timeEntryPartialBinding.taskLayout.setVisibility(View.GONE);
            timeEntryPartialBinding.billingLayout.setVisibility(View.GONE);
            binding.commentsLayout.setVisibility(View.GONE);
            binding.rowOefLayout.setVisibility(View.GONE);

            ArrayList<WidgetPolicy> widgetPolicies = galraLiaUserData.widget.settings;
            String widgetUri = this.widgetUri;
            // The default break type is looked up from the first user's widget policies for this
            // widget URI.
            String defaultBreakType = WidgetPlatformUtil.getDefaultBreakType(widgetUri,widgetPolicies);
            handleDefaultBreakType(defaultBreakType);
        }
    }

    /**
     * Clears the in or out time for tag. The touched flag is recomputed, so clearing one time
     * while the other remains set keeps it true. Clearing both makes it false.
     */
    @Override
    public void onClearTime(TimeEntryDetails timeEntryDetails, String tag) {
        InOutUtil.clearInOutTime(timeEntryDetails, tag);
        if (timeEntryDetails != null && timeEntryDetails.interval != null && timeEntryDetails.interval.timePair != null) {
            hoursModifiedOrAdded = timeEntryDetails.interval.timePair.startTime != null || timeEntryDetails.interval.timePair.endTime != null;
        }
        handleTimeChange();
    }

    /**
     * Opens the time edit dialog with this fragment as the listener, so the result returns through
     * the picker callbacks.
     */
    public void showTimeDialog(TimeEntryDetails timeEntryDetails, String tag, Calendar inOutCalendar) {
        InOutUtil.showTimeEditDialog(timeEntryDetails, tag, inOutCalendar, this, mainActivity);
    }

    /**
     * Prepares timeEntryDetails for the request and sends it with the full crewUserList. Each
     * row's selected flag tells which users receive the entry.
     */
    private void setModifiedDataToTimeEntryDetails() {
        if (!isBreakTabSelected) {
            // A break type left from the Break tab is dropped when saving from the Work tab.
            metadataContainer.breakType = null;
        }
        // With no project chosen, the superclass resets data that depends on a project.
        if (metadataContainer.project == null) {
            resetDataForProject();
        }
        timeEntryDetails.entryModified = true;
        timeEntryDetails.metadataContainer = metadataContainer;
        timeEntryDetails.timeAllocationTypeUris = crewUtil.getAllocationTypeUris(galraLiaUserData, widgetUri);
        timeEntryDetails.user = new UserReference1();
        // The entry's user is the first passed user, whose data galraLiaUserData holds.
        timeEntryDetails.user.uri = userList.get(0).uri;
        // Row-level values come first, then the entry-level clones, in a new list. Removing empty
        // values from it leaves both source lists intact. The result is null only when both
        // sources are null.
        ArrayList<ObjectExtensionFieldValueDetails1> compositeOEFValueDetailsList = null;
        if (rowOefDataList != null) {
            compositeOEFValueDetailsList = new ArrayList<>();
            compositeOEFValueDetailsList.addAll(rowOefDataList);
        }
        if (entryExtensionFieldValues != null) {
            if (compositeOEFValueDetailsList == null) {
                compositeOEFValueDetailsList = new ArrayList<>();
            }
            compositeOEFValueDetailsList.addAll(entryExtensionFieldValues);
        }
        timeEntryDetails.extensionFieldValues = compositeOEFValueDetailsList;
        MetadataOEFUtil.clearEmptyValues(timeEntryDetails.extensionFieldValues);

        // Break entries are never sent as 24-hour or midnight-crossing entries.
        if(isBreakTabSelected) {
            if(timeEntryDetails.isTwentyFourHourEntry){
                timeEntryDetails.isTwentyFourHourEntry = false;
                timeEntryDetails.midnightCrossOverEntry = false;
            }
        }
        // selectAll is passed to the service as one of two selection URNs.
        String allSelected = selectAll ? "urn:ixnerex:crew-selection:all-selected" : "urn:ixnerex:crew-selection:all-deselected";
        // The midnight-split flag is computed from the entry and permissions. The overlay is shown
        // only when the view model started the request; update dismisses it when the result
        // arrives.
        boolean isChainActivityInvoked =  galraLiaViewModel.addTimeEntries(allSelected, crewUserList,
                timeEntryDetails, null, mainActivity, crewUtil.splitEntryAcrossMidnight(timeEntryDetails, permissionSet));
        if(isChainActivityInvoked) {
            showOverlay(mainActivity);
        }
    }

    /**
     * Deliberately does nothing on this screen, as does handleProjectDependentEntryOEFs.
     */
    @Override
    public void loadProjectDependentTimeEntryOEFsIfNeeded(GlobalSearchClientsProjectsTasksDetails searchResults) {
        return;
    }

    /**
     * Shows comments only with comments access. The watcher is added only when none is attached
     * yet, so repeated Work tab setups do not stack watchers.
     */
    public void setUpCommentsView() {
        if (permissionSet.hasCommentsAccess) {
            binding.commentsLayout.setVisibility(View.VISIBLE);
            List<TextWatcher> txtWatchers = binding.timeEntryComments.getTextWatchers();
            if (txtWatchers == null || txtWatchers.isEmpty()) {
                CrewInOutCommentsTextWatcher commentsTextWatcher = new CrewInOutCommentsTextWatcher(this);
                binding.timeEntryComments.addTextChangedListener(commentsTextWatcher);
            }
        }
    }

    /**
     * Builds the row-level extension field views only while the container is empty. Later calls
     * just show it again after the Break tab hid it.
     */
    private void setUpOEFView() {
        if(binding.rowOefLayout.getChildCount() == 0) {
            // The util gets this fragment as its base before building the views.
            metadataOEFUtil.baseFragment = this;
            rowOefDataList = metadataOEFUtil.buildDetailsFromDefinitions(permissionSet.rowCellLevelOefs,
                    crewUtil.getTimeEntryFields());
            addOEFView(rowOefDataList, false, true, binding.rowOefLayout);
        }else{
            binding.rowOefLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called after the same-in/out-time choice. The time is recomputed from the picked hour and
     * minute and applied to the given entry.
     */
    @Override
    public void onSameInOutTimeSelectionWithTimeEntry(Integer hourOfDay, Integer minute, String timeFieldLabel, TimeEntryDetails timeEntryDetails){
        Calendar baseCalendar = inOutUtil.getEntryCalendar(mainActivity, hourOfDay, minute, timeFieldLabel, timeEntryDetails.timezone, timeEntryDetails, this);
        if (baseCalendar != null) {
            setTime(timeEntryDetails, timeFieldLabel, baseCalendar);
        }
    }

    @Override
    public void handleProjectDependentEntryOEFs() {
        return;
    }

    /**
     * whichTime is added to the base calendar in milliseconds before saving to this fragment's
     * entry. For example, 3,600,000 moves the chosen instant one hour later, and 0 keeps it.
     */
    @Override
    public void onAmbiguousTimeSelection(int whichTime,
                                         Calendar baseCalendar, String timeLabel ) {
        baseCalendar.add(Calendar.MILLISECOND, whichTime);
        setTime(timeEntryDetails, timeLabel, baseCalendar);
    }

    /**
     * Shows the billing rate row only with billing access, with the chosen rate or "Select".
     */
    private void setUpBillingRateView() {
        if (permissionSet.hasBillingRateAccess) {
            timeEntryPartialBinding.billingLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.billingTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.billing));
            String text = "";
            if (this.metadataContainer != null && this.metadataContainer.billingRate != null
                    && !TextUtils.isEmpty(this.metadataContainer.billingRate.displayText)) {
                text = this.metadataContainer.billingRate.displayText;
            } else {
                text = getString(StringResources.select);
            }
            timeEntryPartialBinding.billingValue.setText(text);
        }
    }

    /**
     * Shows the activity row only with activity access, with the chosen activity or "Select".
     */
    private void setUpActivityView() {
        if (permissionSet.hasActivityAccess) {
            timeEntryPartialBinding.activityLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.activityTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.activity));
            String text = "";
            if (this.metadataContainer != null && this.metadataContainer.activity != null
                    && !TextUtils.isEmpty(this.metadataContainer.activity.displayText)) {
                text = this.metadataContainer.activity.displayText;
            } else {
                text = getString(StringResources.select);
            }
            timeEntryPartialBinding.activityValue.setText(text);
        }
    }

    /**
     * After the superclass records the change, a MetadataBreak selection makes the default break
     * type from the first user's widget settings apply again.
     */
    @Override
    public void handleBreakChange(Object breakType) {
        super.handleBreakChange(breakType);
        if (breakType instanceof MetadataBreak) {

            ArrayList<WidgetPolicy> widgetPolicies = galraLiaUserData.widget.settings;
            String widgetUri = this.widgetUri;
            String defaultBreakType = WidgetPlatformUtil.getDefaultBreakType(widgetUri,widgetPolicies);
            handleDefaultBreakType(defaultBreakType);
        }
    }

    /**
     * Marks metadata modified only when the tag was applied to the extension field group. The menu
     * is refreshed either way.
     */
    @Override
    public void onOEFTagSelected(ObjectExtensionTagReference1 tagReference1) {
        if( MetadataOEFUtil.applyTagToGroup(tagReference1, binding.rowOefLayout)) {
            metadataModified = true;
        }
        invalidateMenu();
    }

    /**
     * Reads the first user's widget flag; missing user data or widget gives false.
     * hasClientsAvailableForTimeAllocation below follows the same rule.
     */
    @Override
    public boolean hasProgramsAvailableForTimeAllocation() {
        if (galraLiaUserData != null) {
            TimesheetWidgets widget = galraLiaUserData.widget;
            if (widget != null && widget.hasProgramsAvailableForTimeAllocation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasClientsAvailableForTimeAllocation() {
        if (galraLiaUserData != null) {
            TimesheetWidgets widget = galraLiaUserData.widget;
            if (widget != null && widget.hasClientsAvailableForTimeAllocation) {
                return true;
            }
        }
        return false;
    }


}
