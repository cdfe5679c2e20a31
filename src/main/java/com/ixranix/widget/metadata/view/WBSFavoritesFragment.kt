/*
 * Shows the user's favorites in a searchable list, with valid favorites first and then the invalid
 * ones, which are marked disabled. The list is filled from the favorites cached in
 * wBSFavoritesViewModel as soon as the adapter is set up. After that, update() applies each new
 * result from the observers and routes it to either the favorites handler or the client handler.
 * Every result, search and empty case ends in updateRecyclerViewData, showNoFavoritesSetupMessages
 * or showNoSearchResultsMessage, and each of these leaves exactly one of the four layouts visible.
 * Picking an enabled favorite either hands it to the target or, when its project needs a client,
 * first fetches clients and waits for the answer in update().
 */
package com.ixranix.widget.metadata.view

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixranix.R
import com.ixranix.common.RecordInfo
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable
import com.ixranix.customviews.AlertDialogCallback
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.adapter.WBSFavoritesAdapter
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorite
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable

import dagger.hilt.android.AndroidEntryPoint

import app.ui.adapter.WbsFavoritesListener
import app.network.SessionManager

import java.util.Locale
import java.util.Observable

@AndroidEntryPoint
class WBSFavoritesFragment : Hilt_WBSFavoritesFragment(), WbsFavoritesListener {

    companion object {
        /**
         * The remove-all confirmation's delete button (DialogActionDispatcher type 0): removes the
         * invalid favorites.
         */
        @JvmStatic
        fun onRemoveAllFavoritesConfirmed(fragment: WBSFavoritesFragment, dialog: IxnerexAlertDialog) {
            // with(fragment) lets this static callback reach the fragment's binding, view model
            // and filterByClient as if it were a member.
            with(fragment) {
                dialog.dismissDialog()
                // The progress bar stays visible until update() receives the next result from
                // either observable.
                binding.listProgressbar.visibility = View.VISIBLE
                val userReference = UserReference1()
                userReference.uri = SessionManager.getCachedUserUri()
                val favoritesToRemove = ArrayList<WBSFavorite>()
                val wbsFavorites = wBSFavoritesViewModel.favoritesObservable.favorites
                // With no invalid favorites, removeFavorites is still called, but with an empty
                // list.
                if (wbsFavorites != null && wbsFavorites.invalidFavorites != null
                    && wbsFavorites.invalidFavorites!!.isNotEmpty()
                ) {
                    for (item in wbsFavorites.invalidFavorites!!) {
                        val favorite = WBSFavorite()
                        // A client URI is put on the removal request only in client-filter mode.
                        // Otherwise each favorite to remove is identified by its project and task
                        // URIs alone.
                        if (this.filterByClient && item.client != null) {
                            favorite.clientUri = item.client.uri
                        }
                        if (item.project != null) {
                            favorite.projectUri = item.project.uri
                        }
                        if (item.task != null) {
                            favorite.taskUri = item.task.uri
                        }
                        favoritesToRemove.add(favorite)
                    }
                }
                wBSFavoritesViewModel.removeFavorites(favoritesToRemove, userReference)
            }
        }

        @JvmField
        val TIMESHEET_URI = "timesheet_uri"

        @JvmField
        val FILTER_BY_CLIENT = "filterByClient"

        @JvmField
        val FILTER_BY_PROGRAM = "filterByProgram"

        /**
         * The !! makes class loading fail if canonicalName were null, which cannot happen for a
         * named top-level class like this one.
         */
        @JvmField
        val TAG = WBSFavoritesFragment::class.java.canonicalName!!

    }

