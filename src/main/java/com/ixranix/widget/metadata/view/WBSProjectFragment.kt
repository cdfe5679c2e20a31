/*
 * Shows a pickable list of projects and, once one is chosen, fills in its client and program
 * before handing the result back to the target fragment. onCreate reads the client, program and
 * filter flags from the arguments, and onViewCreated requests the first page of projects. Answers
 * from the view model arrive through update(), which routes them by observable type. A click
 * stores selectedProject and may chain a client fetch, then a program fetch, then
 * handleBucketMethodIfNeeded. That last step either returns the project to the target or opens
 * BucketClientSelectionFragment, whose result comes back through onActivityResult.
 */
package com.ixranix.widget.metadata.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.resources.ids.StringIds
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.common.RecordInfo
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.tos.MetadataClient
import com.ixranix.widget.metadata.view.tos.MetadataProgram
import com.ixranix.widget.metadata.view.tos.MetadataProject
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable
import java.util.Observable

class WBSProjectFragment : WBSMetadataBaseFragment() {
    /**
     * Set in onItemClick and then completed by the asynchronous client and program answers; those
     * answers are matched against its project uri.
     */
    var selectedProject: TimeAllocationAvailableProjectDetails1? = null

    /**
     * Read from the arguments; used as the project filter and passed to selectClientForAllocation
     * in the final step.
     */
    var client: ClientReference1? = null

    /**
     * When true, setUpListAdapter makes the adapter read-only.
     */
    var hideArrow = false

    /**
     * When true, onItemClick clears isClientSelectionRequired on the clicked project before
     * deciding whether clients must be fetched.
     */
    var disableBucketClientSelection = false

