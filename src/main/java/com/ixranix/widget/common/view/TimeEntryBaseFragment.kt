/*
 * Provides the shared base for time-entry editing screens. It keeps the entry's chosen activity,
 * client or program, project, task, billing rate, break, category and extension fields in one
 * MetadataContainer and mirrors each choice into the bound time-entry layout. Click handlers open
 * picker fragments with a target request code. onActivityResult routes each returned selection to
 * a handler that updates the container, clears choices that depend on it, then re-runs
 * determineCategory and invalidateMenu. Project and task changes start asynchronous fetches
 * through MetadataViewModel, and results arrive in the java.util.Observer update callback, which
 * is registered only between onStart and onStop. Two in-progress flags keep the loading overlay up
 * until both the billing fetch and the project-dependent extension-field fetch have answered.
 */
package com.ixranix.widget.common.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.databinding.TimeEntryActivityBinding
import app.databinding.TimeEntryCellBinding
import app.objectextension.MetadataChangeListener
import app.resources.ids.StringIds
import app.network.SessionManager

import com.ixranix.StringResources
import com.ixranix.Menus
import com.ixranix.ViewIds
import com.ixranix.common.RecordInfo
import com.ixranix.customviews.AlertDialogCallback
import com.ixranix.utils.AppUtils

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorite
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1
import com.ixranix.common.viewmodel.WBSFavoritesViewModel
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment
import com.ixranix.widget.metadata.view.DistributedTimeTypeFragment
import com.ixranix.widget.metadata.view.OEFTagSelectionListener
import com.ixranix.widget.metadata.view.OEFTagsFragment
import com.ixranix.widget.metadata.view.ProjectDependentTimeEntryTagOEFFragment
import com.ixranix.widget.metadata.view.TimesheetActivityFragment
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable
import com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable

import dagger.hilt.android.AndroidEntryPoint

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

@AndroidEntryPoint
abstract class TimeEntryBaseFragment : BaseContainerFragment(), Observer, MetadataChangeListener, OEFTagSelectionListener {
    /**
     * Read only for getMaxTaskSelectorFavorites, which caps how many favorites may be added and is
     * shown in the max-favorites dialog.
     */
    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    @Inject
    lateinit var metadataViewModel: MetadataViewModel

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    @Inject
    lateinit var wbsFavoritesViewModel: WBSFavoritesViewModel

    @Inject
    lateinit var timesheetOEFViewModel: TimesheetOEFViewModel

    @Inject
    lateinit var timeEntriesViewModel: TimeEntriesViewModel

    @Inject
    lateinit var timeEntryUtil: TimeEntryUtil

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var metadataUtil: MetadataUtil

    @Inject
    lateinit var metadataOEFUtil: MetadataOEFUtil

    /**
     * Assigned in onAttach only when the host context is a MainActivity. Any use before that, or
     * under another host, throws because the property is lateinit.
     */
    lateinit var mainActivity: MainActivity

    /**
     * Created lazily by createMetadataContainerIfNecessary, which onActivityResult,
     * handleBillableOptions and handleBillingRateChange call before touching it. Methods that may
     * run earlier test isInitialized first, and the rest assume it already exists.
     */
    lateinit var metadataContainer: MetadataContainer

    /**
     * Decides client versus program filtering (filterByClient, filterByProgram), default and
     * row/cell-level extension fields, and whether project-dependent fields or task estimates
     * apply.
     */
    lateinit var permissionSet: TimeEntryPermissionSet

    /**
     * Passed unchanged to every WBSMetadataSelectionFragment opened from this page.
     */
    @JvmField
    var advancedSearchFilterOptions: ArrayList<SettingsValue2>? = null

    /**
     * Candidate categories that determineCategory(map, i) matches against the current selection. A
     * null or empty list leaves the category and its label untouched, and also stops
     * onDistributedTimeTypeClick from opening the picker.
     */
    @JvmField
    var allocatableCategories: ArrayList<SettingsValue2>? = null

    /**
     * Holds the billable-options urn chosen in handleBillableOptions. handleBillingRateChange and
     * onBillingRateSelectClick compare against it to pick the billing label and the picker mode.
     */
    @JvmField
    var billableOption: String? = null

    /**
     * True from getBillableOptions until the billable-options or billing-rate answer that ends the
     * billing fetch. While it is set, a finished project-dependent field fetch leaves the overlay
     * up.
     */
    @JvmField
    var billingInfoUpdateInProgress = false

    /**
     * Gates every picker and tag fragment. While it is false, taps on the selection rows do
     * nothing.
     */
    @JvmField
    var canEditTimesheet = false

    @JvmField
    var containerFragmentTag: String? = null

    /**
     * Editing flag for subclasses; this class never reads or writes it.
     */
    @JvmField
    var editEntry = false

    /**
     * Not read or written by this class.
     */
    @JvmField
    var hoursModifiedOrAdded = false

    /**
     * While true, the next billing answer keeps the current billing label and rate instead of
     * overwriting them. Both handleBillableOptions and handleBillingRateChange reset it to false
     * once the answer is handled.
     */
    @JvmField
    var isBillingRatePreFetch = false

    /**
     * True while the fragment is started and not hidden (set in onStart, onStop and
     * onHiddenChanged). Favorites updates are ignored while it is false.
     */
    @JvmField
    var isFragmentDisplayed = false

    lateinit var progressBar: ProgressBar

    /**
     * True from loadProjectDependentTimeEntryOEFs until the
     * ProjectDependentTimeEntryOEFsObservable answer arrives. While it is set, a finished billing
     * fetch does not dismiss the overlay.
     */
    @JvmField
    var projectDependentOefUpdateInProgress = false

    /**
     * Filled by setProjectDependentOEFsWithoutDuplicates and cleared by resetDataForProject.
     */
    @JvmField
    var projectDependentTimeEntryOefDataList: ArrayList<ObjectExtensionFieldValueDetails1>? = null

    /**
     * Set after any project pick returns through handleProjectSelection, including a cleared pick;
     * it is never reset here.
     */
    @JvmField
    var projectSelectionHandled = false

    @JvmField
    var rowOefDataList: ArrayList<ObjectExtensionFieldValueDetails1>? = null

    /**
     * When non-null, its keyboard is dismissed whenever the hidden state changes.
     */
    @JvmField
    var rowOefLayout: ViewGroup? = null

    /**
     * Enables the favorite star, the favorites fetch and the handling of favorites updates, and is
     * passed on to the WBS selection fragment.
     */
    @JvmField
    var showFavorites = false

    /**
     * Optional details binding. Only its rowOefLayout is used here, to dismiss the keyboard in
     * onHiddenChanged.
     */
    @JvmField
    var timeEntryDetailsPartialBinding: TimeEntryCellBinding? = null

    lateinit var timeEntryPartialBinding: TimeEntryActivityBinding

    /**
     * Copied from timesheetWidgetsViewModel in onCreate and sent with every metadata, favorites
     * and picker request.
     */
    lateinit var timesheetUri: String

    /**
     * Set when the entry's metadata (tags, fields, selection) is changed on this page; the details
     * pages read it to decide whether there is anything to save.
     */
    @JvmField
    var metadataModified = false

    /**
     * Last DateTimeDetails1 received from UserCurrentTimestampObservable. It is set just before
     * handleUserTaskEstimates runs.
     */
    @JvmField
    var userCurrentTimestamp: DateTimeDetails1? = null

    /**
     * Not read or written by this class.
     */
    @JvmField
    var widgetUri: String? = null

    /**
     * Unwraps the global-search pick from the result intent; a missing extra arrives as null and
     * is handled by the overload.
     */
    private fun handleGlobalSearchCPTSelection(intent: Intent) {
        handleGlobalSearchCPTSelection(intent.getParcelableExtra<GlobalSearchClientsProjectsTasksDetails>("SelectedParcelableObject"))
    }