    /**
     * Assigned in setupAdapter. Any earlier use, such as a call to updateRecyclerViewData, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wBSFavoritesAdapter: WBSFavoritesAdapter

    /**
     * Matches the query as a substring after both sides are upper-cased, so the match ignores
     * case. The checks run in this order: client (only when filterByClient), program (only when
     * filterByProgram), project name, then task full path. The first branch that matches adds the
     * favorite, so no favorite is added twice. For example, "dev" matches the project "Web
     * Development" because "WEB DEVELOPMENT" contains "DEV". An empty query matches any favorite
     * that has a non-empty text in a checked field. A null or empty input list gives an empty
     * list.
     */
    private fun getFilteredList(
        query: String, wbsFavoritesList: ArrayList<GlobalSearchClientsProjectsTasksDetails>?
    ): ArrayList<GlobalSearchClientsProjectsTasksDetails> {

        val tempList = ArrayList<GlobalSearchClientsProjectsTasksDetails>()

        if (wbsFavoritesList != null && wbsFavoritesList.isNotEmpty()) {
            for (favorite in wbsFavoritesList) {
                when {
                    this.filterByClient && favorite.client != null && !TextUtils.isEmpty(favorite.client.displayText) && favorite.client.displayText.uppercase(Locale.getDefault()).contains(
                        query.uppercase(Locale.getDefault()),
                        false
                    ) -> {
                        tempList.add(favorite)
                    }

                    this.filterByProgram && favorite.program != null && !TextUtils.isEmpty(favorite.program.displayText) && favorite.program.displayText.uppercase(Locale.getDefault()).contains(
                        query.uppercase(Locale.getDefault()),
                        false
                    ) -> tempList.add(favorite)
                    favorite.project != null &&
                            !TextUtils.isEmpty(favorite.project.displayText) && favorite.project.displayText.uppercase(Locale.getDefault()).contains(
                        query.uppercase(Locale.getDefault()),
                        false
                    ) -> tempList.add(favorite)
                    favorite.task != null && !TextUtils.isEmpty(favorite.task.taskFullPath) && favorite.task.taskFullPath.uppercase(Locale.getDefault()).contains(
                        query.uppercase(Locale.getDefault()),
                        false
                    ) -> tempList.add(favorite)
                }
            }
        }
        return tempList
    }

    /**
     * Uses the favorites already cached in the observable. When they are null, nothing is shown
     * here, and the list waits for update() to deliver a result.
     */
    private fun getWBSFavorites() {
        val wbsFavorites = wBSFavoritesViewModel.favoritesObservable.favorites
        if (wbsFavorites != null &&
            !wbsFavorites.isEmpty()
        ) {
            val adapterData = getAdapterData(wBSFavoritesViewModel.favoritesObservable.favorites!!)
            val arrayList = ArrayList(adapterData)
            updateRecyclerViewData(arrayList)
        } else if (wbsFavorites != null &&
            wbsFavorites.isEmpty()
        ) {
            showNoFavoritesSetupMessages()
        }
    }

    /**
     * The result is empty in two cases: with a query in the search box it shows the no-results
     * layout, and without one it shows the no-favorites layout. When the result has items and a
     * query is present, the current query is applied again through handleSearch, so new data does
     * not discard the user's filter.
     */
    private fun handleWBSFavoritesObservable(WBSFavorites: WBSFavorites) {
        if (!TextUtils.isEmpty(binding.globalSearchView.query) && WBSFavorites.isEmpty()) {
            showNoSearchResultsMessage()
        } else if (TextUtils.isEmpty(binding.globalSearchView.query) && WBSFavorites.isEmpty()) {
            showNoFavoritesSetupMessages()
        } else {
            val adapterData = getAdapterData(WBSFavorites)
            val arrayList = ArrayList(adapterData)
            if (!TextUtils.isEmpty(binding.globalSearchView.query)) {
                handleSearch((binding.globalSearchView.query).toString())
            } else {
                updateRecyclerViewData(arrayList)
            }
        }
    }

