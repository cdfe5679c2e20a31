/*
 * Builds the work-item picker: a tab bar over three pages, each holding a child list fragment
 * created the first time its tab is shown. The category page is a walk kept in selectedClient,
 * selectedProgram and selectedProject; each child result under its request code fills one field
 * and opens the next list, while a strip above the list shows the choices so far and offers to
 * drop them. Search all and favourites share SEARCH_REQUEST_CODE and return a whole selection.
 * finishSelection pops the picker and calls the stored target's onActivityResult directly. The
 * options menu opens the advanced search page when filter options were passed in.
 */
package com.ixranix.widget.metadata.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.databinding.WbsMetadataSelectionBinding;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;

import java.util.ArrayList;

import javax.inject.Inject;

import app.shared.CallbackTask;

/**
 * The work-item picker: a tab bar over three pages (search by category, search all, favourites).
 * The category page walks client or program, then project, then task, showing what is chosen so
 * far above the list; search all and favourites return a whole selection at once. Every child list
 * reports back here, and the finished choice goes to the target fragment as a
 * GlobalSearchClientsProjectsTasksDetails under the target's request code.
 */
public class WBSMetadataSelectionFragment extends Hilt_WBSMetadataSelectionFragment {
    public static final String TAG = WBSMetadataSelectionFragment.class.getCanonicalName();

    /**
     * Bundle keys of newInstance; onCreate reads each back.
     */
    static final String METADATA_CONTAINER_ARG = "metadataContainer";
    static final String PERMISSION_SET_ARG = "permissionSet";
    static final String SELECTED_TAB_ARG = "selectedTab";
    static final String FILTER_OPTIONS_ARG = "advancedSearchFilterOptions";

    // Request codes of the child lists, the same the time entry screen uses for each kind.
    static final int CLIENT_REQUEST_CODE = 1234513;
    static final int PROGRAM_REQUEST_CODE = 1234519;
    static final int PROJECT_REQUEST_CODE = 1234514;
    static final int TASK_REQUEST_CODE = 1234515;
    static final int SEARCH_REQUEST_CODE = 1234524;

    @Inject
    MetadataViewModel metadataViewModel;

    @Inject
    ApplySearchFilterObservable applySearchFilterObservable;

    @Inject
    MetadataUtil metadataUtil;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    WBSFavoritesViewModel wbsFavoritesViewModel;

    /**
     * Public and nulled in onDestroyView, so the static click handlers and updateTabHeight must
     * check it.
     */
    public WbsMetadataSelectionBinding binding;

    /**
     * 0 is search by category, 1 search all, 2 favourites, matching the order the tabs are added.
     */
    public int selectedTabIndex;

    /**
     * Forces the choice strip visible on the next updateSelectedMetadataView, which then resets
     * it.
     */
    private boolean selectedMetadataViewVisibleBeforeChangingTab;
    /**
     * These three flags are read when the view is built, so they must be set before onCreateView
     * to take effect; hideTasks is read only when a project result arrives.
     */
    private boolean showFavorites;
    private boolean hideTasks;
    private boolean hideSearchAll;

    /**
     * Plain fields, not saved in the arguments, so a recreated instance has no target and
     * finishSelection then delivers nothing.
     */
    private Fragment targFragment;
    private int targRequestCode;

    private String timesheetUri;
    private String dateRange;
    private MetadataContainer metadataContainer;
    private TimeEntryPermissionSet permissionSet;
    /**
     * Null when newInstance got no list; onCreate then turns the options menu off.
     */
    private ArrayList<SettingsValue2> advancedSearchFilterOptions;

    // The category walk so far.
    private ClientReference1 selectedClient;
    private ProgramReference1 selectedProgram;
    private TimeAllocationAvailableProjectDetails1 selectedProject;

    /**
     * The filter option list is stored only when non-null, so onCreate reads null for a null list.
     */
    public static WBSMetadataSelectionFragment newInstance(String timesheetUri, MetadataContainer metadataContainer,
            TimeEntryPermissionSet permissionSet, int selectedTab, ArrayList<SettingsValue2> advancedSearchFilterOptions,
            String dateRange) {
        WBSMetadataSelectionFragment fragment = new WBSMetadataSelectionFragment();
        Bundle args = new Bundle();
        args.putString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG, timesheetUri);
        args.putParcelable(METADATA_CONTAINER_ARG, metadataContainer);
        args.putParcelable(PERMISSION_SET_ARG, permissionSet);
        args.putInt(SELECTED_TAB_ARG, selectedTab);
        if (advancedSearchFilterOptions != null) {
            args.putParcelableArrayList(FILTER_OPTIONS_ARG, advancedSearchFilterOptions);
        }
        args.putString(WBSMetadataBaseFragment.DATE_RANGE_ARGS, dateRange);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean getShowFavorites() {
        return showFavorites;
    }