    /**
     * Picks the first category in allocatableCategories whose metadata values all agree with the
     * container, then shows its text, or string resource i when none applies. An item counts only
     * when its slug and uri are non-empty and its slug maps to a known type; items with unknown
     * types are skipped. Example: the map sends slug s to the project key and a category holds {s,
     * P1}. If the current project uri is P1, that category is chosen and the loop stops. If the
     * project is P2, the category fails.
     */
    open fun determineCategory(metadataSlugValueUrnToTypeUriMap: Map<String, String>, i: Int) {
        val arrayList = allocatableCategories
        if (arrayList != null && !arrayList.isEmpty()) {
            createMetadataContainerIfNecessary()
            for (settingsValue2 in arrayList) {
                val collection = settingsValue2.collection
                // A category applies when at least one of its known metadata values matches and none differs
                var categoryMatches: Boolean
                // A category with a null or empty collection starts as a match and is taken at
                // once, so it acts as a catch-all at its place in the list. A non-empty collection
                // starts as not matching and needs at least one checked item.
                if (collection != null && !collection.isEmpty()) {
                    categoryMatches = false
                    for (settingsValueCollectionItem in settingsValue2.collection) {
                        // Items with an empty slug or uri neither confirm nor reject the category.
                        if (!TextUtils.isEmpty(settingsValueCollectionItem.slug) && !TextUtils.isEmpty(
                                settingsValueCollectionItem.uri
                            )
                        ) {
                            // The slug's type urn selects which container field to compare. A
                            // missing field (no activity, project, task or rate) counts as a
                            // mismatch for that item.
                            val itemMatches = when (metadataSlugValueUrnToTypeUriMap[settingsValueCollectionItem.slug]) {
                                "urn:ixnerex:time-entry-metadata-key:activity" -> {
                                    val activity = metadataContainer.activity
                                    activity != null && settingsValueCollectionItem.uri == activity.uri
                                }
                                "urn:ixnerex:time-entry-metadata-key:project" -> {
                                    val project = metadataContainer.project
                                    project != null && settingsValueCollectionItem.uri == project.uri
                                }
                                "urn:ixnerex:time-entry-metadata-key:task" -> {
                                    val task = metadataContainer.task
                                    task != null && settingsValueCollectionItem.uri == task.uri
                                }
                                "urn:ixnerex:time-entry-metadata-key:billing-rate" -> {
                                    val billingRate = metadataContainer.billingRate
                                    billingRate != null && settingsValueCollectionItem.uri == billingRate.uri
                                }
                                else -> continue
                            }
                            // One disagreeing item rejects the whole category at once, even if
                            // earlier items matched.
                            if (!itemMatches) {
                                categoryMatches = false
                                break
                            }
                            categoryMatches = true
                        }
                    }
                } else {
                    categoryMatches = true
                }
                // Stops at the first match, so list order decides between several matching
                // categories.
                if (categoryMatches) {
                    metadataContainer.distributedTimeType = settingsValue2
                    break
                }
                // On a rejected category, any previous choice is cleared, unless it is a
                // single-item category whose slug maps to the pay-code type. That choice is kept
                // while the scan moves on to the next category.
                val distributedTimeType = metadataContainer.distributedTimeType
                if (distributedTimeType != null) {
                    val collection1 = distributedTimeType.collection
                    // A selected pay code category is kept
                    if (collection1 != null && collection1.size == 1
                        && !TextUtils.isEmpty(collection1[0].slug)
                        && "urn:ixnerex:object-type-uri:pay-code" == metadataSlugValueUrnToTypeUriMap[collection1[0].slug]
                    ) {
                        continue
                    }
                    metadataContainer.distributedTimeType = null
                }
            }
            // Reads the container again because the loop may have set, kept or cleared the
            // category.
            val settingsValue2 = metadataContainer.distributedTimeType
            if (settingsValue2 != null) {
                timeEntryPartialBinding.distributedTimeTypeValue.text = settingsValue2.text
            } else {
                timeEntryPartialBinding.distributedTimeTypeValue.setText(i)
            }
        }
    }

    /**
     * Applies a combined client/program, project and task pick from global search. The billing
     * rate is cleared first because it depends on project and task. Project-dependent fields are
     * checked before the container's project is overwritten, so the old project is still there to
     * compare against. The method then sets client or program, the bucket client, the task and its
     * parent path, and fetches billable options. Estimates, billing enablement, category and menu
     * are refreshed even when the pick is null.
     */
    open fun handleGlobalSearchCPTSelection(globalSearchClientsProjectsTasksDetails: GlobalSearchClientsProjectsTasksDetails?) {
        metadataContainer.billingRate = null
        timeEntryPartialBinding.billingValue.setText(StringResources.select)
        if (globalSearchClientsProjectsTasksDetails != null) {
            metadataContainer.isTimeEntryAllowedForProject =
                globalSearchClientsProjectsTasksDetails.isTimeEntryAllowedForProject
            // Must run before metadataContainer.project is replaced, because it compares the new
            // project uri with the stored one and fetches fields only when the project really
            // changed.
            loadProjectDependentTimeEntryOEFsIfNeeded(globalSearchClientsProjectsTasksDetails)
            val projectReference1 = globalSearchClientsProjectsTasksDetails.project
            if (projectReference1 != null) {
                metadataContainer.project = projectReference1
                timeEntryPartialBinding.projectValue.text = projectReference1.displayText
            } else {
                metadataContainer.project = null
                timeEntryPartialBinding.projectValue.setText(StringResources.none_text)
            }
            // With client filtering, several clients leave client null and show a count label. A
            // single client clears the list and shows that client or none_text.
            if (permissionSet.filterByClient) {
                metadataContainer.clients = globalSearchClientsProjectsTasksDetails.clients
                if (TimeEntryUtil.hasMultipleClients(metadataContainer)) {
                    metadataContainer.client = null
                    timeEntryPartialBinding.clientProgramValue.text = TimeEntryUtil.getClientsLabel(
                        mainActivity,
                        globalSearchClientsProjectsTasksDetails.clients.size
                    )
                } else {
                    metadataContainer.clients = null
                    val clientReference1 = globalSearchClientsProjectsTasksDetails.client
                    if (clientReference1 != null) {
                        metadataContainer.client = clientReference1
                        timeEntryPartialBinding.clientProgramValue.text =
                            clientReference1.displayText
                    } else {
                        metadataContainer.client = null
                        timeEntryPartialBinding.clientProgramValue.setText(StringResources.none_text)
                    }
                }
            } else if (permissionSet.filterByProgram) {
                val programReference = globalSearchClientsProjectsTasksDetails.program
                if (programReference != null) {
                    metadataContainer.program = programReference
                    timeEntryPartialBinding.clientProgramValue.text =
                        programReference.displayText
                } else {
                    metadataContainer.program = null
                    timeEntryPartialBinding.clientProgramValue.setText(StringResources.none_text)
                }
            } else {
                // With neither client nor program filtering, clients are kept only when
                // TimeEntryUtil reports that the project requires a client choice.
                val isClientSelectionRequired: Boolean = TimeEntryUtil.isClientSelectionRequired(
                    metadataContainer
                )
                metadataContainer.clients =
                    if (isClientSelectionRequired) globalSearchClientsProjectsTasksDetails.clients else null
                metadataContainer.client =
                    if (isClientSelectionRequired) globalSearchClientsProjectsTasksDetails.client else null
            }
            handleBucketClientAfterGlobalSearch(globalSearchClientsProjectsTasksDetails)
            if (globalSearchClientsProjectsTasksDetails.task != null) {
                // Rebuilds the hierarchy list from parentTasks with cumulative paths. Example:
                // parents A then B give entries "A" and "A / B", each keeping its own uri and
                // name.
                if (!globalSearchClientsProjectsTasksDetails.parentTasks.isNullOrEmpty()) {
                    globalSearchClientsProjectsTasksDetails.selectedTasksHierarchyList = ArrayList()
                    var sb = StringBuilder()
                    for (taskReference1 in globalSearchClientsProjectsTasksDetails.parentTasks) {
                        val taskDetailsWithFullpath = TaskDetailsWithFullpath()
                        if (sb.isEmpty()) {
                            sb = StringBuilder(taskReference1.displayText)
                        } else {
                            sb.append(" / ")
                            sb.append(taskReference1.displayText)
                        }
                        taskDetailsWithFullpath.taskFullPath = sb.toString()
                        taskDetailsWithFullpath.uri = taskReference1.uri
                        taskDetailsWithFullpath.displayText = taskReference1.name
                        globalSearchClientsProjectsTasksDetails.selectedTasksHierarchyList.add(
                            taskDetailsWithFullpath
                        )
                    }
                }
                // Scans the hierarchy for an entry whose uri equals the chosen task's uri and
                // calls remove at most once before stopping.
                for (taskDetailsWithFullpath2 in globalSearchClientsProjectsTasksDetails.selectedTasksHierarchyList) {
                    if (taskDetailsWithFullpath2.uri == globalSearchClientsProjectsTasksDetails.task.uri) {
                        globalSearchClientsProjectsTasksDetails.selectedTasksHierarchyList.remove(
                            globalSearchClientsProjectsTasksDetails.task
                        )
                        break
                    }
                }
                val taskReference2 = globalSearchClientsProjectsTasksDetails.task
                metadataContainer.selectedTasksHierarchyList =
                    globalSearchClientsProjectsTasksDetails.selectedTasksHierarchyList
                // A fresh TaskReference1 is built so the task row shows the full path rather than
                // the short name.
                val task1: TaskReference1 = TaskReference1()
                task1.displayText = taskReference2.taskFullPath
                task1.uri = taskReference2.uri
                metadataContainer.task = task1
                timeEntryPartialBinding.taskValue.text = metadataContainer.task.displayText
                // Enables the task row because a task came from the search.
                timeEntryPartialBinding.taskValue.alpha =
                    WidgetPlatformUtil.getAlphaForEnabled(true)
                timeEntryPartialBinding.taskLayout.isEnabled = true
            } else {
                metadataContainer.task = null
                timeEntryPartialBinding.taskValue.setText(StringResources.none_text)
            }
            getBillableOptions()
        }
        // These refreshes run whether or not the pick was null. Billing stays disabled until a
        // billing-rate answer enables it again.
        handleUserTaskEstimates()
        enableOrDisableBillingRate(false)
        determineCategory()
        invalidateMenu()
    }

