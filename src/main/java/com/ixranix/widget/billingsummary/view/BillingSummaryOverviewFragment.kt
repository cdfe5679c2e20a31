/*
 * Shows the billing summary as a list. When its view is created, the fragment registers as an
 * observer of the view model's BillingSummaryObservable. If items are already cached, it fills the
 * RecyclerView at once; otherwise it starts a load. When the observable notifies, update dismisses
 * the loading overlay and rebuilds the adapter from the cached items and the view model's
 * permission set. onDestroyView clears the binding and removes the observer. The title is set on
 * resume and again whenever the fragment stops being hidden.
 */
package com.ixranix.widget.billingsummary.view

import com.ixranix.widget.billingsummary.view.adapter.BillingSummaryOverviewAdapter
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BillingSummaryOverviewDetailsBinding
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

@AndroidEntryPoint
class BillingSummaryOverviewFragment() : Hilt_BillingSummaryOverviewFragment(), Observer {
    private var _binding: BillingSummaryOverviewDetailsBinding? = null
    /**
     * Reading binding throws while _binding is null, that is before onCreateView or after
     * onDestroyView.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var billingSummaryViewModel: BillingSummaryViewModel

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    var billingSummaryOverviewAdapter: BillingSummaryOverviewAdapter? = null

    var mainActivity: MainActivity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())

        // A MainActivity host is kept for the title, the overlay and the load call; any other host
        // leaves mainActivity null.
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.billing_summary_overview_details, container, false)
        val recyclerViewId = ViewIds.billing_summary_recyclerview
        // The binding is built by hand from the ScrollView root and the RecyclerView found inside
        // it; if the RecyclerView is missing, the failure here names its resource ID.
        val recyclerView = ViewFinder.findChildViewById(view, recyclerViewId) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
            )
        _binding = BillingSummaryOverviewDetailsBinding(
            view as ScrollView,
            recyclerView,
        )

        setHasOptionsMenu(true)

        // Registering before loadData means a notification from the load started there is not
        // missed.
        billingSummaryViewModel.billingSummaryObservable.addObserver(this)

        loadData()

        return binding.root
    }



    override fun onDestroyView() {
        _binding = null
        // The observer is removed in the same step that drops the binding, so update does not run
        // against a destroyed view.
        billingSummaryViewModel.billingSummaryObservable.deleteObserver(this)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        setTitle()
    }

    /**
     * hide and show transactions do not call onResume, so the title is restored here when the
     * fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (activity != null && isAdded && !hidden) {
            setTitle()
        }
        super.onHiddenChanged(hidden)
    }

    override fun update(o: Observable?, arg: Any?) {
        // Any notification from BillingSummaryObservable, whether it carries items or an error,
        // triggers the same refresh, and the argument is ignored.
        if (!isFragmentRemoving() && o != null) {
            if (o is BillingSummaryObservable) {
                handleBillingSummaryChange()
            }
        }
    }

    private fun handleBillingSummaryChange() {
        dismissOverlay()
        initializeRecyclerView()
    }

    /**
     * Each call creates a new adapter, so every notification replaces the list instead of updating
     * it.
     */
    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.isNestedScrollingEnabled = false
        billingSummaryOverviewAdapter = BillingSummaryOverviewAdapter(requireActivity())

        binding.recyclerView.let { it.adapter = billingSummaryOverviewAdapter }
        val adapter = billingSummaryOverviewAdapter!!
        val permissionSet = billingSummaryViewModel.getPermissionSet()
        val observable = billingSummaryViewModel.billingSummaryObservable
        // The items are read while holding the observable's monitor.
        val items = synchronized(observable) { observable.items }
        adapter.setData(permissionSet, items as List<com.ixranix.widget.billingsummary.view.tos.BillingSummaryUIData>?)
        adapter.notifyDataSetChanged()
    }

    private fun loadData() {
        val uri = timesheetWidgetsViewModel.timesheetUri

        val observable = billingSummaryViewModel.billingSummaryObservable
        val items = synchronized(observable) { observable.items }

        // Example: with no cached items and a non-empty timesheet URI, the overlay is shown and a
        // load starts. With cached items or an empty URI, the fragment goes straight to the list,
        // which can be empty.
        if (items == null && !TextUtils.isEmpty(uri)) {
            showOverlay(mainActivity, "")
            billingSummaryViewModel.loadBillingSummary(mainActivity, uri!!)
        } else {
            initializeRecyclerView()
        }
    }

    private fun setTitle() {
        mainActivity!!.setTitle(StringResources.billing_summary_widget_title)
    }

    companion object {
        @JvmField
        val TAG = BillingSummaryOverviewFragment::class.java.simpleName
        private const val SUPERVISOR_METADATA_ARG = "supervisorMetadata"
        @JvmStatic
        fun newInstance(supervisorMetadata: SupervisorMetadata?) = BillingSummaryOverviewFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata)
            }
        }
    }
}
