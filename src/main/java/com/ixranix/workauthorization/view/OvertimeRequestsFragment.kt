/*
 * Shows two lists of overtime requests, those waiting for the current user's approval and the
 * user's request history, and opens the add screen or a request's detail screen from them. Loads
 * go through the injected view model, and results come back to update() because the fragment
 * registers as a java.util.Observer from onCreateView until onDestroyView. Two in-progress flags
 * track the pending loads, and touch and the refresh spinner are released only when both are
 * clear. History is paged through pagingObject: a swipe refresh resets it to page 1, and reaching
 * the bottom of the scroll view asks for the next page.
 */
package com.ixranix.workauthorization.view

import app.network.SessionManager

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.databinding.FragmentOvertimeRequestsBinding
import com.ixranix.approvals.activities.OvertimeRequestItemClickListener
import app.overtime.adapter.OvertimeRequestsAdapter

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.ColorIds
import com.ixranix.Menus
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.common.RecordInfo
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

/**
 * Hilt injects the view model and the two utilities, so they can be used from onCreateView onward.
 * The fragment itself is the observer, refresh listener, scroll listener and item click listener
 * for its own views.
 */
@AndroidEntryPoint
class OvertimeRequestsFragment : Hilt_OvertimeRequestsFragment(), Observer, SwipeRefreshLayout.OnRefreshListener,
    View.OnScrollChangeListener,
    OvertimeRequestItemClickListener{
    /**
     * Stays null unless the host activity is a MainActivity, yet the add and item-click paths
     * dereference it with !!.
     */
    var mainActivity : MainActivity? = null
    private var _binding: FragmentOvertimeRequestsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding: FragmentOvertimeRequestsBinding get() = _binding!!
    /**
     * Read from the session in onCreateView and passed to every approval and history load.
     */
    var userUri = ""
    /**
     * Comes from the arguments written by newInstance. On item click, the fragment with this tag
     * is looked up and removed; it is also passed to the add screen and to the waiting-list
     * adapter.
     */
    var containerFragmentTag: String? = null
    @Inject
    lateinit var overtimeRequestsWidgetViewModel: OvertimeRequestsViewModel
    /**
     * Set true just before each waiting-list load and cleared in update() when that observable
     * reports.
     */
    var isLoadOvertimeRequestsWaitingForMyApprovalInProgress: Boolean = false
    /**
     * Set true by getOvertimeRequestHistory and cleared in update(). While it is true,
     * handleScrollChange will not request another page.
     */
    var isLoadOvertimeRequestHistoryInProgress: Boolean = false
    /**
     * Its position is the history page number, starting at 1. Its enabled flag decides whether
     * reaching the bottom may load another page.
     */
    var pagingObject: RecordInfo? = null
    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil
    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil
    /**
     * Rebuilt on every display call, so it holds whichever list's adapter was created last.
     */
    lateinit var overtimeRequestsListAdapter: OvertimeRequestsAdapter
    var addButton: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created without arguments.
        containerFragmentTag = arguments?.getString(CONTAINER_FRAGMENT_TAG_ARG)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu so that only this fragment's add-entry menu is
        // shown.
        menu.clear()
        inflater.inflate(Menus.overtime_request_add_entry_menu, menu)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before either load starts so that their notifications reach update().
        overtimeRequestsWidgetViewModel.addObserver(this)
        _binding = FragmentOvertimeRequestsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setHasOptionsMenu(true)
        binding.ixranixOvertimerequestsRootlayout.setOnRefreshListener(this)
        binding.ixranixOvertimerequestsRootlayout.setColorSchemeResources(ColorIds.new_brand_blue)
        binding.overtimerequestsRootLayout.setOnScrollChangeListener(this)
        userUri = SessionManager.getCachedUserUri()
        // The flag goes up before the call, so update() can lower it whenever the result arrives.
        isLoadOvertimeRequestsWaitingForMyApprovalInProgress = true
        overtimeRequestsWidgetViewModel.loadWaitingForApproval(requireActivity(), userUri)
        binding.overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer.setVisibility(View.VISIBLE)
        binding.overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer.startShimmer()
        // Each new view starts history paging again at page 1.
        pagingObject = RecordInfo()
        pagingObject!!.position = 1
        getOvertimeRequestHistory("refreshOvertimeRequestData")
        binding.overtimerequestsHistoryOverviewShimmerViewContainer.setVisibility(View.VISIBLE)
        binding.overtimerequestsHistoryOverviewShimmerViewContainer.startShimmer()
        return root
    }

    override fun onDestroyView() {
        // The three observables' data is cleared along with unregistering, so a recreated view
        // starts from empty rather than showing stale lists. The binding is dropped last, after
        // super.
        overtimeRequestsWidgetViewModel.removeObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestsWaitingForMyApprovalObservable?.clearData()
        overtimeRequestsWidgetViewModel.overtimeRequestsHistoryObservable?.clearData()
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable?.clearData()
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the spinner and re-enables touch on pause, so a refresh cut short by leaving the
        // screen does not leave it blocked.
        binding.ixranixOvertimerequestsRootlayout.isRefreshing = false
        binding.ixranixOvertimerequestsRootlayout.destroyDrawingCache()
        binding.ixranixOvertimerequestsRootlayout.clearAnimation()
        enableTouch()
    }

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When shown again the title and drawer are restored. When hidden, the drawer is disabled.
        if(!hidden) {
            setTitle()
        } else {
            if (mainActivity != null) {
                mainActivity!!.disableDrawer()
            }
        }
    }


    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // canScrollVertically(1) is false once the view cannot scroll further down. This fires on
        // every scroll event at the bottom, so handleScrollChange guards against repeats.
        if (!v.canScrollVertically(1)) {
            handleScrollChange()
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notifications that arrive while the fragment is being removed are ignored, so no view is
        // touched.
        if(isFragmentRemoving()) {
            return
        }

        if (o != null) {
            var overtimeRequestsWaitingForMyApprovalList : List<OvertimeRequestsDetails?> = arrayListOf()
            var overtimeRequestsHistoryList : List<OvertimeRequestsDetails?> = arrayListOf()
            // A result that is not a list still clears the in-progress flag; only the list display
            // is skipped.
            if (o is OvertimeRequestsWaitingForMyApprovalObservable) {
                if (arg is List<*>) {
                    overtimeRequestsWaitingForMyApprovalList = arg as List<OvertimeRequestsDetails>
                    setupOvertimeRequestsWaitingForMyApprovalViews(overtimeRequestsWaitingForMyApprovalList)
                }
                isLoadOvertimeRequestsWaitingForMyApprovalInProgress = false
            }
            if (o is OvertimeRequestsHistoryObservable) {
                if (arg is List<*>) {
                    overtimeRequestsHistoryList = arg as List<OvertimeRequestsDetails>
                    setupOvertimeRequestsHistoryViews(overtimeRequestsHistoryList)
                }
                // Copies the history observable's isRefresh into paging. handleScrollChange
                // disabled paging, so another page can load only after this notification turns it
                // back on.
                pagingObject!!.enabled = overtimeRequestsWidgetViewModel.overtimeRequestsHistoryObservable!!.isRefresh
                isLoadOvertimeRequestHistoryInProgress = false
                // Hides the load-more footer that handleScrollChange showed.
                val loadMore = binding.customMoreIncludeLayout.moreLayout
                loadMore.visibility = View.GONE
            }
            // Example: on refresh both flags are true. If the waiting list arrives first, the
            // history flag is still true and touch stays disabled. When history arrives, both
            // flags are false, so touch returns and the spinner stops.
            if (!isLoadOvertimeRequestHistoryInProgress && !isLoadOvertimeRequestsWaitingForMyApprovalInProgress) {
                enableTouch()
                binding.ixranixOvertimerequestsRootlayout.isRefreshing = false
            }
            // A launch from a shortcut opens the add screen after the first notification of either
            // kind. The extra is then removed so later updates do not open it again.
            if(activity!=null && activity?.intent?.getBooleanExtra(
                    "ShortcutPressed",
                    false
                ) == true){
                addOvertimeRequest()
                activity?.intent?.removeExtra("ShortcutPressed")
            }
        }

    }

    private fun setupOvertimeRequestsWaitingForMyApprovalViews(overtimeRequestList: List<OvertimeRequestsDetails?>) {
        binding.overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer.stopShimmer()
        binding.overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer.visibility = View.GONE
        displayOvertimeRequestsWaitingForMyApproval(overtimeRequestList)
    }

    private fun setupOvertimeRequestsHistoryViews(overtimeRequestList: List<OvertimeRequestsDetails?>) {
        binding.overtimerequestsHistoryOverviewShimmerViewContainer.stopShimmer()
        binding.overtimerequestsHistoryOverviewShimmerViewContainer.visibility = View.GONE
        displayOvertimeRequestsHistory(overtimeRequestList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden for every menu selection, not only the add item.
        AppUtils.hideKeyboard(requireActivity())
        if (item.itemId == ViewIds.action_addovertimerequest) {
            addOvertimeRequest()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Swaps this fragment for a new add/edit fragment in the main container. Because the swap is
     * on the back stack, back returns here.
     */
    private fun addOvertimeRequest() {
        // Requires the hosting MainActivity
        val supportFragmentManager = mainActivity!!.supportFragmentManager
        val overtimeRequestAddEditEntryDetailsFragment = OvertimeRequestAddEditEntryDetailsFragment.create(null, null, containerFragmentTag, true, null, null)

        if (parentFragmentManager != null) {
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            fragmentTransaction.remove(this)
            fragmentTransaction.add(
                ViewIds.ixranix_containeractivity_fragment_main,
                overtimeRequestAddEditEntryDetailsFragment,
                OvertimeRequestAddEditEntryDetailsFragment.TAG
            )
            fragmentTransaction.addToBackStack(OvertimeRequestAddEditEntryDetailsFragment.TAG)
            fragmentTransaction.commit()
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Looks up the add item each time the menu is prepared and makes it visible when it
        // exists.
        addButton = menu.findItem(ViewIds.action_addovertimerequest)
        if(addButton != null){
            addButton?.setVisible(true)
        }
    }

    /**
     * Opens the detail screen for the tapped request, passing its uri and this fragment's TAG. If
     * containerFragmentTag is set and non-empty, the fragment with that tag is removed in the same
     * transaction. Deep-link handling also reaches this method.
     */
    override fun onOvertimeRequestItemClick(overtimeRequestsDetails: OvertimeRequestsDetails) {
        // Requires the hosting MainActivity
        val supportFragmentManager = mainActivity!!.supportFragmentManager
        var fragment: Fragment? = null
        var transaction: FragmentTransaction? = null

        if (containerFragmentTag != null && containerFragmentTag!!.isNotEmpty() && (parentFragmentManager != null)) {
            fragment = parentFragmentManager.findFragmentByTag(containerFragmentTag)
        }
        if (parentFragmentManager != null) {
            transaction = parentFragmentManager.beginTransaction()
            if (fragment != null && transaction != null) {
                transaction.remove(fragment)
            }
            if (transaction != null) {
                transaction.add(
                    ViewIds.ixranix_containeractivity_fragment_main,
                    OvertimeRequestEntryDetailsFragment.newInstance(
                        overtimeRequestsDetails.uri,
                        TAG,
                        null
                    ),
                    OvertimeRequestEntryDetailsFragment.TAG
                )
                transaction.addToBackStack(OvertimeRequestEntryDetailsFragment.TAG)
                transaction.commit()
            }
        }
    }

    override fun onRefresh() {
        // Touch stays disabled until both loads report back in update(). History restarts at page
        // 1, replacing any pages loaded so far.
        disableTouch()
        pagingObject!!.position = 1
        isLoadOvertimeRequestsWaitingForMyApprovalInProgress = true
        overtimeRequestsWidgetViewModel.loadWaitingForApproval(requireActivity(), userUri)
        getOvertimeRequestHistory("refreshOvertimeRequestData")
    }

    // Loads the next history page when more data is available and no load is running
    fun handleScrollChange() {
        if (pagingObject!!.enabled && !isLoadOvertimeRequestHistoryInProgress) {
            binding.customMoreIncludeLayout.moreLayout.visibility = View.VISIBLE
            // Example: position 1 becomes 2. Paging is then disabled so that further bottom-scroll
            // events do nothing until the history update turns it back on.
            pagingObject!!.position++
            pagingObject!!.enabled = false
            getOvertimeRequestHistory("loadMoreOvertimeRequestData")
        }
    }

    private fun displayOvertimeRequestsWaitingForMyApproval(overtimeRequestList: List<OvertimeRequestsDetails?>) {
        // The section is shown even when the list is empty; the empty-state view then replaces the
        // recycler view.
        binding.overtimerequestsWaitingForMyApprovalLayout.setVisibility(View.VISIBLE)
        if (!overtimeRequestList.isEmpty()) {
            binding.noOvertimerequestsWaitingForApproval.visibility = View.GONE
            binding.overtimerequestsWaitingForMyApprovalTitle.setText(StringResources.overtimerequests_waiting_for_my_approval)
            binding.overtimerequestsWaitingForMyApprovalRecyclerview.visibility = View.VISIBLE
            // Nested scrolling is turned off so the outer scroll view scrolls the list. The outer
            // view's scroll position is what triggers paging.
            binding.overtimerequestsWaitingForMyApprovalRecyclerview.layoutManager =
                LinearLayoutManager(requireActivity())
            binding.overtimerequestsWaitingForMyApprovalRecyclerview.setNestedScrollingEnabled(false)
            // A new adapter is built on every update, given the container tag and this fragment as
            // its click target. Its items become a mutable copy of the list.
            overtimeRequestsListAdapter = OvertimeRequestsAdapter(
                requireActivity(),
                containerFragmentTag,
                widgetPlatformUtil, overtimeRequestUtil
            )
            binding.overtimerequestsWaitingForMyApprovalRecyclerview.adapter = overtimeRequestsListAdapter
            overtimeRequestsListAdapter.fragment = this
            overtimeRequestsListAdapter.items = overtimeRequestList.toMutableList()
            overtimeRequestsListAdapter.notifyDataSetChanged()
        } else {
            binding.overtimerequestsWaitingForMyApprovalRecyclerview.visibility = View.GONE
            binding.noOvertimerequestsWaitingForApproval.visibility = View.VISIBLE

        }
    }

    /**
     * Same as the waiting list, except that this adapter gets this fragment's TAG. Only a
     * non-empty history triggers deep-link handling.
     */
    private fun displayOvertimeRequestsHistory(overtimeRequestList: List<OvertimeRequestsDetails?>) {
        binding.overtimerequestsHistoryLayout.setVisibility(View.VISIBLE)
        if (!overtimeRequestList.isEmpty()) {
            binding.noOvertimerequestsHistory.visibility = View.GONE
            binding.overtimerequestsHistoryTitle.setText(StringResources.overtimerequests_history)
            binding.overtimerequestsHistoryRecyclerview.visibility = View.VISIBLE
            binding.overtimerequestsHistoryRecyclerview.layoutManager =
                LinearLayoutManager(requireActivity())
            binding.overtimerequestsHistoryRecyclerview.setNestedScrollingEnabled(false)
            overtimeRequestsListAdapter = OvertimeRequestsAdapter(
                requireActivity(), TAG,
                widgetPlatformUtil, overtimeRequestUtil
            )
            binding.overtimerequestsHistoryRecyclerview.adapter = overtimeRequestsListAdapter
            overtimeRequestsListAdapter.fragment = this
            // The adapter's items are replaced wholesale with the list passed in, not appended to.
            overtimeRequestsListAdapter.items = overtimeRequestList.toMutableList()
            overtimeRequestsListAdapter.notifyDataSetChanged()
            handleDeeplink(overtimeRequestList)
        } else {
            binding.overtimerequestsHistoryRecyclerview.visibility = View.GONE
            binding.noOvertimerequestsHistory.visibility = View.VISIBLE

        }
    }
    private fun handleDeeplink(requests: List<OvertimeRequestsDetails?>) {
        // OvertimeRequestUtil matches the activity's intent against the loaded requests. A match
        // opens its details as if the user had tapped it.
        val deepLinkRequest : OvertimeRequestsDetails? = OvertimeRequestUtil.findRequestFromIntent(mainActivity,requests)
        if (deepLinkRequest!=null) {
            deepLinkRequest.let { onOvertimeRequestItemClick(it) }
        }
    }
    private fun setTitle() {
        // Sets the screen title and enables the drawer; both are skipped when the host is not a
        // MainActivity.
        if (mainActivity != null) {
            mainActivity?.setTitle(StringResources.overtimerequests_title)
        }
        if (mainActivity != null) {
            mainActivity?.enableDrawer()
        }
    }

    private fun getOvertimeRequestHistory(actionSource: String) {
        // Marked in progress before either branch. For a load-more, the observable's isRefresh is
        // cleared first, and update() later copies it into pagingObject.enabled.
        isLoadOvertimeRequestHistoryInProgress = true
        // actionSource is passed to the view model unchanged, so it can tell a refresh from a
        // next-page load.
        if ("loadMoreOvertimeRequestData" == actionSource) {
            val fragmentActivity = requireActivity()
            overtimeRequestsWidgetViewModel.overtimeRequestsHistoryObservable?.isRefresh = false
            overtimeRequestsWidgetViewModel.loadRequests(
                fragmentActivity,
                pagingObject,
                userUri,
                actionSource
            )
        } else {
            overtimeRequestsWidgetViewModel.loadRequests(
                requireActivity(),
                pagingObject,
                userUri,
                actionSource
            )
        }
    }
    companion object {
        const val TAG = "OvertimeRequestsFragment"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        /**
         * Stores the container tag in the arguments, where onCreate reads it back.
         */
        fun newInstance(containerFragmentTag: String?): OvertimeRequestsFragment {
            val fragment: OvertimeRequestsFragment = OvertimeRequestsFragment()
            val bundle = Bundle()
            bundle.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