    /**
     * Opens the WBS selection screen with the current selection. Its result returns with request
     * code 1234524 and is handled by handleGlobalSearchCPTSelection. The mode value i is passed
     * through unchanged.
     */
    private fun displayWBSMetadataSelectionFragment(i: Int) {
        val newInstance = WBSMetadataSelectionFragment.newInstance(
            timesheetUri,
            metadataContainer,
            permissionSet,
            i,
            advancedSearchFilterOptions,
            ""
        )
        newInstance.setTargetFragment(this, 1234524)
        newInstance.showFavorites = showFavorites
        displayFragment(parentFragmentManager, newInstance, WBSMetadataSelectionFragment.TAG)
    }

    /**
     * A null extra clears the activity and shows none_text. Either way the category is
     * re-evaluated, because activity is one of the keys it matches on.
     */
    private fun handleActivitySelection(intent: Intent) {
        val activityReference1 = intent.getParcelableExtra<ActivityReference1>("SelectedParcelableObject")
        if (activityReference1 != null) {
            metadataContainer.activity = activityReference1
            timeEntryPartialBinding.activityValue.text = activityReference1.displayText
        } else {
            metadataContainer.activity = null
            timeEntryPartialBinding.activityValue.setText(StringResources.none_text)
        }
        determineCategory()
        invalidateMenu()
    }

    /**
     * Adds the current client/project/task as a favorite only when favorites are loaded and their
     * total is below the configured maximum. In every other case the max-favorites dialog is
     * shown. The client goes with the request only under client filtering when the project
     * requires a client choice. The progress bar is shown here and hidden when the favorites
     * update arrives.
     */
    private fun handleAddFavorite(userReference: UserReference1) {
        if (wbsFavoritesViewModel.favoritesObservable.favorites != null && wbsFavoritesViewModel.favoritesObservable.favorites!!.totalFavoritesCount < launchDarklyConfigUtil.getMaxTaskSelectorFavorites()) {
            progressBar.visibility = View.VISIBLE
            var clientReference1: ClientReference1? = null
            // metadataContainer.project is dereferenced here, so favoriteIconClicked relies on a
            // project being selected; setupFavoriteIcon shows the star only in that case.
            if (permissionSet.filterByClient && metadataContainer.project.isClientSelectionRequired) {
                clientReference1 = metadataContainer.client
            }
            wbsFavoritesViewModel.addFavorite(
                clientReference1,
                metadataContainer.project,
                metadataContainer.task,
                userReference
            )
            return
        }
        MetadataUtil.showMaxFavoritesDialog(this, launchDarklyConfigUtil.getMaxTaskSelectorFavorites())
    }

    /**
     * Handles the billable-options list for the current project and task, checking its values in
     * priority order. With billing rates, a first-rates fetch is started and its answer finishes
     * the update. With billable but no rates, the entry becomes billable and the billing row is
     * enabled only if non-billable is also offered. In all other cases, including an empty list,
     * the entry becomes non-billable. Anything that is not a list is ignored.
     */
    private fun handleBillableOptions(obj: Any?) {
        if (obj is List<*>) {
            createMetadataContainerIfNecessary()
            val list = obj as List<String>
            val str: String? = metadataContainer.project?.uri
            val str2: String? = metadataContainer.task?.uri
            // Returns before touching the label, because handleBillingRateChange sets the label
            // and rate once the fetched rates arrive.
            if (list.contains("urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-billing-rates")) {
                triggerBillingRateForTimesheet(
                    str,
                    str2,
                    "refreshBillingRate"
                )
                billableOption = "urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-billing-rates"
                return
            } else if (list.contains("urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-no-billing-rates")) {
                billableOption = "urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-no-billing-rates"
                metadataContainer.isBillable = true
                // A pending prefetch keeps the label already shown. The flag is consumed here.
                if (!isBillingRatePreFetch) {
                    timeEntryPartialBinding.billingValue.setText(StringResources.billable_text)
                } else {
                    isBillingRatePreFetch = false
                }
                // The Boolean tag tells onBillingRateSelectClick whether non-billable may be
                // offered in the picker.
                timeEntryPartialBinding.billingValue.tag = true
                metadataContainer.billingRate = null
                if (list.contains("urn:ixnerex:time-allocation-billable-billingrates-type:non-billable-with-no-billing-rates")) {
                    enableOrDisableBillingRate(true)
                } else {
                    enableOrDisableBillingRate(false)
                }
                return
            } else {
                isBillingRatePreFetch = false
                billableOption = "urn:ixnerex:time-allocation-billable-billingrates-type:non-billable-with-no-billing-rates"
                timeEntryPartialBinding.billingValue.setText(StringResources.nonbillable_text1)
                metadataContainer.billingRate = null
                enableOrDisableBillingRate(true)
                metadataContainer.isBillable = false
                enableOrDisableBillingRate(false)
                timeEntryPartialBinding.billingValue.tag = true
                return
            }
        }
    }

    /**
     * Applies a first-billing-rates answer, but only when it was requested for the current project
     * and its task uri agrees with the current task. Example: a request for project P with no task
     * enables the row while the container has no task. A request with task T enables it only if
     * the current task is T. A request without a task while a task is selected disables it. An
     * Exception answer re-enables the row so the user can still choose.
     */
    private fun handleBillingRateChange(obj: Any?) {
        if (obj is TimesheetBillingRateDetails1) {
            createMetadataContainerIfNecessary()
            val timesheetGetFirstBillingRatesRequest =
                obj.timesheetGetFirstBillingRatesRequest
            if (timesheetGetFirstBillingRatesRequest != null) {
                val project = metadataContainer.project
                if (project != null && timesheetGetFirstBillingRatesRequest.projectUri == project.uri) {
                    val enabled =
                        if (TextUtils.isEmpty(timesheetGetFirstBillingRatesRequest.taskUri) && (metadataContainer.task == null || TextUtils.isEmpty(
                                metadataContainer.task.uri
                            ))) {
                            true
                        } else {
                            val taskUri = timesheetGetFirstBillingRatesRequest.taskUri
                            if (TextUtils.isEmpty(taskUri)) {
                                false
                            } else {
                                val task = metadataContainer.task
                                task != null && taskUri == task.uri
                            }
                        }
                    enableOrDisableBillingRate(enabled)
                    // When enabled and not prefetching, the default rate is preferred, then the
                    // first listed rate, and otherwise a billable or non-billable label taken from
                    // billableOption and the answer.
                    if (enabled) {
                        timeEntryPartialBinding.billingValue.tag = obj.isNonBillableTimeAllocationAllowed
                        if (obj.billingRates != null && !obj.billingRates.isEmpty() && "urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-billing-rates" == billableOption) {
                            metadataContainer.isBillable = true
                        }
                        if (!isBillingRatePreFetch) {
                            timeEntryPartialBinding.billingValue.setText(StringResources.select)
                            metadataContainer.billingRate = null
                            val billingRateReferenceArr = obj.billingRates
                            if (billingRateReferenceArr != null && !billingRateReferenceArr.isEmpty()) {
                                val billingRateReference = obj.defaultBillingRate
                                if (billingRateReference != null) {
                                    metadataContainer.billingRate = billingRateReference
                                    timeEntryPartialBinding.billingValue.text =
                                        billingRateReference.displayText
                                } else if (obj.billingRates[0] != null) {
                                    metadataContainer.billingRate = obj.billingRates[0]
                                    timeEntryPartialBinding.billingValue.text =
                                        obj.billingRates[0].displayText
                                }
                            } else if ("urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-no-billing-rates" == billableOption) {
                                timeEntryPartialBinding.billingValue.setText(StringResources.billable_text)
                            } else if (obj.isNonBillableTimeAllocationAllowed || "urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-billing-rates" == billableOption) {
                                timeEntryPartialBinding.billingValue.setText(StringResources.nonbillable_text1)
                            }
                        }
                    }
                }
            }
            // Runs for every TimesheetBillingRateDetails1, matched or not, so a prefetch flag
            // never lingers past one answer.
            isBillingRatePreFetch = false
            invalidateMenu()
            determineCategory()
        } else if (obj is Exception) {
            enableOrDisableBillingRate(true)
        }
    }

