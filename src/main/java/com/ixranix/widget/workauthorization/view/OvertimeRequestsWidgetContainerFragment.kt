/*
 * Shows an overtime requests widget card that lists up to five requests and can open either the
 * full list or one request's details in the main activity's container. Between onStart and
 * onDestroyView the fragment observes the injected overtime view model and three entry
 * observables. A list payload from the widget observable renders the card, while submit, delete or
 * approve/reject events reload the requests for the current timesheet owner and date range. Until
 * data arrives the card shows a shimmer, unless the view model already holds requests when the
 * view is created.
 */
package com.ixranix.widget.workauthorization.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixranix.IxnerexBaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OvertimeRequestsWidgetBinding
import com.ixranix.approvals.activities.OvertimeRequestItemClickListener
import app.overtime.adapter.OvertimeRequestsAdapter
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.StringResources
import com.ixranix.ViewIds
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
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

@AndroidEntryPoint
class OvertimeRequestsWidgetContainerFragment : IxnerexBaseFragment(),
    Observer, OvertimeRequestItemClickListener  {

    /**
     * Tag of the fragment that hosts this widget. It is read from arguments in onCreate, hidden
     * when a new screen is pushed, and passed on to the list, details and adapter.
     */
    var containerFragmentTag: String? = null

    @Inject
    lateinit var overtimeRequestsViewModel: OvertimeRequestsViewModel

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    lateinit var overtimeRequestsListAdapter: OvertimeRequestsAdapter

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    private var _binding: OvertimeRequestsWidgetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared; any
     * access outside that window throws.
     */
    val binding: OvertimeRequestsWidgetBinding
        get() = _binding!!

    companion object {
        const val TAG = "OvertimeRequestsWidgetContainerFragment"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"

        /**
         * Threshold for the "all requests" link, which appears only when more than this many
         * requests exist.
         */
        const val OVERTIME_REQUESTS_MAX_SIZE_TO_SHOW = 5
        /**
         * Last index copied into the adapter, so the card holds rows 0 to 4, five rows, which
         * matches OVERTIME_REQUESTS_MAX_SIZE_TO_SHOW.
         */
        const val OVERTIME_REQUESTS_LIST_COUNT = 4
    }

    /**
     * Pushes the full list over the main container and hides the host fragment, so popping the
     * back stack entry brings the host back. It needs mainActivity, which is set only when
     * attached to a MainActivity.
     */
    fun onCardViewClick() {
        val fragmentManager = mainActivity!!.supportFragmentManager
        // The comparison is true for a null or empty tag, and then there is nothing to hide.
        val fragment = if (containerFragmentTag?.isEmpty() != false) {
            null
        } else {
            fragmentManager.findFragmentByTag(containerFragmentTag!!)
        }

        val ft = fragmentManager.beginTransaction()
        if(fragment != null){
            ft.hide(fragment)
        }
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, OvertimeRequestsWidgetListFragment().apply {
            arguments = Bundle().apply {
                // Passed under the same key this fragment reads in onCreate, so the list can find
                // the same host.
                putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
            }
        }, OvertimeRequestsWidgetListFragment.TAG)
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerFragmentTag = arguments?.getString(CONTAINER_FRAGMENT_TAG_ARG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OvertimeRequestsWidgetBinding.inflate(inflater, container, false)
        val view = binding.root
        // Requests already loaded render at once; otherwise the shimmer runs until update delivers
        // a list.
        if(overtimeRequestsViewModel.widgetRequests != null){
            val data = overtimeRequestsViewModel.widgetRequests
            setupOvertimeRequestsViews(data!! as List<OvertimeRequestsDetails>)
        }
        else{
            binding.overtimerequestsOverviewShimmerViewContainer.startShimmer()
        }
        setupViews()
        return view
    }

    fun setupViews(){
        binding.overtimerequestsWidgetTitle.visibility = View.VISIBLE
        binding.overtimerequestsWidgetTitle.setText(StringResources.overtimerequests_title)
    }

    override fun onDestroyView() {
        // Removes this fragment from the same four observables it joined in onStart, before the
        // binding is cleared.
        overtimeRequestsViewModel.removeObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntrySubmitObservable!!.deleteObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntryDeleteObservable!!.deleteObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntryApproveRejectObservable!!.deleteObserver(this);
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start; java.util.Observable ignores an observer that is already
        // registered.
        overtimeRequestsViewModel.addObserver(this)
        overtimeRequestsViewModel.overtimeRequestEntrySubmitObservable!!.addObserver(this);
        overtimeRequestsViewModel.overtimeRequestEntryDeleteObservable!!.addObserver(this);
        overtimeRequestsViewModel.overtimeRequestEntryApproveRejectObservable!!.addObserver(this);
    }

    override fun update(o: Observable?, arg: Any?) {
        // Events that arrive while the fragment is being removed are dropped, since rendering
        // touches the binding.
        if (!isFragmentRemoving() && o != null) {
            if (o is OvertimeRequestsWidgetObservable) {
                handleOvertimeRequestDetails(arg)
            }
            // A change to any entry makes the widget list stale, so the list is reloaded for the
            // current owner. With no owner uri nothing reloads, and a null date range with a known
            // owner throws.
            if (o is OvertimeRequestEntrySubmitObservable || o is OvertimeRequestEntryDeleteObservable || o is OvertimeRequestEntryApproveRejectObservable) {
                val uri = timesheetWidgetsViewModel.timesheetOwner?.uri
                if (uri != null) {
                    overtimeRequestsViewModel.loadWidgetRequests(
                        context,
                        uri,
                        timesheetWidgetsViewModel.timesheetDateRange!!
                    )
                }
            }
        }
    }

    private fun handleOvertimeRequestDetails(arg: Any?) {
        val data = arg
        // Payloads that are not a List are ignored; the elements are cast to
        // OvertimeRequestsDetails without a check.
        if (data is List<*>) {
            setupOvertimeRequestsViews(arg as List<OvertimeRequestsDetails>)
        }
    }

    /**
     * Hides the shimmer and shows the list layout before filling it, so the cached path and the
     * observed path end in the same state.
     */
    private fun setupOvertimeRequestsViews(arg: List<OvertimeRequestsDetails>) {
            binding.overtimerequestsOverviewShimmerViewContainer.stopShimmer()
            binding.overtimerequestsOverviewShimmerViewContainer.visibility = View.GONE
            binding.overtimerequestsWidgetLayout.visibility = View.VISIBLE
            displayOvertimeRequests(arg)
    }

    private fun displayOvertimeRequests(listOfOvertimeRequestsData: List<OvertimeRequestsDetails>){
        // An empty list hides the whole card instead of showing an empty widget.
        if(listOfOvertimeRequestsData.isNotEmpty()){
            // Example: 8 requests show the link and five rows, while exactly 5 requests show five
            // rows and no link.
            if(listOfOvertimeRequestsData.size > OVERTIME_REQUESTS_MAX_SIZE_TO_SHOW){
                binding.allOvertimerequests.visibility = View.VISIBLE
            }else{
                binding.allOvertimerequests.visibility = View.GONE
            }
            binding.allOvertimerequests.setOnClickListener { onCardViewClick() }
            binding.root.visibility = View.VISIBLE
            binding.overtimerequestsDetailsRecyclerview.layoutManager = LinearLayoutManager(requireActivity())
            binding.overtimerequestsDetailsRecyclerview.isNestedScrollingEnabled = false
            // A new adapter is built on each render with the host tag and utilities. It also gets
            // this fragment, which implements OvertimeRequestItemClickListener.
            overtimeRequestsListAdapter = OvertimeRequestsAdapter(requireActivity(), containerFragmentTag,widgetPlatformUtil,overtimeRequestUtil)
            binding.overtimerequestsDetailsRecyclerview.adapter = overtimeRequestsListAdapter
            overtimeRequestsListAdapter.fragment = this
            updateOverTimeRequestDetailsList(listOfOvertimeRequestsData)
        }
        else{
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Copies items until index OVERTIME_REQUESTS_LIST_COUNT has been added, so 3 requests give 3
     * rows and 9 requests give rows 0 through 4.
     */
    private fun updateOverTimeRequestDetailsList(listOfOvertimeRequests: List<OvertimeRequestsDetails>) {
        val temp: ArrayList<OvertimeRequestsDetails?> = ArrayList()
        for (i in listOfOvertimeRequests.indices) {
            temp.add(listOfOvertimeRequests[i])
            if(i==OVERTIME_REQUESTS_LIST_COUNT){
                break
            }
        }
        overtimeRequestsListAdapter.items = temp
        // The whole item list is replaced, so every row is redrawn.
        overtimeRequestsListAdapter.notifyDataSetChanged()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Only a MainActivity host is kept; both click handlers use mainActivity with !! and fail
        // on any other host.
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    var mainActivity: MainActivity? = null

    /**
     * Opens the details screen for the clicked request by its uri and hides the host fragment, as
     * onCardViewClick does. The back stack entry is named with the details TAG, so it can be
     * popped by that name.
     */
    override fun onOvertimeRequestItemClick(overtimeRequestsDetails: OvertimeRequestsDetails) {

        val fragmentManager = mainActivity!!.supportFragmentManager
        val fragment = if (containerFragmentTag==null || containerFragmentTag!!.isEmpty()) {
            null
        } else {
            fragmentManager.findFragmentByTag(containerFragmentTag!!)
        }

        val ft = fragmentManager.beginTransaction()
        if(fragment != null){
            ft.hide(fragment)
        }
        ft.add(ViewIds.ixranix_containeractivity_fragment_main,
            OvertimeRequestEntryDetailsFragment.newInstance(overtimeRequestsDetails.uri, containerFragmentTag, null),
            OvertimeRequestEntryDetailsFragment.TAG)
        ft.addToBackStack(OvertimeRequestEntryDetailsFragment.TAG)
        ft.commit()

    }

}
