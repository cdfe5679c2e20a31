/*
 * Shows a searchable list of work-breakdown metadata such as clients, projects and tasks, and lets
 * the user mark entries as favorites. Subclasses supply handleSearch, setText and onItemClick, and
 * every query text change is passed to handleSearch. onCreateView looks up each required view,
 * builds the binding and registers this fragment as an observer of the metadata view model, the
 * search-filter observable and, when showFavorites is set, the favorites observable. onDestroyView
 * removes those same registrations. A favorite tap in onClick works out the client, project and
 * task references, checks them against the loaded favorites and asks the favorites view model to
 * add or remove one; update then hides the progress bar and refreshes the adapter.
 */
package com.ixranix.widget.metadata.view

import adapters.MetadataClickListener
import adapters.MetadataRecyclerViewAdapter
import adapters.MetadataSelectionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import collections.ListHelper
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorite
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites
import com.ixranix.Dimens
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.common.RecordInfo
import com.ixranix.common.viewmodel.WBSFavoritesViewModel
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WbsListSearchBinding
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import app.network.SessionManager

@AndroidEntryPoint
abstract class WBSMetadataBaseFragment : Hilt_WBSMetadataBaseFragment(),
    SearchView.OnQueryTextListener, Observer, MetadataClickListener,
    MetadataSelectionListener {

    @Inject
    lateinit var metadataViewModel: MetadataViewModel

    @Inject
    lateinit var wbsFavoritesViewModel: WBSFavoritesViewModel

    @Inject
    lateinit var applySearchFilterObservable: ApplySearchFilterObservable

    @Inject
    lateinit var metadataUtil: MetadataUtil

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    /**
     * Passed to the adapter as search details, but only in favorites mode; onClick receives its
     * search details as a separate parameter.
     */
    var cptSelectionByCategory: GlobalSearchClientsProjectsTasksDetails? = null

    // Timesheet uri read from the fragment arguments
    var timesheetUri: String? = null

    var recyclerViewScrollChangedListener: ScrollChangeListener? = null

    /**
     * Assigned only in onAttach when the host is a MainActivity; setUpListAdapter reads it, so
     * under any other host it stays uninitialized and building the adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity

    /**
     * Read in onCreateView, setUpListAdapter and onDestroyView, so it must be set before the view
     * is created and stay unchanged until the view is destroyed, or the favorites observer
     * registration and removal will not pair up.
     */
    var showFavorites = false

    /**
     * When true, onClick keeps the tapped row's client for the favorite, and the same flag is
     * handed to the adapter and to containsMatchingTask.
     */
    var filterByClient = false

    var filterByProgram = false

    /**
     * Filled by the overridden setTargetFragment and read by notifyToTarget, in place of the
     * framework's own target fields.
     */
    var targFragment: Fragment? = null

    var targRequestCode = 0

    var dateRange: String? = null

    var pagingObject: RecordInfo? = null

    lateinit var metadatRecyclerViewAdapter: MetadataRecyclerViewAdapter

    private var _binding: WbsListSearchBinding? = null // initially null
    /**
     * Throws NullPointerException if read before onCreateView builds the binding or after
     * onDestroyView clears it.
     */
    val binding get() = _binding!!

    // views taken from the binding
    lateinit var metadataRecyclerView: RecyclerView
    lateinit var searchView: SearchView
    lateinit var progressBar: ProgressBar
    lateinit var metadataText: TextView
    lateinit var searchLayout: ViewGroup

    /**
     * Must run after onCreateView, because it reads the lateinit views. Turning focusability off
     * and clearing focus keeps the field from starting with focus, while
     * setIconifiedByDefault(false) keeps it expanded.
     */
    fun initializeViews() {
        searchView.visibility = View.VISIBLE
        searchView.queryHint = getString(StringResources.type_to_search)
        searchView.setOnQueryTextListener(this)
        searchView.isFocusable = false
        searchView.setIconifiedByDefault(false)
        searchView.clearFocus()
        setUpListAdapter()
    }

    /**
     * The integer resource is used as the left padding in pixels; the other three sides keep their
     * current values.
     */
    fun hideMetadataTextAndSetSearchLayoutPadding() {
        metadataText.visibility = View.GONE
        searchLayout.setPadding(
            resources.getInteger(Dimens.wbs_search_layout_left_padding),
            searchLayout.paddingTop, searchLayout.paddingEnd, searchLayout.paddingBottom
        )
    }

    /**
     * Stores the target locally without calling super, so the result can be delivered later by
     * notifyToTarget.
     */
    override fun setTargetFragment(fragment: Fragment?, requestCode: Int) {
        targFragment = fragment
        targRequestCode = requestCode
    }

    /**
     * Wraps resultObject in an Intent under the "SelectedParcelableObject" key and hands it to the
     * stored target's onActivityResult, with the stored targRequestCode as the first argument;
     * does nothing when no target is set.
     */
    fun notifyToTarget(requestCode: Int, resultObject: Parcelable) {
        targFragment?.let { frag ->
            val intent = Intent()
            intent.putExtra("SelectedParcelableObject", resultObject)
            frag.onActivityResult(targRequestCode, requestCode, intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(requireActivity())
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    /**
     * dateRange is overwritten only when the argument is present, so a value set before onCreate
     * survives a bundle without it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            timesheetUri = it.getString(TIMESHEET_URI_ARG)
            if (null != it.getString(DATE_RANGE_ARGS)) {
                dateRange = it.getString(DATE_RANGE_ARGS)
            }
        }
    }

    //  Binding view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // get reference to root view
        val view: View = inflater.inflate(LayoutIds.wbs_list_search, container, false)

        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        val rootView = view as RelativeLayout

        // id always holds the most recent lookup, so when one returns null the exception below
        // names that view; for example, a missing search view leaves id at search_view.
        var id = ViewIds.list_progressbar
        val binding_progressBar = ViewFinder.findView(
            view, id
        ) as ProgressBar?

        if (binding_progressBar != null) {

            id = ViewIds.metadata_recycler_view
            val binding_metadataRecyclerView = ViewFinder.findView(
                view, id
            ) as RecyclerView?

            if (binding_metadataRecyclerView != null) {

                id = ViewIds.metadata_search_layout
                val binding_searchLayout = ViewFinder.findView(
                    view, id
                ) as RelativeLayout?

                if (binding_searchLayout != null) {

                    id = ViewIds.metadata_text
                    val binding_metadataText = ViewFinder.findView(
                        view, id
                    ) as TextView?

                    if (binding_metadataText != null) {

                        id = ViewIds.search_view
                        val binding_searchView = ViewFinder.findView(
                            view, id
                        ) as SearchView?

                        if (binding_searchView != null) {

                            id = ViewIds.task_view_spinner
                            val binding_spinner = ViewFinder.findView(
                                view, id
                            ) as Spinner?

                            if (binding_spinner != null) {
                                _binding = WbsListSearchBinding(
                                    rootView,
                                    binding_progressBar,
                                    binding_metadataRecyclerView,
                                    binding_searchLayout,
                                    binding_metadataText,
                                    binding_searchView,
                                    binding_spinner
                                )
                                val rootBinding = binding.root

                                searchView = binding.searchView
                                metadataRecyclerView = binding.metadataRecyclerView
                                progressBar = binding.progressBar
                                metadataText = binding.metadataText
                                searchLayout = binding.metadataSearchLayout
                                // These registrations are undone in onDestroyView. If they were
                                // skipped, update would never run, so the progress bar would stay
                                // visible and favorites would not refresh.
                                metadataViewModel.addObservers(this)
                                applySearchFilterObservable?.addObserver(this)
                                if (showFavorites) {
                                    wbsFavoritesViewModel.getFavoritesObservable().addObserver(this)
                                }
                                // Runs only after every view field is assigned, since subclass
                                // text setup may use them.
                                setText()
                                return rootBinding
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups above returned null.
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar stays visible until update receives a notification and hides it.
        progressBar.visibility = View.VISIBLE
       super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Observers are removed before super.onDestroyView and before the binding is cleared, so a
        // late notification does not reach a torn-down view.
        metadataViewModel.removeObservers(this)
        applySearchFilterObservable?.deleteObserver(this)
        if (showFavorites) {
            wbsFavoritesViewModel.getFavoritesObservable().deleteObserver(this)
        }
        super.onDestroyView()
        _binding = null // destroying reference
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        handleSearch(query)
        // Returning false leaves the SearchView's default handling in place; submit and every
        // keystroke both run handleSearch.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        handleSearch(newText)
        return false
    }

    /**
     * Commits a removal of this fragment, pops the parent back stack and hides the keyboard; any
     * exception is passed to the error tracker instead of being thrown.
     */
    fun removeFragment() {
        try {
            val destroyFragment =
                parentFragmentManager
            destroyFragment?.let {
                it.commit {
                    this.remove(this@WBSMetadataBaseFragment) // destroy whole fragment
                }
            }
            parentFragmentManager?.popBackStack()
            AppUtils.hideKeyboard(requireActivity())
        }catch(e:Exception){
            AppUtils.handleErrorWithTracker(e,activity,null)
        }

    }

    /**
     * Open so subclasses can change the list setup. It uses mainActivity and metadataRecyclerView,
     * so it must run after onAttach and onCreateView.
     */
    open fun setUpListAdapter() {
        val layoutManager = LinearLayoutManager(requireActivity())
        metadataRecyclerView.layoutManager = layoutManager
        metadatRecyclerViewAdapter = MetadataRecyclerViewAdapter(
            mainActivity,
            metadataUtil,
            launchDarklyConfigUtil
        )
        metadatRecyclerViewAdapter.fragment = this

        // Passes list scrolling on to whoever listens for it
        val scrollListener = MetadataScrollListener(this, 0)

        metadataRecyclerView.addOnScrollListener(scrollListener)
        // Favorites mode gives the adapter the search details, the current favorites and this
        // fragment as parent, and uses filterByClient to decide whether favorites are used.
        if (showFavorites) {
            metadatRecyclerViewAdapter.setClientMode(showFavorites)
            metadatRecyclerViewAdapter.setSearchDetails(cptSelectionByCategory)
            metadatRecyclerViewAdapter.setFavorites(
                wbsFavoritesViewModel.getFavoritesObservable().favorites
            )
            metadatRecyclerViewAdapter.setParentFragment(this)
            metadatRecyclerViewAdapter.setUseFavorites(filterByClient)
        }
        metadataRecyclerView.adapter = metadatRecyclerViewAdapter
    }

    abstract fun handleSearch(query: String)
    abstract fun setText()
    abstract override fun onItemClick(item: DisplayableName?)

    /**
     * Toggles a favorite for the tapped row. The project comes from the row, or from global for
     * task rows. If no project can be found nothing happens; otherwise the favorite is removed
     * when it already matches one and added when it does not.
     */
    override fun onClick(
        global: GlobalSearchClientsProjectsTasksDetails?,
        item: DisplayableName?
    ) {
        val projectReference: ProjectReference1?
        var taskRef: TaskReference1? = null
        var clientReference: ClientReference1? = null
        var taskReference: TaskDetailsWithFullpath? = null
        val userRef = UserReference1()
        // The favorite is owned by the user whose URI is cached in the session.
        userRef.uri = SessionManager.getCachedUserUri()
        // The client is kept only when client filtering is on and global carries a client with a
        // non-empty URI; in every other case it is null.
        clientReference = if (filterByClient && global != null && null != global.client
            && !TextUtils.isEmpty(global.client.uri)
        ) {
            global.client
        } else {
            null
        }
        if (filterByProgram && global != null && null != global.program
            && !TextUtils.isEmpty(global.program.uri)
        ) {
            global.program
        } else {
            null
        }
        // A project row supplies its own project. A task row takes the project from global and
        // builds task references only when the task URI is non-empty. Any other row type gives no
        // project.
        if (item is TimeAllocationAvailableProjectDetails1) {
            projectReference = item.project
        } else if (item is TimeEntryTaskDetails1) {
            projectReference = if (global != null && global.project != null &&
                !TextUtils.isEmpty(global.project.uri)
            ) {
                global.project
            } else {
                null
            }
            if (null != item.task && !TextUtils.isEmpty(item.task.uri)) {
                taskRef = TaskReference1()
                taskReference = TaskDetailsWithFullpath()
                taskRef.uri = item.task.uri
                taskReference.uri = item.task.uri
            }
        } else {
            projectReference = null
        }
        // For example, a task row with no project in global ends here, so no favorite call is
        // made.
        if (projectReference == null) {
            return
        }
        // favorites!! throws if favorites have not loaded yet, so this path depends on an earlier
        // favorites fetch.
        if (MetadataUtil.containsMatchingTask(
                clientReference,
                projectReference,
                taskReference,
                wbsFavoritesViewModel.getFavoritesObservable().favorites!!.validFavorites,
                filterByClient
            )
        ) {
            // The client is dropped unless the project requires client selection, so the favorite
            // is removed or added by project and task alone.
            if (!projectReference!!.isClientSelectionRequired) {
                clientReference = null
            }
            handleRemoveFavorite(clientReference, projectReference, taskRef, userRef)
        } else {
            if (!projectReference!!.isClientSelectionRequired) {
                clientReference = null
            }
            handleAddFavorite(clientReference, projectReference, taskRef, userRef)
        }
    }

    private fun handleAddFavorite(
        clientRef: ClientReference1?,
        projectRef: ProjectReference1?,
        taskRef: TaskReference1?,
        userRef: UserReference1?
    ) {
        // For example, with a limit of 10, a count of 9 adds the favorite and shows the progress
        // bar, while a count of 10 or a null favorites object shows the max-favorites dialog.
        if (wbsFavoritesViewModel.getFavoritesObservable().favorites != null &&
            wbsFavoritesViewModel.getFavoritesObservable().favorites!!.totalFavoritesCount < launchDarklyConfigUtil.getMaxTaskSelectorFavorites()
        ) {
            progressBar.visibility = View.VISIBLE
            wbsFavoritesViewModel.addFavorite(clientRef, projectRef!!, taskRef, userRef)
        } else {
            MetadataUtil.showMaxFavoritesDialog(this, launchDarklyConfigUtil.getMaxTaskSelectorFavorites())
        }
    }

    /**
     * Builds a WBSFavorite that holds only the non-empty URIs, then asks the view model to remove
     * that one favorite for the user; the progress bar stays up until update hides it.
     */
    fun handleRemoveFavorite(
        clientRef: ClientReference1?,
        project: ProjectReference1,
        taskRef: TaskReference1?,
        user: UserReference1
    ) {
        val selectedFavorite = WBSFavorite()
        if (clientRef != null && !TextUtils.isEmpty(clientRef.uri)) {
            selectedFavorite.clientUri = clientRef.uri
        }
        if (!TextUtils.isEmpty(project.uri)) {
            selectedFavorite.projectUri = project.uri
        }
        if (taskRef != null && !TextUtils.isEmpty(taskRef.uri)) {
            selectedFavorite.taskUri = taskRef.uri
        }
        progressBar.visibility = View.VISIBLE
        wbsFavoritesViewModel.removeFavorites(
            ListHelper.asList(selectedFavorite),
            user
        )
    }

    /**
     * Only the first element is checked, and it must be a BaseReference1AndTargetParameter1 or the
     * cast throws. When its URI is "_none" its display text is replaced with text; an empty or
     * null list is left unchanged.
     */
    fun handleNoneOptionIfNeeded(list: ArrayList<Any>?, text: String) {
        if (null != list && !list.isEmpty()) {
            val user = list[0] as BaseReference1AndTargetParameter1
            if ("_none" == user.uri) {
                user.displayText = text
            }
        }
    }

    /**
     * Ignores notifications while the fragment is being removed or when no observable is given.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (isFragmentRemoving() || null == o) {
            return
        }

        progressBar.visibility = View.GONE
        // Only a favorites change with a WBSFavorites argument refreshes the list; other
        // notifications just hide the progress bar.
        if (o is WBSFavoritesObservable && arg is WBSFavorites) {
            if (metadatRecyclerViewAdapter != null) {
                metadatRecyclerViewAdapter.setFavorites(wbsFavoritesViewModel.getFavoritesObservable().favorites)
                metadatRecyclerViewAdapter.refresh()
            }
        }
    }

    /**
     * Keys for the fragment's arguments bundle; onCreate reads the timesheet URI and date range
     * keys.
     */
    companion object {
        const val TIMESHEET_URI_ARG = "timesheetUri"
        const val DATE_RANGE_ARGS = "dateRange"
        const val FILTER_OPTION_KEY_ARG = "filterOptionKey"
    }
}
