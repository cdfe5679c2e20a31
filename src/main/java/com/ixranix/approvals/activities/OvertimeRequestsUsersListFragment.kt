/*
 * Lets the user pick a team member from a searchable, pull-to-refresh list, then opens the
 * overtime entry-details screen for that member. onCreateView registers the fragment as an
 * Observer of the injected observable, asks the view model to load and shows an overlay. Results
 * come back through update, which dismisses the overlay, keeps the list and rebuilds the adapter.
 * Searches and refreshes reuse one pagingObject, resetting its position to 1 before each reload.
 */
package com.ixranix.approvals.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixranix.ColorIds
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.common.RecordInfo
import com.ixranix.main.activity.MainActivity
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable
import databinding.OvertimeRequestsUserListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

@AndroidEntryPoint
class OvertimeRequestsUsersListFragment : Hilt_OvertimeRequestsUsersListFragment(), Observer,
    SwipeRefreshLayout.OnRefreshListener, UserListItemClickListener,
    SearchView.OnQueryTextListener {

    companion object {
        const val TAG = "OvertimeRequestsUsersListFragment"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        private const val OVERTIME_REQUEST_SUPERVISOR_METADATA = "overtimeRequestSupervisorMetaData"

        /**
         * Both values go into the arguments bundle, which survives fragment recreation; onCreate
         * reads them back, and a null passed here comes back as null.
         */
        fun newInstance(
            containerFragmentTag: String?,
            overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData?
        ) = OvertimeRequestsUsersListFragment().apply {
            arguments = Bundle().apply {
                putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
                putParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA, overtimeRequestSupervisorMetaData)
            }
        }
    }

    @Inject
    lateinit var teamOvertimeRequestsUserListObservable: TeamOvertimeRequestsUserListObservable

    @Inject
    lateinit var overtimeRequestsViewModel: OvertimeRequestsViewModel

    lateinit var overtimeRequestsUserListAdapter: OvertimeRequestUsersAdapter
    var mainActivity: MainActivity? = null
    var containerFragmentTag: String? = null
    var overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData? = null
    var pagingObject: RecordInfo? = null
    private var overtimeRequestUserList: List<UserReference1> = ArrayList()

    private var _binding: OvertimeRequestsUserListBinding? = null

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView; update and
     * onPause use it, so they must run only while the view exists.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host is another activity, mainActivity stays null and setTitle does nothing.
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerFragmentTag = arguments?.getString(CONTAINER_FRAGMENT_TAG_ARG)
        overtimeRequestSupervisorMetaData = arguments?.getParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is registered before the load is requested, so a notification sent as soon
        // as data is ready reaches update. onDestroyView removes it, so each view registers once.
        teamOvertimeRequestsUserListObservable.addObserver(this)
        val rootView = inflater.inflate(LayoutIds.overtimerequests_user_list_layout, container, false)
        _binding = OvertimeRequestsUserListBinding.bind(rootView)
        setHasOptionsMenu(true)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setColorSchemeResources(ColorIds.new_brand_blue)
        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.isFocusable = false
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.queryHint = resources.getString(StringResources.select_an_employee)
        // A fresh RecordInfo is made for each view. Searches and refreshes reuse it, so label
        // keeps the last search text until the next search replaces it.
        pagingObject = RecordInfo()
        pagingObject?.position = 1
        overtimeRequestsViewModel.loadTeamUserList(requireActivity(), pagingObject)
        showOverlay(requireActivity())
        return rootView
    }

    override fun onDestroyView() {
        // Deregistering first stops updates to a view that is going away. users is then set to
        // null while holding the observable's monitor, so code that synchronizes on the same
        // object never sees it mid-change.
        teamOvertimeRequestsUserListObservable.deleteObserver(this)
        synchronized(teamOvertimeRequestsUserListObservable)
        {
            teamOvertimeRequestsUserListObservable.users = null
        }
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // A fragment shown again after hide gets onHiddenChanged(false) instead of onResume,
            // so the title and drawer are set here too.
            setTitle()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.destroyDrawingCache()
        binding.swipeRefresh.clearAnimation()
        enableTouch()
    }

    /**
     * Each text change empties the list and reloads with label set to the new text. The adapter
     * keeps its old rows until update delivers the new list.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        overtimeRequestUserList = ArrayList()
        pagingObject!!.position = 1
        pagingObject!!.label = newText
        overtimeRequestsViewModel.loadTeamUserList(requireActivity(), pagingObject)
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        overtimeRequestUserList = ArrayList()
        pagingObject!!.position = 1
        pagingObject!!.label = query
        overtimeRequestsViewModel.loadTeamUserList(requireActivity(), pagingObject)
        return false
    }

    /**
     * Touch stays disabled until update calls enableTouch. label is left unchanged, so a refresh
     * reloads the current search.
     */
    override fun onRefresh() {
        disableTouch()
        pagingObject!!.position = 1
        overtimeRequestsViewModel.loadTeamUserList(requireActivity(), pagingObject)
    }

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    /**
     * The metadata is changed in place. A null ref writes null uri and text, and a null metadata
     * leaves nothing to change, so create receives null.
     */
    override fun onUserListItemClick(ref: UserReference1?) {
        overtimeRequestSupervisorMetaData?.userUri = ref?.uri
        overtimeRequestSupervisorMetaData?.displayText = ref?.displayText
        val overtimeRequestAddEditEntryDetailsFragment =
            OvertimeRequestAddEditEntryDetailsFragment.create(
                null,
                null,
                TAG,
                true,
                null,
                overtimeRequestSupervisorMetaData
            )
        // Using hide rather than replace keeps this fragment's view and observer alive. Because of
        // addToBackStack, going back undoes both the add and the hide.
        parentFragmentManager.beginTransaction().apply {
            hide(this@OvertimeRequestsUsersListFragment)
            add(
                ViewIds.ixranix_containeractivity_fragment_main,
                overtimeRequestAddEditEntryDetailsFragment,
                OvertimeRequestAddEditEntryDetailsFragment.TAG
            )
            addToBackStack(null)
        }.commit()
    }

    /**
     * The overlay is dismissed on every notification, even while the fragment is being removed.
     * Only a List from the team observable replaces the list, but any notification with a non-null
     * observable re-enables touch and stops the spinner.
     */
    override fun update(observable: Observable?, arg: Any?) {
        dismissOverlay()
        if (!isFragmentRemoving() && observable != null) {
            if (observable is TeamOvertimeRequestsUserListObservable) {
                if (arg is List<*>) {
                    overtimeRequestUserList = arg as List<UserReference1>
                    displayOvertimeRequestsUserList()
                }
            }
            enableTouch()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Each non-empty result builds a new layout manager and adapter and passes this fragment in as
     * usersFragment. An empty result hides the RecyclerView and shows noDataText, leaving the old
     * adapter in place.
     */
    private fun displayOvertimeRequestsUserList() {
        binding.listLayout.visibility = View.VISIBLE
        if (overtimeRequestUserList.isNotEmpty()) {
            binding.noDataText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            binding.recyclerView.isNestedScrollingEnabled = false
            overtimeRequestsUserListAdapter =
                OvertimeRequestUsersAdapter(
                    requireActivity()
                )
            overtimeRequestsUserListAdapter?.usersFragment = this
            binding.recyclerView.adapter = overtimeRequestsUserListAdapter
            overtimeRequestsUserListAdapter?.users = overtimeRequestUserList
            overtimeRequestsUserListAdapter?.notifyDataSetChanged()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.noDataText.visibility = View.VISIBLE
        }
    }

    private fun setTitle() {
        mainActivity?.setTitle(StringResources.select_an_employee)
        mainActivity?.disableDrawer()
    }
}
