/*
 * Shows one time entry as a scrolling form and lets the user edit its metadata, extension fields
 * and comments, save or delete it, and view its approval state. onCreate reads the entry,
 * supervisor metadata and agile flag from the arguments. onCreateView binds the layout, takes a
 * clone of the entry's metadata container as the working copy, has the subclass fill its views
 * through setUpViews, and may start loading project-dependent extension fields. isDataModified
 * compares the working copy and change flags against the entry to enable the save menu item.
 * setModifiedMetadataToTimeEntryDetails merges comments and the row, cell, project-dependent and
 * previous extension-field values back into the entry. setupApprovalInfo renders the status,
 * pending approvers and history after getApprovalInfo has requested the entry's revisions.
 */
package com.ixranix.widget.common.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.History;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;

import databinding.ApprovalInfoFragmentBinding;
import app.databinding.TimeEntryDetailsBinding;
import app.databinding.TimeEntryActivityBinding;
import app.databinding.TimeEntryBinding;
import app.databinding.TimeEntryCellBinding;
import app.widget.validation.ValidationMessageAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Abstract base for time-entry detail screens. Subclasses supply view setup, copying edits back,
 * validation, saving and category logic. Hilt injects approvalHistoryWidgetViewModel before
 * getApprovalInfo can use it.
 */
@AndroidEntryPoint
public abstract class TimeEntryDetailsBaseFragment extends Hilt_TimeEntryDetailsBaseFragment {
    /**
     * Binding for the in/out time part of the layout. It is bound to the same root view as
     * binding, so it stays valid only between onCreateView and onDestroyView.
     */
    public TimeEntryBinding timeEntryDetailsInOutTimePartialBinding;
    /**
     * Argument keys read in onCreate. Callers must put the entry, the supervisor metadata and the
     * agile flag under these exact keys.
     */
    public static final String TIME_ENTRY_DETAILS_ARG = "TimeEntryDetails";
    /**
     * Editable cell-level extension field values built by setUpOEFView.
     * setModifiedMetadataToTimeEntryDetails appends them after the row-level values.
     */
    public ArrayList<ObjectExtensionFieldValueDetails1> cellOefDataList;
    public boolean isBreakEntry;
    public TimeEntryDetails timeEntryDetails;
    /**
     * Snapshot of the project-dependent field list, taken only when the entry's saved project
     * equals the working project. clearTagIfNeeded uses it to decide which fields from the old
     * project lose their tag.
     */
    public ArrayList<ObjectExtensionFieldValueDetails1> projectDependentTimeEntryOefDataForOriginalProject;
    public static final String IS_FROM_AGILE_TIMESHEET = "FromAgileTimesheet";
    public static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    /**
     * Adapter for the entry-level validation list. It is created fresh on each
     * renderValidationsRecyclerView call that passes its checks.
     */
    ValidationMessageAdapter dayValidationAdapter;
    public ApprovalInfoFragmentBinding timeEntryApprovalInfoBinding;
    public SupervisorMetadata supervisorMetadata;
    public boolean isFromAgileTimesheet;
    public TimeEntryDetailsBinding binding;
    public CalendarDay modifiedTime;
    /**
     * Source of approval revisions for getApprovalInfo, supplied by Hilt injection.
     */
    @Inject
    public ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel;