    /**
     * The picker returns either a real rate or one of two sentinel uris, "cpt-is-non-billable" and
     * "cpt-is-billable", which set only the billable flag and label. The rate is cleared first, so
     * a sentinel leaves no rate selected. A null result shows the non-billable label without
     * changing isBillable.
     */
    private fun handleBillingRateSelection(intent: Intent) {
        val billingRateReference =
            intent.getParcelableExtra<BillingRateReference1>("SelectedParcelableObject")
        metadataContainer.billingRate = null
        if (billingRateReference != null) {
            if ("cpt-is-non-billable" == billingRateReference.uri) {
                metadataContainer.isBillable = false
                timeEntryPartialBinding.billingValue.setText(StringResources.nonbillable_text1)
                determineCategory()
                invalidateMenu()
            }
            if ("cpt-is-billable" == billingRateReference.uri) {
                metadataContainer.isBillable = true
                timeEntryPartialBinding.billingValue.setText(StringResources.billable_text)
                determineCategory()
                invalidateMenu()
            }
            if ("cpt-is-non-billable" != billingRateReference.uri && "cpt-is-billable" != billingRateReference.uri) {
                metadataContainer.isBillable = true
                metadataContainer.billingRate = billingRateReference
                timeEntryPartialBinding.billingValue.text = billingRateReference.displayText
                determineCategory()
                invalidateMenu()
                return
            }
            return
        }
        timeEntryPartialBinding.billingValue.setText(StringResources.nonbillable_text1)
        determineCategory()
        invalidateMenu()
    }

    /**
     * Shows the bucket-client row only when the project requires a client choice, copying the
     * search's clients and client into the container. When it is hidden, client fields survive
     * under client filtering, because the caller already set them from the client filter, and are
     * cleared otherwise.
     */
    private fun handleBucketClientAfterGlobalSearch(globalSearchClientsProjectsTasksDetails: GlobalSearchClientsProjectsTasksDetails) {
        if (TimeEntryUtil.isClientSelectionRequired(metadataContainer)) {
            timeEntryPartialBinding.bucketClientLayout.visibility = View.VISIBLE
            metadataContainer.clients = globalSearchClientsProjectsTasksDetails.clients
            metadataContainer.client = globalSearchClientsProjectsTasksDetails.client
            if (metadataContainer.client != null) {
                timeEntryPartialBinding.bucketClientValue.text =
                    globalSearchClientsProjectsTasksDetails.client.displayText
                return
            } else {
                timeEntryPartialBinding.bucketClientValue.setText(StringResources.none_text)
                return
            }
        }
        timeEntryPartialBinding.bucketClientLayout.visibility = View.GONE
        if (permissionSet.filterByClient) {
            return
        }
        metadataContainer.client = null
        metadataContainer.clients = null
    }

    /**
     * Same rule as after global search, but a missing client becomes a placeholder
     * ClientReference1. Its display text is no_client_text formatted with the client label, and
     * only when that label is non-empty.
     */
    private fun handleBucketClientAfterProjectChange(timeAllocationAvailableProjectDetails1: TimeAllocationAvailableProjectDetails1) {
        val isClientSelectionRequired = TimeEntryUtil.isClientSelectionRequired(metadataContainer)
        if (isClientSelectionRequired) {
            metadataContainer.clients = timeAllocationAvailableProjectDetails1.clients
            timeEntryPartialBinding.bucketClientLayout.visibility = View.VISIBLE
            val clientReference1 = timeAllocationAvailableProjectDetails1.client
            if (clientReference1 != null) {
                metadataContainer.client = clientReference1
            } else {
                metadataContainer.client = ClientReference1()
                val fetchLaunchDarklyStringForFeature: String? =
                    AppUtils.getStringSafe(getActivity(), StringResources.client)
                if (!TextUtils.isEmpty(fetchLaunchDarklyStringForFeature)) {
                    metadataContainer.client.displayText =
                        getString(StringResources.no_client_text, fetchLaunchDarklyStringForFeature)
                }
            }
            val clientReference12 = metadataContainer.client
            if (clientReference12 != null) {
                timeEntryPartialBinding.bucketClientValue.text =
                    clientReference12.displayText
                return
            }
            return
        }
        timeEntryPartialBinding.bucketClientLayout.visibility = View.GONE
        if (permissionSet.filterByClient) {
            return
        }
        metadataContainer.client = null
        metadataContainer.clients = null
    }

    /**
     * The intent and its extra are both force-unwrapped, so a result without the extra throws. A
     * null client is stored but leaves the labels unchanged. Under client filtering the client row
     * mirrors the bucket client.
     */
    private fun handleBucketClientSelection(intent: Intent) {
        val timeAllocationAvailableProjectDetails1 =
            intent.getParcelableExtra<TimeAllocationAvailableProjectDetails1>(
                "SelectedParcelableObject"
            )
        val clientReference1 = timeAllocationAvailableProjectDetails1!!.client
        metadataContainer.client = clientReference1
        if (clientReference1 != null) {
            timeEntryPartialBinding.bucketClientLayout.visibility = View.VISIBLE
            timeEntryPartialBinding.bucketClientValue.text = clientReference1.displayText
            if (permissionSet.filterByClient) {
                timeEntryPartialBinding.clientProgramValue.text = clientReference1.displayText
            }
        }
        invalidateMenu()
    }

    /**
     * Changing the client invalidates the project, task and billing choices. The bucket-client row
     * is hidden until a new project asks for it.
     */
    private fun handleClientSelection(intent: Intent) {
        val clientReference1 = intent.getParcelableExtra<ClientReference1>("SelectedParcelableObject")
        if (clientReference1 != null) {
            metadataContainer.client = clientReference1
            timeEntryPartialBinding.clientProgramValue.text = clientReference1.displayText
        } else {
            metadataContainer.client = null
            timeEntryPartialBinding.clientProgramValue.setText(StringResources.none_text)
        }
        timeEntryPartialBinding.bucketClientLayout.visibility = View.GONE
        resetProjectAndTaskAndBillingRate()
    }

    /**
     * The extra is force-unwrapped for its text, so the picker must return a category. The
     * category is not re-derived here, so the user's choice stands.
     */
    private fun handleDistributedTimeTypeSelection(intent: Intent) {
        val settingsValue2 = intent.getParcelableExtra<SettingsValue2>(
            "SelectedParcelableObject"
        )
        metadataContainer.distributedTimeType = settingsValue2
        timeEntryPartialBinding.distributedTimeTypeValue.text =
            settingsValue2!!.text
        invalidateMenu()
    }

    /**
     * Changing the program clears every client choice as well as project, task and billing.
     */
    private fun handleProgramSelection(intent: Intent) {
        val programReference =
            intent.getParcelableExtra<ProgramReference1>("SelectedParcelableObject")
        if (programReference != null) {
            metadataContainer.program = programReference
            timeEntryPartialBinding.clientProgramValue.text = programReference.displayText
        } else {
            metadataContainer.program = null
            timeEntryPartialBinding.clientProgramValue.setText(StringResources.none_text)
        }
        timeEntryPartialBinding.bucketClientLayout.visibility = View.GONE
        metadataContainer.client = null
        metadataContainer.clients = null
        resetProjectAndTaskAndBillingRate()
    }

    /**
     * Marks the entry modified only when applyTagToGroup reports that the tag was applied to the
     * project-dependent layout. The menu is refreshed either way.
     */
    private fun handleProjectDependentEntryOEFTagSelection(intent: Intent) {
        if (MetadataOEFUtil.applyTagToGroup(
                intent.getParcelableExtra<ObjectExtensionTagReference1>("SelectedParcelableObject"),
                timeEntryPartialBinding.projectDependentOefLayout
            )
        ) {
            metadataModified = true
        }
        invalidateMenu()
    }