    /**
     * Shows the list and hides the no-favourites, image-message and no-result layouts, so only one state is visible at a time.
     */
    private fun updateRecyclerViewData(items: ArrayList<Any>) {
        binding.noFavoritesMessageLayout.visibility = View.GONE
        binding.globalSearchImageMessageLayout.visibility = View.GONE
        binding.globalSearchNoResultSearchLayout.visibility = View.GONE
        binding.globalSearchRecyclerView.visibility = View.VISIBLE
        wBSFavoritesAdapter.items = items
        wBSFavoritesAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the flat list the adapter renders: valid favorites, then the marker, then invalid
     * favorites. For example, 2 valid and 1 invalid give [v1, v2, marker, i1], 4 entries. When
     * both lists are null or empty, the result is empty and has no marker. Invalid items are
     * changed in place: isFavoriteDisabled is set to true on the objects held by the caller's
     * WBSFavorites.
     */
    fun getAdapterData(wbsFavorites: WBSFavorites): ArrayList<Any>{

        val tempList = ArrayList<Any>()

        if (wbsFavorites.validFavorites != null
            && wbsFavorites.validFavorites!!.isNotEmpty()
        ) {
            tempList.addAll(wbsFavorites.validFavorites!!)
        }

        if (wbsFavorites.invalidFavorites != null
            && wbsFavorites.invalidFavorites!!.isNotEmpty()
        ) {
            // Marker item placed before the disabled favorites
            tempList.add(789)
            wbsFavorites.invalidFavorites!!.forEach { item ->
                item.isFavoriteDisabled = true
            }
            tempList.addAll(wbsFavorites.invalidFavorites!!)
        }
        return tempList
    }

    override fun handleBucketMethodIfNeeded(item: GlobalSearchClientsProjectsTasksDetails?) {
        // A null item throws a NullPointerException here.
        invokeGlobalSearchBucketClientSelectionFragment(item!!)
    }

    /**
     * Asks for confirmation before removing all invalid favorites. Choosing cancel only dismisses
     * the dialog, so nothing is removed and no progress bar is shown.
     */
    override fun onRemoveAllFavoritesClick() {
        showAlertDialog(
            context = requireActivity(), title = null, message = getString(
                R.string.wbs_favorite_batch_delete_confirmation_msg
            ),
            positiveListener = getString(R.string.delete),
            positiveListenerMethod = DialogActionDispatcher(this, 0),
            negativeListener = getString(R.string.cancel),
            negativeListenerMethod = AlertDialogCallback { dialog: IxnerexAlertDialog ->
                dialog.dismissDialog()
            }
        )
    }

    /**
     * Filters into a new WBSFavorites, so the favorites held by the observable keep their full
     * contents for later searches. When they are null, the screen is left unchanged.
     */
    override fun handleSearch(query: String) {
        val wbsFavorites = wBSFavoritesViewModel.favoritesObservable.favorites

        if (wbsFavorites != null) {
            val temp = WBSFavorites()
            temp.validFavorites = getFilteredList(query, wbsFavorites.validFavorites)
            temp.invalidFavorites = getFilteredList(query, wbsFavorites.invalidFavorites)

            val adapterData = getAdapterData(temp)
            // An empty result with an empty query shows the list with no items, not the no-results
            // layout.
            if (adapterData.isEmpty() && query.isNotEmpty()) {
                showNoSearchResultsMessage()
            } else {
                updateRecyclerViewData(ArrayList(adapterData))
            }
        }
    }

    override fun onClick(cptData: GlobalSearchClientsProjectsTasksDetails) {
        val userReference = UserReference1()
        // The cached user URI identifies whose favorite is removed.
        userReference.uri = SessionManager.getCachedUserUri()
        // Removing a row from this list of favorites asks for confirmation first.
        handleRemoveFavorite(cptData, userReference, deleteFromDialog = true)
    }

    // An enabled favorite is passed on to the target, unless its project still needs a client to be chosen.
    override fun onItemClick(item: GlobalSearchClientsProjectsTasksDetails?) {
        // Taps on disabled favorites are ignored. A null item throws a NullPointerException.
        if (!item!!.isFavoriteDisabled) {
            val selectedCpt = item.clone()
            // selectedCPTData gets a clone, set before either branch runs, so it is in place when
            // the client result arrives in update().
            selectedCPTData = selectedCpt

            // binding.listProgressbar stays visible until update() receives the client result from
            // TimesheetClientObservable.
            if (MetadataUtil.projectRequiresClientSelection(item.project) && item.client == null) {
                binding.listProgressbar.visibility = View.VISIBLE
                metadataViewModel.fetchTimesheetClients(
                    mainActivity, RecordInfo(), timesheetUri, item.project.uri, null
                )
            } else {
                // The fragment is removed first, and then the tapped item itself, not the clone,
                // is passed to the target.
                removeFragment()
                notifyToTarget(-1, item)
            }
        }
    }

    /**
     * This fragment listens to two sources, favorites and metadata, and update() tells their
     * results apart by observable type. Each registration has a matching removal in
     * unregisterObservers.
     */
    override fun registerObservers() {
        wBSFavoritesViewModel.favoritesObservable.addObserver(this)
        metadataViewModel.addObservers(this)
    }

    override fun setUpViews() {
        // binding.globalSearchView is left expanded but does not take focus when the screen opens.
        binding.globalSearchView.setFocusable(false)
        binding.globalSearchView.setIconifiedByDefault(false)
        binding.globalSearchView.setOnQueryTextListener(this)
        binding.globalSearchView.clearFocus()

        binding.globalSearchImageMessageLayout.visibility = View.GONE
        binding.globalSearchView.queryHint = getString(R.string.type_to_search)

        // The list lays out its items in a single vertical column.
        binding.globalSearchRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun setupAdapter() {
        // The adapter gets the same client and program filter flags that getFilteredList uses, and
        // this fragment fills three of the adapter's callback roles.
        wBSFavoritesAdapter = WBSFavoritesAdapter(
            activity = mainActivity, launchDarklyConfigUtil, metadataUtil
        ).also {
            it.isClientFilter = this.filterByClient
            it.isProgramFilter = this.filterByProgram
            it.searchFragment = this
            it.favoritesFragment = this
            it.isFavoritesMode = true
            it.secondaryFragment = this
        }
        binding.globalSearchRecyclerView.adapter = wBSFavoritesAdapter
        // Runs after the adapter is attached, because updateRecyclerViewData writes to
        // wBSFavoritesAdapter.
        getWBSFavorites()
    }

    fun showNoFavoritesSetupMessages() {
        binding.globalSearchRecyclerView.visibility = View.GONE
        binding.noFavoritesMessageLayout.visibility = View.VISIBLE
        binding.globalSearchImageMessageLayout.visibility = View.GONE
        binding.globalSearchNoResultSearchLayout.visibility = View.GONE

        binding.noFavoritesMessage1.text = getString(R.string.no_favorites_message1)
        // The second message is styled by MetadataUtil.createStarredText and not set as plain
        // text.
        binding.noFavoritesMessage2.text = MetadataUtil.createStarredText(
            context, getString(R.string.no_favorites_message2)
        )
    }

    /**
     * The adapter's items are left as they are, so the previous list returns as soon as
     * updateRecyclerViewData runs again.
     */
    fun showNoSearchResultsMessage() {
        binding.globalSearchRecyclerView.visibility = View.GONE
        binding.noFavoritesMessageLayout.visibility = View.GONE
        binding.globalSearchImageMessageLayout.visibility = View.GONE
        binding.globalSearchNoResultSearchLayout.visibility = View.VISIBLE
    }

    override fun unregisterObservers() {
        // Undoes both registrations made in registerObservers.
        wBSFavoritesViewModel.favoritesObservable.deleteObserver(this)
        metadataViewModel.removeObservers(this)
    }

    override fun update(observable: Observable?, arg: Any?) {
        // Updates are ignored while the fragment is being removed. Any handled update hides
        // binding.listProgressbar, which is shown before each request.
        if (!isFragmentRemoving() && observable != null) {
            binding.listProgressbar.visibility = View.GONE
            // A WBSFavoritesObservable update without a WBSFavorites argument only hides
            // binding.listProgressbar.
            if (observable is WBSFavoritesObservable && arg is WBSFavorites) {
                handleWBSFavoritesObservable(arg)
            } else if (observable is TimesheetClientObservable) {
                // The client result is passed on as is, even when arg is null.
                handleClientsChange(arg)
            }
        }
    }


}