    /**
     * If set and its displayText is not the formatted "any" label, loadPrograms uses it as is
     * instead of fetching programs.
     */
    internal var program: ProgramReference1? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments may be null; the fields then keep their defaults of null and false.
        val args = arguments
        if (args != null) {
            client = args.getParcelable(CLIENT_ARG)
            program = args.getParcelable(PROGRAM_ARG)
            filterByProgram = args.getBoolean(FILTER_BY_PROGRAM_ARG)
            filterByClient = args.getBoolean(FILTER_BY_CLIENT_ARG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        getProjectDetails()
        initializeViews()
    }

    override fun setText() {
        metadataText.setText(StringIds.project_text)
    }

    override fun setUpListAdapter() {
        super.setUpListAdapter()
        if (hideArrow)
            // Only ever switches read-only on; with hideArrow false the adapter keeps its own
            // setting.
            metadatRecyclerViewAdapter.readOnly = true
    }

    private fun getProjectDetails() {
        // Created lazily and shared with handleSearch, so a label set by a search carries into
        // later reloads.
        if (pagingObject == null) {
            pagingObject = RecordInfo()
        }
        // Reset so every reload, whether from a search or a filter change, starts again at the
        // first page.
        pagingObject!!.position = 1
        // The program filter wins when both flags are set; with neither flag set, projects are
        // fetched by client with a null client.
        if (filterByProgram) {
            metadataViewModel.fetchTimesheetProjectsByProgram(mainActivity, pagingObject, program, timesheetUri)
        } else if (filterByClient) {
            metadataViewModel.fetchTimesheetProjectsByClient(
                mainActivity, pagingObject, client, timesheetUri, dateRange
            )
        } else {
            metadataViewModel.fetchTimesheetProjectsByClient(
                mainActivity, pagingObject, null, timesheetUri, dateRange
            )
        }

    }


    override fun onItemClick(resource: DisplayableName?) {
        // Other rows, such as the appended "more available" text, are ignored.
        if (resource is TimeAllocationAvailableProjectDetails1) {
            selectedProject = resource
            if (disableBucketClientSelection && selectedProject != null) {
                // Done before the check below so that the check sees the cleared flag.
                selectedProject!!.project?.isClientSelectionRequired = false
            }
            // With filterByClient set, clients are fetched for every clicked project, whatever the
            // project requires.
            if (filterByClient || MetadataUtil.projectRequiresClientSelection(selectedProject!!.project)) {
                progressBar.visibility = View.VISIBLE
                metadataViewModel.fetchTimesheetClients(
                    mainActivity, RecordInfo(), timesheetUri,
                    selectedProject!!.project.uri, dateRange
                )
            } else if (filterByProgram) {
                loadPrograms()
            } else {
                // The project needs neither a client nor a program, so the list is hidden and the
                // project is returned as is.
                binding.metadataLayout.visibility = View.GONE
                removeFragment()
                notifyToTarget(Activity.RESULT_OK, resource)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results with this fragment's bucket request code are handled; everything else
        // goes only to super.
        if (Activity.RESULT_OK == resultCode && requestCode == BUCKET_CLIENT_SELECTION_REQUEST_CODE) {
            handleBucketClientSelection(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun update(observable: Observable?, data: Any?) {
        super.update(observable, data)
        if (observable is TimesheetProjectObservable) {
            handleProjectChange(data)
        } else if (observable is TimesheetClientObservable) {
            handleClientsChange(data)
        } else if (observable is TimesheetProgramObservable) {
            handleProgramsChange(data)
        } else if (observable is ApplySearchFilterObservable) {
            // Applying a search filter reloads from the first page, keeping the label stored on
            // pagingObject.
            progressBar.visibility = View.VISIBLE
            getProjectDetails()
        }
    }

    private fun handleProgramsChange(data: Any?) {
        if (data is MetadataProgram) {
            // Drops answers that belong to a project other than the one currently selected.
            if (isResponseValidForProject(data.timesheetProgramsRequest?.projectUri)) {
                val programReferences = data.programs
                if (!programReferences.isNullOrEmpty()) {
                    // Only the first program returned is used.
                    selectedProject!!.program = programReferences[0]
                    if (selectedProject!!.program != null) {
                        // The "_none" entry becomes a null uri, with its text taken from
                        // no_client_text formatted with the program label.
                        if ("_none".equals(selectedProject!!.program!!.uri)) {
                            selectedProject!!.program!!.uri = null
                            selectedProject!!.program!!.displayText =
                                getString(StringResources.no_client_text, getString(StringResources.program))
                        }

                    }
                }
                // Reached even when no programs came back, so the flow still finishes with the
                // program left as it was.
                handleBucketMethodIfNeeded(selectedProject)
            }
        }
    }

    private fun loadPrograms() {
        if (selectedProject != null && selectedProject!!.project != null) {
            // A program whose text equals this label counts as no real filter, so programs are
            // fetched instead.
            val any = getString(StringResources.any_client_text, getString(StringResources.program))
            if (program != null && !any.equals(program!!.displayText)) {
                selectedProject!!.program = program
                handleBucketMethodIfNeeded(selectedProject)
                return
            }

            // call for programs
            progressBar.visibility = View.VISIBLE
            metadataViewModel.fetchTimesheetPrograms(mainActivity, RecordInfo(), timesheetUri, selectedProject!!.project.uri)
        } else {
            // With no project there is nothing to fetch, so the flow goes straight to the final
            // step.
            handleBucketMethodIfNeeded(selectedProject)
        }
    }

    private fun handleProjectChange(data: Any?) {
        if (data is MetadataProject) {
            // A null list is replaced by an empty one so the size check and the adapter always get
            // a list.
            if (data.projects == null) {
                data.projects = ArrayList()
            }
            // For example, 100 projects give the adapter 101 rows, the last being this text; 99
            // projects give 99 rows and no text.
            val loadMoreText: String? = if (data.projects.size >= 100) {
                getString(StringResources.more_metadata_available, getString(StringResources.projects))
            } else {
                null
            }
            if (!TextUtils.isEmpty(loadMoreText)) {
                val projectList = ArrayList<Any>(data.projects)
                projectList.add(loadMoreText!!)
                metadatRecyclerViewAdapter.setDataList(projectList)
            } else {
                metadatRecyclerViewAdapter.setDataList(data.projects)
            }
            // The list returns to the top after every refresh.
            metadataRecyclerView.scrollToPosition(0)
            recyclerViewScrollChangedListener?.onScrollChanged(true)
        }
    }

    private fun handleClientsChange(data: Any?) {
        // Ignored while the bucket client selection screen is visible, so a late answer cannot
        // restart the flow under it.
        if (!isBucketClientSelectionVisible && data is MetadataClient) {
            if (isResponseValidForProject(data.timesheetClientsRequest?.projectUri)) {
                selectedProject!!.clients = data.clients
                // The first client is assigned automatically only when the list is non-empty and
                // the allocation does not require a client choice; otherwise the choice is left to
                // the bucket step.
                if (!selectedProject!!.clients.isNullOrEmpty() && !MetadataUtil.allocationRequiresClientSelection(
                        selectedProject
                    )
                ) {
                    selectedProject!!.client = data.clients[0]
                    if (selectedProject!!.client != null)
                        if ("_none".equals(selectedProject!!.client!!.uri)) {
                            selectedProject!!.client!!.uri = null
                            selectedProject!!.client!!
                                .displayText = getString(
                                StringResources.no_client_text,
                                getString(StringResources.client)
                            )
                        }

                }
                // When filtering by program, the program step comes next; otherwise the flow
                // finishes.
                if (filterByProgram) {
                    loadPrograms()
                } else {
                    handleBucketMethodIfNeeded(selectedProject)
                }
            }
        }
    }

    /**
     * True only when the selected project has a non-empty uri equal to the request's uri, so a
     * request with a null uri never matches.
     */
    private fun isResponseValidForProject(uri: String?): Boolean {
        return (selectedProject != null
                && selectedProject!!.project != null
                && !TextUtils.isEmpty(selectedProject!!.project.uri)
                && selectedProject!!.project.uri == uri)
    }

    private fun handleBucketMethodIfNeeded(data: TimeAllocationAvailableProjectDetails1?) {
        // Cleared at the final step of every selection path.
        recyclerViewScrollChangedListener = null
        // Finishes directly when no client choice is needed, or when selectClientForAllocation
        // succeeds with this fragment's client.
        if (!MetadataUtil.allocationRequiresClientSelection(data) ||
            MetadataUtil.selectClientForAllocation(client, data)
        ) {
            binding.metadataLayout.visibility = View.GONE
            removeFragment()
            notifyToTarget(Activity.RESULT_OK, data!!)
        } else if (targFragment?.fragmentManager != null) {
            val bucketClientSelectionFragment =
                BucketClientSelectionFragment.newInstance(data!!, true, dateRange)
            // Routes the bucket screen's result back to this fragment's onActivityResult under the
            // request code checked there.
            bucketClientSelectionFragment.setTargetFragment(
                this,
                BUCKET_CLIENT_SELECTION_REQUEST_CODE
            )
            targFragment?.parentFragmentManager?.let {
                val fragmentTransaction = it.beginTransaction()
                // Added on top of the main container rather than replacing it, and put on the back
                // stack so that Back returns here.
                fragmentTransaction.add(
                    ViewIds.ixranix_containeractivity_fragment_main,
                    bucketClientSelectionFragment, BucketClientSelectionFragment.TAG
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }

        }
    }

    private fun handleBucketClientSelection(data: Intent?) {
        binding.metadataLayout.visibility = View.GONE
        // Forwards the bucket screen's Intent unchanged to the target under targRequestCode, then
        // removes this fragment.
        targFragment?.onActivityResult(
            targRequestCode, Activity.RESULT_OK,
            data
        )
        removeFragment()
    }

    /**
     * True only when the target has a fragment manager and a fragment tagged
     * BucketClientSelectionFragment.TAG is found and visible.
     */
    val isBucketClientSelectionVisible: Boolean
        get() {
            var isVisible = false
            val fragmentManager = targFragment?.fragmentManager
            if (fragmentManager != null) {
                var fragment: Fragment? = null
                targFragment?.let {
                    fragment =
                        it.parentFragmentManager?.findFragmentByTag(BucketClientSelectionFragment.TAG)
                }

                if (fragment != null) {
                    isVisible = fragment!!.isVisible
                }
            }
            return isVisible
        }

    override fun handleSearch(query: String) {
        if (pagingObject == null) {
            pagingObject = RecordInfo()
        }
        // The query is kept on pagingObject, and getProjectDetails resets the position to 1 before
        // fetching.
        pagingObject!!.label = query
        getProjectDetails()
    }

    companion object {
        val TAG: String = WBSProjectFragment::class.java.canonicalName!!
        private const val BUCKET_CLIENT_SELECTION_REQUEST_CODE = 1234541
        /**
         * These bundle keys are read in onCreate, so whoever builds the arguments must use the
         * same keys.
         */
        private const val CLIENT_ARG = "client"
        private const val PROGRAM_ARG = "program"
        private const val FILTER_BY_PROGRAM_ARG = "filterByProgram"
        private const val FILTER_BY_CLIENT_ARG = "filterByClient"
    }
}