    /**
     * Applies a project pick. Task and billing are cleared first because both depend on the
     * project. Under client filtering, several clients show a count label while one client, or a
     * placeholder, is shown by name; program filtering does the same with a program placeholder.
     * Billable options are then refetched. When the project has no tasks open for allocation, the
     * task row shows none_text.
     */
    private fun handleProjectSelection(intent: Intent) {
        val timeAllocationAvailableProjectDetails1 =
            intent.getParcelableExtra<TimeAllocationAvailableProjectDetails1>("SelectedParcelableObject")
        metadataContainer.task = null
        timeEntryPartialBinding.taskValue.setText(StringResources.select)
        metadataContainer.billingRate = null
        timeEntryPartialBinding.billingValue.setText(StringResources.select)
        val projectReference1 = timeAllocationAvailableProjectDetails1?.project
        if (timeAllocationAvailableProjectDetails1 != null && projectReference1 != null) {
            metadataContainer.isTimeEntryAllowedForProject =
                timeAllocationAvailableProjectDetails1.isTimeAllocationAllowed
            metadataContainer.project = projectReference1
            timeEntryPartialBinding.projectValue.text = projectReference1.displayText
            if (permissionSet.filterByClient) {
                metadataContainer.clients = timeAllocationAvailableProjectDetails1.clients
                if (TimeEntryUtil.hasMultipleClients(metadataContainer)) {
                    metadataContainer.client = null
                    timeEntryPartialBinding.clientProgramValue.text = TimeEntryUtil.getClientsLabel(
                        mainActivity,
                        timeAllocationAvailableProjectDetails1.clients.size
                    )
                } else {
                    metadataContainer.clients = null
                    val clientReference1: ClientReference1? =
                        timeAllocationAvailableProjectDetails1.client
                    if (clientReference1 != null) {
                        metadataContainer.client = clientReference1
                    } else {
                        metadataContainer.client = ClientReference1()
                        val fetchLaunchDarklyStringForFeature: String? =
                            AppUtils.getStringSafe(getActivity(), StringResources.client)
                        if (!TextUtils.isEmpty(fetchLaunchDarklyStringForFeature)) {
                            metadataContainer.client.displayText =
                                getString(
                                    StringResources.no_client_text,
                                    fetchLaunchDarklyStringForFeature
                                )
                        }
                    }
                    val clientReference12 = metadataContainer.client
                    if (clientReference12 != null) {
                        timeEntryPartialBinding.clientProgramValue.text =
                            clientReference12.displayText
                    }
                }
            } else if (permissionSet.filterByProgram) {
                val programReference = timeAllocationAvailableProjectDetails1.program
                if (programReference != null) {
                    metadataContainer.program = programReference
                } else {
                    metadataContainer.program = ProgramReference1()
                    val fetchLaunchDarklyStringForFeature2: String? =
                        AppUtils.getStringSafe(getActivity(), StringResources.program)
                    if (!TextUtils.isEmpty(fetchLaunchDarklyStringForFeature2)) {
                        metadataContainer.program.displayText =
                            getString(
                                StringResources.no_client_text,
                                fetchLaunchDarklyStringForFeature2
                            )
                    }
                }
                val programReference2 = metadataContainer.program
                if (programReference2 != null) {
                    timeEntryPartialBinding.clientProgramValue.text = programReference2.displayText
                }
            }
            // Without client or program filtering, the picked client is copied only when the
            // project requires a client choice. handleBucketClientAfterProjectChange then sets it
            // again and updates the row.
            if (!permissionSet.filterByClient && !permissionSet.filterByProgram && TimeEntryUtil.isClientSelectionRequired(
                    metadataContainer
                )
            ) {
                metadataContainer.client = timeAllocationAvailableProjectDetails1.client
            }
            handleBucketClientAfterProjectChange(timeAllocationAvailableProjectDetails1)
            getBillableOptions()
            enableOrDisableTaskAndBillingRate()
            if (!timeAllocationAvailableProjectDetails1.hasTasksAvailableForTimeAllocation) {
                timeEntryPartialBinding.taskValue.setText(StringResources.none_text)
            }
        } else {
            metadataContainer.project = null
            timeEntryPartialBinding.projectValue.setText(StringResources.none_text)
            enableOrDisableTaskAndBillingRate()
        }
        projectSelectionHandled = true
        determineCategory()
        invalidateMenu()
    }

    /**
     * Builds a single WBSFavorite from whichever of client, project and task uris are present. The
     * client uri is included only under client filtering when the project requires a client
     * choice. The progress bar stays until the favorites update arrives.
     */
    private fun handleRemoveFavorite(userReference: UserReference1) {
        val wBSFavorite = WBSFavorite()
        val arrayList = ArrayList<WBSFavorite?>()
        arrayList.add(wBSFavorite)
        if (permissionSet.filterByClient) {
            val clientReference1 = metadataContainer.client
            if (clientReference1 != null && !TextUtils.isEmpty(clientReference1.uri) && metadataContainer.project.isClientSelectionRequired) {
                wBSFavorite.clientUri = metadataContainer.client.uri
            }
        }
        val projectReference1 = metadataContainer.project
        if (projectReference1 != null && !TextUtils.isEmpty(projectReference1.uri)) {
            wBSFavorite.projectUri = metadataContainer.project.uri
        }
        val taskReference = metadataContainer.task
        if (taskReference != null && !TextUtils.isEmpty(taskReference.uri)) {
            wBSFavorite.taskUri = metadataContainer.task.uri
        }
        progressBar.visibility = View.VISIBLE
        wbsFavoritesViewModel.removeFavorites(arrayList, userReference)
    }

    /**
     * Billing is disabled before the billable-options fetch and re-enabled by the billing answer.
     * Options are refetched whether a task was chosen or cleared.
     */
    private fun handleTaskSelection(intent: Intent) {
        enableOrDisableBillingRate(false)
        val timeEntryTaskDetails1 = intent.getParcelableExtra<TimeEntryTaskDetails1>("SelectedParcelableObject")
        val taskReference = timeEntryTaskDetails1?.task
        if (timeEntryTaskDetails1 != null && taskReference != null) {
            metadataContainer.task = taskReference
            getBillableOptions()
            timeEntryPartialBinding.taskValue.text = metadataContainer.task.displayText
        } else {
            metadataContainer.task = null
            getBillableOptions()
            timeEntryPartialBinding.taskValue.setText(StringResources.none_text)
        }
        determineCategory()
        invalidateMenu()
    }

