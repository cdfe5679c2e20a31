/*
 * Shows the approval history entries of one overtime request as a vertical list inside the host
 * activity. The history arrives as a parcelable argument read in onCreate, and onCreateView builds
 * the view binding by hand and fills the list adapter once if that history is present. The host is
 * kept only when it is MainActivity, and it receives the screen title on every resume. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.ixranix.workauthorization.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestApprovalHistory
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.overtime.adapter.ApprovalHistoryAdapter

import app.databinding.OvertimeRequestApprovalhistoryDetailLayoutBinding

import javax.inject.Inject

@AndroidEntryPoint
class OvertimeRequestEntryApprovalHistoryFragment: Hilt_OvertimeRequestEntryApprovalHistoryFragment() {

    /**
     * Nulled in onDestroyView, so the binding getter throws if it is used before onCreateView or
     * after the view is destroyed.
     */
    private var _binding: OvertimeRequestApprovalhistoryDetailLayoutBinding? = null

    val binding get() = _binding!!
    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    @Inject
    lateinit var overtimeRequestsWidgetViewModel: OvertimeRequestsViewModel
    /**
     * Stays null when the host is not MainActivity, in which case setTitle does nothing.
     */
    var mainActivity: MainActivity? = null

    lateinit var overtimeRequestEntryApprovalHistoryListAdapter: ApprovalHistoryAdapter

    var overtimeRequestApprovalHistory: OvertimeRequestApprovalHistory? = null


    private fun setTitle() {
        mainActivity?.setTitle(getString(StringResources.approval_details_screen_titletext))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when there are no arguments or nothing is stored under the key, and then
        // onCreateView leaves the list without an adapter.
        overtimeRequestApprovalHistory =
            arguments?.getParcelable(OVERTIME_REQUEST_APPROVAL_HISTORY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.overtime_request_approvalhistory_detail_layout, container, false)
        // A missing recycler fails here with the resource name in the message, so the binding is
        // never built around a null list view.
        val recyclerView = ViewFinder.findChildViewById(view, ViewIds.approvalhistory_details_recyclerview) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.approvalhistory_details_recyclerview)}")
        // The inflated root must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        _binding = OvertimeRequestApprovalhistoryDetailLayoutBinding(
            view as RelativeLayout,
            recyclerView
        )
        overtimeRequestApprovalHistory?.let { setupOvertimeRequestApprovalHistoryList(it) }
        return binding.rootView
    }

    private fun setupOvertimeRequestApprovalHistoryList(overtimeRequestApprovalHistory: OvertimeRequestApprovalHistory) {
        // The layout manager is set before the adapter so the recycler can lay out rows as soon as
        // items arrive.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.isNestedScrollingEnabled = false
        overtimeRequestEntryApprovalHistoryListAdapter = ApprovalHistoryAdapter(
            requireActivity(),
            widgetPlatformUtil,
            overtimeRequestUtil,
        )
        binding.recyclerView.adapter =
            overtimeRequestEntryApprovalHistoryListAdapter
        // The adapter's items are replaced as a whole, so notifyDataSetChanged redraws every row
        // instead of animating individual changes.
        overtimeRequestEntryApprovalHistoryListAdapter.items = overtimeRequestApprovalHistory.entries
        overtimeRequestEntryApprovalHistoryListAdapter.notifyDataSetChanged()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Callers must store the OvertimeRequestApprovalHistory parcelable under this key for
         * onCreate to find it.
         */
        private const val OVERTIME_REQUEST_APPROVAL_HISTORY = "OvertimeRequestApprovalHistory"
        internal const val TAG = "OvertimeRequestEntryApprovalHistoryFragment"
    }

    override fun onResume() {
        // Runs on every resume, so the title is set again when the fragment comes back to the
        // front, for example when returning to it from the back stack.
        setTitle()
        super.onResume()
    }

}
