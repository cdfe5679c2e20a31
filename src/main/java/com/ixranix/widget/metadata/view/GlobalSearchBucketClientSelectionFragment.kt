/*
 * Reuses the client selection screen for a global search result, which carries its own project
 * type. The forced selection flag is always true, and no date range is passed. The subclass stores
 * that object, sends it back with the chosen client, and fetches clients with the timesheet URI.
 */
package com.ixranix.widget.metadata.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixranix.common.RecordInfo

class GlobalSearchBucketClientSelectionFragment : BucketClientSelectionFragment() {


    companion object {
        @JvmField
        val TAG = GlobalSearchBucketClientSelectionFragment::class.java.canonicalName
        @JvmStatic
        fun newInstance(project: GlobalSearchClientsProjectsTasksDetails?): GlobalSearchBucketClientSelectionFragment {
            val fragment = GlobalSearchBucketClientSelectionFragment()
            val args = Bundle()
            args.putParcelable(PROJECT_ARGS, project)
            // Always forced, so closing without a choice still sends the target the empty result
            // from onClose.
            args.putBoolean(FORCE_CLIENT_SELECTION_ARGS, true)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by loadClientProjectArgs; the inherited project field stays null here.
     */
    var globalSearchProject: GlobalSearchClientsProjectsTasksDetails? = null

    override fun handleClientSelection(client: ClientReference1?, intent: Intent) {
        globalSearchProject?.client = client
        intent.putExtra("SelectedParcelableObject", globalSearchProject as Parcelable)
    }

    override fun loadClientProjectArgs() {
        globalSearchProject = arguments?.getParcelable(PROJECT_ARGS)
        // Unlike the parent, no date range is read, so the inherited dateRange stays null.
        clients = globalSearchProject?.clients as ArrayList<ClientReference1>?
    }

    override fun loadClients(recordInfo: RecordInfo?) {
        // The timesheet URI is always sent, because there is no date range to choose by; a null
        // date range goes along with it.
        val userUri: String? = timesheetWidgetsViewModel.timesheetUri
        val projectUri = globalSearchProject?.project?.uri
        metadataViewModel.fetchTimesheetClients(
            mainActivity,
            recordInfo,
            userUri,
            projectUri,
            null
        )
    }

}
