/*
 * Shows the modification history held by the shared view model as a list, and sets the host's
 * title on every resume. When the view is created, the current details are read and cloned under
 * the observable's lock. A blank entry is appended to the copy, which is then handed to a freshly
 * built adapter. The binding exists only between onCreateView and onDestroyView, and the title
 * call relies on onAttach having stored a MainActivity host.
 */
package com.ixranix.widget.approvalhistory.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistory
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails
import com.ixranix.StringResources
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ApprovalHistoryDetailBinding
import com.ixranix.widget.approvalhistory.view.adapter.ModificationHistoryDetailsListAdapter
import javax.inject.Inject

@AndroidEntryPoint
class ModificationHistoryDetailsFragment : Hilt_ModificationHistoryDetailsFragment() {
    companion object {
        @JvmField
        val TAG: String = ModificationHistoryDetailsFragment::class.java.simpleName
    }

    private var _binding: ApprovalHistoryDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: ApprovalHistoryDetailBinding
        get() = _binding!!
    @Inject
    lateinit var modificationHistoryWidgetViewModel: ModificationHistoryWidgetViewModel
    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil
    /**
     * Assigned only when there is history to show, so it stays uninitialized for an empty or null
     * history.
     */
    lateinit var modificationHistoryDetailsListAdapter: ModificationHistoryDetailsListAdapter
    var mainActivity: MainActivity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Any other host leaves mainActivity null, and setTitle dereferences it with !!.
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ApprovalHistoryDetailBinding.inflate(inflater, container)
        displayApprovalHistoryList()
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the reference stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
        super.onDestroyView()
    }

    private fun displayApprovalHistoryList() {
        var approvalHistoryDetail = ModificationHistoryDetails()
        val observable = this.modificationHistoryWidgetViewModel.modificationHistoryObservable
        // Reads the details under the observable's lock so that a concurrent update is not seen
        // halfway.
        val currentDetails = synchronized(observable) { observable.modificationHistoryDetails }
        if (currentDetails != null) {
            val latestObservable = modificationHistoryWidgetViewModel.modificationHistoryObservable
            // The clone is edited below, so the appended entry never reaches the shared details.
            approvalHistoryDetail = synchronized(latestObservable) { currentDetails.clone() }
        }
        // With a null or empty history, the list gets no layout manager and no adapter.
        if (approvalHistoryDetail.history != null && approvalHistoryDetail.history.isNotEmpty()) {
            val endLabel = ModificationHistory()
            // The blank entry becomes an extra final row; for example, three history entries
            // become four rows.
            approvalHistoryDetail.history.add(endLabel)
            binding.detailsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            binding.detailsRecyclerView.isNestedScrollingEnabled = false
            this.modificationHistoryDetailsListAdapter =
                ModificationHistoryDetailsListAdapter(
                    this.requireActivity(),
                    widgetPlatformUtil
                )
            binding.detailsRecyclerView.adapter = this.modificationHistoryDetailsListAdapter
            updateApprovalHistoryDetailList(approvalHistoryDetail)
        }
    }

    private fun updateApprovalHistoryDetailList(modificationHistoryDetails: ModificationHistoryDetails) {
        // Replaces the whole list and redraws every row, not only the changed ones.
        modificationHistoryDetailsListAdapter.histories = modificationHistoryDetails.history
        modificationHistoryDetailsListAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the title comes back when this fragment returns to the front.
        setTitle()
    }

    private fun setTitle() {
        mainActivity!!.setTitle(StringResources.modificationhistory_widget_title)
    }
}
