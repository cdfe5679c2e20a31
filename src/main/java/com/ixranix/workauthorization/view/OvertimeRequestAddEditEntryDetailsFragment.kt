/*
 * Shows and edits one overtime request, in add mode or edit mode. In add mode it asks
 * OvertimeRequestsViewModel for entry details and builds the form only when they arrive through
 * update(); in edit mode it builds the form at once from the fragment arguments. The setup methods
 * fill the shared state in workAuthorizationDetails, metadataContainer and oefsDataList, and the
 * pickers, selection screens and day adapter change it. Before a submit or resubmit,
 * setupModifiedOvertimeRequestEntries copies the form state back into the request and
 * isValidOvertimeRequestEntry checks it. Client lists and the results of entry details, submit and
 * delete return through java.util.Observer callbacks registered in onStart and onHiddenChanged.
 */
package com.ixranix.workauthorization.view

import G4.CommentTextWatcher
import app.objectextension2.DateOefClearListener
import app.objectextension2.DateOefSetListener
import app.objectextension2.OefClearClickListener
import app.objectextension2.OefDateSetListener
import app.network.SessionManager
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.ObjectServiceException
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import com.ixranix.R
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.approvals.util.ApprovalBottomSheet
import com.ixranix.common.RecordInfo
import com.ixranix.main.activity.BackPressCallback
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.OEFTagSelectionListener
import com.ixranix.widget.metadata.view.OEFTagsFragment
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment
import com.ixranix.widget.metadata.view.tos.MetadataClient
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable
import app.dialog.listeners.CommentsFocusChangeListener
import app.dialog.listeners.DateSetListener
import app.dialog.listeners.DeleteClickListener
import app.dialog.listeners.TagDateSetListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OvertimerequestEntryAddEditDetailsLayoutBinding
import app.format.LogUtil
import app.format.MediaPermissionListener
import app.format.MediaPickerHelper
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.ArrayList
import java.util.Calendar
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * Implements several listener interfaces so that date dialogs, the delete dialog, the tag list,
 * the media picker and the day adapter can all call back into this one screen. It expects
 * MainActivity as host, because many methods use mainActivity with !!.
 */