    public void setShowFavorites(boolean showFavorites) {
        this.showFavorites = showFavorites;
    }

    public void setHideTasks(boolean hideTasks) {
        this.hideTasks = hideTasks;
    }

    public void setHideSearchAll(boolean hideSearchAll) {
        this.hideSearchAll = hideSearchAll;
    }

    public void setSelectedMetadataViewVisibleBeforeChangingTab(boolean visible) {
        this.selectedMetadataViewVisibleBeforeChangingTab = visible;
    }

    /**
     * Kept here, like the lists do, so the result reaches the caller only through notifyToTarget.
     */
    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        // The base class is not called, so the fragment manager holds no target link for this
        // fragment.
        targFragment = fragment;
        targRequestCode = requestCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            timesheetUri = args.getString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG);
            dateRange = args.getString(WBSMetadataBaseFragment.DATE_RANGE_ARGS);
            metadataContainer = args.getParcelable(METADATA_CONTAINER_ARG);
            permissionSet = args.getParcelable(PERMISSION_SET_ARG);
            selectedTabIndex = args.getInt(SELECTED_TAB_ARG);
            advancedSearchFilterOptions = args.getParcelableArrayList(FILTER_OPTIONS_ARG);
        }
        // The walk can begin part way: a container that already names a client skips the client
        // list.
        if (metadataContainer != null) {
            selectedClient = metadataContainer.client;
            selectedProgram = metadataContainer.program;
        }
        // The menu exists only when there is at least one filter option; an empty list counts as
        // none.
        setHasOptionsMenu(advancedSearchFilterOptions != null && !advancedSearchFilterOptions.isEmpty());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WbsMetadataSelectionBinding.inflate(inflater, container, false);
        // All three tabs are always added, so a tab's position is its page; the ones not offered
        // are hidden.
        TabLayout tabs = binding.wbsMetadataTab;
        // Tabs are added unselected, so no selection event fires before onViewCreated picks the
        // start tab.
        tabs.addTab(tabs.newTab().setText(StringResources.search_by_category), false);
        tabs.addTab(tabs.newTab().setText(StringResources.search_all), false);
        tabs.addTab(tabs.newTab().setText(com.ixranix.R.string.favorites), false);
        // Hiding the tab's view keeps positions fixed, so index 2 is still favourites when search
        // all is hidden.
        tabs.getTabAt(1).view.setVisibility(hideSearchAll ? View.GONE : View.VISIBLE);
        tabs.getTabAt(2).view.setVisibility(showFavorites ? View.VISIBLE : View.GONE);
        binding.clientUnfoldMore.setOnClickListener(new MetadataSelectionClickListener(this, 0));
        binding.clientProgramSelectionCancel.setOnClickListener(new MetadataSelectionClickListener(this, 1));
        binding.projectSelectionCancel.setOnClickListener(new MetadataSelectionClickListener(this, 2));
        binding.selectedProjectLayout.setOnClickListener(new MetadataSelectionClickListener(this, 3));
        binding.selectedTaskLayout.setOnClickListener(new MetadataSelectionClickListener(this, 4));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hidden or out-of-range start tab falls back to the category page: selectedTab 2 with
        // showFavorites false gives 0.
        if ((selectedTabIndex == 1 && hideSearchAll) || (selectedTabIndex == 2 && !showFavorites)
                || selectedTabIndex < 0 || selectedTabIndex > 2) {
            selectedTabIndex = 0;
        }
        // Selected before the listener is added, so this first selection is handled by the direct
        // showPage call instead.
        binding.wbsMetadataTab.selectTab(binding.wbsMetadataTab.getTabAt(selectedTabIndex));
        showPage(selectedTabIndex);
        binding.wbsMetadataTab.addOnTabSelectedListener(new MetadataTabListener(this));
        // Deferred with view.post to a later pass of the main thread rather than run inside
        // onViewCreated.
        view.post(new CallbackTask(this, binding.wbsMetadataTabLayout, currentPage(), 4));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Any index other than 1 or 2 shows the category page.
     */
    private void showPage(int page) {
        switch (page) {
            case 1:
                setUpSearchAllView();
                break;
            case 2:
                setUpFavoritesView();
                break;
            default:
                setUpSearchByCategoryView();
        }
    }

    private FrameLayout currentPage() {
        switch (selectedTabIndex) {
            case 1:
                return binding.wbsMetadataSearchAll;
            case 2:
                return binding.wbsMetadataFavorites;
            default:
                return binding.wbsMetadataSearchByCategory;
        }
    }

    private void showOnly(FrameLayout page) {
        binding.wbsMetadataSearchByCategory.setVisibility(page == binding.wbsMetadataSearchByCategory ? View.VISIBLE : View.GONE);
        binding.wbsMetadataSearchAll.setVisibility(page == binding.wbsMetadataSearchAll ? View.VISIBLE : View.GONE);
        binding.wbsMetadataFavorites.setVisibility(page == binding.wbsMetadataFavorites ? View.VISIBLE : View.GONE);
    }

    public void setUpSearchByCategoryView() {
        showOnly(binding.wbsMetadataSearchByCategory);
        updateSelectedMetadataView();
        // The child is created only when the container is empty, so returning to a tab keeps the
        // list and its state.
        if (getChildFragmentManager().findFragmentById(ViewIds.wbs_metadata_search_by_category) == null) {
            showCategoryList();
        }
    }

    public void setUpSearchAllView() {
        showOnly(binding.wbsMetadataSearchAll);
        // The choice strip belongs to the category walk, so the other two pages hide it.
        binding.selectedMetadataLayout.setVisibility(View.GONE);
        if (getChildFragmentManager().findFragmentById(ViewIds.wbs_metadata_search_all) == null) {
            WBSGlobalSearchFragment fragment = new WBSGlobalSearchFragment();
            fragment.setArguments(searchArguments(WBSGlobalSearchFragment.TIMESHEET_URI,
                    WBSGlobalSearchFragment.FILTER_BY_CLIENT, WBSGlobalSearchFragment.FILTER_BY_PROGRAM));
            fragment.setTargetFragment(this, SEARCH_REQUEST_CODE);
            showChild(ViewIds.wbs_metadata_search_all, fragment);
        }
    }

    public void setUpFavoritesView() {
        showOnly(binding.wbsMetadataFavorites);
        binding.selectedMetadataLayout.setVisibility(View.GONE);
        if (getChildFragmentManager().findFragmentById(ViewIds.wbs_metadata_favorites) == null) {
            WBSFavoritesFragment fragment = new WBSFavoritesFragment();
            fragment.setArguments(searchArguments(WBSFavoritesFragment.TIMESHEET_URI,
                    WBSFavoritesFragment.FILTER_BY_CLIENT, WBSFavoritesFragment.FILTER_BY_PROGRAM));
            fragment.setTargetFragment(this, SEARCH_REQUEST_CODE);
            showChild(ViewIds.wbs_metadata_favorites, fragment);
        }
    }

    /**
     * The search and favourites fragments each define their own keys, so the keys are passed in.
     */
    private Bundle searchArguments(String timesheetKey, String clientKey, String programKey) {
        Bundle args = new Bundle();
        args.putString(timesheetKey, timesheetUri);
        args.putBoolean(clientKey, filterByClient());
        args.putBoolean(programKey, filterByProgram());
        return args;
    }

    /**
     * Without a permission set, neither client nor program filtering applies and the walk starts
     * at projects.
     */
    private boolean filterByClient() {
        return permissionSet != null && permissionSet.filterByClient;
    }

    private boolean filterByProgram() {
        return permissionSet != null && permissionSet.filterByProgram;
    }

    /** Opens the next list of the category walk: client or program, then project, then task. */
    private void showCategoryList() {
        WBSMetadataBaseFragment fragment;
        int requestCode;
        Bundle args = new Bundle();
        args.putString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG, timesheetUri);
        args.putString(WBSMetadataBaseFragment.DATE_RANGE_ARGS, dateRange);
        // Order matters: a chosen project always leads to tasks; otherwise a missing client comes
        // first, then a missing program. With both filters on, a client chosen and no program, the
        // client test fails and the program list opens.
        if (selectedProject != null) {
            fragment = new WBSTaskFragment();
            requestCode = TASK_REQUEST_CODE;
            args.putString(WBSTaskFragment.PROJECT_ARG, selectedProject.project.uri);
        } else if (filterByClient() && selectedClient == null) {
            fragment = new WBSClientFragment();
            requestCode = CLIENT_REQUEST_CODE;
        } else if (filterByProgram() && selectedProgram == null) {
            fragment = new WBSProgramFragment();
            requestCode = PROGRAM_REQUEST_CODE;
        } else {
            // The project list gets the client and program so far, either of which may be null,
            // plus both flags.
            fragment = new WBSProjectFragment();
            requestCode = PROJECT_REQUEST_CODE;
            args.putParcelable("client", selectedClient);
            args.putParcelable("program", selectedProgram);
            args.putBoolean("filterByClient", filterByClient());
            args.putBoolean("filterByProgram", filterByProgram());
        }
        fragment.setArguments(args);
        fragment.setTargetFragment(this, requestCode);
        showChild(ViewIds.wbs_metadata_search_by_category, fragment);
    }

    private void showChild(int containerId, Fragment fragment) {
        // replace swaps out the current step; commitAllowingStateLoss keeps a late result after
        // the state is saved from throwing, though that step may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    private void updateSelectedMetadataView() {
        // A client takes the strip's single slot over a program when both are set.
        boolean hasClient = selectedClient != null || selectedProgram != null;
        binding.selectedClientProgramLayout.setVisibility(hasClient ? View.VISIBLE : View.GONE);
        if (selectedClient != null) {
            binding.selectedClientProgramText.setText(StringResources.client);
            binding.selectedClientProgramValue.setText(selectedClient.displayText);
        } else if (selectedProgram != null) {
            binding.selectedClientProgramText.setText(StringResources.program);
            binding.selectedClientProgramValue.setText(selectedProgram.displayText);
        }
        binding.selectedProjectLayout.setVisibility(selectedProject != null ? View.VISIBLE : View.GONE);
        if (selectedProject != null) {
            binding.selectedProjectText.setText(StringResources.project);
            binding.selectedProjectValue.setText(selectedProject.project.displayText);
            // The unfold control shows only for a project with more than one client: two clients
            // make it visible, one hides it.
            binding.clientUnfoldMore.setVisibility(
                    selectedProject.clients != null && selectedProject.clients.size() > 1 ? View.VISIBLE : View.GONE);
        }
        // The task row is always hidden here.
        binding.selectedTaskLayout.setVisibility(View.GONE);
        // The strip shows when anything is chosen or the flag forces it; the flag then resets so
        // it forces only once.
        binding.selectedMetadataLayout.setVisibility(
                hasClient || selectedProject != null || selectedMetadataViewVisibleBeforeChangingTab ? View.VISIBLE : View.GONE);
        selectedMetadataViewVisibleBeforeChangingTab = false;
    }

    /** Each child list hands its choice here under the request code it was given. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing result or a destroyed view ends here, so the walk is left as it was.
        Parcelable result = data != null ? data.getParcelableExtra("SelectedParcelableObject") : null;
        if (result == null || binding == null) {
            return;
        }
        switch (requestCode) {
            case CLIENT_REQUEST_CODE:
                selectedClient = (ClientReference1) result;
                nextCategoryStep();
                break;
            case PROGRAM_REQUEST_CODE:
                selectedProgram = (ProgramReference1) result;
                nextCategoryStep();
                break;
            case PROJECT_REQUEST_CODE:
                selectedProject = (TimeAllocationAvailableProjectDetails1) result;
                // The walk ends at the project when tasks are hidden or the project has none;
                // categorySelection then gets no task.
                if (hideTasks || !selectedProject.hasTasksAvailableForTimeAllocation) {
                    finishSelection(categorySelection(null));
                } else {
                    nextCategoryStep();
                }
                break;
            case TASK_REQUEST_CODE:
                finishSelection(categorySelection((TimeEntryTaskDetails1) result));
                break;
            // Search all and favourites both use SEARCH_REQUEST_CODE and already return a full
            // selection.
            default:
                finishSelection((GlobalSearchClientsProjectsTasksDetails) result);
        }
    }

    private void nextCategoryStep() {
        updateSelectedMetadataView();
        showCategoryList();
    }

    /**
     * Needs selectedProject set; the project's own client and program win over those picked
     * earlier in the walk.
     */
    private GlobalSearchClientsProjectsTasksDetails categorySelection(TimeEntryTaskDetails1 taskDetails) {
        GlobalSearchClientsProjectsTasksDetails selection = new GlobalSearchClientsProjectsTasksDetails();
        selection.project = selectedProject.project;
        selection.clients = selectedProject.clients;
        selection.client = selectedProject.client != null ? selectedProject.client : selectedClient;
        selection.program = selectedProject.program != null ? selectedProject.program : selectedProgram;
        selection.isTimeEntryAllowedForProject = selectedProject.isTimeAllocationAllowed;
        selection.hasTasksAvailableForTimeAllocation = selectedProject.hasTasksAvailableForTimeAllocation;
        if (taskDetails != null && taskDetails.task != null) {
            TaskDetailsWithFullpath task = new TaskDetailsWithFullpath();
            task.uri = taskDetails.task.uri;
            task.displayText = taskDetails.task.displayText;
            // The list's taskFullPath is the path above the task, ending in its separator.
            task.taskFullPath = TextUtils.isEmpty(taskDetails.taskFullPath) ? taskDetails.task.displayText
                    : taskDetails.taskFullPath + taskDetails.task.name;
            selection.task = task;
        }
        return selection;
    }

    /** Closes the picker and hands the choice to the caller. */
    private void finishSelection(GlobalSearchClientsProjectsTasksDetails selection) {
        // The target is read before popping, and the result then goes straight to its
        // onActivityResult as RESULT_OK.
        Fragment target = targFragment;
        getParentFragmentManager().popBackStack();
        if (target != null) {
            Intent intent = new Intent();
            intent.putExtra("SelectedParcelableObject", selection);
            target.onActivityResult(targRequestCode, Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.wbs_advanced_search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The picker is hidden, not replaced, so its walk and tabs are still there after Back.
        if (item.getItemId() == ViewIds.wbs_advanced_search) {
            WBSAdvancedSearchFilterOptionsFragment fragment =
                    WBSAdvancedSearchFilterOptionsFragment.newInstance(timesheetUri, advancedSearchFilterOptions);
            getParentFragmentManager().beginTransaction()
                    .hide(this)
                    .add(ViewIds.ixranix_containeractivity_fragment_main, fragment, WBSAdvancedSearchFilterOptionsFragment.TAG)
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the clients that the chosen project allocates to. */
    public static void onAllocationClientsClick(WBSMetadataSelectionFragment fragment, View view) {
        // Nothing opens without a chosen project that has a client list.
        if (fragment.selectedProject == null || fragment.selectedProject.clients == null) {
            return;
        }
        AllocationClientsFragment clientsFragment = new AllocationClientsFragment();
        Bundle args = new Bundle();
        args.putParcelable(AllocationClientsFragment.PROJECT_ARGS, fragment.selectedProject.project);
        // Copied into an ArrayList because putParcelableArrayList needs one.
        args.putParcelableArrayList(AllocationClientsFragment.CLIENT_ARGS, new ArrayList<>(fragment.selectedProject.clients));
        clientsFragment.setArguments(args);
        fragment.getParentFragmentManager().beginTransaction()
                .hide(fragment)
                .add(ViewIds.ixranix_containeractivity_fragment_main, clientsFragment, AllocationClientsFragment.Companion.getTAG())
                .addToBackStack(null)
                .commit();
    }

    /** Drops the chosen client or program, and with it the project, and starts the walk again. */
    public static void onClientCancelClick(WBSMetadataSelectionFragment fragment, View view) {
        // The project goes too, since the project list depends on the client or program; the next
        // step then opens the first list of the walk.
        fragment.selectedClient = null;
        fragment.selectedProgram = null;
        fragment.selectedProject = null;
        // nextCategoryStep redraws the strip and replaces the list with the step the fields now
        // call for.
        fragment.nextCategoryStep();
    }

    /** Drops the chosen project and shows the project list again. */
    public static void onProjectCancelClick(WBSMetadataSelectionFragment fragment, View view) {
        fragment.selectedProject = null;
        fragment.nextCategoryStep();
    }

    /** A tap on the chosen project goes back to the task list of that project. */
    public static void onNavigateCancelTaskClick(WBSMetadataSelectionFragment fragment, View view) {
        // Without a chosen project the tap does nothing.
        if (fragment.selectedProject != null) {
            fragment.nextCategoryStep();
        }
    }

    /** Drops a chosen task and shows the task list again. */
    public static void onTaskCancelClick(WBSMetadataSelectionFragment fragment, View view) {
        // With a project chosen this reopens its task list; without one it shows whichever step
        // comes next.
        fragment.nextCategoryStep();
    }

    /** Lets the shown page fill the space under the tab bar. */
    public static void updateTabHeight(WBSMetadataSelectionFragment fragment, FrameLayout tabLayout, FrameLayout page) {
        // The posted call can run after the view is gone, so it stops there.
        if (fragment.binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = page.getLayoutParams();
        // The page takes the height of the tab layout it was posted with.
        params.height = tabLayout.getHeight();
        page.setLayoutParams(params);
    }
}
