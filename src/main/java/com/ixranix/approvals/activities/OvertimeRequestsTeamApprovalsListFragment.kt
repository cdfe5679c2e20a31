/*
 * Shows a supervisor's list of overtime requests in a mode set by flags on the supervisor metadata
 * argument: pending approvals, previous approvals or team requests. For pending approvals it also
 * lets the user check requests and approve or reject them in bulk from a bottom sheet. Loads go
 * through OvertimeRequestsViewModel, and results arrive later as java.util.Observable
 * notifications handled in update, which rebuilds the list, pushes new approval counts or reloads
 * after an action. Observers are registered in onCreateView before the first load and removed in
 * onDestroyView. pagingObject holds the page number and a flag that allows one load-more request
 * at a time.
 */
package com.ixranix.approvals.activities

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectResponse
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.ViewIds
import com.ixranix.Menus
import com.ixranix.StringResources
import com.ixranix.ColorIds
import com.ixranix.approvals.data.tos.ApprovalsResponse
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.approvals.util.ApprovalBottomSheet
import com.ixranix.common.RecordInfo
import com.ixranix.dashboard.viewmodel.DashboardViewModel
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable
import app.databinding.DashboardFragmentBinding
import app.network.SessionManager
import com.ixranix.utils.ToastHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * Acts as its own observer, refresh and scroll listener, and the adapter's item click and check
 * callback, so every user event and async result is routed back into this one instance.
 */
