/*
 * Shows a selectable list of object extension tags for one definition, limited to those valid for
 * a given project on a timesheet. onCreate reads the project URI from the arguments.
 * getProjectTagOEFDetails asks the view model to fetch tags for the timesheet, project, definition
 * and search text. When the matching observable fires, the result is turned into a list headed by
 * a "none" entry and shown read-only. Clicking a tag hands it back to the target fragment through
 * onActivityResult and closes the screen.
 */
package com.ixranix.widget.metadata.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.ixranix.R
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFTagOption
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable
import java.util.Observable

class ProjectDependentTimeEntryTagOEFFragment : WBSProjectTagOEFFragment() {

    /**
     * Filled from the arguments in onCreate and passed to every tag fetch, so the results depend
     * on this project; it stays null if no arguments were set.
     */
    internal var projectUri: String? = null


    companion object {
        @JvmField
        val TAG: String = ProjectDependentTimeEntryTagOEFFragment::class.java.canonicalName!!
        const val PROJECT_URI_ARG = "projectUri"

        @JvmStatic
        fun newInstance(timesheetUri: String?, oefDefinitionUri: String?, oefDefinitionText: String?, projectUri: String?): ProjectDependentTimeEntryTagOEFFragment {
            val fragment = ProjectDependentTimeEntryTagOEFFragment()
            val bundle = Bundle()
            bundle.putString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG, timesheetUri)
            bundle.putString(WBSProjectTagOEFFragment.OEF_DEFINITION_URI_ARG, oefDefinitionUri)
            bundle.putString(WBSProjectTagOEFFragment.OEF_DEFINITION_TEXT_ARG, oefDefinitionText)
            bundle.putString(PROJECT_URI_ARG, projectUri)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun handleProjectTagOEFChange(data: Any?) {
        if (data is List<*>) {
            val tagOptions = data as ArrayList<ProjectDependentTimeEntryOEFTagOption>
            // Ignore results that belong to a different OEF definition
            if (!tagOptions.isEmpty() && !tagOptions[0].tag?.definition?.uri.equals(this.oefDefinitionUri, false))
                return
            val braroTecReasons = ArrayList<Any>()
            tagOptions.forEach {
                // Options without a tag are skipped. For example, three options where one has a
                // null tag give two list entries.
                it.tag?.takeIf { tag -> braroTecReasons.add(tag) }
            }
            var message: String? = null
            var size = braroTecReasons.size
            // The count is taken before the "none" entry is added, so 100 fetched tags show the
            // message and give a list of 101 rows.
            if (size >= 100) {
                message = getString(R.string.more_metadata_available, this.oefDefinitionText)
            }
            // Reused as the insert index, so the "none" entry always lands at the top of the list.
            size = 0
            val braroTecReason =
                ObjectExtensionTagReference1().apply {
                    definition = ObjectExtensionDefinitionReference1().apply {
                        uri = oefDefinitionUri
                        displayText = oefDefinitionText
                    }
                }
            braroTecReason.apply {
                displayText = getString(R.string.none_text)
                braroTecReasons.add(size, this)
            }
            updateData(message, braroTecReasons)
            // Set after every data update, so the adapter is read-only again each time the list is
            // refreshed.
            metadatRecyclerViewAdapter.isReadOnly = true
        }
    }

    override fun getProjectTagOEFDetails(searchText: String?) {
        metadataViewModel.fetchProjectDependentTimeEntryOefTags(mainActivity, timesheetUri, this.projectUri, oefDefinitionUri,
            searchText
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            projectUri = arguments?.getString(PROJECT_URI_ARG)
        }
    }

    override fun onItemClick(name: DisplayableName?) {
        // Return the selected tag to the target fragment and close this screen.
        if (name is ObjectExtensionTagReference1) {
            val intent = Intent()
            // Non-tag rows never reach this point. The tag is returned under the
            // "SelectedParcelableObject" extra.
            intent.putExtra("SelectedParcelableObject", name as Parcelable)
            targFragment?.onActivityResult(
                targRequestCode,
                Activity.RESULT_OK,
                intent
            )
            removeFragment()
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // The base class handles its own observables first. Only the project-dependent tag result
        // is routed here.
        super.update(o, arg)
        if (o is ProjectDependentTimeEntryOEFTagsObservable) {
            handleProjectTagOEFChange(arg)
        }
    }
}