    /**
     * Log tag used by the WARN log in setApprovalStatusView.
     */
    public static String TAG = "TimeEntryDetailsBaseFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must return a bundle here; otherwise the getParcelable calls below throw.
        // A missing entry only leaves timeEntryDetails null.
        Bundle args = getArguments();
        supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
        timeEntryDetails = args.getParcelable(TIME_ENTRY_DETAILS_ARG);
        // timesheetUri is taken from the supervisor metadata only when it was passed. Otherwise
        // the field keeps its previous value.
        if (supervisorMetadata != null) {
            timesheetUri = supervisorMetadata.timesheetUri;
        }
        // getBoolean returns false when the key is absent, so only callers that set the flag get
        // the agile behavior in the menu and save handling.
        isFromAgileTimesheet = args.getBoolean(IS_FROM_AGILE_TIMESHEET);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view binding so no views are held after destruction. Any code that touches
        // these fields before the next onCreateView will hit null.
        binding = null;
        timeEntryPartialBinding = null;
        timeEntryDetailsPartialBinding = null;
        timeEntryDetailsInOutTimePartialBinding = null;
        timeEntryApprovalInfoBinding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, then checks each required child in turn. missingId and
        // approvalViewId always hold the last id tried, so the exception names the first view that
        // was not found.
        View rootView = inflater.inflate(LayoutIds.time_entry_details, container, false);
        // The focus dummy view is only checked for presence; it is not stored in any binding.
        int missingId = ViewIds.dummy_view_to_focus;
        if (ViewFinder.findChildViewById(rootView, missingId) != null) {
            missingId = ViewIds.inout_day_violation_recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, missingId);
            if (recyclerView != null) {
                missingId = ViewIds.metadata_layout;
                if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) != null) {
                    missingId = ViewIds.progressbar;
                    ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(rootView, missingId);
                    if (progress != null) {
                        missingId = ViewIds.reopen_entry;
                        Button reopenButton = (Button) ViewFinder.findChildViewById(rootView, missingId);
                        if (reopenButton != null) {
                            // The root of the layout must be a ScrollView, or this cast throws
                            // ClassCastException.
                            ScrollView scrollView = (ScrollView) rootView;
                            // The main binding is built by hand from the views already found. The
                            // partial bindings below are then bound from the same root, so all of
                            // them share one view tree.
                            binding = new TimeEntryDetailsBinding(scrollView, recyclerView, progress, reopenButton);
                            timeEntryPartialBinding = TimeEntryActivityBinding.bind(scrollView);
                            timeEntryDetailsPartialBinding = TimeEntryCellBinding.bind(binding.root);
                            timeEntryDetailsInOutTimePartialBinding = TimeEntryBinding.bind(binding.root);
                            View root = binding.root;
                            // A second chain of lookups runs for the approval info section,
                            // against the same root view.
                            int approvalViewId = ViewIds.approval_history_items_container;
                            LinearLayout historyItemsContainer = (LinearLayout) ViewFinder.findChildViewById(root, approvalViewId);
                            if (historyItemsContainer != null) {
                                approvalViewId = ViewIds.approval_history_section_title;
                                TextView historySectionTitle = (TextView) ViewFinder.findChildViewById(root, approvalViewId);
                                if (historySectionTitle != null) {
                                    approvalViewId = ViewIds.approval_info_container;
                                    LinearLayout approvalInfoContainer = (LinearLayout) ViewFinder.findChildViewById(root, approvalViewId);
                                    if (approvalInfoContainer != null) {
                                        approvalViewId = ViewIds.approval_waiting_on_container;
                                        LinearLayout waitingOnContainer = (LinearLayout) ViewFinder.findChildViewById(root, approvalViewId);
                                        if (waitingOnContainer != null) {
                                            approvalViewId = ViewIds.approval_waiting_on_label;
                                            TextView waitingOnLabel = (TextView) ViewFinder.findChildViewById(root, approvalViewId);
                                            if (waitingOnLabel != null) {
                                                approvalViewId = ViewIds.approval_waiting_on_value;
                                                TextView waitingOnValue = (TextView) ViewFinder.findChildViewById(root, approvalViewId);
                                                if (waitingOnValue != null) {
                                                    approvalViewId = ViewIds.approvalhistory_shimmer_layout;
                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(root, approvalViewId);
                                                    if (shimmerLayout != null) {
                                                        approvalViewId = ViewIds.time_entry_status;
                                                        TextView timeEntryStatus = (TextView) ViewFinder.findChildViewById(root, approvalViewId);
                                                        if (timeEntryStatus != null) {
                                                            // The approval info binding is built only once all
                                                            // eight approval views exist, so getApprovalInfo and
                                                            // setupApprovalInfo can use its fields without null
                                                            // checks.
                                                            timeEntryApprovalInfoBinding = new ApprovalInfoFragmentBinding(root,
                                                                    historyItemsContainer, historySectionTitle, approvalInfoContainer,
                                                                    waitingOnContainer, waitingOnLabel, waitingOnValue, shimmerLayout,
                                                                    timeEntryStatus);
                                                            // From here the order matters. The views must be
                                                            // bound before listeners and setUpViews run, and the
                                                            // metadata clone and isBreakEntry must be set before
                                                            // setUpViews, because setupMetadataViews branches on
                                                            // isBreakEntry.
                                                            progressBar = binding.progressBar;
                                                            setOnCLickListeners();
                                                            setHasOptionsMenu(true);
                                                            // The working metadataContainer is a clone of the
                                                            // entry's container. isDataModified compares the
                                                            // two, so edits to the working copy count as
                                                            // changes. When the entry has no container,
                                                            // metadataContainer keeps whatever value it already
                                                            // had.
                                                            if (timeEntryDetails != null && timeEntryDetails.metadataContainer != null) {
                                                                metadataContainer = timeEntryDetails.metadataContainer.clone();
                                                            }
                                                            // Decides, from the entry and the permission set,
                                                            // whether the screen shows a break instead of
                                                            // project/task metadata.
                                                            isBreakEntry = timeEntryUtil.hasBreakTypeAccess(timeEntryDetails, permissionSet);
                                                            setUpViews();
                                                            // Project-dependent fields load only for non-break
                                                            // entries whose working project has a non-empty uri,
                                                            // and only when the permission set allows them.
                                                            // Their views are built later in
                                                            // handleProjectDependentEntryOEFs.
                                                            if (!isBreakEntry && metadataContainer != null && metadataContainer.project != null
                                                                    && !TextUtils.isEmpty(metadataContainer.project.uri) && timeEntryUtil.allowsProjectDependentOefs(permissionSet)) {
                                                                loadProjectDependentTimeEntryOEFs(metadataContainer.project.uri);
                                                            }
                                                            return binding.root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when an approval section view is absent. getResourceName
                            // turns the id into its resource name for the message.
                            String resourceName = root.getResources().getResourceName(approvalViewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when one of the main views is absent. missingId holds the id whose lookup
        // failed.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called once from onCreateView after all bindings, metadataContainer and isBreakEntry are
     * set. Subclasses fill their views here.
     */
    public abstract void setUpViews();

    /**
     * isProjectSpecified becomes true only when the entry's project has a non-empty uri. It then
     * decides whether billing shows billable/non-billable text and whether billing options are
     * prefetched.
     */
    public void setupMetadataViews() {
        boolean isProjectSpecified = false;

        // For non-break entries, the activity, project/task and comment rows need the permission
        // set, the entry and its metadata container. Extension fields and the favorite icon are
        // still set up when those are null.
        if(!isBreakEntry) {
            if (permissionSet != null && timeEntryDetails != null
                    && timeEntryDetails.metadataContainer != null) {

                setUpActivityView();
                if (permissionSet.hasProjectTaskAccess) {
                    updateCPTDividersVisibility();
                    timeEntryPartialBinding.projectLayout.setVisibility(View.VISIBLE);
                    timeEntryPartialBinding.taskLayout.setVisibility(View.VISIBLE);

                    timeEntryPartialBinding.projectTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.project));
                    timeEntryPartialBinding.taskTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.task));

                    ProjectReference1 project = timeEntryDetails.metadataContainer.project;
                    TaskReference1 task = timeEntryDetails.metadataContainer.task;

                    // A project or task counts as set only when its uri is non-empty. A reference
                    // with only display text shows the "none" text.
                    if (project != null && !android.text.TextUtils.isEmpty(project.uri)) {
                        timeEntryPartialBinding.projectValue.setText(project.displayText);
                        isProjectSpecified = true;
                    } else {
                        timeEntryPartialBinding.projectValue.setText(StringResources.none_text);
                    }

                    if (task != null && !android.text.TextUtils.isEmpty(task.uri)) {
                        timeEntryPartialBinding.taskValue.setText(task.displayText);
                    } else {
                        timeEntryPartialBinding.taskValue.setText(StringResources.none_text);
                    }

                   // Runs after the project and task values are shown, then sets up the
                   // client/program and billing rows that depend on them.
                   enableOrDisableTaskAndBillingRate();
                   setUpClientProgramViews();
                   setUpBillingRateView(isProjectSpecified);
                }
                setUpCommentsView();
            }

           setUpOEFView();
           setupFavoriteIcon();
        } else {
            // The break branch reads breakType without a null check, so a break entry must carry a
            // metadata container with a break type.
            timeEntryPartialBinding.breakLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.breakTitle.setText(AppUtils
                    .getStringSafe(mainActivity, StringResources.break_type_text));
            timeEntryPartialBinding.breakValue.setText(timeEntryDetails.metadataContainer.breakType.displayText);
        }
    }

    /**
     * Both field lists are built from the same definition list in the timesheet view model. Both
     * are shown as editable only when canEditTimesheet is true.
     */
    public  void setUpOEFView() {
        // The utility gets a reference to this fragment before the views are built.
        metadataOEFUtil.baseFragment = this;
        List<ObjectExtensionDefinitionReference1> sourceList = timesheetOEFViewModel.timesheetOEFObservable.oefs;

        // cloneOEFList reads timeEntryDetails.extensionFieldValues, so timeEntryDetails must be
        // non-null here.
        rowOefDataList = cloneOEFList(permissionSet.rowLevelOefs, sourceList, timeEntryDetails);

        addOEFView(rowOefDataList, true, canEditTimesheet, timeEntryDetailsPartialBinding.rowOefLayout);

        cellOefDataList = cloneOEFList(permissionSet.cellLevelOefs, sourceList, timeEntryDetails);
        addOEFView(cellOefDataList, true, canEditTimesheet, timeEntryDetailsPartialBinding.cellOefLayout);
    }


    /**
     * Gets the permitted fields with default values from replaceWithDefaults, then returns a new
     * ArrayList holding clone() of each element. It returns null when replaceWithDefaults returns
     * null, and an empty list when that list is empty.
     */
    public ArrayList<ObjectExtensionFieldValueDetails1> cloneOEFList(List<String> permOefs, List<ObjectExtensionDefinitionReference1> sourceList, TimeEntryDetails timeEntry) {

        ArrayList<ObjectExtensionFieldValueDetails1> originalList = null;

        ArrayList<ObjectExtensionFieldValueDetails1> clonedList = null;

        // Filter out not permitted OEFs
        originalList = metadataOEFUtil.replaceWithDefaults(permOefs, sourceList, timeEntry.extensionFieldValues);


        if (originalList != null) {

            clonedList = new ArrayList<ObjectExtensionFieldValueDetails1>();

            // Each element is passed through its own clone() before being added. The returned
            // ArrayList is always a different list object from originalList.
            for (ObjectExtensionFieldValueDetails1 oefDetails : originalList) {

                clonedList.add(oefDetails.clone());

            }
        }

        return clonedList;
    }

    /**
     * Copies saved tags onto the project-dependent fields only when the entry's saved project
     * equals the working project, so a changed project starts with blank fields. The views are
     * then added and the highlight hook runs, whether or not tags were copied.
     */
    @Override
    public void handleProjectDependentEntryOEFs() {
        // Removes duplicates from projectDependentTimeEntryOefDataList before tags are matched and
        // views built.
        setProjectDependentOEFsWithoutDuplicates();
        if (projectDependentTimeEntryOefDataList != null && !projectDependentTimeEntryOefDataList.isEmpty()
                && timeEntryDetails != null && timeEntryDetails.extensionFieldValues != null
                && !timeEntryDetails.extensionFieldValues.isEmpty())
        {
            // equals is called on the saved project. If the working project is null it returns
            // false, and no tags are copied or snapshotted.
            if (timeEntryDetails.metadataContainer != null && timeEntryDetails.metadataContainer.project != null
                    && timeEntryDetails.metadataContainer.project.equals(metadataContainer.project)) {
                // Nested match by definition uri, for example a field with uri D1 and a saved
                // value with uri D1 and tag T gets tag T. If several saved values share a uri, the
                // last one wins. The snapshot below is an ArrayList.clone, a shallow copy that
                // shares its element objects with the live list.
                for (ObjectExtensionFieldValueDetails1 projectDependentvalues : projectDependentTimeEntryOefDataList) {
                    for (ObjectExtensionFieldValueDetails1 timeEntryValues : timeEntryDetails.extensionFieldValues) {
                        if (projectDependentvalues.definition.uri.equals(timeEntryValues.definition.uri)) {
                            projectDependentvalues.tag = timeEntryValues.tag;
                        }
                    }
                }
                // Keep a copy of the original project's OEFs so their tags can be cleared
                // if the project gets changed
                projectDependentTimeEntryOefDataForOriginalProject = (ArrayList<ObjectExtensionFieldValueDetails1>)
                        projectDependentTimeEntryOefDataList.clone();
            }
        }

        // Views are added with the current list even when it is null or empty, and with edit
        // permission following canEditTimesheet.
        addProjectDependentOEFView(projectDependentTimeEntryOefDataList, true, canEditTimesheet);
        highlightProjectDependentOEFAttributeWithValidations();
    }

    /**
     * Empty hook that runs after the project-dependent views are added. Subclasses override it to
     * highlight fields that have validation errors.
     */
    public void highlightProjectDependentOEFAttributeWithValidations() {

    }

    /**
     * The activity row appears only with activity access. An activity without a uri shows the
     * "none" text.
     */
    private void setUpActivityView() {
        if (permissionSet.hasActivityAccess) {
            timeEntryPartialBinding.activityLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.activityTitle.setText(AppUtils
                    .getStringSafe(mainActivity, StringResources.activity));

            ActivityReference1 activity = timeEntryDetails.metadataContainer.activity;

            if (activity != null && !TextUtils.isEmpty(activity.uri)) {
                timeEntryPartialBinding.activityValue.setText(activity.displayText);
            } else {
                timeEntryPartialBinding.activityValue.setText(StringResources.none_text);
            }
        }
    }

    /**
     * Client filtering takes precedence over program filtering; program is checked only when the
     * client branch does not apply. The bucket client row below is handled separately from both.
     */
    public void setUpClientProgramViews() {
        if (permissionSet.filterByClient && hasClientsAvailableForTimeAllocation()) {
            timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.clientProgramTitle.setText(AppUtils
                    .getStringSafe(mainActivity, StringResources.client));

            ClientReference1 client = timeEntryDetails.metadataContainer.client;
            if (client != null && !TextUtils.isEmpty(client.uri)) {
                timeEntryPartialBinding.clientProgramValue.setText(client.displayText);
            } else {
                timeEntryPartialBinding.clientProgramValue.setText(StringResources.none_text);
            }
            // With several clients, the count label replaces the single client name set just
            // above. For example, three clients show getClientsLabel(mainActivity, 3).
            if (timeEntryUtil.hasMultipleClients(timeEntryDetails.metadataContainer)) {
                timeEntryPartialBinding.clientProgramValue.setText(timeEntryUtil.getClientsLabel(
                        mainActivity, timeEntryDetails.metadataContainer.clients.size()));
            }
        }
        // Filter by program.
        else {
            // The program row reuses the client/program layout with a program title, so at most
            // one of the two is shown.
            if (permissionSet.filterByProgram && hasProgramsAvailableForTimeAllocation()) {
                timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                timeEntryPartialBinding.clientProgramTitle.setText(AppUtils
                        .getStringSafe(mainActivity, StringResources.program));

                ProgramReference1 program = timeEntryDetails.metadataContainer.program;
                if (program != null && !TextUtils.isEmpty(program.uri)) {
                    timeEntryPartialBinding.clientProgramValue.setText(program.displayText);
                } else {
                    timeEntryPartialBinding.clientProgramValue.setText(StringResources.none_text);
                }
            }
        }

        // Bucket Client
        timeEntryPartialBinding.bucketClientTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.client));
        // The bucket client title is always set, but its row becomes visible only when client
        // selection is required for this metadata.
        if (timeEntryUtil.isClientSelectionRequired(timeEntryDetails.metadataContainer)) {
            timeEntryPartialBinding.bucketClientLayout.setVisibility(View.VISIBLE);
            ClientReference1 client = timeEntryDetails.metadataContainer.client;
            if (client != null && !TextUtils.isEmpty(client.uri)) {
                timeEntryPartialBinding.bucketClientValue.setText(client.displayText);
            } else {
                timeEntryPartialBinding.bucketClientValue.setText(StringResources.none_text);
            }
        }
    }

    /**
     * The comments row appears only with comments access. Empty comments leave the field's layout
     * text unchanged.
     */
    private void setUpCommentsView() {
        if (permissionSet.hasCommentsAccess) {
            timeEntryDetailsPartialBinding.commentsLayout.setVisibility(View.VISIBLE);

            timeEntryDetailsPartialBinding.timeEntryCommentsTitle.setText(AppUtils
                    .getStringSafe(mainActivity, StringResources.commentslabel));

            // The comments field is editable only when the timesheet is, and the change listener
            // below is attached only in that case.
            timeEntryDetailsPartialBinding.timeEntryComments.setEnabled(canEditTimesheet);

            if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.comments)) {
                timeEntryDetailsPartialBinding.timeEntryComments
                        .setText(timeEntryDetails.metadataContainer.comments);
            }
            // Attaches the fragment's comment text watcher to the comments field.
            if (canEditTimesheet) {
                setCommentsTextChangeListener();
            }
        }
    }

    /**
     * Shows the explicit billing rate if it has a uri. Otherwise, with a project it shows billable
     * or non-billable from isBillable, and without one it shows the "none" text.
     */
    private void setUpBillingRateView(boolean isProjectSpecified) {
        if (permissionSet.hasBillingRateAccess) {
            BillingRateReference1 billingRate = timeEntryDetails.metadataContainer.billingRate;

            timeEntryPartialBinding.billingLayout.setVisibility(View.VISIBLE);

            timeEntryPartialBinding.billingTitle.setText(AppUtils
                    .getStringSafe(mainActivity, StringResources.billing));

            // A rate whose uri is empty is treated as no rate, even if it has display text.
            if (billingRate != null && !TextUtils.isEmpty(billingRate.uri)) {
                timeEntryPartialBinding.billingValue.setText(billingRate.displayText);
            } else if (isProjectSpecified) {
                if (timeEntryDetails.metadataContainer.isBillable) {
                    timeEntryPartialBinding.billingValue.setText(StringResources.billable_text);
                } else {
                    timeEntryPartialBinding.billingValue.setText(StringResources.nonbillable_text1);
                }
            } else {
                timeEntryPartialBinding.billingValue.setText(StringResources.none_text);
            }

            // Gray out the billing rate option if the user doesn't have access
            // to edit the timesheet.
            if (!canEditTimesheet) {
                timeEntryPartialBinding.billingValue.setAlpha(widgetPlatformUtil.getAlphaForEnabled(true));
            }
            // Otherwise, prefetch the billing options when a project is set.
            else {
                // isBillingRatePreFetch is raised before getBillableOptions, so the flag is
                // already set when that call runs. This happens only when the entry is editable
                // and has a project.
                if (isProjectSpecified) {
                    isBillingRatePreFetch = true;
                    getBillableOptions();
                }
            }
        }
    }

    /**
     * Nothing is shown when the timesheet is read-only. The save item's enabled state follows
     * isDataModified, so invalidateMenu must run after each edit to refresh it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (canEditTimesheet) {
            MenuItem saveItem = menu.findItem(ViewIds.timesheet_time_entry_save);
            if (saveItem != null) {
                saveItem.setTitle(StringResources.save);
                saveItem.setVisible(true);
                saveItem.setEnabled(isDataModified());
            }


            MenuItem deleteItem = menu.findItem(ViewIds.timesheet_time_entry_delete);

            if (deleteItem != null) {
                // The delete item is made visible only outside the agile timesheet flow. Otherwise
                // it keeps the visibility from the menu resource.
                if (!isFromAgileTimesheet) {
                    deleteItem.setTitle(StringResources.delete);
                    deleteItem.setVisible(true);
                }
            }

            // The search item applies only to non-break entries with project/task access.
            if (!isBreakEntry) {
                MenuItem searchItem = menu.findItem(ViewIds.timesheet_time_entry_search);
                if (searchItem != null && permissionSet != null && permissionSet.hasProjectTaskAccess) {
                    searchItem.setVisible(true);

                    Drawable drawable = menu.findItem(ViewIds.timesheet_time_entry_search).getIcon();
                    if (drawable != null) {
                        // mutate() gives this drawable its own state, so the tint does not reach
                        // other users of the same icon. The color int -1 has all bits set, which
                        // is opaque white in ARGB.
                        drawable.mutate();
                        drawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        }
    }

    /**
     * Each handled item returns true. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.timesheet_time_entry_save) {

            // When a task must be picked first, only the selection dialog is shown, and no data is
            // copied or saved.
            if (!isTaskSelectionRequired()) {
                // Each save gets a fresh unit-of-work id before the edits are copied into the
                // entry. Validation then runs on the updated entry, so this order must be kept.
                timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
                // Save the edited data to timeEntryDetails
                setModifiedDataToTimeEntryDetails();
                // apply the client side validations
                triggerClientSideValidation();
                // The non-agile flow saves nothing here and just pops the back stack. The agile
                // flow calls saveTimeEntryDetails.
                if (!isFromAgileTimesheet) {
                    mainActivity.getSupportFragmentManager().popBackStack();
                } else {
                    saveTimeEntryDetails();
                }
            } else {
                showTaskSelectionDialog();
            }

            return true;
        }

        // The delete action also gets a new unit-of-work id before the confirmation dialog is
        // shown.
        if (item.getItemId() == ViewIds.timesheet_time_entry_delete) {
            timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
            showDeleteConfirmationDialog();
            return true;
        }

        if (item.getItemId() == ViewIds.timesheet_time_entry_search) {
            navigateToGlobalSearchFragment();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called during save, after setModifiedDataToTimeEntryDetails, so it validates the edited
     * entry.
     */
    public abstract void triggerClientSideValidation();

    /**
     * Called first during save to copy the screen's edits into timeEntryDetails.
     */
    public abstract void setModifiedDataToTimeEntryDetails();

    /**
     * The watcher is bound to this fragment and is attached only for editable timesheets.
     */
    public void setCommentsTextChangeListener() {
        timeEntryDetailsPartialBinding.timeEntryComments.addTextChangedListener(new FragmentTextWatcher(this, 1));
    }

    /**
     * Returns true if the hours or metadata flag is set, or if the working metadata differs from
     * the entry's container. With no entry container, only the flags decide.
     */
    @Override
    public boolean isDataModified() {

        // Ensures metadataContainer exists before equals is called on it.
        createMetadataContainerIfNecessary();

        if (hoursModifiedOrAdded || metadataModified
                || (timeEntryDetails.metadataContainer != null
                && !metadataContainer.equals(timeEntryDetails.metadataContainer, true))) {
            return true;
        }

        return false;
    }

    @Override
    public abstract void determineCategory();

    /**
     * Applies the tag to the row layout first and tries the cell layout only if the row layout
     * reported no change. metadataModified is only ever set here, never cleared. invalidateMenu
     * re-runs onPrepareOptionsMenu so the save item follows the new state.
     */
    @Override
    public void onOEFTagSelected(ObjectExtensionTagReference1 tag) {

        boolean modified = metadataOEFUtil.applyTagToGroup(tag, timeEntryDetailsPartialBinding.rowOefLayout);

        if (modified) {
            metadataModified = true;
        } else {
            modified = metadataOEFUtil.applyTagToGroup(tag, timeEntryDetailsPartialBinding.cellOefLayout);

            if (modified) {
                metadataModified = true;
            }
        }

        invalidateMenu();
    }

    /**
     * Used by the agile save path in onOptionsItemSelected.
     */
    public abstract void saveTimeEntryDetails();

    /**
     * Writes the working metadata and comments into the entry, then rebuilds its extension-field
     * list. For example, row [A], cell [B], project-dependent [C] and an old list [A, D] give [A,
     * B, C, D]. The old A is skipped because its uri is already present, and D is re-added, with
     * its tag cleared if it belonged to the original project.
     */
    public void setModifiedMetadataToTimeEntryDetails() {

        // Creates the working container if needed, then resets project-dependent data when no
        // project is chosen.
        createMetadataContainerIfNecessary();
        // Reset the project dependent data when no project is selected
        if (metadataContainer.project == null) {
            resetDataForProject();

        }
        // Comments are trimmed, so whitespace-only input is stored as an empty string.
        metadataContainer.comments = timeEntryDetailsPartialBinding.timeEntryComments
                .getText().toString().trim();

        timeEntryDetails.metadataContainer = metadataContainer;

        // The old list is snapshotted with a shallow ArrayList.clone before being overwritten.
        // clearTagIfNeeded therefore changes the same element objects the entry held before.
        ArrayList<ObjectExtensionFieldValueDetails1> oldOefs = timeEntryDetails.extensionFieldValues;

        final ArrayList<ObjectExtensionFieldValueDetails1> oldOefList = (oldOefs != null && !oldOefs.isEmpty() ?
                (ArrayList<ObjectExtensionFieldValueDetails1>) oldOefs
                        .clone() : null);

        // Set the modified OEF data lists to the timeentry.oef list.
        timeEntryDetails.extensionFieldValues = null;

        // rowOefDataList itself becomes the entry's list. The addAll calls that follow therefore
        // also grow rowOefDataList.
        if (rowOefDataList != null || cellOefDataList != null) {

            if (rowOefDataList != null) {
                timeEntryDetails.extensionFieldValues = rowOefDataList;
            }

            if (cellOefDataList != null) {
                if (timeEntryDetails.extensionFieldValues != null) {
                    timeEntryDetails.extensionFieldValues.addAll(cellOefDataList);
                } else {
                    timeEntryDetails.extensionFieldValues = cellOefDataList;
                }
            }

        }

        // Project dependent entry Oefs for new/same project
        if (timeEntryUtil.allowsProjectDependentOefs(permissionSet)) {
            // Project-dependent fields are appended only when the permission set allows them and
            // the list is non-empty. If the entry's list is still null or empty, the
            // project-dependent list itself is assigned.
            if (null != projectDependentTimeEntryOefDataList && !projectDependentTimeEntryOefDataList.isEmpty()) {
                if (timeEntryDetails.extensionFieldValues != null
                        && !timeEntryDetails.extensionFieldValues.isEmpty()) {
                    timeEntryDetails.extensionFieldValues.addAll(projectDependentTimeEntryOefDataList);
                } else {
                    timeEntryDetails.extensionFieldValues = projectDependentTimeEntryOefDataList;
                }
            }

            // Project dependent entry Oefs for old project, that need to be cleared if project is changed
            clearProjectDependentOEFsForOldProjectFromTimeEntry(oldOefList);
        }

        // Runs last, over the fully merged list.
        metadataOEFUtil.clearEmptyValues(timeEntryDetails.extensionFieldValues);
    }

    /**
     * Re-adds to the entry every previous field whose definition uri is not already in the new
     * list. Fields that already appear keep their new values. A null or empty old list changes
     * nothing.
     */
    public void clearProjectDependentOEFsForOldProjectFromTimeEntry(
            ArrayList<ObjectExtensionFieldValueDetails1> oldOefList) {
        if (oldOefList == null || oldOefList.isEmpty()) {
            return;
        }
        if (null != timeEntryDetails.extensionFieldValues && !timeEntryDetails.extensionFieldValues.isEmpty()) {
            for (ObjectExtensionFieldValueDetails1 oldOef : oldOefList) {
                boolean foundInTimeEntryOefList = false;
                // Matching is by definition uri only, so one entry with that uri in the new list
                // is enough to keep the old value out.
                for (ObjectExtensionFieldValueDetails1 timeEntryOef : timeEntryDetails.extensionFieldValues) {
                    if (oldOef.definition.uri.equals(timeEntryOef.definition.uri)) {
                        foundInTimeEntryOefList = true;
                        break;
                    }
                }

                // Before an unmatched old field is re-added, its tag is cleared if it belonged to
                // the original project.
                if (!foundInTimeEntryOefList) {
                    clearTagIfNeeded(oldOef);
                    timeEntryDetails.extensionFieldValues.add(oldOef);
                }
            }
        } else {
            // When the entry has no fields, every old field is processed and the entry gets a new
            // ArrayList holding them.
            for (ObjectExtensionFieldValueDetails1 oldOef : oldOefList) {
                clearTagIfNeeded(oldOef);
            }
            timeEntryDetails.extensionFieldValues = new ArrayList<ObjectExtensionFieldValueDetails1>(oldOefList);
        }
    }

    /**
     * Clears the tag only when the field's uri appears in the original-project snapshot. With no
     * snapshot, every tag is kept. The field is changed in place.
     */
    private void clearTagIfNeeded(ObjectExtensionFieldValueDetails1 oldOef) {
        if (null != projectDependentTimeEntryOefDataForOriginalProject &&
                !projectDependentTimeEntryOefDataForOriginalProject.isEmpty()) {
            for (ObjectExtensionFieldValueDetails1 oldOefForOriginalProject : projectDependentTimeEntryOefDataForOriginalProject) {
                if (oldOefForOriginalProject.definition.uri.equals(oldOef.definition.uri)) {
                    oldOef.tag = null;
                    break;
                }
            }
        }
    }

    /**
     * The confirm button's handler is bound to this fragment. The dialog has no title, and cancel
     * gets its own listener.
     */
    public void showDeleteConfirmationDialog() {
        DialogActionHandler positiveButtonCallback = new DialogActionHandler(this, 2);
        AlertDialogButtonListener negativeButtonCallback = new AlertDialogButtonListener(28);
        showAlertDialog(mainActivity, null,
                getString(StringResources.time_entry_delete_confirmation_msg),
                getString(StringResources.delete), positiveButtonCallback,
                getString(StringResources.cancel), negativeButtonCallback);
    }

    /**
     * Shows the shimmer placeholder while the injected view model requests revisions for the entry
     * uri. setupApprovalInfo stops and hides the shimmer.
     */
    public void getApprovalInfo() {
        timeEntryApprovalInfoBinding.shimmerLayout.setVisibility(View.VISIBLE);
        timeEntryApprovalInfoBinding.shimmerLayout.startShimmer();
        approvalHistoryWidgetViewModel.requestTimeEntryRevisions(getContext(), timeEntryDetails.uri);

    }

    /**
     * Reveals the approval container and fills only the sections for which data is present. Absent
     * sections keep their layout visibility.
     */
    public void setupApprovalInfo(ApprovalHistory approvalHistory) {
        timeEntryApprovalInfoBinding.shimmerLayout.stopShimmer();
        timeEntryApprovalInfoBinding.shimmerLayout.setVisibility(View.GONE);
        timeEntryApprovalInfoBinding.approvalInfoContainer.setVisibility(View.VISIBLE);
        if (approvalHistory.approvalStatus != null) {
            setApprovalStatusView(approvalHistory.approvalStatus);
        }
        if (approvalHistory.waitingOnApprovers != null && !approvalHistory.waitingOnApprovers.isEmpty()) {
            setupApproversInfo(approvalHistory.waitingOnApprovers);
        }
        if (approvalHistory.history != null && !approvalHistory.history.isEmpty()) {
            setupApprovalHistory(approvalHistory.history);
        }
    }

    /**
     * An empty status uri leaves the status view unchanged. The open status and any unrecognized
     * uri both show "not submitted".
     */
    private void setApprovalStatusView(ApprovalStatus1 approvalStatus) {
        if (!TextUtils.isEmpty(approvalStatus.uri)) {
            String statusText = "";
            int backgroundResource = 0;
            int draftColor = ColorIds.black;
            // Every status uses black text except rejected, which uses white text on its
            // background.
            switch (approvalStatus.uri) {
                case "urn:ixnerex:time-entry-status:waiting":
                    statusText = getResources().getString(StringResources.waitingforapproval_text);
                    backgroundResource = Drawables.waitingforapproval_status_background;
                    break;
                case "urn:ixnerex:time-entry-status:approved":
                    statusText = getResources().getString(StringResources.approved_text);
                    backgroundResource = Drawables.approved_status_background;
                    break;
                case "urn:ixnerex:time-entry-status:rejected":
                    statusText = getResources().getString(StringResources.rejected_text);
                    backgroundResource = Drawables.rejected_status_background;
                    draftColor = ColorIds.white;
                    break;
                case "urn:ixnerex:time-entry-status:open": //Open == Not submitted
                default:
                    statusText = getResources().getString(StringResources.notsubmitted_text);
                    backgroundResource = Drawables.notsubmitted_status_background;
                    break;
            }
            // The uri and chosen background id are recorded as a breadcrumb and as a WARN log on
            // every call.
            HashMap<String, String> breadcrumb = new HashMap<>();
            breadcrumb.put("breadCrumbText", "TimeEntryDetailsBaseFragment#setApprovalStatusView - Approval Status URI value is =======>>>>"
                    + approvalStatus.uri
                    + " setBackgroundResource value being set is =======>>>>" + backgroundResource);
            AppUtils.addBreadcrumb(breadcrumb);
            LogHandler.getInstance().writeLog("WARN", TAG, "TimeEntryDetailsBaseFragment#setApprovalStatusView - Approval Status URI " +
                    "value is =======>>>>" + approvalStatus.uri +
                    " setBackgroundResource value being set is =======>>>>" + backgroundResource);
            timeEntryApprovalInfoBinding.timeEntryStatus.setText(statusText);
            timeEntryApprovalInfoBinding.timeEntryStatus.setBackgroundResource(backgroundResource);
            // ContextCompat.getColor needs the activity, so this must run while the fragment is
            // attached.
            timeEntryApprovalInfoBinding.timeEntryStatus.setTextColor(ContextCompat.getColor(getActivity(), draftColor));

        }
    }

    /**
     * Joins the approver names with the three-character separator " , " and cuts the trailing one
     * off. For example, A and B build "A , B , " (8 chars), and substring(0, 5) gives "A , B".
     */
    private void setupApproversInfo(List<UserReference1> waitingOnApprovers ) {
        timeEntryApprovalInfoBinding.approvalWaitingOnContainer.setVisibility(View.VISIBLE);
        timeEntryApprovalInfoBinding.approvalWaitingOnLabel.setText(getString(StringResources.time_entry_approval_waiting_on_label));
        StringBuilder approversNames = new StringBuilder();
        for (UserReference1 user : waitingOnApprovers) {
            approversNames.append(user.displayText);
            approversNames.append(" , ");
        }
        // The text is set only when more than the separator was built, that is, when the joined
        // text is longer than three characters.
        if (approversNames.length() > 3) {
            // Remove the trailing separator
            timeEntryApprovalInfoBinding.approvalWaitingOnValue.setText(approversNames.substring(0, approversNames.length() - 3));
        }
    }

    /**
     * Clears existing rows first, so calling this again replaces the history instead of
     * duplicating it.
     */
    private void setupApprovalHistory(List<History> historyList) {
        timeEntryApprovalInfoBinding.approvalHistoryItemsContainer.setVisibility(View.VISIBLE);
        timeEntryApprovalInfoBinding.approvalHistoryItemsContainer.removeAllViews();
        timeEntryApprovalInfoBinding.approvalHistorySectionTitle.setText(getString(StringResources.approvalhistory_widget_title));
        for (int i = 0; i < historyList.size(); i++) {
            // Each row is inflated against the container without attaching, so it gets the
            // container's layout params, and then added once. Its index drives the row shading.
            View approvalHistoryLayoutView = LayoutInflater.from(getContext()).inflate(LayoutIds.approvalhistory_list_item_layout, timeEntryApprovalInfoBinding.approvalHistoryItemsContainer, false);
            setupHistoryItem(approvalHistoryLayoutView, historyList.get(i), i);
            timeEntryApprovalInfoBinding.approvalHistoryItemsContainer.addView(approvalHistoryLayoutView);
        }
    }

    /**
     * Reads history.action.uri without a check, so every history item must carry an action.
     */
    private void setupHistoryItem(View approvalHistoryLayoutView, History history, int pos) {
        TextView actionTxtVw = (TextView) approvalHistoryLayoutView.findViewById(ViewIds.approvalhistory_action);
        LinearLayout actionIndicatorColor = (LinearLayout) approvalHistoryLayoutView.findViewById(ViewIds.approvalhistory_action_indicator_layout);
        TextView timestampTxtVw = (TextView) approvalHistoryLayoutView.findViewById(ViewIds.approvalhistory_timestamp);
        LinearLayout approvalHistoryLayout = (LinearLayout) approvalHistoryLayoutView.findViewById(ViewIds.approval_history_list_item_layout);
        TextView userTxtVw = (TextView) approvalHistoryLayoutView.findViewById(ViewIds.approvalhistory_user_textView);
        FragmentActivity fragmentActivity = getActivity();

        // The same action uri gives the label, its text color and the indicator color.
        actionTxtVw.setText(widgetPlatformUtil.getApprovalActionLabel(fragmentActivity, history.action.uri));
        actionTxtVw.setTextColor(widgetPlatformUtil.getApprovalActionColor(fragmentActivity, history.action.uri));
        actionIndicatorColor.setBackgroundColor(widgetPlatformUtil.getApprovalActionColor(fragmentActivity, history.action.uri));
        String timeSheetDate = "";

        // Alternate the row background for even and odd rows
        if (pos % 2 == 0) {
            // Rows alternate by index: index 0 uses the even background, index 1 the odd one.
            approvalHistoryLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
        } else {
            approvalHistoryLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
        }

        String actor = "";
        // With no authority, the actor is an empty string and the label shows only what
        // buildLabelSpan builds from the comments.
        if (history.authority != null) {
            actor = history.authority.displayText;
        }

        userTxtVw.setText(widgetPlatformUtil.buildLabelSpan(fragmentActivity, actor, history.comments));

        // Without a timestamp, the timestamp view keeps its inflated text.
        if (history.timestamp != null) {
            Calendar calendar = Calendar.getInstance();
            // clear() resets every field, including milliseconds, so only the values set next
            // affect the formatted time.
            calendar.clear();
            DateTimeDetails1 timestampObj = history.timestamp;
            // Calendar months are zero-based, so the stored month is reduced by one; a stored 1
            // becomes Calendar.JANUARY (0). The default time zone applies.
            calendar.set(timestampObj.year, timestampObj.month - 1, timestampObj.day, timestampObj.hour, timestampObj.minute, timestampObj.second);
            timeSheetDate = widgetPlatformUtil.formatDateAndTime(calendar, fragmentActivity, true);
            timestampTxtVw.setText(timeSheetDate);

        }
    }

    /**
     * Returns true when there are no entry-level errors, or when every error has a non-empty
     * attributes list. It returns false at the first error without attributes.
     */
    public boolean allEntryLevelValidationsHasAttributes() {
        if (timeEntryDetails.timeEntriesValidationErrors != null && !timeEntryDetails.timeEntriesValidationErrors.isEmpty()) {
            for (ObjectValidationMessage1 error : timeEntryDetails.timeEntriesValidationErrors) {
                if (error.attributes == null || error.attributes.isEmpty()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Does nothing unless the entry has validation errors and time entry editing is allowed.
     */
    public void renderValidationsRecyclerView(boolean allowScalableErrorMessageFeature) {
        if (timeEntryDetails.timeEntriesValidationErrors != null && !timeEntryDetails.timeEntriesValidationErrors.isEmpty()) {
            if (timeEntryUtil.canUseTimeEntryEditing()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                binding.recyclerView.setLayoutManager(layoutManager);
                // The list sits inside the ScrollView root, so nested scrolling is turned off and
                // the outer view does the scrolling.
                binding.recyclerView.setNestedScrollingEnabled(false);
                dayValidationAdapter = new ValidationMessageAdapter(getActivity(), widgetPlatformUtil);
                // Attributes are shown only when both the feature flag and the caller's argument
                // allow them.
                dayValidationAdapter.showAttributes = launchDarklyConfigUtil.isFeatureEnabled() && allowScalableErrorMessageFeature;
                binding.recyclerView.setAdapter(dayValidationAdapter);
                // The errors must be held in an ArrayList, or this cast throws ClassCastException.
                // The adapter is set before its items, so notifyDataSetChanged is needed to draw
                // them.
                dayValidationAdapter.items = (ArrayList<ObjectValidationMessage1>) timeEntryDetails.timeEntriesValidationErrors;
                dayValidationAdapter.notifyDataSetChanged();
                // Hook for subclasses, called after the error list is rendered.
                highlightAttributeWithValidations();
            }
        }
    }

    /**
     * Empty by default. Subclasses override it to mark fields that have validation errors.
     */
    public void highlightAttributeWithValidations() {}
}
