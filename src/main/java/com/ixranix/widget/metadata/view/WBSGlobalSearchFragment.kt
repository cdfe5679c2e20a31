/*
 * A search screen that takes a typed query, shows matching client/project/task results, lets the
 * user star or unstar results as favorites, and hands the chosen result back to a target fragment
 * through onActivityResult. Query text goes through handleSearch to GlobalSearchViewModel, and
 * results come back asynchronously through update(), which fills the GlobalSearchAdapter. A result
 * click either returns at once or first fetches that project's clients, which arrive later as a
 * TimesheetClientObservable notification. After that, the result may go through a bucket client
 * selection fragment before it is returned. Observers live from onCreateView to onDestroyView, and
 * setTargetFragment must be called before any result can be delivered.
 */
package com.ixranix.widget.metadata.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorite
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites
import com.ixranix.R
import com.ixranix.common.RecordInfo
import com.ixranix.common.viewmodel.GlobalSearchViewModel
import com.ixranix.common.viewmodel.WBSFavoritesViewModel
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable
import com.ixranix.customviews.AlertDialogCallback
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.adapter.GlobalSearchAdapter
import com.ixranix.widget.metadata.view.tos.MetadataClient
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable
import dagger.hilt.android.AndroidEntryPoint
import com.ixranix.databinding.WbsGlobalSearchFragmentBinding
import app.widget.ui.DialogButtonAction
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import app.ui.adapter.GlobalSearchClickListener
import app.ui.adapter.GlobalSearchItemClickListener
import app.network.SessionManager

/**
 * Acts as a single Observer for four observables and tells them apart by type in update(). The
 * click listeners route adapter favorite toggles and row selections back into this fragment.
 */
