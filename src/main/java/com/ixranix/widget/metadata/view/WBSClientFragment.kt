/*
 * Lets the user pick a client for a timesheet. Clients are fetched through the view model when the
 * view is created, after a search and when a search filter is applied. A lazily created paging
 * record carries the search text as its label. When the client observable fires, a "_none" first
 * entry is relabelled as "no client". If that is the only entry, it is selected automatically.
 * Otherwise an "any client" row is added on top, plus a "more available" message when 100 or more
 * clients came back. Selecting a client hides the layout, returns the client to the target with
 * RESULT_OK and removes the fragment.
 */
package com.ixranix.widget.metadata.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import app.resources.ids.StringIds
import com.ixranix.R
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixranix.common.RecordInfo
import com.ixranix.widget.metadata.view.tos.MetadataClient
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable

@AndroidEntryPoint
class WBSClientFragment : Hilt_WBSClientFragment() {

    private fun getClientDetails() {

        // The paging record is created lazily and then kept, so a label set by handleSearch is
        // reused by later fetches.
        if (pagingObject == null)
            pagingObject = RecordInfo()

        this.metadataViewModel.fetchTimesheetClients(mainActivity, pagingObject, timesheetUri, null, dateRange)
    }

    private fun handleClientsChange(data: Any?) {
        if (data is MetadataClient) {
            // A null list becomes an empty one so the size checks below work. An empty result ends
            // up showing only the "any client" row.
            if (data.clients == null) {
                data.clients = ArrayList<ClientReference1>()
            }
            var moreAvailable: String? = null
            // Counted before the "any client" row is inserted, so exactly 100 fetched clients
            // trigger the message.
            if (data.clients.size >= 100) moreAvailable = getString(
                R.string.more_metadata_available, getString(R.string.clients)
            )
            if (data.clients?.isNotEmpty() == true) {
                val clientData = data.clients?.get(0) as ClientReference1
                // The "_none" URI marks the no-client entry. Its URI is cleared and it gets the
                // localized "no client" text.
                if ("_none" == clientData.uri) {
                    clientData.uri = null
                    clientData.displayText =
                        getString(R.string.no_client_text, getString(R.string.client))
                }
                // Only the "no client" entry is available, so select it directly
                if (data.clients?.size == 1 && clientData.displayText
                        .equals(getString(R.string.no_client_text, getString(R.string.client)))
                ) {
                    selectClientWBS(clientData)
                    // Returning here means the list is never displayed, because the fragment
                    // closes straight away.
                    return
                }
            }
            // This row has no URI and goes at index 0. It is reached only when the result is not
            // the single no-client entry.
            val clientReference1 = ClientReference1()
            clientReference1.displayText =
                getString(R.string.any_client_text, getString(R.string.client))
            data.clients?.add(0, clientReference1)
            if (!TextUtils.isEmpty(moreAvailable)) {
                // The list is copied into an ArrayList<Any> so the message string can be appended
                // as the last row.
                val finalList = ArrayList<Any>(data.clients)
                finalList.add(moreAvailable!!)
                metadatRecyclerViewAdapter.setDataList(finalList)
            } else {
                metadatRecyclerViewAdapter.setDataList(data.clients as List<Any>)
            }
        }
    }

    private fun selectClientWBS(data: DisplayableName?) {
        // Rows that are not clients, such as the appended message string, do nothing when clicked.
        if (data is ClientReference1) {
            binding.metadataLayout.isVisible = false
            notifyToTarget(Activity.RESULT_OK, data)
            removeFragment()
        }
    }

    override fun handleSearch(query: String) {
        if (pagingObject == null)
            pagingObject = RecordInfo()

        // The query is stored as the paging label, which getClientDetails passes to the fetch.
        pagingObject!!.label = query
        getClientDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        getClientDetails()
        initializeViews()
    }

    override fun onItemClick(name: DisplayableName?) {
        selectClientWBS(name)
    }

    override fun setText() {
        metadataText.setText(StringIds.client_text)
    }

    override fun update(o: Observable?, arg: Any?) {
        super.update(o, arg)
        when (o) {
            is TimesheetClientObservable -> {
                handleClientsChange(arg)
            }

            is ApplySearchFilterObservable -> {
                // Shows the progress indicator, then refetches with the existing paging record, so
                // any earlier search label still applies.
                progressBar.visibility = View.VISIBLE
                getClientDetails()
            }
        }
    }

    companion object {
        @JvmField
        internal val TAG: String = WBSClientFragment::class.java.canonicalName!!
    }
}
