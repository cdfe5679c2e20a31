/*
 * Shows a searchable list of clients for one project and hands the chosen client back to a target
 * fragment. newInstance packs the project, the force flag and the date range into arguments, which
 * onCreateView unpacks before it builds the binding; onViewCreated then creates the adapter over
 * the project's clients. Each search-text change asks MetadataViewModel for a filtered fetch, and
 * results come back through the Observer update callback, which is only registered between onStart
 * and onStop. Tapping a client writes it into the project, delivers it to the stored target
 * fragment and pops the back stack. Subclasses change the payload, the argument loading and the
 * fetch through the open methods.
 */
package com.ixranix.widget.metadata.view

import app.ui.adapter.ClientAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.common.RecordInfo
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import com.ixranix.widget.metadata.view.tos.MetadataClient
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BucketClientSelectionBinding
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import app.network.SessionManager

@AndroidEntryPoint
open class BucketClientSelectionFragment : Hilt_BucketClientSelectionFragment(),
    SearchView.OnQueryTextListener, Observer {
    /**
     * Handles the selected client from the list.
     * Creates an Intent to pass the selected client data back to the target fragment,
     * calls onActivityResult on the target fragment if it is set,
     * then removes the current fragment.
     */
    open val clientSelectionListener: (ClientReference1) -> Unit = fun(client: ClientReference1) {
        // The intent is filled by handleClientSelection, so subclasses decide what is sent back.
        val intent = Intent()
        handleClientSelection(client, intent)
        if (targetFrag != null) {
            // The result is delivered by a direct call with the code stored by setTargetFragment;
            // without a target the client is still written into the project, but nobody receives
            // it.
            targetFrag!!.onActivityResult(targetReqCode, Activity.RESULT_OK, intent)
        }
        removeFragment()
    }

    private var _binding: BucketClientSelectionBinding? = null
    /**
     * Starts as the project's own client list from the arguments and is reset to an empty list on
     * every search.
     */
    var clients: ArrayList<ClientReference1>? = null
    /**
     * Overwritten from the arguments in onCreateView; it decides whether closing sends an empty
     * result.
     */
    var forceClientSelection= true
    var mainActivity: MainActivity? = null
    var targetFrag: Fragment? = null
    /**
     * Stays 0 until setTargetFragment is called.
     */
    var targetReqCode=0
    @Inject lateinit var metadataViewModel: MetadataViewModel
    lateinit var bucketClientSelectionAdapter: ClientAdapter
    @Inject lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel
    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil
    var project: TimeAllocationAvailableProjectDetails1? = null
    /**
     * Whether this is empty decides which user URI loadClients sends.
     */
    var dateRange: String? = null

    companion object {
        const val DATE_RANGE_ARGS = "dateRange"
        const val PROJECT_ARGS = "PROJECT_ARGS"
        const val FORCE_CLIENT_SELECTION_ARGS = "FORCE_CLIENT_ARGS"
        @JvmField
        val TAG = BucketClientSelectionFragment::class.java.canonicalName
        @JvmStatic
        fun newInstance(project: TimeAllocationAvailableProjectDetails1, forceClientSelectionArg: Boolean, dateRange: String?): BucketClientSelectionFragment {
            val fragment = BucketClientSelectionFragment()
            val args = Bundle()
            args.putParcelable(PROJECT_ARGS, project)
            args.putBoolean(FORCE_CLIENT_SELECTION_ARGS, forceClientSelectionArg)
            // The literal matches DATE_RANGE_ARGS, which loadClientProjectArgs reads back.
            args.putString("dateRange", dateRange)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Mutates the project read from the arguments, so the same object carries the chosen client
     * back to the caller.
     */
    open fun handleClientSelection(client: ClientReference1?, intent: Intent) {
        project?.client = client
        intent.putExtra("SelectedParcelableObject", project as Parcelable)
    }

    /**
     * Must run before setUpAdapter, because the adapter is built over the clients set here;
     * onCreateView calls it before onViewCreated.
     */
    open fun loadClientProjectArgs() {
        project = arguments?.getParcelable(PROJECT_ARGS)
        clients = project?.clients as ArrayList<ClientReference1>?
        if (arguments?.getString(DATE_RANGE_ARGS) != null) {
            dateRange = arguments?.getString(DATE_RANGE_ARGS)
        }
    }

    /**
     * The fetch is asynchronous; the filtered list only reaches the adapter later, through update
     * and handleClientsChange.
     */
    private fun handleSearch(text: String?) {
        clients = ArrayList()
        val recordInfo = RecordInfo()
        recordInfo.label = text
        loadClients(recordInfo)
    }

    /**
     * Sends an empty result to the target fragment when a client selection is forced,
     * then removes the current fragment.
     */
    fun onClose() {
        // When selection is not forced, closing just pops the fragment and the target gets no
        // callback.
        if (forceClientSelection) {
            if (targetFrag != null)
                targetFrag!!.onActivityResult(
                    1234529,
                    Activity.RESULT_OK, null
                )
        }
        removeFragment()
    }

    /**
     * Payloads other than MetadataClient and a null client list are ignored, so the currently
     * shown list stays on screen.
     */
    private fun handleClientsChange(`object`: Any?) {
        when (`object`) {
            is MetadataClient -> {
                if (`object`.clients != null) {
                    bucketClientSelectionAdapter.clientList = `object`.clients as ArrayList<ClientReference1>?
                    bucketClientSelectionAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    private fun setUpAdapter() {
        // Relies on the binding and on loadClientProjectArgs having run, which is why it is called
        // from onViewCreated.
        bucketClientSelectionAdapter = ClientAdapter(mainActivity, clients, clientSelectionListener)
        binding.list.layoutManager = LinearLayoutManager(mainActivity)
        binding.list.adapter = bucketClientSelectionAdapter
        binding.list.addItemDecoration(DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves mainActivity null for any other host, and the full-screen calls in
        // onResume and onPause are then skipped.
        this.mainActivity = context as? MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(LayoutIds.bucket_client_selection_layout, container, false)
        // Id of the view being looked up; reported when that view is missing
        var missingViewId = ViewIds.bucket_client_selection_cancel_btn
        // The views are looked up in a fixed order, and missingViewId is updated before each
        // lookup so the exception names the first one that is absent; if the list is missing, the
        // message names bucket_client_selection_list.
        val cancelBtnView =
            ViewFinder.findChildViewById(rootView, missingViewId) as ImageButton?
        if (cancelBtnView != null) {
            missingViewId = ViewIds.bucket_client_selection_list
            val clientListView =
                ViewFinder.findChildViewById(rootView, missingViewId) as RecyclerView?
            if (clientListView != null) {
                missingViewId = ViewIds.bucket_client_selection_title
                val titleView =
                    ViewFinder.findChildViewById(rootView, missingViewId) as TextView?
                if (titleView != null) {
                    missingViewId = ViewIds.search_view
                    val searchViewView =
                        ViewFinder.findChildViewById(rootView, missingViewId) as SearchView?
                    if (searchViewView != null) {
                        _binding = BucketClientSelectionBinding(
                            rootView as RelativeLayout,
                            cancelBtnView,
                            clientListView,
                            titleView,
                            searchViewView
                        )
                        loadClientProjectArgs()
                        // The arguments must hold this flag, as both newInstance methods put it
                        // there.
                        forceClientSelection = arguments?.getBoolean(FORCE_CLIENT_SELECTION_ARGS)!!
                        binding.title.text =
                            Html.fromHtml(getString(StringResources.select_atleast_one_client), Html.FROM_HTML_MODE_LEGACY)
                        binding.searchView.visibility = View.GONE
                        binding.searchView.visibility = View.VISIBLE
                        binding.searchView.queryHint = getString(
                            StringResources.search,
                            getString(StringResources.client)
                        )
                        binding.searchView.setOnQueryTextListener(this)
                        // Not focusing the search field and clearing its focus keeps it idle when
                        // the screen opens, while setIconifiedByDefault(false) keeps the text
                        // field expanded.
                        binding.searchView.isFocusable = false
                        binding.searchView.setIconifiedByDefault(false)
                        binding.searchView.clearFocus()
                        binding.cancelButton.setOnClickListener { onClose() }
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    val binding: BucketClientSelectionBinding
        get(){
            return _binding!!
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment instance itself
        // may live on.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        if (mainActivity != null)
            // Pairs with enterFullScreenMode in onResume, so full-screen mode lasts only while
            // this fragment is resumed.
            mainActivity!!.exitFullScreenMode()
    }

    override fun onQueryTextChange(text: String?): Boolean {
        handleSearch(text)
        // Returning false leaves the SearchView's own default handling in place; both change and
        // submit run the same search.
        return false
    }

    override fun onQueryTextSubmit(text: String?): Boolean {
        handleSearch(text)
        return false
    }

    override fun onResume() {
        super.onResume()
        if (mainActivity != null)
            mainActivity!!.enterFullScreenMode()
    }

    override fun onStart() {
        // Registering before super.onStart and removing in onStop means fetch results are only
        // delivered while the fragment is started.
        metadataViewModel.addObservers(this)
        super.onStart()
    }

    override fun onStop() {
        metadataViewModel.removeObservers(this)
        super.onStop()
    }

    open fun loadClients(recordInfo: RecordInfo?) {
        // With a non-empty date range, the timesheet owner's URI is used, or the cached session
        // user when the owner has none; with a null or empty range, the timesheet URI is sent
        // instead.
        val userUri = if (!TextUtils.isEmpty(dateRange)) {
            if (timesheetWidgetsViewModel.timesheetOwner?.uri != null) {
                timesheetWidgetsViewModel.timesheetOwner?.uri
            } else {
                SessionManager.getCachedUserUri()
            }
        } else {
            timesheetWidgetsViewModel.timesheetUri
        }
        var projectUri: String? = null
        // With no project or no inner project reference, the fetch is sent with a null project
        // URI.
        if (project != null && project!!.project != null) {
            projectUri = project!!.project!!.uri
        }
        metadataViewModel.fetchTimesheetClients(
            mainActivity,
            recordInfo,
            userUri,
            projectUri,
            dateRange
        )
    }

    /**
     * Stores the fragment and request code that receive the selection result.
     */
    override fun setTargetFragment(fragment: Fragment?, requestCode: Int) {
        // Not passing this to the framework means the target is only reached through the direct
        // onActivityResult calls in this class.
        targetFrag = fragment
        targetReqCode = requestCode
    }

    /**
     * Removes this fragment through the parent fragment manager.
     */
    fun removeFragment() {
        // Pops the top entry of the parent manager's back stack, so it removes this fragment only
        // when this fragment's transaction is on top.
        getParentFragmentManager()?.popBackStack()
    }

    override fun update(observable: Observable?, `object`: Any?) {
        // Only TimesheetClientObservable notifications are handled, and updates are ignored once
        // isFragmentRemoving reports true.
        if (!this.isFragmentRemoving() && observable != null) {
            if (observable is TimesheetClientObservable) {
                handleClientsChange(`object`)
            }
        }
    }

}