@AndroidEntryPoint
class OvertimeRequestAddEditEntryDetailsFragment :
    Hilt_OvertimeRequestAddEditEntryDetailsFragment(), BackPressCallback, DateSetListener,
    Observer, DeleteClickListener, OEFTagSelectionListener, DateOefSetListener,
    DateOefClearListener, MediaPermissionListener,
    OvertimeRequestAddEditEntryDaysAdapter.OvertimeRequestTimeClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held after the fragment's
     * view is gone.
     */
    private var _binding: OvertimerequestEntryAddEditDetailsLayoutBinding? = null
    /**
     * Reading this while _binding is null throws a NullPointerException, so use it only between
     * onCreateView and onDestroyView.
     */
    val binding: OvertimerequestEntryAddEditDetailsLayoutBinding
        get() = _binding!!

    @Inject
    lateinit var overtimeRequestsWidgetViewModel: OvertimeRequestsViewModel

    @Inject
    internal lateinit var metadataUtil: MetadataUtil

    @Inject
    lateinit var metadataViewModel: MetadataViewModel

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    @Inject
    lateinit var metadataOEFUtil: MetadataOEFUtil

    @Inject
    lateinit var approvalBottomSheet: ApprovalBottomSheet

    /**
     * The request being edited. In edit mode it comes from the arguments; in add mode update()
     * replaces it with a new empty OvertimeRequestsDetails. Setup methods create its dateRange,
     * entries or extension value list when they are missing, and onDateSet clears its entries and
     * project.
     */
    var workAuthorizationDetails: OvertimeRequestsDetails? = null
    /**
     * Its flags decide which sections are shown and which checks isValidOvertimeRequestEntry runs.
     * In add mode update() rebuilds it from the server's policies and approval actions.
     */
    var overtimeRequestEntryPermissionSet: OvertimeRequestEntryPermissionSet? = null
    /**
     * The extension fields drawn on screen. addOEFView draws them, the pickers write into its
     * items, and setupModifiedOvertimeRequestEntries filters it into the request's
     * extensionFieldValues.
     */
    var oefsDataList: ArrayList<ObjectExtensionFieldValueDetails1>? = null
    /**
     * Holds the chosen project and client, or the client list, while editing. Each call to
     * setupOvertimeRequestEntryAddEditDetailsProjectView creates a fresh one, and only with
     * project access. The project and client code that dereferences it can be reached only from
     * that section.
     */
    var metadataContainer: MetadataContainer? = null
    var mainActivity: MainActivity? = null
    var isAddMode: Boolean = false
    var containerFragmentTag: String? = null
    /**
     * User the request belongs to. onCreateView sets it from the supervisor metadata or the
     * session. It is passed to the client fetch and the selection screen, and written into the
     * request's user before a submit.
     */
    var userUri = ""

    /**
     * Null until the first validation. After that, a non-empty list means the last validation
     * failed, and onTimeClick and handleCPTSelection use this to validate again while the user
     * corrects fields.
     */
    var validationMessages: ArrayList<String>? = null

    /**
     * The extension field that the attachment picker was opened for.
     * showCustomPickerWithButtonsDialog sets it, and handleFileOefSelection reads it when the
     * chosen or captured file comes back.
     */
    var selectedAttachmentOEF: ObjectExtensionFieldValueDetails1? = null
    /**
     * URI of a capture in progress. It is kept in the saved state so that it survives recreation
     * of the fragment before the capture result arrives.
     */
    private var fileUri: Uri? = null
    /**
     * Filesystem path of the file to attach. While it is empty, handleFileOefSelection does
     * nothing.
     */
    private var filePath: String = ""

    /**
     * A new adapter is created each time setupOvertimeRequestEntriesAddEditView shows the days.
     * Reading this before that first happens throws UninitializedPropertyAccessException.
     */
    lateinit var overtimeRequestAddEditEntryDaysAdapter: OvertimeRequestAddEditEntryDaysAdapter

    var overtimeRequestObjectExtensionDefinitions: List<ObjectExtensionDefinitionReference1>? = null
    var overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData? = null

    /**
     * Both items are looked up in onPrepareOptionsMenu. Only the one that matches isAddMode is
     * made visible there.
     */
    var submitButton: MenuItem? = null
    var reSubmitButton: MenuItem? = null

    /**
     * mainActivity is set only when the host is a MainActivity. Later calls such as
     * setValidationMessageTextView and onSelectImageOrVideo dereference it with !!.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        if (context is MainActivity) {
            this.mainActivity = context
        }
    }

    /**
     * Back handling pops the parent fragment manager's back stack, which returns to the screen
     * below this one.
     */
    override fun onBackPress() {
        parentFragmentManager?.popBackStack()
    }

    /**
     * Reads the values that create() packed, under the same keys. fileUri is read from the saved
     * state instead of the arguments, so it is null on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workAuthorizationDetails = it.getParcelable(WORK_AUTHORIZATION_DETAILS)
            overtimeRequestEntryPermissionSet = it.getParcelable(OVERTIMEREQUEST_ENTRY_PERMISSIONSET)
            containerFragmentTag = it.getString(CONTAINER_FRAGMENT_TAG_ARG)
            isAddMode = it.getBoolean(IS_ADD_MODE, false)
            overtimeRequestObjectExtensionDefinitions =
                it.getParcelableArrayList(OVERTIMEREQUEST_OBJECT_EXTENSION_DEFINITION)
            overtimeRequestSupervisorMetaData = it.getParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA)
        }
        fileUri = savedInstanceState?.getParcelable("fileUri")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same "fileUri" key.
        outState.putParcelable("fileUri", fileUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The options menu callbacks further down are only called because of this request.
        setHasOptionsMenu(true)
        _binding = OvertimerequestEntryAddEditDetailsLayoutBinding.inflate(
            inflater, container, false
        )
        // The double negation makes the condition true when the supervisor metadata is missing or
        // its user uri is empty. In that case the session's cached user is used; otherwise the
        // else branch takes the metadata's user uri, which is known to be non-empty there.
        if (!(overtimeRequestSupervisorMetaData?.userUri.isNullOrEmpty()) == false) {
            userUri = SessionManager.getCachedUserUri()
        } else {
            userUri = overtimeRequestSupervisorMetaData?.userUri.toString()
        }
        // Add mode has no request data yet: the overlay stays up until
        // OvertimeRequestEntryDetailsObservable delivers the permissions and definitions to
        // update(), which then builds the form. Edit mode already has everything from the
        // arguments.
        if (isAddMode) {
            showOverlay(mainActivity)
            overtimeRequestsWidgetViewModel.getOvertimeRequestEntryDetails(
                requireActivity(), userUri
            )
        } else {
            setupOvertimeRequestAddEditEntryDetailsViews()
        }
        return binding.root
    }

    /**
     * The date view runs before the project and entries views because it creates a missing
     * dateRange, and both of those read its start and end dates. Extension fields are drawn last.
     */
    private fun setupOvertimeRequestAddEditEntryDetailsViews() {
        if (binding != null) {
            setupOvertimeRequestEntryAddEditDetailsStatusView()
            setupOvertimeRequestEntryAddEditDetailsDateView()
            setupOvertimeRequestEntryAddEditDetailsProjectView()
            setupOvertimeRequestEntryAddEditDetailsCommentsView()
            setupOvertimeRequestEntriesAddEditView()
            setupOvertimeRequestEntryDeleteButtonView()
            setupOefsVew()
        }
    }

    /**
     * Does nothing when there are no extension definitions. Otherwise it first makes sure the
     * request has a value list, because the merge call takes it with !!. It then merges the
     * permission set's field list, the definitions and the current values into oefsDataList and
     * draws them.
     */
    private fun setupOefsVew() {
        if (!overtimeRequestObjectExtensionDefinitions.isNullOrEmpty()) {
            if (workAuthorizationDetails?.extensionFieldValues == null) {
                workAuthorizationDetails?.extensionFieldValues = ArrayList()
            }
            oefsDataList = overtimeRequestUtil.mergeOefFieldValues(
                overtimeRequestEntryPermissionSet?.overtimeRequestOefs,
                overtimeRequestObjectExtensionDefinitions,
                workAuthorizationDetails?.extensionFieldValues!!
            )
            addOEFView()
        }
    }

    /**
     * Chooses the background, label and text colour from the request's status uri through
     * OvertimeRequestUtil. A request with no status, such as a new one in add mode, shows the
     * not-submitted label in black.
     */
    private fun setupOvertimeRequestEntryAddEditDetailsStatusView() {
        val statusBackground: Int
        val statusText: String?
        val statusTextColor: Int

        if (workAuthorizationDetails?.workAuthorizationStatus != null) {
            statusBackground =
                OvertimeRequestUtil.getStatusBackground(workAuthorizationDetails?.workAuthorizationStatus!!.uri)
            statusText = OvertimeRequestUtil.getStatusText(
                requireContext(),
                workAuthorizationDetails?.workAuthorizationStatus!!.uri
            )
            statusTextColor = OvertimeRequestUtil.getStatusTextColor(
                requireContext(),
                workAuthorizationDetails?.workAuthorizationStatus!!.uri
            )

        } else {
            statusBackground = R.drawable.notsubmitted_status_background
            statusText = requireContext().resources.getString(R.string.notsubmitted_text)
            statusTextColor = requireContext().resources.getColor(R.color.black)
        }
        // The status row is made visible in both branches.
        binding.overtimerequestEntryAddEditDetailsStatusLayout.visibility = View.VISIBLE
        binding.overtimerequestEntryAddEditDetailsStatus.text = statusText
        binding.overtimerequestEntryAddEditDetailsStatus.setBackgroundResource(statusBackground)
        binding.overtimerequestEntryAddEditDetailsStatus.setTextColor(statusTextColor)
    }

    /**
     * Shown only with comments access. Existing comments are filled in trimmed, otherwise a hint
     * is shown. In both cases the text watcher and the focus listener are attached, bound to this
     * fragment.
     */
    private fun setupOvertimeRequestEntryAddEditDetailsCommentsView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasCommentsAccess) {
            binding.overtimerequestEntryAddEditDetailsCommentsLayout.visibility = View.VISIBLE
            if (workAuthorizationDetails?.comments != null && workAuthorizationDetails?.comments.toString().isNotEmpty()) {
                binding.overtimerequestAddEditEntryDetailsCommentsValue.setText(
                    workAuthorizationDetails?.comments.toString().trim()
                )
            } else {
                binding.overtimerequestAddEditEntryDetailsCommentsValue.hint =
                    getString(R.string.comments_hint)
            }
            binding.overtimerequestAddEditEntryDetailsCommentsValue.addTextChangedListener(
                CommentTextWatcher(this@OvertimeRequestAddEditEntryDetailsFragment, 1)
            )
            binding.overtimerequestAddEditEntryDetailsCommentsValue.onFocusChangeListener =
                CommentsFocusChangeListener(this@OvertimeRequestAddEditEntryDetailsFragment, 0)
        }
    }

    /**
     * When the request has no range, both ends default to today. Later code that reads dateRange
     * with !! then finds it set.
     */
    private fun setupOvertimeRequestEntryAddEditDetailsDateView() {
        binding.overtimerequestEntryAddEditDetailsStartDateLayout.visibility = View.VISIBLE
        binding.overtimerequestEntryAddEditDetailsEndDateLayout.visibility = View.VISIBLE
        if (workAuthorizationDetails?.dateRange == null) {
            workAuthorizationDetails?.dateRange = DateRangeDetails1()
            workAuthorizationDetails?.dateRange!!.startDate = Date1(Calendar.getInstance())
            workAuthorizationDetails?.dateRange!!.endDate = Date1(Calendar.getInstance())
        }
        val startDate = workAuthorizationDetails?.dateRange!!.startDate
        binding.overtimerequestEntryAddEditDetailsStartDateValue.text =
            WidgetPlatformUtil.formatDate("MMM dd, yyyy", startDate)
        val endDate = workAuthorizationDetails?.dateRange!!.endDate
        binding.overtimerequestEntryAddEditDetailsEndDateValue.text =
            WidgetPlatformUtil.formatDate("MMM dd, yyyy", endDate)
        // Each row opens a picker on its stored date. The tag string travels to onDateSet, which
        // compares it with "start-date" to decide which end was chosen.
        binding.overtimerequestEntryAddEditDetailsStartDateLayout.setOnClickListener {
            val selectedStartDate = workAuthorizationDetails?.dateRange!!.startDate
            onClickStartAndEndDate("start-date", selectedStartDate)
        }
        binding.overtimerequestEntryAddEditDetailsEndDateLayout.setOnClickListener {
            val selectedEndDate = workAuthorizationDetails?.dateRange!!.endDate
            onClickStartAndEndDate("end-date", selectedEndDate)
        }
    }

    /**
     * Runs only with project access. Each run creates a new metadataContainer, which drops any
     * earlier selection. With a project, the project is copied into the container; when filtering
     * by client and the range is complete, the clients for that project and range are requested.
     * Without a project, the project field shows a hint, and so does the client field when
     * filtering by client.
     */
    private fun setupOvertimeRequestEntryAddEditDetailsProjectView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasProjectAccess) {
            metadataContainer = MetadataContainer()
            binding.overtimerequestEntryAddEditDetailsProjectclientLayout.visibility = View.VISIBLE
            binding.overtimerequestEntryAddEditDetailsProjectLayout.visibility = View.VISIBLE
            if (workAuthorizationDetails?.project != null) {
                metadataContainer!!.project = workAuthorizationDetails?.project
                binding.overtimerequestEntryAddEditDetailsProjectValue.text =
                    workAuthorizationDetails?.project!!.displayText
                if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.filterByClient) {
                    binding.overtimerequestEntryAddEditDetailsClientLayout.visibility = View.VISIBLE
                    if (workAuthorizationDetails?.dateRange?.startDate != null && workAuthorizationDetails?.dateRange?.endDate != null) {
                        val selectedDateRange = OvertimeRequestUtil.formatDateRange(
                            workAuthorizationDetails?.dateRange!!.startDate,
                            workAuthorizationDetails?.dateRange!!.endDate
                        ).toString()
                        showOverlay(mainActivity, "")
                        // The overlay shown just above is dismissed in update() when
                        // TimesheetClientObservable reports the client list. handleClientsChange
                        // then fills the client row.
                        metadataViewModel.fetchTimesheetClients(
                            mainActivity,
                            RecordInfo(),
                            userUri,
                            workAuthorizationDetails?.project?.uri,
                            selectedDateRange
                        )
                    }
                }
            } else {
                binding.overtimerequestEntryAddEditDetailsProjectValue.text = ""
                binding.overtimerequestEntryAddEditDetailsProjectValue.hint = getString(R.string.select_project)
                if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.filterByClient) {
                    binding.overtimerequestEntryAddEditDetailsClientLayout.visibility = View.VISIBLE
                    binding.overtimerequestEntryAddEditDetailsClientValue.text = ""
                    binding.overtimerequestEntryAddEditDetailsClientValue.hint = getString(R.string.select_client)
                }
            }
            binding.overtimerequestEntryAddEditDetailsProjectclientLayout.setOnClickListener {
                onClientProjectSelectClick()
            }
        }
    }

    /**
     * Runs only with duration access. When the request has no day entries and its range is
     * complete, it generates one empty entry per day, then binds a new adapter to the entries.
     * onDateSet runs it again after clearing the entries, and isValidOvertimeRequestEntry runs it
     * again to redraw entries marked with errors.
     */
    private fun setupOvertimeRequestEntriesAddEditView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasDurationAccess) {
            if (workAuthorizationDetails?.entries == null || workAuthorizationDetails?.entries!!.isEmpty()) {
                workAuthorizationDetails?.entries = ArrayList()
                if (workAuthorizationDetails?.dateRange?.startDate != null && workAuthorizationDetails?.dateRange?.endDate != null) {
                    val startDate = workAuthorizationDetails?.dateRange!!.startDate.date
                    val endDate = workAuthorizationDetails?.dateRange!!.endDate.date
                    // The span is counted in whole days by dividing milliseconds by 86,400,000 (24
                    // × 60 × 60 × 1000), rounded to the nearest whole day. For example, a start of the 1st
                    // and an end of the 3rd give diff = 2, and the loop below then makes three
                    // entries: the 1st, 2nd and 3rd.
                    val diff = Math.round((endDate.time - startDate.time).toDouble() / (24 * 60 * 60 * 1000))
                    val listEntries: ArrayList<OvertimeRequestsEntries> = ArrayList()
                    // one entry for every day of the range, both ends included
                    for (i in 0..diff) {
                        val daysEntries = OvertimeRequestsEntries()
                        val c = Calendar.getInstance()
                        c.clear()
                        c.setTime(workAuthorizationDetails?.dateRange!!.startDate.date)
                        // diff is a Long because Math.round(Double) returns Long, so the loop
                        // counter needs toInt for Calendar.add. Adding days through Calendar rolls
                        // over month and year ends: Jan 31 plus one gives Feb 1.
                        c.add(Calendar.DATE, i.toInt())
                        daysEntries.entryDate = Date1()
                        daysEntries.entryDate!!.day = c[Calendar.DAY_OF_MONTH]
                        // Calendar months run from 0 to 11, while Date1 months are stored from 1
                        // to 12. This matches the month - 1 used wherever this file turns a Date1
                        // back into a Calendar.
                        daysEntries.entryDate!!.month = c[Calendar.MONTH] + 1
                        daysEntries.entryDate!!.year = c[Calendar.YEAR]
                        listEntries.add(daysEntries)
                    }
                    workAuthorizationDetails?.entries = listEntries
                }
            }
            if (workAuthorizationDetails != null) {
                if (workAuthorizationDetails!!.entries != null && !workAuthorizationDetails!!.entries!!.isEmpty()) {
                    binding.overtimerequestEntriesAddEditRecyclerviewLayout.visibility = View.VISIBLE
                    binding.overtimerequestEntriesAddEditRecyclerview.layoutManager =
                        LinearLayoutManager(requireActivity())
                    binding.overtimerequestEntriesAddEditRecyclerview.isNestedScrollingEnabled = false
                    overtimeRequestAddEditEntryDaysAdapter =
                        OvertimeRequestAddEditEntryDaysAdapter(
                            requireActivity(),
                            overtimeRequestEntryPermissionSet,
                            widgetPlatformUtil,
                            overtimeRequestUtil
                        )
                    binding.overtimerequestEntriesAddEditRecyclerview.adapter =
                        overtimeRequestAddEditEntryDaysAdapter
                    // The adapter receives the same list object that the request holds, not a
                    // copy. It is also given this fragment, which implements the adapter's
                    // OvertimeRequestTimeClickListener.
                    overtimeRequestAddEditEntryDaysAdapter.entries = workAuthorizationDetails?.entries
                    overtimeRequestAddEditEntryDaysAdapter.fragment = this
                    overtimeRequestAddEditEntryDaysAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The delete button appears only with canDelete. Tapping it opens the confirmation dialog
     * rather than deleting right away.
     */
    private fun setupOvertimeRequestEntryDeleteButtonView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.canDelete) {
            binding.overtimerequestEntryDelete.visibility = View.VISIBLE
            binding.overtimerequestEntryDelete.setOnClickListener {
                onDeleteButtonClicked()
            }
        }
    }

    /**
     * Rebuilds the extension area from oefsDataList. It removes the old views first, so it can be
     * called again after an attachment changes. Each field view comes from createOefView and has
     * its divider margins set to zero. Tap handlers are attached by definition type: tag fields
     * open the tag list, JSON date fields open a date picker, and file fields get handlers for
     * each enabled source.
     */
    fun addOEFView() {
        if (!oefsDataList.isNullOrEmpty()) {
            binding.overtimerequestEntryAddEditDetailsOefLayout.removeAllViews()
            for (data in oefsDataList!!) {
                val viewToBeInflate = overtimeRequestUtil.metadataOEFUtil.createOefView(
                    mainActivity,
                    data,
                    !isAddMode,
                    true,
                    overtimeRequestEntryPermissionSet!!.defaultOefs
                )
                if (viewToBeInflate != null) {

                    // Both casts return the same layout params object. Only the divider's start
                    // and end margins change.
                    val horizontalView: View = viewToBeInflate.findViewById(R.id.oef_divider)!!
                    val marginLayoutParams =
                        horizontalView.layoutParams as MarginLayoutParams
                    marginLayoutParams.marginStart = 0
                    val marginLayoutParams1 =
                        horizontalView.layoutParams as MarginLayoutParams
                    marginLayoutParams1.marginEnd = 0

                    if (!binding.overtimerequestEntryAddEditDetailsOefLayout.isShown) {
                        binding.overtimerequestEntryAddEditDetailsOefLayout.visibility = View.VISIBLE
                    }
                    binding.overtimerequestEntryAddEditDetailsOefLayout.addView(viewToBeInflate)
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag" == data.definitionTypeUri) {
                        viewToBeInflate.setOnClickListener {
                            displayOEFTagFragment(data.definition)
                        }
                    }
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-json" == data.definitionTypeUri
                        && "urn:ixnerex:json-oef-value-subtype:date" == data.definition.jsonValueType
                    ) {
                        val oefDateTextView: TextView =
                            viewToBeInflate.findViewById(R.id.oef_date_value)!!
                        oefDateTextView.setOnClickListener { view ->
                            onOefDateClick(data, oefDateTextView, this@OvertimeRequestAddEditEntryDetailsFragment, view)
                        }
                    }
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file" == data.definitionTypeUri) {
                        // A file field can list several sources. Each upload or link source wires
                        // its own text view, so a field that has both gets both handlers.
                        for (oefs in data.definition.enabledSourceUris) {
                            if ("urn:ixnerex:object-extension-file-definition-source:file-upload" == oefs) {
                                val attachmentOefDetail: TextView = viewToBeInflate.findViewById(R.id.oef_attachment)!!
                                attachmentOefDetail.setOnClickListener {
                                    val fileValue = data.fileValue
                                    // When a file is stored (a link or uploaded data), a file
                                    // marked deleted reopens the picker, and a file with a link
                                    // opens it. Data with no link and no deleted mark does
                                    // nothing. When nothing is stored, the picker opens.
                                    if (fileValue != null && (!TextUtils.isEmpty(fileValue.linkUri) || data.fileValue.data != null)) {
                                        if (isOefDeleted(data)) {
                                            showCustomPickerWithButtonsDialog(data)
                                        } else if (!TextUtils.isEmpty(data.fileValue.linkUri)) {
                                            OvertimeRequestUtil.openFileLink(data, requireActivity())
                                        }
                                    } else {
                                        showCustomPickerWithButtonsDialog(data)
                                    }
                                }
                            } else if ("urn:ixnerex:object-extension-file-definition-source:link" == oefs) {
                                val linkOef: TextView =
                                    viewToBeInflate.findViewById(R.id.oef_link_text)!!
                                // Opens the stored link only when one is present; otherwise the
                                // tap is ignored.
                                linkOef.setOnClickListener {
                                    val fileValue = data.fileValue
                                    if (fileValue != null && !TextUtils.isEmpty(fileValue.linkUri)) {
                                        OvertimeRequestUtil.openFileLink(data, requireActivity())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the file value carries the deleted key. It expects a non-null fileValue,
     * which its caller checks first.
     */
    private fun isOefDeleted(data: ObjectExtensionFieldValueDetails1): Boolean {
        for (keyValues in data.fileValue.keyValues) {
            if ("urn:ixnerex:binary-object-keyvalue-key:deleted" == keyValues.keyUri) {
                return true
            }
        }
        return false
    }

    /**
     * Registers for client lists and for delete, submit and entry-details results.
     * java.util.Observable.addObserver ignores an observer that is already registered, so the
     * later re-add in onHiddenChanged does not create a duplicate on the details observable.
     */
    override fun onStart() {
        metadataViewModel.addObservers(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDeleteObservable!!.addObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntrySubmitObservable!!.addObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.addObserver(this)
        super.onStart()
    }

    override fun onResume() {
        setTitle()
        super.onResume()
    }

    /**
     * While this screen is hidden under the selection, tag or resubmit-comments screens, only the
     * metadata and entry-details listeners are dropped; the delete and submit listeners stay. When
     * it is shown again they are restored and the title is set again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            setTitle()
            metadataViewModel.addObservers(this)
            overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.addObserver(this)
        } else {
            metadataViewModel.removeObservers(this)
            overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.deleteObserver(this)
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Removes the listeners added in onStart, then releases the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        metadataViewModel.removeObservers(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDeleteObservable!!.deleteObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntrySubmitObservable!!.deleteObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.deleteObserver(this)
        _binding = null
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Clearing the menu first removes any items already in it before this screen's menu is
        // inflated.
        menu.clear()
        inflater.inflate(R.menu.overtime_request_entry_menu, menu)
    }

    /**
     * Add mode shows the submit item, and edit mode shows the resubmit item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (isAddMode) {
            submitButton = menu.findItem(R.id.submit_button)
            submitButton?.isVisible = true
        } else {
            reSubmitButton = menu.findItem(R.id.resubmit_button)
            reSubmitButton?.isVisible = true
        }
    }

    /**
     * Every item first hides the keyboard and copies the form into workAuthorizationDetails,
     * because validation and both submit paths read that object. If validation fails, it returns
     * without submitting. Submit sends the request through the view model, and the outcome arrives
     * in update() through OvertimeRequestEntrySubmitObservable. Resubmit instead opens
     * OvertimeRequestReSubmitCommentsFragment with the request, the container tag and the
     * supervisor metadata.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppUtils.hideKeyboard(requireActivity())
        //re-get modified data
        setupModifiedOvertimeRequestEntries()
        if (item.itemId == R.id.submit_button) {
            if (!isValidOvertimeRequestEntry()) {
                return super.onOptionsItemSelected(item)
            }
            showOverlay(mainActivity)
            workAuthorizationDetails?.let {
                overtimeRequestsWidgetViewModel.submitEntry(
                    it, "", "submit_action"
                )
            }
        } else if (item.itemId == R.id.resubmit_button) {
            if (!isValidOvertimeRequestEntry()) {
                return super.onOptionsItemSelected(item)
            }
            val fragment: Fragment = OvertimeRequestReSubmitCommentsFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                WORK_AUTHORIZATION_DETAILS,
                workAuthorizationDetails
            )
            bundle.putString(
                CONTAINER_FRAGMENT_TAG_ARG,
                containerFragmentTag
            )
            bundle.putParcelable(
                OVERTIME_REQUEST_SUPERVISOR_METADATA,
                overtimeRequestSupervisorMetaData
            )

            fragment.arguments = bundle
            // This screen is hidden rather than replaced, so its state is still in place when the
            // back stack returns to it.
            val transaction = parentFragmentManager.beginTransaction()
            transaction.hide(this)
            transaction.add(
                R.id.ixranix_containeractivity_fragment_main, fragment,
                OvertimeRequestReSubmitCommentsFragment.TAG
            )
            transaction.addToBackStack(null)
            transaction.commit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies form state into the request: the user from userUri, the project when the container
     * holds one, and the extension fields. Upload file fields whose value carries the deleted mark
     * have their value set to null first, so that prepareFinalExtensionFields leaves them out.
     */
    private fun setupModifiedOvertimeRequestEntries() {
        workAuthorizationDetails?.user = UserReference1()
        workAuthorizationDetails?.user?.uri = userUri
        if (metadataContainer?.project != null) {
            workAuthorizationDetails?.project = metadataContainer?.project
        }
        if (oefsDataList != null && !oefsDataList!!.isEmpty()) {
            for (data in oefsDataList!!) {
                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file" == data.definition.definitionTypeUri && data.definition.enabledSourceUris != null && data.definition.enabledSourceUris.isNotEmpty()) {
                    val enabledSourcesLength: Int = data.definition.enabledSourceUris.size
                    for (i in 0 until enabledSourcesLength) {
                        if ("urn:ixnerex:object-extension-file-definition-source:file-upload" == data.definition.enabledSourceUris[i] && (data.fileValue !== null && data.fileValue.keyValues != null)) {
                            // One deleted mark is enough; the break stops the scan once the value
                            // has been cleared.
                            for (keyValues in data.fileValue.keyValues) {
                                if ("urn:ixnerex:binary-object-keyvalue-key:deleted" == keyValues.keyUri) {
                                    data.fileValue = null
                                    break
                                }
                            }
                        }
                    }
                }
            }
            workAuthorizationDetails?.extensionFieldValues =
                prepareFinalExtensionFields(oefsDataList!!)
        }
    }

    /**
     * Returns a new list that keeps only fields holding a value of their own type: tag, text,
     * numeric, JSON date or file. For example, a text field whose textValue is null is dropped.
     * The full oefsDataList, which the screen draws, is left as it is. The file clause has no
     * parentheses, but && binds tighter than ||, so it is read like the others.
     */
    private fun prepareFinalExtensionFields(oefDetailsList: ArrayList<ObjectExtensionFieldValueDetails1>): ArrayList<ObjectExtensionFieldValueDetails1> {
        MetadataOEFUtil.clearEmptyValues(oefDetailsList)
        val finalOefDetailsList: ArrayList<ObjectExtensionFieldValueDetails1> = ArrayList()
        // keep only the fields that carry a value
        for (data in oefDetailsList) {
            if (("urn:ixnerex:object-extension-definition-type:object-extension-type-tag" == data.definitionTypeUri && data.tag != null) || ("urn:ixnerex:object-extension-definition-type:object-extension-type-text" == data.definitionTypeUri && data.textValue != null) || ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric" == data.definitionTypeUri && data.numericValue != null) || ("urn:ixnerex:object-extension-definition-type:object-extension-type-json" == data.definitionTypeUri && "urn:ixnerex:json-oef-value-subtype:date" == data.definition.jsonValueType && data.date != null) || "urn:ixnerex:object-extension-definition-type:object-extension-type-file" == data.definitionTypeUri && data.fileValue != null) {
                finalOefDetailsList.add(data)
            }
        }
        return finalOefDetailsList
    }

    /**
     * Creates validationMessages anew on each call and checks only what the permission set
     * requires: a project, start and end times for each day, and comments. Field errors are drawn
     * beside the field, and all messages are listed in the top error area. It returns false when
     * any message was added.
     */
    fun isValidOvertimeRequestEntry(): Boolean {
        validationMessages = ArrayList()
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.projectSelectionRequired) {
            binding.overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout.removeAllViews()
            // Reads the project from workAuthorizationDetails. Callers copy it there from
            // metadataContainer before validating.
            if (workAuthorizationDetails?.project == null) {
                validationMessages?.add(getString(R.string.validation_project_field))
                val validationMessageTextView =
                    setValidationMessageTextView(getString(R.string.validation_project_field))
                setValidationMessageLayout(
                    binding.overtimerequestEntryAddEditDetailsProjectclientLayout,
                    validationMessageTextView,
                    "urn:ixnerex:severity:error",
                    "urn:ixnerex:severity:error"
                )
                binding.overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout.visibility = View.VISIBLE
                binding.overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout.addView(
                    validationMessageTextView
                )
            } else {
                binding.overtimerequestEntryAddEditDetailsProjectclientLayout.setBackgroundResource(0)
                binding.overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout.visibility = View.GONE
            }
        }
        // A day fails only when exactly one of its start and end is set; both set, or both empty,
        // passes. For example, a start of 9:00 with no end adds the end-time message and flags
        // that entry.
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasStartEndTimeDuration) {
            if (workAuthorizationDetails?.entries != null && !workAuthorizationDetails?.entries!!.isEmpty()) {
                for (entry in workAuthorizationDetails!!.entries!!) {
                    entry.error = false
                    if (entry.startTimeOffset == null && entry.endTimeOffset != null) {
                        entry.error = true
                        val errorMessage: String = getString(R.string.validation_starttime_field)
                        validationMessages?.add(errorMessage)
                    }
                    if (entry.startTimeOffset != null && entry.endTimeOffset == null) {
                        entry.error = true
                        val errorMessage: String = getString(R.string.validation_endtime_field)
                        validationMessages?.add(errorMessage)
                    }
                }
                // Redraws the days so their error flags appear. This creates a new adapter over
                // the same entries.
                setupOvertimeRequestEntriesAddEditView()
            }
        }
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.commentsRequired) {
            binding.overtimerequestAddEditEntryDetailsCommentsValidationLayout.removeAllViews()
            if (TextUtils.isEmpty(workAuthorizationDetails?.comments)) {
                validationMessages?.add(getString(R.string.validation_comments_field))
                val validationMessageTextView =
                    setValidationMessageTextView(getString(R.string.validation_comments_field))
                setValidationMessageLayout(
                    binding.overtimerequestEntryAddEditDetailsCommentsLayout,
                    validationMessageTextView,
                    "urn:ixnerex:severity:error",
                    "urn:ixnerex:severity:error"
                )
                binding.overtimerequestAddEditEntryDetailsCommentsValidationLayout.visibility =
                    View.VISIBLE
                binding.overtimerequestAddEditEntryDetailsCommentsValidationLayout.addView(
                    validationMessageTextView
                )
            } else {
                binding.overtimerequestEntryAddEditDetailsCommentsLayout.setBackgroundResource(0)
                binding.overtimerequestAddEditEntryDetailsCommentsValidationLayout.visibility =
                    View.GONE
            }
        }
        // Each message is added to the top error area through OvertimeRequestUtil. This method
        // hides that area only when validation passes.
        if (!validationMessages.isNullOrEmpty()) {
            binding.overtimerequestEntryAddEditValidationErrorLayout.removeAllViews()
            val inflater =
                (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            for (validationMessage in validationMessages!!) {
                overtimeRequestUtil.showValidationError(
                    inflater, validationMessage,
                    "urn:ixnerex:severity:error",
                    binding.overtimerequestEntryAddEditValidationErrorLayout
                )
            }
            return false
        }
        binding.overtimerequestEntryAddEditValidationErrorLayout.visibility =
            View.GONE
        return true
    }

    /**
     * Inflates one validation line with no parent. The caller adds it to the validation layout of
     * the matching field.
     */
    private fun setValidationMessageTextView(errorMessage: String?): TextView {
        val inflater = mainActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: TextView = inflater.inflate(
            R.layout.time_entry_details_validation_message, null, false
        ) as TextView
        view.text = errorMessage
        return view
    }

    /**
     * Gives the field's layout the background for the severity and puts the matching icon at the
     * start of the message line.
     */
    private fun setValidationMessageLayout(
        layout: ViewGroup,
        validationTextView: TextView,
        validationSeverityUri: String,
        iconValidationSeverityUri: String
    ) {
        layout.setBackgroundResource(
            WidgetPlatformUtil.getValidationBackgroundRes(
                validationSeverityUri
            )
        )
        validationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            WidgetPlatformUtil.getValidationIconRes(iconValidationSeverityUri), 0, 0, 0
        )
    }

    /**
     * The supervisor metadata's display text is used as the title when present. Otherwise the
     * title reads add or edit, depending on the mode.
     */
    private fun setTitle() {
        if (!TextUtils.isEmpty(overtimeRequestSupervisorMetaData?.displayText)) {
            if (mainActivity != null) {
                mainActivity!!.title = overtimeRequestSupervisorMetaData?.displayText
            }
        } else if (isAddMode) {
            mainActivity?.setTitle(R.string.add_overtimerequest)
        } else {
            mainActivity?.setTitle(R.string.edit_overtimerequest)
        }
    }

    /**
     * Each capture callback starts the capture and keeps the returned URI in fileUri. The
     * captured-file branch of onActivityResult reads the path from it.
     */
    override fun onCameraTakePicturePermissionGranted() {
        fileUri = MediaPickerHelper.launchImageCapture(this@OvertimeRequestAddEditEntryDetailsFragment)

    }

    override fun onCameraRecordVideoPermissionGranted() {
        fileUri = MediaPickerHelper.launchVideoCapture(this@OvertimeRequestAddEditEntryDetailsFragment)
    }

    override fun onFileReadPermissionGranted() {
        // Only starts the picker. The chosen file is handled when its result comes back with its
        // own URI.
        MediaPickerHelper.launchFilePicker(this@OvertimeRequestAddEditEntryDetailsFragment)
    }

    override fun onReadWriteRecordVideoPermissionGranted() {
        fileUri = MediaPickerHelper.launchVideoCapture(this@OvertimeRequestAddEditEntryDetailsFragment)
    }

    override fun onReadWriteCapturePhotoPermissionGranted() {
        fileUri = MediaPickerHelper.launchImageCapture(this@OvertimeRequestAddEditEntryDetailsFragment)
    }

    /**
     * Used for chosen files: it keeps the URI, resolves a filesystem path from it and attaches
     * that file to the field the picker was opened for.
     */
    override fun handleFileSelection(selectedFileUri: Uri?) {
        fileUri = selectedFileUri
        filePath = MediaPickerHelper.getPathFromUri(requireActivity(),fileUri)
        handleFileOefSelection()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes this fragment both as the fragment and as the MediaPermissionListener, along with
        // the request code and the grant results.
        MediaPickerHelper.handlePermissionResult(
            this@OvertimeRequestAddEditEntryDetailsFragment,
            requestCode, grantResults, this@OvertimeRequestAddEditEntryDetailsFragment
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Only successful results are handled, so a cancelled selection or capture leaves the form
        // unchanged. 1234524 is the request code that onClientProjectSelectClick passes to
        // setTargetFragment.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // client/project selection
                1234524 -> {
                    if (intent != null) {
                        handleCPTSelection(intent)
                    }
                }
                // picked file
                1008 -> {
                    if (intent != null) {
                        val selectedImageUri = intent.data
                        handleFileSelection(selectedImageUri)
                    }
                }
                // captured file
                1009 -> {
                    // The path comes from fileUri with its first "/root" removed. For example,
                    // /root/storage/a.jpg becomes /storage/a.jpg.
                    filePath = fileUri!!.path!!.replaceFirst("/root".toRegex(), "")
                    handleFileOefSelection()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Turns the file at filePath into an upload value on selectedAttachmentOEF and redraws the
     * fields. It does nothing without a target field or a path.
     */
    fun handleFileOefSelection() {
        if (selectedAttachmentOEF != null && !TextUtils.isEmpty(filePath)) {
            try {
                val base64Content = MediaPickerHelper.readFileAsBase64(File(filePath))
                if (selectedAttachmentOEF!!.fileValue == null) {
                    selectedAttachmentOEF!!.fileValue = ObjectExtensionFileValues()
                }
                if (selectedAttachmentOEF!!.fileValue.keyValues == null) {
                    selectedAttachmentOEF!!.fileValue.keyValues =
                        ArrayList<KeyValues>()
                }

                //for displaying on the value
                val fileNameKeyValue: KeyValues = KeyValues()
                fileNameKeyValue.keyUri = "urn:ixnerex:binary-object-keyvalue-key:file-name"
                fileNameKeyValue.value = KeyValues.Value()
                val f = File(filePath)
                fileNameKeyValue.value.text = f.name


                // The key list is replaced by one holding only the file name. This also drops any
                // earlier deleted mark, so a file attached again no longer counts as deleted in
                // isOefDeleted or setupModifiedOvertimeRequestEntries.
                selectedAttachmentOEF!!.fileValue.keyValues =
                    ArrayList<KeyValues>()
                selectedAttachmentOEF!!.fileValue.keyValues.add(
                    fileNameKeyValue
                )

                // The MIME type comes from the file name's extension: photo.jpg gives image/jpeg,
                // and an unknown extension gives null.
                val fileNameMap = URLConnection.getFileNameMap()
                val contentType = fileNameMap.getContentTypeFor(f.name)
                selectedAttachmentOEF!!.fileValue.data = ObjectExtensionFileValues.Data()
                selectedAttachmentOEF!!.fileValue.data.mimeType = contentType
                selectedAttachmentOEF!!.fileValue.data
                    .base64Content = base64Content
                //for setting the value
                selectedAttachmentOEF!!.fileValue.data.keyValues =
                    ArrayList<KeyValues>()
                selectedAttachmentOEF!!.fileValue.data.keyValues.add(
                    fileNameKeyValue
                )
                // Clearing the link and identity leaves the value with only the new data and the
                // file name. The click handler in addOEFView then treats it as stored data without
                // a link.
                selectedAttachmentOEF!!.fileValue.linkUri = null
                selectedAttachmentOEF!!.fileValue.identityUri = null
            } catch (ex: IOException) {
                LogUtil.showError(
                    mainActivity!!.getString(R.string.error_attaching_file)
                )
                LogHandler.getInstance().writeLog(
                    "ERROR",
                    TAG,
                    "Error converting image to base64 string - " + ex.message
                )
                AppUtils.handleErrorWithTracker(ex, requireActivity(), null)
            }
            // The value is also written to the list entry whose definition uri matches. The field
            // views are then rebuilt so the file name appears.
            if (!oefsDataList.isNullOrEmpty())
            {
                for (data in this.oefsDataList!!)
                {
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file" == data.definition.definitionTypeUri
                        && data.definition != null
                        && selectedAttachmentOEF!!.definition != null
                        && data.definition.uri == selectedAttachmentOEF!!.definition.uri
                    )
                    {
                        data.fileValue = selectedAttachmentOEF!!.fileValue
                        break
                    }
                }
            }
            addOEFView()
        }
    }

    /**
     * Stores the target field before opening the picker dialog, because the file arrives later
     * through other callbacks.
     */
    fun showCustomPickerWithButtonsDialog(data: ObjectExtensionFieldValueDetails1) {
        selectedAttachmentOEF = data
        MediaPickerHelper.showMediaPickerDialog(
            binding.overtimerequestEntryAddEditDetailsOefLayout,
            this@OvertimeRequestAddEditEntryDetailsFragment,
            this@OvertimeRequestAddEditEntryDetailsFragment
        )
    }

    /**
     * All results share this callback, and each branch first dismisses the overlay shown when the
     * request started. Nothing is done when isFragmentRemoving() returns true or no observable is
     * passed.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (!isFragmentRemoving() && o != null) {
            if (o is TimesheetClientObservable) {
                dismissOverlay()
                handleClientsChange(arg)
            }
            if (o is OvertimeRequestEntryDeleteObservable) {
                dismissOverlay()
                navigateToOvertimeRequestFragment(arg)
            }
            if (o is OvertimeRequestEntryDetailsObservable) {
                dismissOverlay()
                if (arg != null && arg is OvertimeRequestEntryDetails) {
                    // Sets up add mode: builds the permissions from the non-null policies and the
                    // permitted approval actions, starts an empty request, keeps the non-null
                    // extension definitions, then builds the form and calls invalidateMenu.
                    overtimeRequestEntryPermissionSet = OvertimeRequestUtil.buildPermissionSet(
                        arg.workAuthorizationPolicyDetailsForUser?.filterNotNull(),
                        arg.userPermittedApprovalActionSummaryForWorkAuthorization
                    )
                    workAuthorizationDetails = OvertimeRequestsDetails()
                    //get oefs for add mode
                    overtimeRequestObjectExtensionDefinitions =
                        arg.overtimeRequestObjectExtensionDefinitions?.filterNotNull()
                    setupOvertimeRequestAddEditEntryDetailsViews()
                    invalidateMenu()
                }
            }
            if (o is OvertimeRequestEntrySubmitObservable) {
                dismissOverlay()
                // A service exception means the server rejected the submit, so its notifications
                // are shown. Any other value goes to navigation, which acts only on true.
                if (arg is ObjectServiceException) {
                    handleOvertimeRequestEntryValidationsError(arg)
                } else {
                    navigateToOvertimeRequestFragment(arg)
                }
            }
        }
    }
    /**
     * Shown only when the payload is an ErrorResponse with notifications. Error-severity
     * notifications are listed in the top area and the status view is redrawn for each one; other
     * severities are skipped.
     */
    private fun handleOvertimeRequestEntryValidationsError(arg: ObjectServiceException) {
        if (arg.errorObject is ErrorResponse) {
            val errorResponse: ErrorResponse = arg.errorObject as ErrorResponse
            val validations: ArrayList<ErrorResponse.Notification>? = errorResponse.getNotification()
            if (validations != null && !validations.isEmpty()) {
                binding.overtimerequestEntryAddEditValidationErrorLayout.removeAllViews()
                val inflater: LayoutInflater =
                    (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
                for (validation in validations) {
                    if ("urn:ixnerex:validation-severity:error" == validation.getSeverityUri()) {
                        overtimeRequestUtil.showValidationError(
                            inflater,
                            validation.getDisplayText(),
                            "urn:ixnerex:severity:error",
                            binding.overtimerequestEntryAddEditValidationErrorLayout
                        )
                        setupOvertimeRequestEntryAddEditDetailsStatusView()
                    }
                }
            }
        }
    }

    /**
     * Acts only on a result of true. It pops this screen; when this screen was opened from the
     * requests list, a new OvertimeRequestsFragment replaces the main container, and when it was
     * opened from the users list, a second pop follows at once.
     */
    private fun navigateToOvertimeRequestFragment(arg: Any?) {
        if (arg is Boolean && arg == true) {
            mainActivity!!.supportFragmentManager
            parentFragmentManager?.popBackStack()
            if (containerFragmentTag == OvertimeRequestsFragment.TAG) {
                val newFragment: Fragment =
                    OvertimeRequestsFragment
                        .newInstance(containerFragmentTag)
                val transaction = parentFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.ixranix_containeractivity_fragment_main,
                    newFragment,
                    OvertimeRequestsFragment.TAG
                )
                transaction.commit()
            } else if (containerFragmentTag == OvertimeRequestsUsersListFragment.TAG) {
                parentFragmentManager?.popBackStackImmediate()
            }
        }
    }


    /**
     * When a MetadataClient with clients arrives, all of them are passed on with the first one as
     * the proposed client. An empty list leaves the client row unchanged.
     */
    private fun handleClientsChange(o: Any?) {
        if (o is MetadataClient) {
            val metadataClient: MetadataClient = o
            if (!metadataClient.clients.isEmpty()) {
                setupOvertimeRequestEntryClientView(
                    metadataClient.clients,
                    metadataClient.clients[0]
                )
            }
        }
    }

    /**
     * Needs client filtering and an existing metadataContainer. If the project does not require a
     * client and there are two or more clients, none is picked and the row shows the count; three
     * clients, for example, give clientCountLabel(..., 3). Otherwise the list is dropped, and the
     * given client is used, or the none text when it is null.
     */
    private fun setupOvertimeRequestEntryClientView(
        clients: List<ClientReference1>,
        client: ClientReference1?
    ) {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.filterByClient) {
            metadataContainer!!.clients = clients
            if ((metadataContainer?.project != null) && !TextUtils.isEmpty(metadataContainer!!.project.uri) && !metadataContainer!!.project.isClientSelectionRequired && metadataContainer!!.clients != null && metadataContainer!!.clients.size > 1) {
                metadataContainer!!.client = null
                binding.overtimerequestEntryAddEditDetailsClientValue.text = MetadataUtil.clientCountLabel(
                    mainActivity,
                    metadataContainer!!.clients.size
                )
                return
            }
            metadataContainer!!.clients = null
            if (client != null) {
                // A client uri of "_none" gets the localized no-client label as its display text.
                if ("_none" == client.uri) {
                    client.displayText =
                        getString(R.string.no_client_text, getString(R.string.client))
                }
                metadataContainer!!.client = client
                binding.overtimerequestEntryAddEditDetailsClientValue.text = metadataContainer!!.client.displayText
            } else {
                metadataContainer!!.client = null
                binding.overtimerequestEntryAddEditDetailsClientValue.text = getString(
                    R.string.none_text
                )
            }
        }
    }

    private fun onDeleteButtonClicked() {
        AppUtils.hideKeyboard(mainActivity)
        // The confirmation dialog is given this fragment as its baseFragment; the delete itself
        // starts in onDeleteClicked.
        val newFragment = OvertimeRequestDeleteDialogFragment()
        newFragment.baseFragment = this
        val transaction = parentFragmentManager.beginTransaction()
        newFragment.show(transaction, OvertimeRequestDeleteDialogFragment.TAG)
    }

    /**
     * Shows the overlay, then deletes by the request uri when one exists. The result returns
     * through OvertimeRequestEntryDeleteObservable, and update() passes it to navigation.
     */
    override fun onDeleteClicked() {
        showOverlay(mainActivity)
        if (workAuthorizationDetails != null)
        {
            if (workAuthorizationDetails!!.uri != null)
            {
                overtimeRequestsWidgetViewModel.deleteEntry(
                    workAuthorizationDetails!!.uri.toString()
                )
            }
        }
    }

    /**
     * month is 0-based, like the month the picker is opened with, and is stored plus one. After
     * the chosen end is saved, the other end is moved if the range would be inverted: with Mar 5
     * to Mar 10, choosing a start of Mar 12 also sets the end to Mar 12.
     */
    override fun onDateSet(
        tag: String,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val checkDate: Calendar = Calendar.getInstance()
        checkDate.clear()
        checkDate.set(
            year, month, dayOfMonth
        )
        if ("start-date" == tag) {
            workAuthorizationDetails?.dateRange!!.startDate.day = dayOfMonth
            workAuthorizationDetails?.dateRange!!.startDate.month = month + 1
            workAuthorizationDetails?.dateRange!!.startDate.year = year
        } else {
            workAuthorizationDetails?.dateRange!!.endDate.day = dayOfMonth
            workAuthorizationDetails?.dateRange!!.endDate.month = month + 1
            workAuthorizationDetails?.dateRange!!.endDate.year = year
        }
        justValidate@ run {
            // c1 and c2 hold the stored start and end as Calendars, with Date1's 1-based months
            // turned back to 0-based.
            val c1 = Calendar.getInstance()
            c1.clear()
            c1.set(
                workAuthorizationDetails?.dateRange!!.startDate.year,
                workAuthorizationDetails?.dateRange!!.startDate.month - 1,
                workAuthorizationDetails?.dateRange!!.startDate.day
            )
            val c2 = Calendar.getInstance()
            c2.clear()
            c2.set(
                workAuthorizationDetails?.dateRange!!.endDate.year,
                workAuthorizationDetails?.dateRange!!.endDate.month - 1,
                workAuthorizationDetails?.dateRange!!.endDate.day
            )
            if ("start-date" == tag) {
                if (c1.after(c2)) {
                    workAuthorizationDetails?.dateRange!!.endDate.day = dayOfMonth
                    workAuthorizationDetails?.dateRange!!.endDate.month =
                        month + 1
                    workAuthorizationDetails?.dateRange!!.endDate.year = year
                    binding.overtimerequestEntryAddEditDetailsEndDateValue.text =
                        ServiceUtils.formatDate(
                            "MMM dd, yyyy",
                            checkDate
                        )
                }
                binding.overtimerequestEntryAddEditDetailsStartDateValue.text = ServiceUtils.formatDate(
                    "MMM dd, yyyy",
                    checkDate
                )
            } else {
                if (c2.before(c1)) {
                    workAuthorizationDetails?.dateRange!!.startDate.day = dayOfMonth
                    workAuthorizationDetails?.dateRange!!.startDate.month =
                        month + 1
                    workAuthorizationDetails?.dateRange!!.startDate.year = year
                    binding.overtimerequestEntryAddEditDetailsStartDateValue.text =
                        ServiceUtils.formatDate(
                            "MMM dd, yyyy",
                            checkDate
                        )
                }
                binding.overtimerequestEntryAddEditDetailsEndDateValue.text = ServiceUtils.formatDate(
                    "MMM dd, yyyy",
                    checkDate
                )
            }
        }
        // Clearing the entries lets the entries setup generate one entry per day of the new range.
        // The project is cleared, and the project section is redrawn with a fresh container.
        workAuthorizationDetails?.entries = null
        workAuthorizationDetails?.project = null
        setupOvertimeRequestEntryAddEditDetailsProjectView()
        setupOvertimeRequestEntriesAddEditView()
    }

    /**
     * Opens the date picker on the stored date, converting Date1's 1-based month for Calendar. The
     * tag travels with TagDateSetListener to onDateSet.
     */
    private fun onClickStartAndEndDate(selectedStartEndDate: String, startEndDate: Date1) {
        AppUtils.hideKeyboard(mainActivity)
        val dateSetListener = TagDateSetListener(selectedStartEndDate)
        dateSetListener.fragment = this@OvertimeRequestAddEditEntryDetailsFragment
        val checkDate: Calendar = Calendar.getInstance()
        checkDate.clear()
        checkDate.set(
            startEndDate.year, startEndDate.month - 1, startEndDate.day
        )
        val datePickerDialog = DatePickerDialog(
            requireContext(), R.style.dateTimePicker, dateSetListener,
            checkDate.get(Calendar.YEAR), checkDate.get(
                Calendar.MONTH
            ), checkDate.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Shows the chosen date and stores it on the field with a 1-based month. Because date is now
     * set, prepareFinalExtensionFields keeps this field.
     */
    override fun onDateOefSet(
        data: ObjectExtensionFieldValueDetails1,
        oefDateTextView: TextView,
        year: Int,
        month: Int,
        day: Int
    ) {
        val checkDate: Calendar = Calendar.getInstance()
        checkDate.clear()
        checkDate.set(year, month, day)
        oefDateTextView.text =
            ServiceUtils.formatDate("MMM dd, yyyy", checkDate)
        val date = Date1()
        date.day = day
        date.month = month + 1
        date.year = year
        data.date = date
    }

    override fun onDateOefClear(
        data: ObjectExtensionFieldValueDetails1,
        oefDateTextView: TextView,
        which: Int
    ) {
        // Clears only for the neutral button, which onOefDateClick labels Clear. With date null,
        // the field is left out of the submitted values.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            oefDateTextView.setText(R.string.select_date)
            data.date = null

        }
    }

    override fun onOEFTagSelected(tag: ObjectExtensionTagReference1?) {
        MetadataOEFUtil.applyTagToGroup(tag, binding.overtimerequestEntryAddEditDetailsOefLayout)
    }

    override fun onTimeClick() {
        // Validates again only after a failed validation, so error marks update as the user
        // corrects times. Before the first failed validation it does nothing.
        if (!validationMessages.isNullOrEmpty()) {
            isValidOvertimeRequestEntry()
        }
    }

    /**
     * Reads the selection stored under "SelectedParcelableObject", then sets or clears the project
     * and applies a non-empty client list. If a project is required, one is now chosen and the
     * last validation failed, the project is copied into the request and validation runs again to
     * clear the error.
     */
    private fun handleCPTSelection(intent: Intent) {
        val globalSearchClientsProjectsTasksDetails: GlobalSearchClientsProjectsTasksDetails? =
            intent.getParcelableExtra(
                "SelectedParcelableObject"
            )
        if (globalSearchClientsProjectsTasksDetails != null) {
            if (globalSearchClientsProjectsTasksDetails.project != null) {
                metadataContainer!!.project = globalSearchClientsProjectsTasksDetails.project
                binding.overtimerequestEntryAddEditDetailsProjectValue.text = globalSearchClientsProjectsTasksDetails.project!!.displayText
            } else {
                metadataContainer!!.project = null
                binding.overtimerequestEntryAddEditDetailsProjectValue.text = getString(R.string.none_text)
            }
            if (globalSearchClientsProjectsTasksDetails.clients != null && !globalSearchClientsProjectsTasksDetails.clients!!.isEmpty()) {
                setupOvertimeRequestEntryClientView(
                    globalSearchClientsProjectsTasksDetails.clients,
                    globalSearchClientsProjectsTasksDetails.client)
            }
        }
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.projectSelectionRequired && (metadataContainer?.project != null)) {
            if (validationMessages != null && !validationMessages!!.isEmpty()) {
                if (workAuthorizationDetails != null) {
                    workAuthorizationDetails?.project = metadataContainer?.project
                }
                isValidOvertimeRequestEntry()
            }
        }
    }

    /**
     * Opens project selection over this screen. It passes only the client-filter flag, the current
     * range or an empty string, and turns off favourites, tasks and search-all. The result comes
     * back through onActivityResult under request code 1234524.
     */
    private fun onClientProjectSelectClick() {
        val timeEntryPermissionSet: TimeEntryPermissionSet = TimeEntryPermissionSet()
        timeEntryPermissionSet.filterByClient =
            overtimeRequestEntryPermissionSet?.filterByClient == true

        val selectedDateRange = if (workAuthorizationDetails?.dateRange?.startDate != null && workAuthorizationDetails?.dateRange?.endDate != null){
            OvertimeRequestUtil.formatDateRange(
            workAuthorizationDetails?.dateRange!!.startDate,
            workAuthorizationDetails?.dateRange!!.endDate
        ).toString()
        } else {
            ""
        }
        val fragment: Fragment =
            WBSMetadataSelectionFragment.newInstance(
                userUri,
                metadataContainer, timeEntryPermissionSet,
                0,
                null,
                selectedDateRange
            )
        fragment.setTargetFragment(
            this@OvertimeRequestAddEditEntryDetailsFragment,
            1234524
        )
        (fragment as WBSMetadataSelectionFragment).setShowFavorites(false)
        fragment.setHideTasks(true)
        fragment.setHideSearchAll(true)
        val transaction = parentFragmentManager.beginTransaction()
        transaction.hide(this@OvertimeRequestAddEditEntryDetailsFragment)
        transaction.add(
                R.id.ixranix_containeractivity_fragment_main, fragment,
                WBSMetadataSelectionFragment.TAG
            )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Hides the keyboard and shows the tag list for this definition, with this fragment as
     * listener for the chosen tag.
     */
    fun displayOEFTagFragment(oefDefinition: ObjectExtensionDefinitionReference1?) {
        dismissKeyboard(requireActivity(), getView())
        val mFragmentManager = parentFragmentManager
        val oefTagsFragment = OEFTagsFragment.newInstance(oefDefinition)
        oefTagsFragment.setOefTagsSelectionListener(this)
        mFragmentManager?.let {
            displayFragment(
                it, oefTagsFragment,
                OEFTagsFragment.TAG
            )
        }
    }

    /**
     * Hides this screen and adds the given fragment over it with a back-stack entry. The
     * transaction is built on parentFragmentManager, and a null fragment does nothing.
     */
    fun displayFragment(
        mFragmentManager: FragmentManager,
        mFragment: Fragment?,
        tag: String?
    ) {
        if (mFragment != null) {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.hide(this)
            transaction.add(
                R.id.ixranix_containeractivity_fragment_main, mFragment,
                tag
            )
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Sets this fragment as the activity's currentFragment, then launches the activity's image and
     * video picker.
     */
    override fun onSelectImageOrVideo() {
        mainActivity!!.currentFragment = this@OvertimeRequestAddEditEntryDetailsFragment
        mainActivity!!.pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
        )
    }

    /**
     * The argument keys are shared by create(), onCreate and the resubmit bundle in
     * onOptionsItemSelected.
     */
    companion object {
        @JvmField
        val TAG: String = "OvertimeRequestAddEditEntryDetailsFragment"
        private const val WORK_AUTHORIZATION_DETAILS = "workAuthorizationDetails"
        private const val OVERTIMEREQUEST_ENTRY_PERMISSIONSET = "overtimeRequestEntryPermissionSet"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        private const val IS_ADD_MODE = "isAddMode"
        private const val OVERTIMEREQUEST_OBJECT_EXTENSION_DEFINITION = "overtimeRequestObjectExtensionDefinitions"
        private const val OVERTIME_REQUEST_SUPERVISOR_METADATA = "overtimeRequestSupervisorMetaData"

        /** A JSON date field was tapped: a date picker on its date (today when unset), with Clear. */
        @JvmStatic
        fun onOefDateClick(data: ObjectExtensionFieldValueDetails1, oefDateTextView: TextView, fragment: OvertimeRequestAddEditEntryDetailsFragment, view: View?) {
            // The picker starts on today; a stored date replaces that, with Date1's month turned
            // back to 0-based.
            val calendar = Calendar.getInstance()
            val date = data.date
            if (date != null) {
                calendar.clear()
                calendar.set(date.year, date.month - 1, date.day)
            }
            val dateSetListener = OefDateSetListener(data, oefDateTextView)
            dateSetListener.fragment = fragment
            val datePickerDialog = DatePickerDialog(
                fragment.requireActivity(), R.style.dateTimePicker, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Clear is the neutral button, and onDateOefClear checks for that button.
            val clearClickListener = OefClearClickListener(data, oefDateTextView)
            clearClickListener.fragment = fragment
            datePickerDialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                AppUtils.getStringSafe(fragment.requireActivity(), R.string.key_clear),
                clearClickListener
            )
            datePickerDialog.show()
        }

        /**
         * Packs everything the screen needs into arguments that onCreate reads back. The
         * definitions list is stored as an ArrayList of parcelables.
         */
        fun create(
            workAuthorizationDetails: OvertimeRequestsDetails?,
            overtimeRequestEntryPermissionSet: OvertimeRequestEntryPermissionSet?,
            containerFragmentTag: String?, isAddMode: Boolean,
            overtimeRequestObjectExtensionDefinitions: List<ObjectExtensionDefinitionReference1>?,
            overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData?
        ): OvertimeRequestAddEditEntryDetailsFragment {
            val fragment =
                OvertimeRequestAddEditEntryDetailsFragment()
            val arguments = Bundle()
            arguments.putParcelable(
                WORK_AUTHORIZATION_DETAILS,
                workAuthorizationDetails
            )
            arguments.putParcelable(
                OVERTIMEREQUEST_ENTRY_PERMISSIONSET,
                overtimeRequestEntryPermissionSet
            )
            arguments.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
            arguments.putBoolean(IS_ADD_MODE, isAddMode)
            arguments.putParcelableArrayList(
                OVERTIMEREQUEST_OBJECT_EXTENSION_DEFINITION,overtimeRequestObjectExtensionDefinitions as ArrayList<ObjectExtensionDefinitionReference1>?
            )
            arguments.putParcelable(
                OVERTIME_REQUEST_SUPERVISOR_METADATA,
                overtimeRequestSupervisorMetaData
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