@AndroidEntryPoint
open class WBSGlobalSearchFragment : Hilt_WBSGlobalSearchFragment(), Observer,
    SearchView.OnQueryTextListener,
    GlobalSearchClickListener,
    GlobalSearchItemClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * every observer callback depends on unregisterObservers running before _binding is cleared.
     */
    private var _binding: WbsGlobalSearchFragmentBinding? = null
    val binding: WbsGlobalSearchFragmentBinding get() = _binding!!

    /**
     * Created in setupAdapter; its items list is replaced wholesale by updateAdapter and mutated
     * in place when favorites change.
     */
    lateinit var globalSearchAdapter: GlobalSearchAdapter

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    @Inject
    internal lateinit var applySearchFilterObservable: ApplySearchFilterObservable

    @Inject
    internal lateinit var globalSearchViewModel: GlobalSearchViewModel

    @Inject
    lateinit var metadataViewModel: MetadataViewModel

    @Inject
    lateinit var metadataUtil: MetadataUtil

    @Inject
    lateinit var wBSFavoritesViewModel: WBSFavoritesViewModel

    /**
     * Read by setupAdapter for the adapter's mode and by mapMarkedWBSFavorites; when false, result
     * rows never get their favorite flags recalculated, and a change made after onCreateView does
     * not reach the adapter.
     */
    var showFavorites: Boolean = false

    lateinit var mainActivity: MainActivity
    /**
     * Passed unchanged to every search and client fetch.
     */
    var timesheetUri: String? = null
    /**
     * When true, favorites match on client as well as project and task, and a client is kept in
     * favorite keys only for projects that require client selection.
     */
    var filterByClient: Boolean = false
    var filterByProgram: Boolean = false
    var client: ClientReference1? = null
    var targFragment: Fragment? = null
    /**
     * Holds the clicked row while its clients are fetched asynchronously, so the later response
     * can be matched to it.
     */
    var selectedCPTData: GlobalSearchClientsProjectsTasksDetails? = null
    /**
     * Sent back with every result delivered to targFragment; 0 until setTargetFragment is called.
     */
    private var targRequestCode = 0

    /**
     * Argument keys read in onCreate.
     */
    companion object {
        const val TIMESHEET_URI = "timesheet_uri"
        const val FILTER_BY_CLIENT = "filterByClient"
        const val FILTER_BY_PROGRAM = "filterByProgram"
        const val CLIENT = "client"
        val TAG: String = WBSGlobalSearchFragment::class.java.canonicalName!!
    }

    /**
     * A missing arguments bundle leaves timesheetUri and client null and both filter flags false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timesheetUri = arguments?.getString(TIMESHEET_URI)
        filterByClient = arguments?.getBoolean(FILTER_BY_CLIENT) ?: false
        filterByProgram = arguments?.getBoolean(FILTER_BY_PROGRAM) ?: false
        client = arguments?.getParcelable<ClientReference1>(CLIENT)
    }

    /**
     * Requires the host to be a MainActivity, because mainActivity is assigned only in that case
     * in onAttach and setupAdapter reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.wbs_global_search_fragment, container, false)
        _binding = WbsGlobalSearchFragmentBinding.bind(rootView)
        setHasOptionsMenu(true)

        registerObservers()
        setUpViews()
        setupAdapter()

        return binding.root
    }

    /**
     * Unchecked cast: the list can hold result rows and a trailing message string, so the adapter
     * must accept both types.
     */
    private fun updateAdapter(items: ArrayList<*>) {
        globalSearchAdapter.items = items as ArrayList<Any>
        globalSearchAdapter.notifyDataSetChanged()
    }

    /**
     * Idle state: the prompt image and message are shown instead of results or the no-result
     * layout.
     */
    private fun setupDefaultView() {
        binding.globalSearchRecyclerView.visibility = View.GONE
        binding.globalSearchNoResultSearchLayout.visibility = View.GONE
        binding.globalSearchImageMessageLayout.visibility = View.VISIBLE
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    /**
     * Observers are removed before the binding is dropped, so a late notification cannot reach
     * update() with a null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObservers()
        _binding = null
    }

    /**
     * The prompt text depends on the filter flags, and the client filter takes precedence when
     * both are set.
     */
    open fun setUpViews() {
        binding.globalSearchView.setFocusable(false)
        binding.globalSearchView.setIconifiedByDefault(false)
        binding.globalSearchView.queryHint = getString(R.string.type_to_search)
        binding.globalSearchView.setOnQueryTextListener(this)
        binding.globalSearchView.clearFocus()
        binding.globalSearchImageMessageLayout.visibility = View.VISIBLE
        if (filterByClient) {
            binding.globalSearchMessage.setText(R.string.global_search_cpt_message_text)
        } else if (filterByProgram) {
            binding.globalSearchMessage.setText(R.string.global_search_ppt_message_text)
        } else {
            binding.globalSearchMessage.setText(R.string.global_search_pt_message_text)
        }
        binding.globalSearchRecyclerView.setLayoutManager(LinearLayoutManager(activity))
    }

    /**
     * isFavoritesMode is copied once here; later changes to showFavorites do not reach the
     * adapter.
     */
    open fun setupAdapter() {
        globalSearchAdapter = GlobalSearchAdapter(mainActivity, launchDarklyConfigUtil, metadataUtil)
        globalSearchAdapter.secondaryFragment = this
        globalSearchAdapter.searchFragment = this
        globalSearchAdapter.isFavoritesMode = showFavorites
        binding.globalSearchRecyclerView.adapter = globalSearchAdapter
    }

    /**
     * unregister all the observers
     */
    open fun unregisterObservers() {
        globalSearchViewModel.removeObserver(this)
        applySearchFilterObservable.deleteObserver(this)
        metadataViewModel.removeObservers(this)
        wBSFavoritesViewModel.favoritesObservable.deleteObserver(this)
    }

    /**
     * register all the observers
     */
    open fun registerObservers() {
        globalSearchViewModel.addObserver(this)
        applySearchFilterObservable.addObserver(this)
        metadataViewModel.addObservers(this)
        wBSFavoritesViewModel.favoritesObservable.addObserver(this)
    }

    // call the global search
    open fun handleSearch(queryString: String) {
        if (!TextUtils.isEmpty(queryString)) {
            globalSearchViewModel.search(mainActivity, queryString, 1, timesheetUri)
            binding.globalSearchImageMessageLayout.visibility = View.GONE
        } else {
            setupDefaultView()
        }
    }

    // triggered when we click on a search result
    override fun onItemClick(cptData: GlobalSearchClientsProjectsTasksDetails?) {
        selectedCPTData = cptData

        if (!MetadataUtil.projectRequiresClientSelection(cptData!!.project) && (!filterByClient || cptData.totalClients <= 5)) {
            removeFragment()
            notifyToTarget(Activity.RESULT_OK, cptData)
        } else {
            binding.listProgressbar.visibility = View.VISIBLE
            val recordInfo = RecordInfo()
            val pageSize: String? = null
            metadataViewModel.fetchTimesheetClients(mainActivity, recordInfo, timesheetUri,
                cptData.project.uri, pageSize)
        }
    }

    /**
     * Returning false leaves the SearchView's default handling in place.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        handleSearch(query)
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        handleSearch(newText)
        return false
    }

    /**
     * Pending transactions are executed at once, so the removal has taken effect before callers go
     * on to notifyToTarget. Any exception is passed to the error tracker instead of propagating.
     */
    fun removeFragment() {
        try {
            val fragmentManager = fragmentManager
            parentFragmentManager?.beginTransaction()?.remove(this)?.commit()
            parentFragmentManager?.executePendingTransactions()
        } catch (e: java.lang.Exception) {
            AppUtils.handleErrorWithTracker(e, activity, null)
        }
    }

    /**
     * Any non-null notification hides the progress bar first, even one this method otherwise
     * ignores.
     */
    override fun update(observable: Observable?, obj: Any?) {
        if (isFragmentRemoving() || observable == null) return
        binding.listProgressbar.visibility = View.GONE
        when (observable) {
            is GlobalSearchObservable -> {
                if (obj is GlobalSearchCPTData) {
                    // Results can arrive after the user has cleared the field; such results are
                    // dropped and the idle view is shown instead.
                    if (TextUtils.isEmpty(binding.globalSearchView.query)) {
                        setupDefaultView()
                    } else {
                        val searchResults = obj.result
                        val items = ArrayList<Any>(searchResults)
                        var moreAvailbleMessage: String? = null
                        // Example: 120 results produce 121 adapter items, the last being the "more
                        // available" string; 99 results get no extra row.
                        if (searchResults.size >= 100) {
                            moreAvailbleMessage = getString(
                                R.string.more_metadata_available,
                                getString(R.string.data)
                            )
                        }
                        if (!TextUtils.isEmpty(moreAvailbleMessage)) {
                            items.add(moreAvailbleMessage!!)
                        }
                        // Favorite flags are set before the adapter is refreshed, so stars match
                        // the current favorites on first draw.
                        mapMarkedWBSFavorites(items)
                        updateAdapter(items)
                        if (searchResults.isNotEmpty()) {
                            binding.globalSearchRecyclerView.visibility = View.VISIBLE
                            binding.globalSearchImageMessageLayout.visibility = View.GONE
                            binding.globalSearchNoResultSearchLayout.visibility = View.GONE
                        } else if (!TextUtils.isEmpty(binding.globalSearchView.query)) {
                            binding.globalSearchRecyclerView.visibility = View.GONE
                            binding.globalSearchImageMessageLayout.visibility = View.GONE
                            binding.globalSearchNoResultSearchLayout.visibility = View.VISIBLE
                        } else {
                            setupDefaultView()
                        }
                    }
                }
            }
            is ApplySearchFilterObservable -> {
                //Refresh list with active filter options, if query string is not empty.
                if (!TextUtils.isEmpty(binding.globalSearchView.query)) {
                    // Reruns the current query from page 1 so the newly applied filter options
                    // take effect; nothing is requested while the field is empty.
                    binding.listProgressbar.visibility = View.VISIBLE
                    globalSearchViewModel.search(mainActivity, binding.globalSearchView.query.toString(), 1,
                        timesheetUri)
                }
            }
            is TimesheetClientObservable -> {
                handleClientsChange(obj)
            }
            is WBSFavoritesObservable -> {
                // Reflags the rows already in the adapter in place, then refreshes on a later pass
                // of the main looper instead of synchronously.
                if (obj is WBSFavorites) {
                    binding.listProgressbar.visibility = View.GONE
                    mapMarkedWBSFavorites(globalSearchAdapter.items)
                    //Post it in next loop
                    Handler().post {
                        binding.listProgressbar.visibility = View.GONE
                        globalSearchAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Toggles the row's favorite for the cached session user; removal here skips the confirmation
     * dialog.
     */
    override fun onClick(cptData: GlobalSearchClientsProjectsTasksDetails) {
        val user = UserReference1()
        user.uri = SessionManager.cachedUserUri
        if (cptData.isMarkedFavorite) {
            handleRemoveFavorite(cptData, user, false)
        } else {
            handleAddFavorite(cptData, user)
        }
    }

    /**
     * Matching rule: with the client filter a favorite must share client, project and task; with
     * the program filter, program, project and task; otherwise only project and task. The search
     * stops at the first matching favorite. Rows that are not detail objects, such as the message
     * string, are skipped. Nothing changes when the list is null, favorites are not loaded,
     * showFavorites is false or validFavorites is null.
     */
    private fun mapMarkedWBSFavorites(searchResults: List<*>?) {

        searchResults?.let { searchList ->
            wBSFavoritesViewModel.favoritesObservable.favorites?.let { wbsFavorites ->
                if (showFavorites) {
                    //Have to update favorite information
                    val wbsFavoriteList: ArrayList<GlobalSearchClientsProjectsTasksDetails>? =
                        wbsFavorites.validFavorites
                    // The flags are read once so the whole pass uses one matching rule.
                    val _filterByClient = filterByClient
                    val _filterByProgram = filterByProgram
                    wbsFavoriteList?.let { favorites ->
                        var marked: Boolean
                        for (cptData in searchList) {
                            if (cptData is GlobalSearchClientsProjectsTasksDetails) {
                                marked = false
                                for (favorite in favorites) {
                                    if (_filterByClient) {
                                        if (favorite.hasSameClient(cptData.client)
                                            && favorite.hasSameProject(cptData.project)
                                            && favorite.hasSameTask(cptData.task)) {
                                            marked = true
                                        }
                                    } else if (_filterByProgram) {
                                        if (favorite.hasSameProgram(cptData.program)
                                            && favorite.hasSameProject(cptData.project)
                                            && favorite.hasSameTask(cptData.task)) {
                                            marked = true
                                        }
                                    } else if (!_filterByClient || !_filterByProgram) {
                                        if (favorite.hasSameProject(cptData.project)
                                            && favorite.hasSameTask(cptData.task)) {
                                            marked = true
                                        }
                                    }
                                    if (marked) {
                                        break
                                    }
                                }
                                cptData.isMarkedFavorite = marked
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the favorite key the same way handleAddFavorite stores it: a client URI only under
     * the client filter and only for projects that require client selection, so the removal key
     * matches the stored favorite.
     */
    fun handleRemoveFavorite(
        cptData: GlobalSearchClientsProjectsTasksDetails,
        user: UserReference1,
        deleteFromDialog: Boolean
    ) {
        val wbsFavorite = WBSFavorite()
        if (filterByClient) {
            cptData.client?.let { client ->
                if (cptData.project.isClientSelectionRequired) {
                    wbsFavorite.clientUri = client.uri
                }
            }
        }
        cptData.project?.let { project ->
            wbsFavorite.projectUri = project.uri
        }
        cptData.task?.let { task ->
            wbsFavorite.taskUri = task.uri
        }
        // When true, nothing is removed until the user confirms in a dialog.
        if (deleteFromDialog) {
            //Have to delete wbs favorite from confirmation dialog
            handleDeleteConfirmationDialog(listOf(wbsFavorite), user)
        } else {
            binding.listProgressbar.visibility = View.VISIBLE
            wBSFavoritesViewModel.removeFavorites(listOf(wbsFavorite), user)
        }
    }

    /**
     * Only the callback attached to the delete button starts the removal; cancelling leaves the
     * favorite untouched.
     */
    private fun handleDeleteConfirmationDialog(
        deleteFavoriteList: List<WBSFavorite>,
        user: UserReference1
    ) {
        val callback = AlertDialogCallback { _ ->
            binding.listProgressbar.visibility = View.VISIBLE
            wBSFavoritesViewModel.removeFavorites(deleteFavoriteList, user)
        }
        val message: String =
            getString(R.string.wbs_favorite_delete_confirmation_msg)
        val dialogHandler: DialogButtonAction = DialogButtonAction(0)
        showAlertDialog(
            activity!!,
            null,
            message,
            getString(R.string.delete),
            callback,
            getString(R.string.cancel),
            dialogHandler
        )
    }

    /**
     * Adds only when favorites are loaded and below the configured maximum. Example: with a
     * maximum of 20, a count of 19 adds and 20 shows the limit dialog. Favorites not loaded yet
     * also lead to the dialog.
     */
    private fun handleAddFavorite(
        cptData: GlobalSearchClientsProjectsTasksDetails,
        user: UserReference1
    ) {
        val _favorites = wBSFavoritesViewModel.favoritesObservable.favorites
        if (_favorites != null && _favorites.totalFavoritesCount < launchDarklyConfigUtil.getMaxTaskSelectorFavorites()) {
            binding.listProgressbar.visibility = View.VISIBLE
            var taskCapture: TaskReference1? = null
            // Only the task URI is carried over into a fresh TaskReference1.
            cptData.task?.let {
                taskCapture = TaskReference1()
                taskCapture!!.uri = cptData.task.uri
            }
            val clientCapture = if (filterByClient && cptData.project.isClientSelectionRequired) {
                cptData.client
            } else null
            val projectCapture = cptData.project
            wBSFavoritesViewModel.addFavorite(
                clientCapture,
                projectCapture,
                taskCapture,
                user
            )
            return
        }
        MetadataUtil.showMaxFavoritesDialog(this, launchDarklyConfigUtil.getMaxTaskSelectorFavorites())
    }

    /**
     * Ignores the response when no row is pending, when the bucket client selection is already
     * showing, or when the response is for another project. Example: clicking project A and then B
     * leaves A's late response unmatched against B, so it is dropped.
     */
    fun handleClientsChange(obj: Any?) {
        if (selectedCPTData != null && !isBucketClientSelectionVisible() && obj is MetadataClient) {
            if (isResponseValidForProject(obj.timesheetClientsRequest.projectUri)) {
                selectedCPTData!!.clients = obj.clients
                handleBucketMethodIfNeeded(selectedCPTData)
            }
        }
    }

    /**
     * False whenever there is no target; otherwise true only if the target's parent manager holds
     * a visible fragment with the bucket selection tag.
     */
    fun isBucketClientSelectionVisible(): Boolean {
        if (targFragment != null) {
            val fragment: Fragment? = targFragment?.getParentFragmentManager()
                ?.findFragmentByTag(GlobalSearchBucketClientSelectionFragment.TAG)
            return fragment != null && fragment.isVisible()
        }
        return false
    }

    private fun isResponseValidForProject(projectUri: String?): Boolean {
        if (selectedCPTData != null && selectedCPTData!!.project != null && !TextUtils.isEmpty(
                selectedCPTData!!.project.uri
            )) {
            return selectedCPTData!!.project.uri == projectUri
        }
        return false
    }

    /**
     * Opens the bucket client selection only when not filtering by client, the project requires
     * client selection and selectClientForSearch returns false. Every other case removes this
     * fragment and returns the data directly, including client-filtered rows whose clients were
     * just fetched.
     */
    open fun handleBucketMethodIfNeeded(data: GlobalSearchClientsProjectsTasksDetails?) {
        if (!filterByClient && MetadataUtil.projectRequiresClientSelection(data!!.project)
            && !MetadataUtil.selectClientForSearch(client, data)) {
            invokeGlobalSearchBucketClientSelectionFragment(data)
            return
        }
        removeFragment()
        notifyToTarget(Activity.RESULT_OK, data)
    }

    /**
     * Forwards the child's result intent unchanged under the original request code, then removes
     * this fragment.
     */
    private fun handleBucketClientSelection(dataIntent: Intent?) {
        if (targFragment != null) {
            targFragment!!.onActivityResult(targRequestCode, Activity.RESULT_OK, dataIntent)
            removeFragment() //A fragment can now be removed.
        }
    }

    /**
     * The result travels as a Parcelable extra under "SelectedParcelableObject"; without a target
     * nothing is delivered.
     */
    fun notifyToTarget(retCode: Int, dataObject: Parcelable?) {
        if (targFragment != null) {
            val intent = Intent()
            intent.putExtra("SelectedParcelableObject", dataObject)
            targFragment!!.onActivityResult(targRequestCode, retCode, intent)
        }
    }

    /**
     * Stores the target locally without calling super, so results go only through notifyToTarget
     * and handleBucketClientSelection.
     */
    override fun setTargetFragment(targFragment: Fragment?, targRequestCode: Int) {
        this.targFragment = targFragment
        this.targRequestCode = targRequestCode
    }

    /**
     * Does nothing without a target. The child is added over the target's parent manager's main
     * container and put on the back stack, so Back closes it. Its result comes back to this
     * fragment under the request code that onActivityResult checks.
     */
    fun invokeGlobalSearchBucketClientSelectionFragment(cptData: GlobalSearchClientsProjectsTasksDetails) {
        if (targFragment?.getParentFragmentManager() != null) {
            /**
             * To call the global search client selection fragment.
             */
            val clientSelectionFragment =
                GlobalSearchBucketClientSelectionFragment.newInstance(cptData)
            //This is to return result to this class
            clientSelectionFragment.setTargetFragment(
                this,
                1234541
            )
            val mTransaction =
                targFragment!!.getParentFragmentManager().beginTransaction()
            mTransaction.add(
                R.id.ixranix_containeractivity_fragment_main,
                clientSelectionFragment, GlobalSearchBucketClientSelectionFragment.TAG
            )
            mTransaction.addToBackStack(null)
            mTransaction.commit()
        }
    }

    /**
     * Only an OK result carrying the bucket selection's request code is forwarded; super is always
     * called afterward.
     */
    override fun onActivityResult(requestCode: Int, resultCOde: Int, intent: Intent?) {
        if (resultCOde == Activity.RESULT_OK) {
            if (requestCode == 1234541) {
                handleBucketClientSelection(intent)
            }
        }
        super.onActivityResult(requestCode, resultCOde, intent)
    }
}