    /**
     * Adds one view per field value to viewGroup, making the group visible on the first view that
     * is created. Tag-type fields open the tag picker when tapped. Earlier views are not removed,
     * so calling again appends. The flags z and z2 are passed through to createOefView.
     */
    open fun addOEFView(
        oefFieldValueDataList: List<ObjectExtensionFieldValueDetails1>?,
        z: Boolean,
        z2: Boolean,
        viewGroup: ViewGroup
    ) {
        var createOefView: View?
        if (oefFieldValueDataList != null) {
            for (oefFieldValueData in oefFieldValueDataList) {
                createOefView = metadataOEFUtil.createOefView(
                    mainActivity,
                    oefFieldValueData,
                    z,
                    z2,
                    permissionSet.defaultOefs
                )
                if (createOefView != null) {
                    if (!viewGroup.isShown) {
                        viewGroup.visibility = View.VISIBLE
                    }
                    viewGroup.addView(createOefView)
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag" == oefFieldValueData.definitionTypeUri) {
                        createOefView.setOnClickListener {
                            displayOEFTagFragment(oefFieldValueData.definition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and hides the project-dependent layout before rebuilding it, so repeated loads never
     * stack views. Only tag-type definitions are shown, each opening the project-dependent tag
     * options when tapped.
     */
    fun addProjectDependentOEFView(
        oefFieldValueDataList: List<ObjectExtensionFieldValueDetails1>?,
        z: Boolean,
        z2: Boolean
    ) {
        var createOefView: View?
        timeEntryPartialBinding.projectDependentOefLayout.removeAllViews()
        timeEntryPartialBinding.projectDependentOefLayout.visibility = View.GONE
        if (oefFieldValueDataList != null && !oefFieldValueDataList.isEmpty()) {
            for (oefFieldValueData in oefFieldValueDataList) {
                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag" == oefFieldValueData.definitionTypeUri) {
                    createOefView = metadataOEFUtil.createOefView(
                        mainActivity,
                        oefFieldValueData,
                        z,
                        z2,
                        null
                    )
                    if (createOefView != null) {
                        if (!timeEntryPartialBinding.projectDependentOefLayout.isShown) {
                            timeEntryPartialBinding.projectDependentOefLayout.visibility =
                                View.VISIBLE
                        }
                        timeEntryPartialBinding.projectDependentOefLayout.addView(
                            createOefView
                        )
                        createOefView.setOnClickListener {
                            displayProjectDependentTimeEntryOEFTagOptionsFragment(oefFieldValueData)
                        }
                    }
                }
            }
        }
    }

    fun createMetadataContainerIfNecessary() {
        if (!::metadataContainer.isInitialized) {
            metadataContainer = MetadataContainer()
        }
    }

    abstract fun determineCategory()

    /**
     * Hides this fragment and adds the new one to the main container on the back stack. Pressing
     * back removes the picker and shows this fragment again, which triggers
     * onHiddenChanged(false).
     */
    fun displayFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        str: String?
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.hide(this)
        transaction.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            fragment,
            str
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Uses the activity's support fragment manager; selected tags come back through
     * onOEFTagSelected rather than onActivityResult.
     */
    open fun displayOEFTagFragment(objectExtensionDefinitionReference1: ObjectExtensionDefinitionReference1) {
        if (canEditTimesheet) {
            dismissKeyboard(getActivity(), getView())
            val supportFragmentManager =
                (getActivity() as MainActivity?)!!.supportFragmentManager
            val newInstance = OEFTagsFragment.newInstance(objectExtensionDefinitionReference1)
            newInstance.setOefTagsSelectionListener(this)
            displayFragment(supportFragmentManager, newInstance, OEFTagsFragment.TAG)
        }
    }

    /**
     * Requires a selected project, since its uri is read without a null check. The result returns
     * with request code 1234544.
     */
    fun displayProjectDependentTimeEntryOEFTagOptionsFragment(
        objectExtensionFieldValueDetails1: ObjectExtensionFieldValueDetails1
    ) {
        if (canEditTimesheet) {
            dismissKeyboard(getActivity(), getView())
            val supportFragmentManager =
                (getActivity() as MainActivity?)!!.supportFragmentManager
            val newInstance = ProjectDependentTimeEntryTagOEFFragment.newInstance(
                timesheetUri,
                objectExtensionFieldValueDetails1.definition.uri,
                objectExtensionFieldValueDetails1.definition.displayText,
                metadataContainer.project.uri
            )
            newInstance.setTargetFragment(this, 1234544)
            displayFragment(
                supportFragmentManager,
                newInstance,
                ProjectDependentTimeEntryTagOEFFragment.TAG
            )
        }
    }

    /**
     * The row's alpha and clickability always change together, so a disabled row looks dimmed and
     * ignores taps.
     */
    fun enableOrDisableBillingRate(z: Boolean) {
        timeEntryPartialBinding.billingValue.alpha = WidgetPlatformUtil.getAlphaForEnabled(z)
        timeEntryPartialBinding.billingLayout.isEnabled = z
    }

    /**
     * Enables task choice and disables billing. Billing is turned back on only by a matching
     * billing-rate answer.
     */
    fun enableOrDisableTaskAndBillingRate() {
        timeEntryPartialBinding.taskValue.alpha = WidgetPlatformUtil.getAlphaForEnabled(true)
        timeEntryPartialBinding.taskLayout.isEnabled = true
        enableOrDisableBillingRate(false)
    }

    /**
     * The favorite state comes from isMarkedFavorite, which setupFavoriteIcon keeps in step with
     * the loaded favorites. The user uri comes from the cached session user.
     */
    fun favoriteIconClicked() {
        val userReference = UserReference1()
        userReference.uri = SessionManager.cachedUserUri
        if (metadataContainer.isMarkedFavorite) {
            handleRemoveFavorite(userReference)
        } else {
            handleAddFavorite(userReference)
        }
    }

    /**
     * Shows the overlay and marks billing as in progress before the request, so update knows not
     * to dismiss it too early. A missing container sends null project and task uris.
     */
    fun getBillableOptions() {
        showOverlay(mainActivity, "")
        billingInfoUpdateInProgress = true
        val hasMetadataContainer = ::metadataContainer.isInitialized
        metadataViewModel.fetchBillableMetadataCombination(
            timesheetUri,
            if (hasMetadataContainer) metadataContainer.project?.uri else null,
            if (hasMetadataContainer) metadataContainer.task?.uri else null
        )
    }

    fun getFavoritesIfEnabled() {
        if (showFavorites) {
            wbsFavoritesViewModel.fetchFavorites(mainActivity, timesheetUri)
        }
    }

    /**
     * Applies a chosen break type. Any other object from the break observable is ignored.
     */
    open fun handleBreakChange(obj: Any?) {
        if (obj is BreakTypeReference1) {
            val breakTypeReference1 = obj
            metadataContainer.breakType = breakTypeReference1
            timeEntryPartialBinding.breakValue.text = breakTypeReference1.displayText
            invalidateMenu()
        }
    }

    /**
     * Runs only when a container exists and no break is chosen yet. If breaks are not loaded, a
     * first-page fetch is started and the progress bar is shown when it exists. A requested uri
     * that matches no break leaves the break unset and shows select.
     */
    fun handleDefaultBreakType(str: String?) {
        if (::metadataContainer.isInitialized && metadataContainer.breakType == null) {
            timeEntryPartialBinding.breakValue.text = ""
            val breaks = metadataViewModel.breaks
            if (breaks != null && !breaks.isEmpty()) {
                // Without a requested uri the first break type is the default
                var breakTypeReference1: BreakTypeReference1? = breaks[0] as BreakTypeReference1
                if (!TextUtils.isEmpty(str)) {
                    breakTypeReference1 = null
                    for (breakType in breaks) {
                        if (str == (breakType as BreakTypeReference1).uri) {
                            breakTypeReference1 = breakType
                            break
                        }
                    }
                }
                if (breakTypeReference1 != null) {
                    metadataContainer.breakType = breakTypeReference1
                    timeEntryPartialBinding.breakValue.text =
                        breakTypeReference1.displayText
                } else {
                    metadataContainer.breakType = null
                    timeEntryPartialBinding.breakValue.text = getString(StringResources.select)
                }
                invalidateMenu()
            } else {
                val pageInfo = RecordInfo()
                pageInfo.position = 1
                metadataViewModel.fetchTimesheetBreaks(activity, pageInfo, timesheetUri)
                if (::progressBar.isInitialized) {
                    progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    abstract fun handleProjectDependentEntryOEFs()

    open fun handleUserTaskEstimates() {
    }

    open fun hasClientsAvailableForTimeAllocation(): Boolean {
        val timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets()
        return timesheetWidgets != null && timesheetWidgets.hasClientsAvailableForTimeAllocation
    }

    open fun hasProgramsAvailableForTimeAllocation(): Boolean {
        val timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets()
        return timesheetWidgets != null && timesheetWidgets.hasProgramsAvailableForTimeAllocation
    }

    abstract fun isDataModified(): Boolean

    /**
     * True only when a project with a uri is chosen, the project does not take time directly, and
     * no task with a uri is set.
     */
    val isTaskSelectionRequired: Boolean
        get() {
            val project = metadataContainer.project
            return project != null && !TextUtils.isEmpty(project.uri) && !metadataContainer.isTimeEntryAllowedForProject && (metadataContainer.task == null || TextUtils.isEmpty(
                metadataContainer.task.uri
            ))
        }

    /**
     * Shows the overlay and marks the field fetch in progress. A single null uri is still sent as
     * a one-item list.
     */
    fun loadProjectDependentTimeEntryOEFs(str: String?) {
        showOverlay(mainActivity, "")
        projectDependentOefUpdateInProgress = true
        val arrayList = ArrayList<String?>()
        arrayList.add(str)
        metadataViewModel.fetchProjectDependentTimeEntryOefs(
            mainActivity,
            timesheetUri,
            arrayList
        )
    }

    open fun loadProjectDependentTimeEntryOEFsIfNeeded(globalSearchClientsProjectsTasksDetails: GlobalSearchClientsProjectsTasksDetails) {
        val z =
            TimeEntryUtil.allowsProjectDependentOefs(permissionSet) && (globalSearchClientsProjectsTasksDetails.project != null && !TextUtils.isEmpty(globalSearchClientsProjectsTasksDetails.project.uri)) && (metadataContainer.project == null || TextUtils.isEmpty(metadataContainer.project.uri) || metadataContainer.project.uri != globalSearchClientsProjectsTasksDetails.project.uri)
        if (z) {
            loadProjectDependentTimeEntryOEFs(globalSearchClientsProjectsTasksDetails.project.uri)
        }
    }

    /**
     * Fetches the owner's current timestamp only when task work may be estimated and the timesheet
     * owner has a uri. The answer arrives as UserCurrentTimestampObservable.
     */
    fun loadUserCurrentTimestamp() {
        if (timeEntryUtil.canEstimateTaskWork(permissionSet)) {
            val userReference1 = timesheetWidgetsViewModel.timesheetOwner
            if (userReference1 != null && !TextUtils.isEmpty(userReference1.uri)) {
                metadataViewModel.fetchUserCurrentTimestamp(mainActivity, userReference1.uri)
            }
        }
    }

    fun navigateToGlobalSearchFragment() {
        displayWBSMetadataSelectionFragment(1)
    }

    /**
     * Only results with resultCode -1 (Activity.RESULT_OK) are applied, each routed by its request
     * code. 1234529 resets client, project, task and billing without reading the intent. The
     * favorite star is refreshed for every result, including cancelled ones.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (i2 == -1) {
            createMetadataContainerIfNecessary()
            if (i == 123451) {
                handleActivitySelection(intent!!)
            } else if (i == 1234513) {
                handleClientSelection(intent!!)
            } else if (i == 1234519) {
                handleProgramSelection(intent!!)
            } else if (i == 1234514) {
                handleProjectSelection(intent!!)
            } else if (i == 1234515) {
                handleTaskSelection(intent!!)
            } else if (i == 1234520) {
                handleBillingRateSelection(intent!!)
            } else if (i == 1234521) {
                handleDistributedTimeTypeSelection(intent!!)
            } else if (i == 1234524) {
                handleGlobalSearchCPTSelection(intent!!)
            } else if (i == 1234529) {
                resetCPTAndBillingRate()
            } else if (i == 1234530) {
                handleBucketClientSelection(intent!!)
            } else if (i == 1234544) {
                handleProjectDependentEntryOEFTagSelection(intent!!)
            }
        }
        setupFavoriteIcon()
        super.onActivityResult(i, i2, intent)
    }

    /**
     * The picked activity returns with request code 123451.
     */
    open fun onActivitySelectClick() {
        if (canEditTimesheet) {
            val newInstance = TimesheetActivityFragment.newInstance(timesheetUri)
            newInstance.setTargetFragment(this, 123451)
            displayFragment(parentFragmentManager, newInstance, TimesheetActivityFragment.TAG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    /**
     * Passes the current project and task uris, the non-billable permission from the billing row's
     * tag (false when it is missing), and whether billable-without-rates applies. The pick returns
     * with request code 1234520.
     */
    open fun onBillingRateSelectClick() {
        if (canEditTimesheet) {
            var str2: String? = null
            var str3: String? = null
            if (::metadataContainer.isInitialized) {
                str2 = metadataContainer.project?.uri
                str3 = metadataContainer.task?.uri
            }
            val tag = timeEntryPartialBinding.billingValue.tag
            val bool: Boolean = if (tag != null && tag is Boolean) tag else false
            val newInstance = TimesheetBillingRateFragment.newInstance(
                str2,
                str3,
                bool,
                "urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-no-billing-rates" == billableOption,
                timesheetUri
            )
            newInstance.setTargetFragment(this, 1234520)
            displayFragment(parentFragmentManager, newInstance, TimesheetBillingRateFragment.TAG)
        }
    }

    /**
     * Shown as a dialog; the chosen break comes back through TimesheetBreakObservable and
     * handleBreakChange.
     */
    open fun onBreakSelectClick() {
        if (canEditTimesheet) {
            val newInstance = TimesheetBreakDialogFragment.newInstance(timesheetUri)
            val fragmentManager = this.parentFragmentManager
            newInstance.show(fragmentManager.beginTransaction(), TimesheetBreakDialogFragment.TAG)
        }
    }

    /**
     * Opens only when the project requires a client choice. Unlike displayFragment, this
     * transaction does not hide the current fragment. The second argument is true when no client
     * is chosen yet, and the pick returns with request code 1234530.
     */
    open fun onBucketClientSelectClick() {
        if (canEditTimesheet && TimeEntryUtil.isClientSelectionRequired(metadataContainer)) {
            val timeAllocationAvailableProjectDetails1 = TimeAllocationAvailableProjectDetails1()
            timeAllocationAvailableProjectDetails1.project = metadataContainer.project
            timeAllocationAvailableProjectDetails1.client = metadataContainer.client
            timeAllocationAvailableProjectDetails1.clients = metadataContainer.clients
            val fragmentManager = this.parentFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val newInstance = BucketClientSelectionFragment.newInstance(
                timeAllocationAvailableProjectDetails1,
                metadataContainer.client == null,
                ""
            )
            newInstance.setTargetFragment(this, 1234530)
            transaction.add(
                ViewIds.ixranix_containeractivity_fragment_main,
                newInstance,
                BucketClientSelectionFragment.TAG
            )
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    open fun onClientSelectClick() {
        if (canEditTimesheet) {
            displayWBSMetadataSelectionFragment(0)
        }
    }

    /**
     * Fails with a null-pointer exception if the widgets view model has no timesheet uri when the
     * fragment is created.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        timesheetUri = timesheetWidgetsViewModel.timesheetUri!!
    }

    /**
     * Clears any menu items added earlier so only the save/delete menu remains.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        if (menu != null) {
            menu.clear()
        }
        menuInflater.inflate(Menus.timesheet_time_entries_save_delete, menu)
    }

    open fun onDistributedTimeTypeClick() {
        if (canEditTimesheet) {
            val arrayList = allocatableCategories
            if (arrayList != null && !arrayList.isEmpty()) {
                val newInstance = DistributedTimeTypeFragment.newInstance(arrayList)
                newInstance.setTargetFragment(this, 1234521)
                displayFragment(parentFragmentManager, newInstance, DistributedTimeTypeFragment.TAG)
            }
        }
    }

    /**
     * Dismisses the keyboard from both extension-field layouts on any hide or show. The title is
     * reset when the fragment is shown again. Coming back into view also refreshes the favorite
     * star, since a picker may have changed the selection.
     */
    override fun onHiddenChanged(z: Boolean) {
        if (getActivity() != null && isAdded) {
            val timeEntryDetailsCellBinding = timeEntryDetailsPartialBinding
            if (timeEntryDetailsCellBinding != null) {
                dismissKeyboard(
                    mainActivity,
                    timeEntryDetailsCellBinding.rowOefLayout
                )
            }
            val viewGroup = rowOefLayout
            if (viewGroup != null) {
                dismissKeyboard(mainActivity, viewGroup)
            }
            if (!z) {
                setTitle()
            }
        }
        if (z) {
            isFragmentDisplayed = false
        } else {
            isFragmentDisplayed = true
            setupFavoriteIcon()
        }
        super.onHiddenChanged(z)
    }

    /**
     * Marks the entry modified so the menu can offer saving.
     */
    override fun onMetadataChanged() {
        metadataModified = true
        invalidateMenu()
    }

    abstract override fun onOEFTagSelected(objectExtensionTagReference1: ObjectExtensionTagReference1)

    open fun onProjectSelectClick() {
        if (canEditTimesheet) {
            displayWBSMetadataSelectionFragment(0)
        }
    }

    override fun onResume() {
        setTitle()
        super.onResume()
    }

    /**
     * Observers are added before the fragment is marked displayed, and removed in onStop, so
     * answers are received only while the fragment is started.
     */
    override fun onStart() {
        metadataViewModel.addObservers(this)
        wbsFavoritesViewModel.favoritesObservable.addObserver(this)
        super.onStart()
        isFragmentDisplayed = true
    }

    override fun onStop() {
        metadataViewModel.removeObservers(this)
        wbsFavoritesViewModel.favoritesObservable.deleteObserver(this)
        super.onStop()
        isFragmentDisplayed = false
    }

    open fun onTaskSelectClick() {
        if (canEditTimesheet) {
            displayWBSMetadataSelectionFragment(0)
        }
    }

    /**
     * Clears both client fields and the bucket client before resetting project, task and billing.
     */
    fun resetCPTAndBillingRate() {
        metadataContainer.client = null
        metadataContainer.clients = null
        timeEntryPartialBinding.clientProgramValue.setText(StringResources.select)
        timeEntryPartialBinding.bucketClientLayout.visibility = View.GONE
        timeEntryPartialBinding.bucketClientValue.setText(StringResources.select)
        resetProjectAndTaskAndBillingRate()
    }

    /**
     * Clears project-dependent data but leaves the project itself in place.
     */
    open fun resetDataForProject() {
        metadataContainer.clients = null
        metadataContainer.client = null
        metadataContainer.program = null
        metadataContainer.task = null
        metadataContainer.billingRate = null
        metadataContainer.isBillable = false
        projectDependentTimeEntryOefDataList = null
    }

    /**
     * isTimeEntryAllowedForProject returns to true, so with no project a task is not required.
     */
    fun resetProjectAndTaskAndBillingRate() {
        metadataContainer.project = null
        metadataContainer.task = null
        metadataContainer.billingRate = null
        metadataContainer.isBillable = false
        metadataContainer.isTimeEntryAllowedForProject = true
        timeEntryPartialBinding.projectValue.setText(StringResources.select)
        timeEntryPartialBinding.taskValue.setText(StringResources.select)
        timeEntryPartialBinding.billingValue.setText(StringResources.select)
        enableOrDisableTaskAndBillingRate()
        determineCategory()
        invalidateMenu()
    }

    /**
     * Connects each selection row to its open* handler; the handlers check canEditTimesheet
     * themselves.
     */
    open fun setOnCLickListeners() {
        timeEntryPartialBinding.activityLayout.setOnClickListener { onActivitySelectClick() }
        timeEntryPartialBinding.breakLayout.setOnClickListener { onBreakSelectClick() }
        timeEntryPartialBinding.clientProgramLayout.setOnClickListener { onClientSelectClick() }
        timeEntryPartialBinding.bucketClientLayout.setOnClickListener { onBucketClientSelectClick() }
        timeEntryPartialBinding.projectLayout.setOnClickListener { onProjectSelectClick() }
        timeEntryPartialBinding.taskLayout.setOnClickListener { onTaskSelectClick() }
        timeEntryPartialBinding.billingLayout.setOnClickListener { onBillingRateSelectClick() }
        timeEntryPartialBinding.distributedTimeTypeLayout.setOnClickListener { onDistributedTimeTypeClick() }
        timeEntryPartialBinding.wbsFavoriteIcon.setOnClickListener { favoriteIconClicked() }
    }

    /**
     * Builds extension-field values for the current project's definitions. Any tag already present
     * at row or cell level is left out, so it does not appear twice. With no row/cell fields,
     * every value is kept.
     */
    fun setProjectDependentOEFsWithoutDuplicates() {
        if (::metadataContainer.isInitialized && metadataContainer.project != null && !TextUtils.isEmpty(
                metadataContainer.project.uri
            )
        ) {
            val arrayList =
                metadataOEFUtil.createOefData(
                    metadataViewModel.getTimeEntryOefDefinitions(metadataContainer.project.uri)
                )
            if (permissionSet.rowCellLevelOefs == null || permissionSet.rowCellLevelOefs
                    .isEmpty()
            ) {
                projectDependentTimeEntryOefDataList = ArrayList(arrayList)
            } else {
                projectDependentTimeEntryOefDataList = MetadataOEFUtil.filterTagsNotIn(
                    arrayList,
                    permissionSet.rowCellLevelOefs
                )
            }
        }
    }

    open fun setTitle() {
        if (::mainActivity.isInitialized) {
            mainActivity.disableDrawer()
            mainActivity.title = getString(StringResources.time_entry)
        }
    }

    /**
     * Both views are force-unwrapped. str picks the background and str2 the start icon.
     */
    fun setValidationMessageLayout(
        viewGroup: ViewGroup?,
        textView: TextView?,
        str: String?,
        str2: String?
    ) {
        viewGroup!!.setBackgroundResource(WidgetPlatformUtil.getValidationBackgroundRes(str))
        textView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
            WidgetPlatformUtil.getValidationIconRes(str2),
            0,
            0,
            0
        )
    }

    /**
     * The star shows only with favorites enabled and a project with a uri. When favorites are
     * loaded, its selected state and isMarkedFavorite follow whether the client/project/task
     * matches a valid favorite. With favorites not yet loaded, the star stays visible with its
     * previous state.
     */
    fun setupFavoriteIcon() {
        if (::timeEntryPartialBinding.isInitialized) {
            if (showFavorites && ::metadataContainer.isInitialized && metadataContainer.project != null && !TextUtils.isEmpty(
                    metadataContainer.project.uri
                )
            ) {
                timeEntryPartialBinding.wbsFavoriteIcon.visibility = View.VISIBLE
                if (wbsFavoritesViewModel.favoritesObservable.favorites != null) {
                    val clientReference1 = metadataContainer.client
                    val projectReference1 = metadataContainer.project
                    val taskReference = metadataContainer.task
                    var taskDetailsWithFullpath: TaskDetailsWithFullpath? = null
                    if (taskReference != null && !TextUtils.isEmpty(metadataContainer.task.uri)) {
                        taskDetailsWithFullpath = TaskDetailsWithFullpath()
                        taskDetailsWithFullpath.uri = metadataContainer.task.uri
                    }
                    if (MetadataUtil.containsMatchingTask(
                            clientReference1,
                            projectReference1,
                            taskDetailsWithFullpath,
                            wbsFavoritesViewModel.favoritesObservable.favorites!!.validFavorites,
                            permissionSet.filterByClient
                        )
                    ) {
                        // The selected state is posted to the current thread's looper, so it is
                        // applied after the ongoing layout and click work rather than inside it.
                        Handler().post { timeEntryPartialBinding.wbsFavoriteIcon.isSelected = true }
                        metadataContainer.isMarkedFavorite = true
                        return
                    } else {
                        Handler().post { timeEntryPartialBinding.wbsFavoriteIcon.isSelected = false }
                        metadataContainer.isMarkedFavorite = false
                        return
                    }
                }
                return
            }
            timeEntryPartialBinding.wbsFavoriteIcon.visibility = View.GONE
        }
    }

    fun showTaskSelectionDialog() {
        showAlertDialog(
            mainActivity,
            getString(StringResources.error_msg_text),
            getString(StringResources.select_task_message),
            getString(StringIds.dialog_ok_msg_text),
            AlertDialogCallback { dialog -> dialog.dismissDialog() },
            null as String?,
            null as AlertDialogCallback?
        )
    }

    /**
     * str and str2 are the project and task uris. str3 is passed through as-is, and the answer
     * arrives as TimesheetBillingRateObservable.
     */
    fun triggerBillingRateForTimesheet(
        str: String?,
        str2: String?,
        str3: String?
    ) {
        metadataViewModel.fetchFirstBillingRates(mainActivity, str, str2, str3, timesheetUri)
    }

    /**
     * Routes each observable's answer to its handler. Answers are dropped while the fragment is
     * being removed or when the observable is null. The overlay is dismissed only once no other
     * tracked fetch is still pending. Example: after a project pick both fetches run; if billing
     * answers first, the overlay stays up until the project-dependent fields arrive.
     */
    override fun update(observable: Observable?, obj: Any?) {
        if (isFragmentRemoving() || observable == null) {
            return
        }
        if (observable is TimesheetBillingRateObservable) {
            billingInfoUpdateInProgress = false
            if (!projectDependentOefUpdateInProgress) {
                dismissOverlay()
            }
            handleBillingRateChange(obj)
            return
        } else if (observable is TimesheetBreakObservable) {
            handleBreakChange(obj)
            return
        } else if (observable is BillableOptionsObservable) {
            // A list with billing rates leaves the billing flag set, because handleBillableOptions
            // starts a rate fetch whose answer ends it. A non-list answer ends the billing fetch
            // and dismisses the overlay unconditionally.
            if (obj is List<*>) {
                if (!obj.contains(
                        "urn:ixnerex:time-allocation-billable-billingrates-type:billable-with-billing-rates"
                    )
                ) {
                    billingInfoUpdateInProgress = false
                    if (!projectDependentOefUpdateInProgress) {
                        dismissOverlay()
                    }
                }
            } else {
                billingInfoUpdateInProgress = false
                dismissOverlay()
            }
            handleBillableOptions(obj)
            return
        } else if (observable is WBSFavoritesObservable) {
            // A WBSFavorites answer hides the progress bar and refreshes the star. A map whose
            // favoriteKey is true triggers a fresh favorites fetch.
            if (showFavorites && isFragmentDisplayed) {
                if (obj is WBSFavorites) {
                    progressBar.visibility = View.GONE
                    setupFavoriteIcon()
                    return
                } else if (obj is Map<*, *>) {
                    val map = obj
                    if (map.containsKey(WBSFavoritesObservable.favoriteKey) && map[WBSFavoritesObservable.favoriteKey] == true) {
                        wbsFavoritesViewModel.fetchFavorites(mainActivity, timesheetUri)
                        return
                    }
                }
            }
            return
        } else if (observable is ProjectDependentTimeEntryOEFsObservable) {
            projectDependentOefUpdateInProgress = false
            if (!billingInfoUpdateInProgress) {
                dismissOverlay()
            }
            handleProjectDependentEntryOEFs()
            return
        } else if (observable is UserCurrentTimestampObservable) {
            if (obj is DateTimeDetails1) {
                userCurrentTimestamp = obj
                handleUserTaskEstimates()
                return
            }
            return
        } else {
            return
        }
    }

    /**
     * Hides both dividers and removes bottom padding from the client/program and project values.
     */
    open fun updateCPTDividersVisibility() {
        timeEntryPartialBinding.clientProgramDivider.visibility = View.GONE
        timeEntryPartialBinding.projectDivider.visibility = View.GONE
        timeEntryPartialBinding.clientProgramValue.setPadding(
            timeEntryPartialBinding.clientProgramValue.paddingStart,
            timeEntryPartialBinding.clientProgramValue.paddingTop,
            timeEntryPartialBinding.clientProgramValue.paddingEnd,
            0
        )
        timeEntryPartialBinding.projectValue.setPadding(
            timeEntryPartialBinding.projectValue.paddingStart,
            timeEntryPartialBinding.projectValue.paddingTop,
            timeEntryPartialBinding.projectValue.paddingEnd,
            0
        )
    }

    /**
     * Argument keys used when passing container tag, supervisor metadata and entry date through
     * fragment bundles.
     */
    companion object {
        const val CONTAINER_FRAGMENT_ARG: String = "ContainerFragmentTagArg"
        const val SUPERVISOR_METADATA_ARG: String = "SupervisorMetadata"
        const val TIME_ENTRY_DATE_ARG: String = "TimeEntryDate"
    }
}
