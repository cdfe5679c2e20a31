/*
 * Shows one overtime request in detail and lets the viewer edit, delete, approve or reject it,
 * depending on its permissions and on the screen it was opened from. onCreate reads the arguments
 * packed by newInstance, and onCreateView starts a details fetch through the injected view model.
 * The result comes back through the java.util.Observer update() callback, which stores the
 * details, approval history, extension definitions and a built permission set, then fills each
 * section of the layout. Approve, reject and delete also go through the view model, and their
 * Boolean results in update() decide whether to leave the screen and rebuild the requests list.
 */
package com.ixranix.workauthorization.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestApprovalHistory
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestValidationMessages
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.UserPermittedApprovalActionSummary
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.Menus
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.approvals.util.ApprovalBottomSheet
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable

import app.dialog.listeners.DeleteClickListener
import app.databinding.OvertimeRequestEntryDetailsBinding
import viewbinding.OvertimeRequestOefItemBinding
import app.overtime.adapter.OvertimeEntriesAdapter
import app.network.SessionManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

/**
 * Fragment that acts as an Observer of three view-model observables and as the listener the delete
 * dialog reports back to. Most of its state stays null until the first details result reaches
 * update().
 */
@AndroidEntryPoint
class OvertimeRequestEntryDetailsFragment(
    ) : Hilt_OvertimeRequestEntryDetailsFragment(), Observer,DeleteClickListener {

    /**
     * Argument keys used by newInstance and onCreate; the pairs must stay in step or the values
     * read back as null.
     */
    companion object {
        private const val WORK_AUTHORIZATION_URI = "workAuthorizationUri"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        private const val OVERTIME_REQUEST_SUPERVISOR_METADATA = "overtimeRequestSupervisorMetaData"
        /**
         * Packs the values into fragment arguments rather than fields, so they survive when the
         * system recreates the fragment. Any of the three may be null: with a null uri no fetch is
         * started, and with null metadata the screen behaves as the owner's own view.
         */
        fun newInstance(workAuthorizationUri: String?,containerFragmentTag: String?, overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData?): OvertimeRequestEntryDetailsFragment {
            val fragment = OvertimeRequestEntryDetailsFragment()
            val bundle = Bundle()
            bundle.putString(WORK_AUTHORIZATION_URI, workAuthorizationUri)
            bundle.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
            bundle.putParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA, overtimeRequestSupervisorMetaData)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Tag under which callers can add and find this fragment.
         */
        const val TAG = "OvertimeRequestEntryDetailsFragment"
    }

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil


  
    /**
     * Set in onAttach only when the host is a MainActivity; navigation, overlay and title calls
     * use it.
     */
    var mainActivity: MainActivity? = null
    /**
     * Uri of the request to fetch and to approve or reject. Delete uses the uri inside the fetched
     * details instead.
     */
    var workAuthorizationUri: String? = null
    /**
     * Tag of the fragment this screen was opened from. Compared with OvertimeRequestsFragment.TAG
     * to decide whether that list is rebuilt after a successful approve, reject or delete.
     */
    var containerFragmentTag: String? = null
    /**
     * Built from policy details and permitted actions in update(). While null, canEdit() returns
     * false and the project, comments, entries and delete sections stay hidden.
     */
    var overtimeRequestEntryPermissionSet: OvertimeRequestEntryPermissionSet? = null
    var workAuthorizationDetails: OvertimeRequestsDetails? = null
    /**
     * Approval history from the latest details result. Used to list who approved, and handed to
     * the history screen when the status is tapped.
     */
    var overtimeRequestApprovalHistroy: OvertimeRequestApprovalHistory? = null
    var overtimeRequestObjectExtensionDefinitions: List<ObjectExtensionDefinitionReference1>? = null
    @Inject
    lateinit var timeDistributionUtil: TimeDistributionUtil

    /**
     * User whose request is fetched: the supervised user from the metadata when one is given,
     * otherwise the session user.
     */
    var userUri:String = ""
    /**
     * Non-null when opened from an approvals or team context; its flags hide editing and deleting
     * and control the approve/reject sheet.
     */
    var overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData?=null

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil
 
    @Inject
    lateinit var overtimeRequestsWidgetViewModel: OvertimeRequestsViewModel;

    /**
     * Created anew on each call to setupOvertimeRequestEntriesView, and only when there are
     * entries to show.
     */
    lateinit var overtimeRequestEntryDetailsDaysAdapter: OvertimeEntriesAdapter

    @Inject
    lateinit var approvalBottomSheet: ApprovalBottomSheet;
 
    /**
     * Kept from onPrepareOptionsMenu; only made visible there, never hidden.
     */
    var editButton: MenuItem? = null;


  
    /**
     * Set in onCreateView and cleared in onDestroyView, after the observers are removed, so
     * update() does not reach a released binding through those registrations.
     */
    private var _binding: OvertimeRequestEntryDetailsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: OvertimeRequestEntryDetailsBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave every field null, which means no fetch and owner-view behaviour.
        arguments?.let {
            this.workAuthorizationUri = it.getString(WORK_AUTHORIZATION_URI)
            this.containerFragmentTag = it.getString(CONTAINER_FRAGMENT_TAG_ARG)
            this.overtimeRequestSupervisorMetaData = it.getParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets onCreateOptionsMenu and onPrepareOptionsMenu add the edit item.
        setHasOptionsMenu(true)
        _binding = OvertimeRequestEntryDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root


        // A null or empty metadata uri both fall through to the session user, so toString() here
        // always runs on a non-empty value.
        if (!TextUtils.isEmpty(overtimeRequestSupervisorMetaData?.userUri)) {
            userUri = overtimeRequestSupervisorMetaData?.userUri.toString()
        } else {
            userUri = SessionManager.getUserUri()
        }

        // The overlay stays up until update() receives a result. The overlay and the fetch are only
        // started when a uri was passed.
        workAuthorizationUri?.let {
            this.showOverlay(mainActivity)
            overtimeRequestsWidgetViewModel.fetchEntryDetails(
            requireActivity(),
            userUri,
            it
        ) }

        return root
    }

    /**
     * Any other host activity leaves mainActivity null.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the shared menu, so only this screen's menu remains.
        menu.clear()

        inflater.inflate(Menus.overtime_request_entry_menu, menu)
    }

    /**
     * Runs again after update() stores new details, so edit visibility follows the latest
     * permissions.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        super.onPrepareOptionsMenu(menu)
        editButton = menu.findItem(ViewIds.edit_button)
        // && binds tighter than ||, so this is true when the metadata exists and came from either
        // pending or previous approvals.
        val hideEdit = overtimeRequestSupervisorMetaData != null && overtimeRequestSupervisorMetaData!!.fromPendingApprovals ||
                overtimeRequestSupervisorMetaData != null && overtimeRequestSupervisorMetaData!!.fromPreviousApprovals
        // Edit is shown only outside approval contexts and only when canEdit() allows it.
        if (hideEdit || !canEdit()) {
            return
        }
        editButton!!.setVisible(true)
    }

    /**
     * Hides the keyboard on every item selection, then the edit item switches to the add/edit
     * screen with the currently loaded details and permissions.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppUtils.hideKeyboard(requireActivity())
        when (item.itemId) {
            ViewIds.edit_button -> {
                val supportFragmentManager: FragmentManager = mainActivity!!.supportFragmentManager
                // Passes the stored details, permissions, definitions and metadata, so pressing
                // edit before the first result passes nulls.
                val addEditEntryDetailsFragment = OvertimeRequestAddEditEntryDetailsFragment.create(workAuthorizationDetails, overtimeRequestEntryPermissionSet, containerFragmentTag, false, overtimeRequestObjectExtensionDefinitions,overtimeRequestSupervisorMetaData)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // The fragment this screen was opened from is removed in the same transaction that
                // adds the edit screen, so the list and the editor do not stack.
                val containerFragment = supportFragmentManager.findFragmentByTag(containerFragmentTag)
                if (containerFragment != null) {
                    fragmentTransaction.remove(containerFragment)
                }
                // Pops this detail screen's back-stack entry at once, before the new transaction
                // is committed, so the editor replaces it instead of sitting above it.
                supportFragmentManager.popBackStackImmediate()
                fragmentTransaction.add(
                    ViewIds.ixranix_containeractivity_fragment_main,
                    addEditEntryDetailsFragment, OvertimeRequestAddEditEntryDetailsFragment.TAG
                )
                // Back from the editor reverses this transaction.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With a status: returns (status is rejected and the user can submit) or the user can reopen,
     * because && binds tighter than ||. For example, a rejected request with canSubmit true gives
     * true; an open one with canSubmit true and canReopen false gives false. Without a status only
     * canReopen counts.
     */
    private fun canEdit(): Boolean {
        return if (workAuthorizationDetails?.workAuthorizationStatus != null) {
            "urn:ixnerex:work-authorization-status:rejected" == workAuthorizationDetails?.workAuthorizationStatus!!.uri &&
                    overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.canSubmit || overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.canReopen
        } else {
            // A null permission set yields false on both branches.
            overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.canReopen
        }
    }

    /**
     * Called by each of the three observables; o tells which one fired and arg carries its result.
     */
    override fun update(o: Observable?, arg: Any?) {
        // Any notification ends the loading overlay, even one ignored below.
        dismissOverlay()
        // Results that arrive while the fragment is being removed are dropped.
        if (!isFragmentRemoving() && o != null) {
            if (o is OvertimeRequestEntryDetailsObservable) {
                if (arg != null && arg is OvertimeRequestEntryDetails) {
                    val userPermittedApprovalActionSummaryForWorkAuthorization: UserPermittedApprovalActionSummary? = arg.userPermittedApprovalActionSummaryForWorkAuthorization
                    // Null policy entries are dropped before the permission set is built.
                    val workAuthorizationPolicyDetailsForUser: List<PolicyKeyValue2>? = arg.workAuthorizationPolicyDetailsForUser?.filterNotNull()

                    // Built before the views are set up, because every setup method and canEdit()
                    // reads it.
                    overtimeRequestEntryPermissionSet = OvertimeRequestUtil.buildPermissionSet(
                        workAuthorizationPolicyDetailsForUser,
                        userPermittedApprovalActionSummaryForWorkAuthorization
                    )

                    // Fields are stored first because the setup methods read them rather than the
                    // argument.
                    workAuthorizationDetails = arg.workAuthorizationDetails as OvertimeRequestsDetails
                    overtimeRequestApprovalHistroy=arg.overtimeRequestApprovalHistory
                    overtimeRequestObjectExtensionDefinitions=arg.overtimeRequestObjectExtensionDefinitions?.filterNotNull()

                    // Only the expected approvers and validation messages are taken from the
                    // argument directly.
                    setupOvertimeRequestEntryDetailsViews(arg)
                    // Follows the field updates, so the menu sees the new permission set.
                    invalidateMenu()

                }
            }
            // Same navigation as navigateToOvertimeRequestFragment; false leaves the user on this
            // screen with only the overlay dismissed.
            if (o is OvertimeRequestEntryApproveRejectObservable) {
                this.dismissOverlay()
                if (arg is Boolean) {
                    if (arg) {
                        val supportFragmentManager: FragmentManager = mainActivity!!.supportFragmentManager
                        // Leaves this screen. The requests list is rebuilt only when this screen
                        // was opened from that list, so a fresh fragment shows the changed
                        // request.
                        parentFragmentManager?.popBackStack()

                        if(containerFragmentTag== OvertimeRequestsFragment.TAG){
                            val fragment = OvertimeRequestsFragment.newInstance(containerFragmentTag)
                            if (parentFragmentManager != null) {
                                val transaction: FragmentTransaction =
                                    parentFragmentManager!!.beginTransaction()
                                transaction.replace(
                                    ViewIds.ixranix_containeractivity_fragment_main,
                                    fragment,
                                    OvertimeRequestsFragment.TAG
                                )
                                transaction.commit()
                            }
                        }

                    }
                }
            }
            // A delete result follows the same path: true leaves the screen, anything else stays.
            if (o is OvertimeRequestEntryDeleteObservable) {
                navigateToOvertimeRequestFragment(arg)
            }
        }

    }

    /**
     * Fills every section from the stored fields. Order matters only in that the fields must
     * already be set by update().
     */
    private fun setupOvertimeRequestEntryDetailsViews(details: OvertimeRequestEntryDetails) {
        if (binding != null) {
            binding.root.visibility = View.VISIBLE
            setupOvertimeRequestEntryDetailsStatusView()
            setupOvertimeRequestEntryDetailsDateView()
            setupOvertimeRequestEntryDetailsProjectView()
            setupOvertimeRequestEntryDetailsCommentsView()
            // Null approvers in the result are dropped before the list is drawn.
            setupOvertimeRequestEntryDetailsApproversView(details.expectedApprovers?.filterNotNull())
            setupOvertimeRequestEntryApproveRejectView()
            setupOvertimeRequestEntriesView()
            setupOvertimeRequestEntryDeleteButtonView()
            setupOefsVew()
            setupOvertimeRequestEntryValidationMessagesView(details.overtimeRequestValidationMessages)
            setupOvertimeRequestUserInfo()
        }
    }

    /**
     * Builds the extension field rows. With no saved values on the request nothing is added and
     * the layout keeps its own visibility.
     */
    private fun setupOefsVew() {

         var oefs: List<ObjectExtensionFieldValueDetails1>? = null
         var existingOefs: MutableList<ObjectExtensionFieldValueDetails1>? = null

        if (workAuthorizationDetails != null) {
            if (workAuthorizationDetails!!.extensionFieldValues != null) {
                existingOefs = workAuthorizationDetails!!.extensionFieldValues;
            }
        }

        // Field values exist only when saved on the request; the permitted uris may be null when
        // no permission set exists.
        if (existingOefs != null) {
            var oefUris: List<String>? = null
            if (overtimeRequestEntryPermissionSet != null) {
                oefUris = overtimeRequestEntryPermissionSet!!.overtimeRequestOefs
            }

            // Merges a copy of the saved values, so the list on workAuthorizationDetails is not
            // the one passed in.
            oefs = overtimeRequestUtil.mergeOefFieldValues(oefUris, overtimeRequestObjectExtensionDefinitions, ArrayList(existingOefs));
        }
        addOEFView(oefs, binding.overtimerequestOefLayout);
    }

    /**
     * Shows the supervised user's name and the period only when the metadata carries them, so the
     * owner's own view shows neither.
     */
    private fun setupOvertimeRequestUserInfo() {

        if (!TextUtils.isEmpty(overtimeRequestSupervisorMetaData?.displayText)) {
            binding.userNameDivider.visibility = View.VISIBLE
            binding.userName.visibility = View.VISIBLE
            binding.userName.text = overtimeRequestSupervisorMetaData?.displayText
        }

        // Both ends are needed; a range with one date leaves the view hidden.
        if (overtimeRequestSupervisorMetaData?.dateRange != null && overtimeRequestSupervisorMetaData?.dateRange?.startDate != null && overtimeRequestSupervisorMetaData?.dateRange?.endDate != null) {
            binding.overtimeRequestEntryDetailsDateRange.visibility = View.VISIBLE
            binding.overtimeRequestEntryDetailsDateRange.text = WidgetPlatformUtil.formatDateRange(
                overtimeRequestSupervisorMetaData!!.dateRange!!.startDate,
                overtimeRequestSupervisorMetaData!!.dateRange!!.endDate, "MMM dd, yyyy"
            )
        }
    }

    /**
     * Writes the request's own period; with either end missing the view keeps its layout text.
     */
    private fun setupOvertimeRequestEntryDetailsDateView() {
        if (workAuthorizationDetails?.dateRange?.startDate != null && workAuthorizationDetails?.dateRange?.endDate != null) {
            binding.overtimeRequestEntryDetailsDateValue.text = WidgetPlatformUtil.formatDateRange(
                workAuthorizationDetails!!.dateRange!!.startDate,
                workAuthorizationDetails!!.dateRange!!.endDate, "MMM dd, yyyy"
            )
        }
    }

    /**
     * Sets text, background, colour and trailing icon from the status uri, and makes the status a
     * link to the approval history. Without a status none of this is set and the status cannot be
     * tapped.
     */
    private fun setupOvertimeRequestEntryDetailsStatusView() {
        if (workAuthorizationDetails?.workAuthorizationStatus != null) {
            binding.overtimeRequestEntryDetailsStatus.text = OvertimeRequestUtil.getStatusText(
                requireContext(),
                workAuthorizationDetails!!.workAuthorizationStatus!!.uri
            )
            binding.overtimeRequestEntryDetailsStatus.setBackgroundResource(
                OvertimeRequestUtil.getStatusBackground(
                    workAuthorizationDetails!!.workAuthorizationStatus!!.uri
                )
            )
            // Default icon for statuses other than rejected and open.
            var improveIcon = Drawables.approvercomments_icon
            if (workAuthorizationDetails!!.workAuthorizationStatus!!.uri == "urn:ixnerex:work-authorization-status:rejected") {
                improveIcon = Drawables.approvercomments_icon_white;
            } else if (workAuthorizationDetails!!.workAuthorizationStatus!!.uri == "urn:ixnerex:work-authorization-status:open") {
                // 0 leaves the trailing slot without a drawable, so open requests show no comments
                // icon.
                improveIcon = 0
            }
            binding.overtimeRequestEntryDetailsStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, improveIcon, 0
            )
            binding.overtimeRequestEntryDetailsStatus.setTextColor(
                OvertimeRequestUtil.getStatusTextColor(
                    requireContext(),
                    workAuthorizationDetails!!.workAuthorizationStatus!!.uri
                )
            )

            binding.overtimeRequestEntryDetailsStatus.setOnClickListener { onApprovalStatusClicked() }
        }
    }

    /**
     * With project access the row is shown; a missing project shows a hyphen as a hint instead of
     * text.
     */
    private fun setupOvertimeRequestEntryDetailsProjectView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasProjectAccess) {
            binding.overtimeRequestEntryDetailsProjectLayout.visibility = View.VISIBLE
            if (workAuthorizationDetails?.project != null) {
                binding.overtimeRequestEntryDetailsProjectValue.text =
                    workAuthorizationDetails!!.project!!.displayText
            } else {
                binding.overtimeRequestEntryDetailsProjectValue.hint =
                    getString(StringResources.hyphen)
            }
        }
    }

    /**
     * Same pattern as the project row: an empty or null comment shows the hyphen hint.
     */
    private fun setupOvertimeRequestEntryDetailsCommentsView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasCommentsAccess) {
            binding.overtimeRequestEntryDetailsCommentsLayout.visibility = View.VISIBLE
            if (!workAuthorizationDetails?.comments.isNullOrEmpty()) {
                binding.overtimeRequestEntryDetailsComments.text =
                    workAuthorizationDetails!!.comments
            } else {
                binding.overtimeRequestEntryDetailsComments.hint =
                    getString(StringResources.hyphen)
            }
        }
    }

    /**
     * Lists expected approvers, adds who actually approved when the request is fully approved, and
     * falls back to one system-approved row when nothing remains.
     */
    private fun setupOvertimeRequestEntryDetailsApproversView(expectedApprovers: List<UserReference1>?) {
        // A null argument becomes an empty list so the checks below always have a list.
        val approverList: List<UserReference1> = expectedApprovers ?: ArrayList()
        val approvers: MutableList<String> = ArrayList()
        // Names from history are added only when both the request status and the history status
        // are approved.
        if (workAuthorizationDetails?.workAuthorizationStatus != null && "urn:ixnerex:work-authorization-status:approved" == workAuthorizationDetails?.workAuthorizationStatus!!.uri && overtimeRequestApprovalHistroy != null && "urn:ixnerex:approval-status:approved" == overtimeRequestApprovalHistroy!!.approvalStatus?.uri) {
            if (!overtimeRequestApprovalHistroy?.entries.isNullOrEmpty()) {
                for (entry in overtimeRequestApprovalHistroy?.entries!!.filterNotNull()) {
                    if ("urn:ixnerex:approval-action:approve" == entry.action?.uri) {
                        // Picks the name by authority type: the represented user for delegated
                        // approvals, the acting user for direct ones, and the authority type's own
                        // text for system approvals; other types add nothing.
                        when (entry.authority?.authorityType?.uri) {
                            "urn:ixnerex:authority-type:user-acting-for-another-user" -> approvers.add(entry.authority?.actingForUser?.displayText!!)
                            "urn:ixnerex:authority-type:user" -> approvers.add(entry.authority?.actingUser?.displayText!!)
                            "urn:ixnerex:authority-type:system" -> approvers.add(entry.authority?.authorityType?.displayText!!)
                        }
                    }
                }
                // Duplicates collapse, so history with two approve entries by the same user and
                // one reject adds a single row for that user, after the expected approvers.
                for (approver in approvers.distinct()) {
                    (approverList as MutableList<UserReference1>).add(UserReference1().apply {
                        displayText = approver
                    })
                }
            }
        }
        // Covers a request with no expected approvers and no named approvals.
        if (approverList.isEmpty()) {
            (approverList as MutableList<UserReference1>).add(UserReference1().apply {
                displayText = getString(StringResources.approvalstatus_system_approved_text);
            })
        }


        // Each name becomes its own inflated row in the approvers layout, in list order.
        for (expected in approverList) {
            val approverView = LayoutInflater.from(context).inflate(
                LayoutIds.overtimerequest_approver_text,
                binding.overtimeRequestEntryDetailsApproversValueLayout,
                false
            ) as TextView

            approverView.text = expected.displayText
            binding.overtimeRequestEntryDetailsApproversValueLayout.addView(approverView)
        }
    }

    /**
     * Shows only warning-severity messages: a bold count header, then one row per warning. With no
     * messages the layout keeps whatever it held before.
     */
    private fun setupOvertimeRequestEntryValidationMessagesView(overtimeRequestValidationMessages: OvertimeRequestValidationMessages?) {
        if (overtimeRequestValidationMessages != null && !overtimeRequestValidationMessages.validationMessages.isNullOrEmpty()) {
            // Cleared before building, so child 0 below is the header added next.
            binding.overtimerequestEntryDetailsValidationErrorLayout.removeAllViews();
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val validationMessages = overtimeRequestValidationMessages.validationMessages!!
            val warningMessages: MutableList<ObjectValidationMessage1> = ArrayList()
            // Non-warning severities are skipped, so three messages with two warnings give a
            // header for 2 and two rows.
            for (validationMessage in validationMessages) {
                if (validationMessage.severity == "urn:ixnerex:severity:warning") {
                    warningMessages.add(validationMessage)
                }
            }
            // With only non-warning messages the layout is cleared and left empty.
            if (!warningMessages.isEmpty()) {
                val validationHeaderString = getString(StringResources.warning_count_info, warningMessages.size)
                overtimeRequestUtil.showValidationError(inflater,validationHeaderString,"",binding.overtimerequestEntryDetailsValidationErrorLayout)

                // The header is built with the same row layout as the messages, then restyled: no
                // icon, bold text, no background.
                val validationMessageTextView = binding.overtimerequestEntryDetailsValidationErrorLayout.getChildAt(0).findViewById<TextView>(ViewIds.entry_validation_message)!!
                val validationMessageLayout = binding.overtimerequestEntryDetailsValidationErrorLayout.getChildAt(0).findViewById<ViewGroup>(
                    ViewIds.entry_validation_message_layout)!!
                validationMessageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                validationMessageTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                validationMessageLayout.setBackgroundResource(0)
                // Each warning row keeps its severity so the helper can style it.
                for (validationMessage in warningMessages) {
                    overtimeRequestUtil.showValidationError(inflater,validationMessage.displayText,validationMessage.severity,binding.overtimerequestEntryDetailsValidationErrorLayout)
                }
            }
        }
    }

    /**
     * The sheet appears when opened from pending approvals, or, outside team and previous-approval
     * contexts, when the user may approve or reject and the owner may act on it.
     */
    private fun setupOvertimeRequestEntryApproveRejectView() {
        if ((overtimeRequestSupervisorMetaData != null && overtimeRequestSupervisorMetaData!!.fromPendingApprovals) || ((overtimeRequestSupervisorMetaData == null || !overtimeRequestSupervisorMetaData!!.fromTeamOvertimeTimeRequests) && (overtimeRequestSupervisorMetaData == null || !overtimeRequestSupervisorMetaData!!.fromPreviousApprovals) && (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.canApproveReject) && overtimeRequestEntryPermissionSet!!.canOwnerApproveRejectAllowed)) {
            approvalBottomSheet.bindViews(binding.root)
            // Tells the sheet whether to prompt for a comment; the two flags below mark which
            // actions need one.
            val promptApprovalComment: Boolean = SessionManager.homeSummary.d.userSummary.isPromptApprovalCommentWhenRequired
            val showRejectError: Boolean = !overtimeRequestEntryPermissionSet!!.canOwnerRejectWithBlankCommentsAllowed
            val showApproveError: Boolean = !overtimeRequestEntryPermissionSet!!.canOwnerApproveWithBlankCommentsAllowed
            approvalBottomSheet.showSheet(promptApprovalComment, showRejectError, showApproveError)
                // Both buttons share one handler, which tells them apart by view id.
                approvalBottomSheet.approveButton.setOnClickListener { view ->
                    if (view != null) {
                        approveRejectButtonClicked(view)
                    }
                }
                approvalBottomSheet.rejectButton.setOnClickListener { view ->
                    if (view != null) {
                        approveRejectButtonClicked(view)
                    }
                }

        }
    }

    /**
     * Decides whether a blank comment blocks the action, then either marks the comment error or
     * sends the action with the trimmed comments.
     */
    private fun approveRejectButtonClicked(view: View) {
        AppUtils.hideKeyboard(requireActivity())
        val comments: String = approvalBottomSheet.getTrimmedComments()
        val commentRequiredForApprove: Boolean
        val commentRequiredForReject: Boolean
        // From pending approvals the comment rules come from OvertimeRequestUtil; otherwise the
        // owner's blank-comment permissions decide.
        if (overtimeRequestSupervisorMetaData != null && overtimeRequestSupervisorMetaData!!.fromPendingApprovals) {
            commentRequiredForApprove = OvertimeRequestUtil.isApproveCommentRequired()
            commentRequiredForReject = OvertimeRequestUtil.isRejectCommentRequired()
        } else {
            commentRequiredForApprove = !overtimeRequestEntryPermissionSet!!.canOwnerApproveWithBlankCommentsAllowed
            commentRequiredForReject = !overtimeRequestEntryPermissionSet!!.canOwnerRejectWithBlankCommentsAllowed
        }

        // Only the two filled buttons are matched; another id does nothing.
        when (view.id) {
            ViewIds.approve_button_filled -> {
                if (commentRequiredForApprove && TextUtils.isEmpty(comments)) {
                    // true marks the error for approve and false for reject; the action is not
                    // sent.
                    approvalBottomSheet.showCommentError(true)
                } else {
                    approveRejectAction(comments, "overtimeRequestApprove")
                }
            }
            ViewIds.reject_button_filled -> {
                if (commentRequiredForReject && TextUtils.isEmpty(comments)) {
                    approvalBottomSheet.showCommentError(false)
                } else {
                    approveRejectAction(comments, "overtimeRequestReject")
                }
            }
        }
    }

    private fun approveRejectAction(comments: String, action: String) {
        // The action string selects approve or reject in the view model. Nothing is sent, and no
        // overlay is shown, without a uri.
        workAuthorizationUri?.let {
            this.showOverlay(mainActivity)
            overtimeRequestsWidgetViewModel.approveReject(requireActivity(),it,comments,action) }
    }

    /**
     * Lists the request's entries when the user has duration access and there is at least one
     * entry; otherwise both entry sections stay hidden.
     */
    private fun setupOvertimeRequestEntriesView() {
        if (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.hasDurationAccess && workAuthorizationDetails != null && !workAuthorizationDetails!!.entries.isNullOrEmpty()) {
            binding.overtimeRequestEntryDays.visibility = View.VISIBLE
            binding.overtimeRequestEntriesRecyclerviewLayout.visibility = View.VISIBLE
            binding.overtimeRequestEntriesRecyclerview.layoutManager =
                LinearLayoutManager(requireActivity())
            // Keeps the list from scrolling on its own, so it scrolls with the surrounding screen.
            binding.overtimeRequestEntriesRecyclerview.isNestedScrollingEnabled = false
            overtimeRequestEntryDetailsDaysAdapter = OvertimeEntriesAdapter(
                requireActivity(), overtimeRequestEntryPermissionSet,widgetPlatformUtil)
            binding.overtimeRequestEntriesRecyclerview.adapter =
                overtimeRequestEntryDetailsDaysAdapter
            // Gives the adapter its own copy of the entries, then refreshes it.
            overtimeRequestEntryDetailsDaysAdapter.entries =
                workAuthorizationDetails!!.entries?.toMutableList()
            overtimeRequestEntryDetailsDaysAdapter.notifyDataSetChanged()

        }
    }

    /**
     * The delete button appears only outside pending and previous approvals and only with delete
     * permission.
     */
    private fun setupOvertimeRequestEntryDeleteButtonView() {
        if ((overtimeRequestSupervisorMetaData == null || !overtimeRequestSupervisorMetaData!!.fromPendingApprovals) && (overtimeRequestSupervisorMetaData == null || !overtimeRequestSupervisorMetaData!!.fromPreviousApprovals) && (overtimeRequestEntryPermissionSet != null && overtimeRequestEntryPermissionSet!!.canDelete)) {
            binding.overtimeRequestEntryDelete.visibility = View.VISIBLE
            binding.overtimeRequestEntryDelete.setOnClickListener { onDeleteButtonClicked() }
        }
    }

    /**
     * Opens the confirmation dialog; confirming reaches onDeleteClicked through
     * DeleteClickListener.
     */
    private fun onDeleteButtonClicked() {
        AppUtils.hideKeyboard(mainActivity)
        val fragment = OvertimeRequestDeleteDialogFragment()
        // Gives the dialog a reference to this fragment so it can call back.
        fragment.baseFragment = this
        fragment.show(parentFragmentManager, OvertimeRequestDeleteDialogFragment.TAG)
    }


    /**
     * Deletes by the uri inside the loaded details; the result arrives in update() through the
     * delete observable.
     */
    override fun onDeleteClicked() {
        this.showOverlay(mainActivity)
        workAuthorizationDetails?.uri?.let { overtimeRequestsWidgetViewModel.deleteEntry(it) }
    }

     /**
      * Inflates one row per field value and appends it. Values that inflate to nothing are
      * skipped, and the layout becomes visible only once a row is added.
      */
     fun addOEFView(
        oefFieldValues: List<ObjectExtensionFieldValueDetails1>?,
        oefLayout: ViewGroup
    ) {
        if (oefFieldValues != null) {
            for (oefFieldValue in oefFieldValues) {
                val binding: OvertimeRequestOefItemBinding? =
                    overtimeRequestUtil.inflateOefItem(oefFieldValue, mainActivity)
                val oefView = binding?.root
                if (oefView != null) {
                    if (!oefLayout.isShown) {
                        oefLayout.visibility = View.VISIBLE
                    }
                    oefLayout.addView(oefView)
                }
            }
        }
    }

    /**
     * Sets the title on each resume, including returning from the history or edit screen.
     */
    override fun onResume() {
        setTitle()
        super.onResume()
    }

    private fun setTitle() {
        mainActivity?.setTitle(StringResources.overtimerequest)
    }

    /**
     * Showing again after a hide does not resume the fragment, so the title is set here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            setTitle()
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * addObserver ignores an observer already present, so repeated starts do not add duplicates.
     * Registration happens before the fetch result is likely to arrive, but a result published
     * before onStart is not replayed here.
     */
    override fun onStart() {
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.addObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryApproveRejectObservable!!.addObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDeleteObservable!!.addObserver(this)
        super.onStart()
    }

    /**
     * Removes the observers before super and before the binding is cleared.
     */
    override fun onDestroyView() {
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.deleteObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryApproveRejectObservable!!.deleteObserver(
            this
        )
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDeleteObservable!!.deleteObserver(this)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Swaps this screen for the approval history in one transaction with a back-stack entry, so
     * back restores this screen. The status is only clickable after a details result, so the
     * history passed is the latest one held.
     */
    private fun onApprovalStatusClicked(){
        val supportFragmentManager: FragmentManager = mainActivity!!.supportFragmentManager
        val overtimeRequestEntryApprovalHistoryFragment:Fragment?=OvertimeRequestEntryApprovalHistoryFragment()
        val bundle=Bundle()
        // The history may still be null when the result had none.
        bundle.putParcelable("OvertimeRequestApprovalHistory",overtimeRequestApprovalHistroy)
        overtimeRequestEntryApprovalHistoryFragment?.arguments=bundle
        val fragmentTransaction=parentFragmentManager?.beginTransaction()
        fragmentTransaction?.remove(this@OvertimeRequestEntryDetailsFragment)
        fragmentTransaction?.add(ViewIds.ixranix_containeractivity_fragment_main,overtimeRequestEntryApprovalHistoryFragment!!,OvertimeRequestEntryApprovalHistoryFragment.TAG)
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }

    /**
     * For a true result, leaves this screen and, when it was opened from the requests list,
     * replaces the container with a new list fragment. Any other argument does nothing.
     */
    private fun navigateToOvertimeRequestFragment(arg:Any?){
        if (arg is Boolean) {
            if (arg) {
                val supportFragmentManager: FragmentManager = mainActivity!!.supportFragmentManager
                // The pop is queued rather than run at once, and the replace is committed after
                // it.
                parentFragmentManager?.popBackStack()

                if(containerFragmentTag== OvertimeRequestsFragment.TAG){
                    val fragment = OvertimeRequestsFragment.newInstance(containerFragmentTag)
                    if (parentFragmentManager != null) {
                        val transaction: FragmentTransaction =
                            parentFragmentManager!!.beginTransaction()
                        transaction.replace(
                            ViewIds.ixranix_containeractivity_fragment_main,
                            fragment,
                            OvertimeRequestsFragment.TAG
                        )
                        transaction.commit()
                    }
                }

            }
        }
    }

}