@AndroidEntryPoint
class OvertimeRequestsTeamApprovalsListFragment : Hilt_OvertimeRequestsTeamApprovalsListFragment(),
    Observer, SwipeRefreshLayout.OnRefreshListener, View.OnScrollChangeListener,
    OvertimeRequestItemClickListener, OnCheckedListener {

    /**
     * Menu item references are captured in onPrepareOptionsMenu. They stay null outside the
     * matching mode, and then checkBoxMenuState and the add logic skip them through safe calls.
     */
    var addButton: MenuItem? = null
    var checkClearAllButton: MenuItem? = null
    var checkIndeterminateButton: MenuItem? = null
    var checkSelectAllButton: MenuItem? = null
    var containerFragmentTag: String? = null

    @Inject
    lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Set only when the host is a MainActivity. Otherwise it stays null, so setTitle and the
     * overlay calls get a null activity.
     */
    var mainActivity: MainActivity? = null
    /**
     * Read from the arguments in onCreate. Its fromPendingApprovals, fromPreviousApprovals and
     * fromTeamOvertimeTimeRequests flags choose the data action, the menu items, the empty-state
     * text and whether the bottom sheet is wired. onOvertimeRequestItemClick also writes into this
     * same object.
     */
    var overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData? = null

    @Inject
    lateinit var overtimeRequestBulkApproveRejectObservable: OvertimeRequestBulkApproveRejectObservable

    @Inject
    lateinit var overtimeRequestEntryApproveRejectObservable: OvertimeRequestEntryApproveRejectObservable

    @Inject
    lateinit var overtimeRequestEntryDeleteObservable: OvertimeRequestEntryDeleteObservable

    @Inject
    lateinit var overtimeRequestEntrySubmitObservable: OvertimeRequestEntrySubmitObservable

    @Inject
    lateinit var overtimeRequestsSupervisorGetDataObservable: OvertimeRequestsSupervisorGetDataObservable

    @Inject
    lateinit var overtimeRequestsViewModel: OvertimeRequestsViewModel

    /**
     * position is the page passed to the load call, reset to 1 on create and on refresh. enabled
     * is cleared while a load-more is in flight, and update sets it again from the observable's
     * isRefresh.
     */
    var pagingObject: RecordInfo? = null
    /**
     * Created in displayOvertimeRequestsHistory only when the list is non-empty. The list stays
     * empty until then, so code that touches the adapter only after an isNotEmpty check never
     * reaches it uninitialised.
     */
    lateinit var overtimeRequestsTeamApprovalsListAdapter: OvertimeRequestsTeamApprovalsAdapter

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var approvalBottomSheet: ApprovalBottomSheet

    private var _binding: DashboardFragmentBinding? = null
    var userUri: String = ""
    /**
     * Valid only between onCreateView and onDestroyView. The getter throws once _binding has been
     * nulled.
     */
    val binding: DashboardFragmentBinding get() = _binding!!

    /**
     * Replaced wholesale by each data notification in update. This class never appends pages
     * itself. The checked flag on each element is the single source for selection state.
     */
    var overtimeRequestsTeamApprovalsList: List<OvertimeRequestsDetails> = ArrayList()

    companion object {
        // JvmField exposes TAG as a plain static field to Java callers. It also serves as the
        // back-stack tag and as the container tag passed to child fragments.
        @JvmField
        val TAG = "OvertimeRequestsTeamApprovalsListFragment"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        private const val OVERTIME_REQUEST_SUPERVISOR_METADATA = "overtimeRequestSupervisorMetaData"

        // Packs both values into the arguments Bundle, so onCreate can read them back after the
        // system re-creates the fragment. Either value may be null.
        fun newInstance(
            containerFragmentTag: String?,
            overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData?
        ): OvertimeRequestsTeamApprovalsListFragment {
            val fragment = OvertimeRequestsTeamApprovalsListFragment()
            val args = Bundle()
            args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
            args.putParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA, overtimeRequestSupervisorMetaData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // With no arguments both fields stay null, and every metadata flag check below then
        // evaluates to false.
        containerFragmentTag = args?.getString(CONTAINER_FRAGMENT_TAG_ARG)
        overtimeRequestSupervisorMetaData = args?.getParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears whatever items are already in the menu before inflating this screen's own menu,
        // so items are not duplicated or mixed with those of other screens.
        menu.clear()
        inflater.inflate(
            Menus.overtime_requests_teamapprovals_list_menu, menu
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are added before the first load below. The load's result is delivered only
        // through update.
        overtimeRequestsSupervisorGetDataObservable.addObserver(this)
        overtimeRequestBulkApproveRejectObservable.addObserver(this)
        overtimeRequestEntryApproveRejectObservable.addObserver(this)
        overtimeRequestEntrySubmitObservable.addObserver(this)
        overtimeRequestEntryDeleteObservable.addObserver(this)

        _binding = DashboardFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(com.ixranix.ColorIds.new_brand_blue)
        binding.scrollView.setOnScrollChangeListener(this)

        userUri = SessionManager.getCachedUserUri()

        // A fresh paging object starting at page 1 is created every time the view is created, so
        // pagination restarts after a view rebuild.
        pagingObject = RecordInfo()
        pagingObject?.position = 1
        getPendingOvertimeRequests("refreshOvertimeRequestData")

        // The shimmer stays running until setupOvertimeRequestsHistoryViews receives the first
        // list.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        // The bottom sheet and its approve and reject buttons are bound only in pending-approvals
        // mode. In the other modes the sheet's views are never bound here.
        if (overtimeRequestSupervisorMetaData?.fromPendingApprovals == true) {
            approvalBottomSheet.bindViews(binding.root)
            approvalBottomSheet.bottomSheetBehavior.addBottomSheetCallback(
                ApprovalBottomSheetCallback(this, 3)
            )
            approvalBottomSheet.approveButton.setOnClickListener { view ->
                view?.let { approveRejectButtonClicked(it) }
            }
            approvalBottomSheet.rejectButton.setOnClickListener { view ->
                view?.let { approveRejectButtonClicked(it) }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The observables are injected, so they can outlive this view. Besides removing this
        // observer, it clears the requests, the refresh flag and the bulk response they hold.
        overtimeRequestsSupervisorGetDataObservable.deleteObserver(this)
        overtimeRequestsSupervisorGetDataObservable.supervisorRequests = null
        overtimeRequestsSupervisorGetDataObservable.isRefresh = false

        overtimeRequestBulkApproveRejectObservable.deleteObserver(this)
        overtimeRequestBulkApproveRejectObservable.setResponse(null)

        overtimeRequestEntryApproveRejectObservable.deleteObserver(this)
        overtimeRequestEntrySubmitObservable.deleteObserver(this)
        overtimeRequestEntryDeleteObservable.deleteObserver(this)

        super.onDestroyView()
        // Nulled after super so the view is released. Any later access through binding throws.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Child screens are opened by hiding this fragment instead of replacing it. Returning from
        // them only toggles hidden state, so the title and drawer are restored here, since
        // onResume does not run on show.
        if (!hidden) setTitle()
        super.onHiddenChanged(hidden)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppUtils.hideKeyboard(activity)
        // isSelectAll is the value written to every row's checked flag below. Only the select-all
        // item and the non-checkbox items set it to false.
        var isSelectAll = true
        when (item.itemId) {
            // The visible checkbox item shows the current state, and tapping it moves to the next
            // state. Tapping clear-all, shown when nothing is checked, checks every row and
            // switches to the select-all item.
            ViewIds.action_clearall -> {
                checkBoxMenuState(false, false, true)
            }
            // Select-all is shown when every row is checked, so tapping it unchecks all rows and
            // shows the clear-all item.
            ViewIds.action_selectall -> {
                checkBoxMenuState(false, true, false)
                isSelectAll = false
            }
            ViewIds.action_intermediate -> {
                checkBoxMenuState(true, false, false)
            }
            else -> {
                // Opens the user picker for a new request on top of this hidden fragment. Back
                // pops it and unhides this list. Any other item that reaches this branch,
                // including add, unchecks every row.
                if (item.itemId == ViewIds.action_addovertimerequest) {
                    val containerFragmentTag = TAG
                    val overtimeRequestSupervisorMetaData = overtimeRequestSupervisorMetaData
                    val fragment = OvertimeRequestsUsersListFragment.newInstance(containerFragmentTag, overtimeRequestSupervisorMetaData)
                    val fragmentTransaction = parentFragmentManager.beginTransaction()
                    fragmentTransaction.hide(this)
                    fragmentTransaction.add(
                        ViewIds.ixranix_containeractivity_fragment_main,
                        fragment,
                        OvertimeRequestsUsersListFragment.TAG
                    )
                    fragmentTransaction.addToBackStack(OvertimeRequestsUsersListFragment.TAG)
                    fragmentTransaction.commit()
                }
                isSelectAll = false
            }
        }

        // Apply the menu's check state to every listed request
        if (overtimeRequestsTeamApprovalsList.isNotEmpty()) {
            overtimeRequestsTeamApprovalsList.forEach { details ->
                details.checked = isSelectAll
            }
            overtimeRequestsTeamApprovalsListAdapter.notifyDataSetChanged()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onOvertimeRequestItemClick(overtimeRequestsDetails: OvertimeRequestsDetails) {
        val fragmentTransaction = parentFragmentManager.beginTransaction()

        // Copies the tapped request's user and date range into the shared metadata object before
        // passing it on. The change persists in this fragment's own metadata as well.
        overtimeRequestSupervisorMetaData?.userUri = overtimeRequestsDetails.user?.uri
        overtimeRequestSupervisorMetaData?.displayText = overtimeRequestsDetails.user?.displayText
        overtimeRequestSupervisorMetaData?.dateRange = overtimeRequestsDetails.dateRange

        fragmentTransaction.hide(this)
        fragmentTransaction.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            OvertimeRequestEntryDetailsFragment.newInstance(overtimeRequestsDetails.uri, TAG, overtimeRequestSupervisorMetaData),
            OvertimeRequestEntryDetailsFragment.TAG
        )
        fragmentTransaction.addToBackStack(OvertimeRequestEntryDetailsFragment.TAG)
        fragmentTransaction.commit()
    }

    override fun onPause() {
        super.onPause()
        // Stops a running refresh spinner and re-enables touch, so the screen is never left locked
        // after disableTouch if the user leaves mid-load.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.root.destroyDrawingCache()
        binding.root.clearAnimation()
        enableTouch()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (overtimeRequestSupervisorMetaData?.fromPendingApprovals == true) {
            // Clear-all is made visible as the initial checkbox state. updateCheckBoxState later
            // switches visibility once data is shown.
            checkClearAllButton = menu.findItem(ViewIds.action_clearall)
            checkClearAllButton?.setTitle(StringResources.clear_all)
            checkClearAllButton?.isVisible = true
            checkSelectAllButton = menu.findItem(ViewIds.action_selectall)
            checkSelectAllButton?.setTitle(StringResources.check_all_button_label)
            checkIndeterminateButton = menu.findItem(ViewIds.action_intermediate)
        }
        if (overtimeRequestSupervisorMetaData?.fromTeamOvertimeTimeRequests == true) {
            val homeSummary = SessionManager.homeSummary
            // The add button appears only in team mode, and only when the cached home summary
            // grants canEditOvertimeRequest. A missing summary at any level counts as no
            // permission.
            if (homeSummary?.d?.userSummary?.managingCapabilities?.canEditOvertimeRequest == true) {
                addButton = menu.findItem(ViewIds.action_addovertimerequest)
                addButton?.isVisible = true
            }
        }
    }

    override fun onRefresh() {
        disableTouch()
        // Pull-to-refresh always restarts at page 1. disableTouch blocks input until update calls
        // enableTouch when the result arrives.
        pagingObject!!.position = 1
        getPendingOvertimeRequests("refreshOvertimeRequestData")
        if (overtimeRequestSupervisorMetaData?.fromPendingApprovals == true) {
            approvalBottomSheet.hideSheet()
        }
    }

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    override fun onScrollChange(
        v: View, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int,
    ) {
        // canScrollVertically(1) is false once the view can't scroll further down. Reaching the
        // bottom is what triggers a load-more.
        if (!v.canScrollVertically(1)) {
            handleScrollChange()
        }
    }

    fun handleScrollChange() {
        // The enabled flag stops repeated bottom-of-scroll events from firing several requests.
        // For example, the first time the bottom is reached, position goes from 1 to 2 and further
        // events are ignored until update sets enabled again.
        if (pagingObject!!.enabled) {
            binding.dashboardHeader.layout.visibility = View.VISIBLE
            pagingObject!!.position++
            pagingObject!!.enabled = false
            getPendingOvertimeRequests("loadMoreOvertimeRequestData")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun update(observable: Observable?, arg: Any?) {
        // Runs before the removal check, so it is called on every notification, even one that
        // arrives while the fragment is going away.
        dismissOverlay()
        if (isFragmentRemoving() || observable == null) return

        if (observable is OvertimeRequestsSupervisorGetDataObservable) {
            if (arg != null && arg is List<*>) {
                // The unchecked cast relies on this observable sending only
                // OvertimeRequestsDetails lists. A null or non-list argument leaves the current
                // list and views unchanged.
                overtimeRequestsTeamApprovalsList = arg as List<OvertimeRequestsDetails>
                setupOvertimeRequestsHistoryViews()
            }
            // Load-more stays allowed only when the observable reports isRefresh. A load-more sets
            // that flag false before loading, which keeps paging off unless the observable sets it
            // again.
            pagingObject!!.enabled = overtimeRequestsSupervisorGetDataObservable.isRefresh
            binding.dashboardHeader.layout.visibility = View.GONE
        }

        if (observable is OvertimeRequestBulkApproveRejectObservable && arg != null && arg is OvertimeRequestBulkApproveRejectResponse) {
            // Builds a counts response that carries only the overtime approval count from the bulk
            // result and passes it to the dashboard view model with the constant 5.
            val approvalsResponse = ApprovalsResponse()
            val aprSummary = ApprovalsResponse.ApprovalCounts()
            approvalsResponse.d = aprSummary
            aprSummary.overtimeRequestsForApprovalCount = arg.overtimeRequestsForApprovalCount
            dashboardViewModel.updateApprovalCounts(
                approvalsResponse,
                5
            )

            showBulkApproveRejectMessage(arg)

            // After a bulk action the list is reloaded with the current pagingObject. Its position
            // is not reset here, unlike in onRefresh.
            showOverlay(this.mainActivity)
            getPendingOvertimeRequests("refreshOvertimeRequestData")
        }

        // A single-entry approve, submit or delete reloads the list only when the observable sends
        // true. Any other value just falls through to the touch and spinner reset.
        if ((observable is OvertimeRequestEntryApproveRejectObservable || observable is OvertimeRequestEntrySubmitObservable || observable is OvertimeRequestEntryDeleteObservable) && arg is Boolean && arg) {
            showOverlay(this.mainActivity)
            getPendingOvertimeRequests("refreshOvertimeRequestData")
            if (overtimeRequestSupervisorMetaData?.fromPendingApprovals == true)
                approvalBottomSheet.hideSheet()
        }
        // Reached for every notification that passes the early return, so touch and the spinner
        // are always reset after a result, whatever its type.
        enableTouch()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showBulkApproveRejectMessage(response: OvertimeRequestBulkApproveRejectResponse) {
        val context = requireContext()
        // A toast appears only when the batch reports at least one error. For example, 2 errors on
        // an approve action gives "2 " followed by the error text formatted with the approved
        // wording.
        if (response.approvalBatchResults != null && response.approvalBatchResults?.errors != null && response.approvalBatchResults?.errors?.size!! > 0) {
            // Any action other than the exact approve string, including null, picks the rejected
            // wording.
            val messageType = if ("overtimeRequestApprove" == response.action) {
                context.getString(StringResources.approved_msg)
            } else {
                context.getString(StringResources.rejected_msg)
            }

            ToastHandler.showToast(
                response.approvalBatchResults?.errors?.size.toString() + " " +
                        String.format(
                            context.getString(StringResources.bulk_approve_reject_overtime_error_msg),
                            messageType
                        )
            )
        }
    }

    private fun getPendingOvertimeRequests(action: String) {
        // The first true flag wins in the order pending, previous, team. With no flag set, an
        // empty action string is sent.
        var supervisorAction = ""
        when {
            overtimeRequestSupervisorMetaData?.fromPendingApprovals == true -> {
                supervisorAction = "pending_overtime_request_action"
            }
            overtimeRequestSupervisorMetaData?.fromPreviousApprovals == true -> {
                supervisorAction = "previous_overtime_request_action"
            }
            overtimeRequestSupervisorMetaData?.fromTeamOvertimeTimeRequests == true -> {
                supervisorAction = "view_team_overtime_request_action"
            }
        }

        // Only the exact load-more string is special. It clears the view model observable's
        // isRefresh before loading, and any other value is sent as a refresh.
        if ("loadMoreOvertimeRequestData" == action) {
            overtimeRequestsViewModel.overtimeRequestsSupervisorGetDataObservable?.isRefresh = false
            overtimeRequestsViewModel.loadSupervisorData(requireActivity(), userUri, pagingObject, "loadMoreOvertimeRequestData", supervisorAction)
        } else {
            overtimeRequestsViewModel.loadSupervisorData(requireActivity(), userUri, pagingObject, "refreshOvertimeRequestData", supervisorAction)
        }
    }

    private fun setTitle() {
        mainActivity?.setTitle(StringResources.overtimerequests_title)
        mainActivity?.disableDrawer()
    }

    private fun setupOvertimeRequestsHistoryViews() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        displayOvertimeRequestsHistory()
    }

    private fun displayOvertimeRequestsHistory() {
        binding.contentLayout.visibility = View.VISIBLE

        // A new adapter and layout manager are created for every list received, and this fragment
        // is set as both of the adapter's callback targets before the items are assigned.
        if (overtimeRequestsTeamApprovalsList.isNotEmpty()) {
            binding.emptyStateText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // Nested scrolling is turned off on the list. Vertical scrolling and paging are driven
            // through binding.scrollView's listener.
            binding.recyclerView.isNestedScrollingEnabled = false
            overtimeRequestsTeamApprovalsListAdapter = OvertimeRequestsTeamApprovalsAdapter(requireActivity(), overtimeRequestSupervisorMetaData, widgetPlatformUtil, overtimeRequestUtil)
            binding.recyclerView.setAdapter(overtimeRequestsTeamApprovalsListAdapter)
            overtimeRequestsTeamApprovalsListAdapter.approvalsFragment = this
            overtimeRequestsTeamApprovalsListAdapter.approvalsFragmentSecondary = this
            overtimeRequestsTeamApprovalsListAdapter.items = overtimeRequestsTeamApprovalsList
            overtimeRequestsTeamApprovalsListAdapter.notifyDataSetChanged()

            // Syncs the toolbar checkbox item with the checked flags of the rows just received.
            updateCheckBoxState()

            // After every non-empty load, if findRequestFromIntent matches one of the rows against
            // the activity, that request's details open at once, as if it had been tapped.
            val details = OvertimeRequestUtil.findRequestFromIntent(mainActivity, overtimeRequestsTeamApprovalsList)
            if (details != null) {
                onOvertimeRequestItemClick(details)
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyStateText.visibility = View.VISIBLE

            when {
                overtimeRequestSupervisorMetaData?.fromPendingApprovals == true -> {
                    binding.emptyStateText.text = getString(StringResources.no_overtimerequests_waitingformyapproval)
                }
                overtimeRequestSupervisorMetaData?.fromPreviousApprovals == true -> {
                    binding.emptyStateText.text = getString(StringResources.no_previous_overtimerequests)
                }
                else -> {
                    binding.emptyStateText.text = getString(StringResources.no_team_overtimerequests)
                }
            }
            // With no rows, all three checkbox items are hidden.
            checkBoxMenuState(false, false, false)
        }
    }

    /**
     * The parameters map in order to the visibility of the indeterminate, clear-all and select-all
     * items. Callers pass exactly one true, except the empty state, which passes none.
     */
    private fun checkBoxMenuState(`is`: Boolean, isNot: Boolean, indicator: Boolean) {
        checkIndeterminateButton?.isVisible = `is`
        checkClearAllButton?.isVisible = isNot
        checkSelectAllButton?.isVisible = indicator
    }

    private fun approveRejectButtonClicked(v: View) {
        AppUtils.hideKeyboard(activity)
        val workAuthorizationUri: ArrayList<String> = ArrayList()

        // Only rows whose checked flag is exactly true and whose uri is not null are collected.
        // Rows with a null checked flag are left out.
        overtimeRequestsTeamApprovalsList.forEach { timeSheetApprovalsData ->
            if (timeSheetApprovalsData.checked == true) {
                timeSheetApprovalsData.uri?.let {
                    workAuthorizationUri.add(it) }
            }
        }

        val comment = approvalBottomSheet.getTrimmedComments().toString()

        when (v.id) {
            ViewIds.approve_button_filled -> {
                val isRequired = OvertimeRequestUtil.isApproveCommentRequired()
                // When a comment is required and the trimmed comment is empty, the sheet shows an
                // error (true for approve, false for reject) and nothing is sent.
                if (isRequired && TextUtils.isEmpty(comment)) {
                    approvalBottomSheet.showCommentError(true)
                } else {
                    approveRejectAction( comment, "overtimeRequestApprove", workAuthorizationUri)
                }
            }
            ViewIds.reject_button_filled -> {
                val isRequired = OvertimeRequestUtil.isRejectCommentRequired()

                if (isRequired && TextUtils.isEmpty(comment)) {
                    approvalBottomSheet.showCommentError(false)
                } else {
                    approveRejectAction(comment, "overtimeRequestReject", workAuthorizationUri)
                }
            }
        }
    }

    private fun approveRejectAction(
        comment: String,
        status: String,
        workAuthorizationUri: ArrayList<String>,
    ) {
        showOverlay(mainActivity)
        // initHandler is called before dispatch because handler is read with a non-null assertion
        // in the dispatch call.
        overtimeRequestsViewModel.initHandler()
        val params: HashMap<String, Any> =
            HashMap()
        val request = OvertimeRequestBulkApproveRejectActionRequest()
        request.workAuthorizationUris = workAuthorizationUri
        request.comments = comment
        request.action = status

        // The request object goes into the params map under its REQUEST_KEY and is dispatched with
        // the constant 25011. update handles the OvertimeRequestBulkApproveRejectResponse that
        // arrives from the bulk observable.
        params[OvertimeRequestBulkApproveRejectActionRequest.REQUEST_KEY] = request
        overtimeRequestsViewModel.overtimeRequestsController!!.dispatch(
            25011,
            overtimeRequestsViewModel.handler!!,
            params
        )

        // The sheet is hidden right after dispatch. The overlay shown above stays up until update
        // dismisses it.
        approvalBottomSheet.hideSheet()
    }

    /**
     * Called by the adapter when a row's check changes. It updates the toolbar item, then shows
     * the sheet with the session's comment settings if any row is checked, or hides it otherwise.
     */
    override fun onChecked() {
        updateCheckBoxState()
        val checked = checkIntermediate()

        // Reads the cached home summary without null checks, unlike onPrepareOptionsMenu.
        val approvalsApproveRejectEntriesPrompt = SessionManager.homeSummary.d.userSummary.isPromptApprovalCommentWhenRequired
        val isRejectedComment = OvertimeRequestUtil.isRejectCommentRequired()
        val isApprovedComment = OvertimeRequestUtil.isApproveCommentRequired()


        if (checked) {
            approvalBottomSheet.showSheet(approvalsApproveRejectEntriesPrompt, isRejectedComment, isApprovedComment)
        } else {
            approvalBottomSheet.hideSheet()
        }
    }

    private fun updateCheckBoxState() {
        // All-checked is tested first, so a list where every row is checked shows select-all
        // rather than indeterminate.
        if (checkedAll()) {
            checkBoxMenuState(false, false, true)
        } else if (checkIntermediate()) {
            checkBoxMenuState(true, false, false)
        } else {
            checkBoxMenuState(false, true, false)
        }
    }

    private fun checkIntermediate(): Boolean {
        // True if at least one row is checked, so an all-checked list also returns true.
        return overtimeRequestsTeamApprovalsList.any { it.checked == true }
    }

    private fun checkedAll(): Boolean {
        // Counts a null checked flag as checked. For example, [true, null] gives true here, and an
        // empty list also gives true.
        return overtimeRequestsTeamApprovalsList.none { it.checked == false }
    }
}
