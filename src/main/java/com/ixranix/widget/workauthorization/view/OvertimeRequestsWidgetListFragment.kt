/*
 * Shows a widget's overtime requests in a RecyclerView, using the list cached in
 * OvertimeRequestsViewModel.widgetRequests. In onStart the fragment registers itself as a
 * java.util.Observer with the view model and with its submit, delete and approve/reject
 * observables, and it unregisters from all of them in onDestroyView. An update from the widget
 * observable redraws the list. An update from submit, delete or approve/reject asks the view model
 * to reload requests for the timesheet owner and date range held by TimesheetWidgetsViewModel.
 * Tapping an item hides this fragment and adds the entry details fragment on the back stack.
 */
package com.ixranix.widget.workauthorization.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.R
import com.ixranix.IxnerexBaseFragment
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OvertimerequestsWidgetListLayoutBinding
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import com.ixranix.approvals.activities.OvertimeRequestItemClickListener
import app.overtime.adapter.OvertimeRequestsAdapter

@AndroidEntryPoint
class OvertimeRequestsWidgetListFragment : IxnerexBaseFragment(), Observer, OvertimeRequestItemClickListener {

    @Inject
    lateinit var overtimeRequestsViewModel: OvertimeRequestsViewModel

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that window.
     */
    private var _binding: OvertimerequestsWidgetListLayoutBinding? = null

    /**
     * Set only when the host is a MainActivity. setTitle dereferences it with !!, so any other
     * host crashes on resume.
     */
    var mainActivity: MainActivity? = null

    /**
     * A new adapter is built each time a non-empty list is displayed. Reading this before the
     * first such list throws UninitializedPropertyAccessException.
     */
    lateinit var overtimeRequestsListAdapter: OvertimeRequestsAdapter

    /**
     * Read from the arguments in onCreate. It is null when there are no arguments or the key is
     * absent.
     */
    var containerFragmentTag: String? = null

    val binding: OvertimerequestsWidgetListLayoutBinding get() = _binding!!

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args: Bundle? = this.arguments
        containerFragmentTag = args?.getString(CONTAINER_FRAGMENT_TAG_ARG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.overtimerequests_widget_list_layout, container, false)

        val recyclerViewId = R.id.overtimerequests_details_recyclerview
        // The binding is built by hand, so a missing recycler view fails here with its resource
        // name in the message.
        val recyclerView = ViewFinder.findChildViewById(view, recyclerViewId) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(recyclerViewId))

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        _binding = OvertimerequestsWidgetListLayoutBinding(
            view as RelativeLayout,
            recyclerView
        )

        // Draws from the cached requests straight away. A null or empty cache leaves the recycler
        // in its inflated state.
        displayOvertimeRequestsList(overtimeRequestsViewModel.widgetRequests as List<OvertimeRequestsDetails>?)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These removals mirror the registrations in onStart. The !! calls require all three entry
        // observables to be non-null.
        overtimeRequestsViewModel.removeObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntrySubmitObservable!!.deleteObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntryDeleteObservable!!.deleteObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntryApproveRejectObservable!!.deleteObserver(this)
        // Cleared only after every observer is removed, so later notifications do not reach a
        // fragment without a binding.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding and re-showing happens when the details fragment opens and is popped, so the
        // title is restored here.
        if (!hidden) {
            setTitle()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    override fun onStart() {
        super.onStart()
        // java.util.Observable.addObserver ignores an observer that is already registered, so
        // repeated onStart calls do not add duplicates.
        overtimeRequestsViewModel.addObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntrySubmitObservable!!.addObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntryDeleteObservable!!.addObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntryApproveRejectObservable!!.addObserver(this)
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notifications are dropped while the fragment is being removed.
        if (!isFragmentRemoving() && o != null) {
            if (o is OvertimeRequestsWidgetObservable) {
                handleOvertimeRequestDetails(arg)
            }
            // A submitted, deleted, approved or rejected entry reloads the requests of the timesheet owner
            if (o is OvertimeRequestEntrySubmitObservable || o is OvertimeRequestEntryDeleteObservable || o is OvertimeRequestEntryApproveRejectObservable) {
                timesheetWidgetsViewModel.timesheetOwner?.getUri()?.let {
                    // The !! throws if the owner has a URI but no date range is set. A null owner
                    // or URI skips the reload.
                    overtimeRequestsViewModel.loadWidgetRequests(context,it, timesheetWidgetsViewModel.timesheetDateRange!!)
                }
            }
        }
    }

    private fun handleOvertimeRequestDetails(data: Any?) {
        // Any List is accepted, and its elements are cast to OvertimeRequestsDetails without a
        // check.
        if (data is List<*> && binding != null) {
            displayOvertimeRequestsList(data as List<OvertimeRequestsDetails>)
        }
    }

    private fun displayOvertimeRequestsList(overtimeRequestsListResponse: List<OvertimeRequestsDetails>?) {
        overtimeRequestsListResponse?.let {
            // An empty list changes nothing. For example, after the last entry is deleted and an
            // empty list arrives, the old rows and adapter remain on screen.
            if (!it.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.recyclerView.isNestedScrollingEnabled = false
                overtimeRequestsListAdapter = OvertimeRequestsAdapter(requireActivity(), TAG, widgetPlatformUtil, overtimeRequestUtil)
                binding.recyclerView.adapter = overtimeRequestsListAdapter
                overtimeRequestsListAdapter.fragment = this
                // The rows come from the view model's widgetRequests, not from the argument, which
                // only decides whether to redraw. That cache must be a MutableList for this cast
                // to succeed.
                updateOvertimeRequestsDetailList(overtimeRequestsViewModel.widgetRequests as MutableList<OvertimeRequestsDetails?>)
            }
        }
    }

    private fun updateOvertimeRequestsDetailList(overtimeRequestsDetailList: MutableList<OvertimeRequestsDetails?>) {
        overtimeRequestsListAdapter.items = overtimeRequestsDetailList
        // Rebinds every row, because the whole list is replaced.
        overtimeRequestsListAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Passed to the adapter and to the details fragment to identify where they were opened
         * from.
         */
        val TAG: String = OvertimeRequestsWidgetListFragment::class.java.simpleName
        private const val CONTAINER_FRAGMENT_TAG_ARG: String = "containerFragmentTag"
    }

    private fun setTitle() {
        // Throws NullPointerException when the fragment was attached to an activity other than
        // MainActivity.
        mainActivity!!.setTitle(R.string.overtimerequests_title)
    }

    override fun onOvertimeRequestItemClick(overtimeRequestsDetails: OvertimeRequestsDetails) {
        val fragmentTransaction: androidx.fragment.app.FragmentTransaction =
            parentFragmentManager.beginTransaction()
        // Hiding instead of replacing keeps this fragment and its observers alive beneath the
        // details screen. Popping the back stack shows it again.
        fragmentTransaction.hide(this)
        fragmentTransaction.add(
            R.id.ixranix_containeractivity_fragment_main,
            OvertimeRequestEntryDetailsFragment.newInstance(
                overtimeRequestsDetails.uri,
                OvertimeRequestsWidgetListFragment.TAG,
                null
            ),
            OvertimeRequestEntryDetailsFragment.TAG
        )
        // The entry is named after the details fragment's tag, so popping by that name returns to
        // this list.
        fragmentTransaction.addToBackStack(OvertimeRequestEntryDetailsFragment.TAG)
        fragmentTransaction.commit()
    }
}
