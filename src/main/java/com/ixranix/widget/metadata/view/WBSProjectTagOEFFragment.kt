/*
 * Shows the selectable options for one project-tag OEF and returns the picked one to a target
 * fragment. onCreate reads the definition URI and label from the arguments, and onViewCreated and
 * every search ask metadataViewModel for options. Results arrive through update from a
 * TimesheetSearchFilterObservable as a map. handleProjectTagOEFChange takes the list stored under
 * "pjtagoef:" plus the URI, puts an "any" entry first and hands it to updateData. Tapping a
 * BaseReference1AndTargetParameter1 sends it back through onActivityResult and closes the
 * fragment.
 */
package com.ixranix.widget.metadata.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixranix.StringResources
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable
import java.util.Observable

open class WBSProjectTagOEFFragment : WBSFilterOptionsBaseFragment() {
    companion object {
        const val OEF_DEFINITION_TEXT_ARG: String = "oefText"
        const val OEF_DEFINITION_URI_ARG: String = "oefUri"
        private val TAG: String = WBSProjectTagOEFFragment::class.java.canonicalName!!
    }

    /**
     * Label substituted into the title, header, "any" and "none" texts; it stays null when the
     * argument is absent.
     */
    internal var oefDefinitionText: String? = null
    internal var oefDefinitionUri: String? = null

    /**
     * When oefDefinitionUri is null, Kotlin concatenation makes the key "pjtagoef:null". The size
     * is checked before entries are added: 100 results show the "more available" header, and 99
     * show none.
     */
    private fun handleProjectTagOEFChange(obj: Any?) {
        if (obj is Map<*, *>) {
            val str = "pjtagoef:" + oefDefinitionUri
            if (obj.containsKey(str)) {
                // The list from the map is changed in place, so the observable's payload gains the
                // added entries.
                val arrayList = obj[str] as ArrayList<Any>
                val metaDataMoreTextHeader = if (arrayList.size >= 100) getString(StringResources.more_metadata_available, this.oefDefinitionText) else null
                handleNoneOptionIfNeeded(arrayList, getString(StringResources.no_client_text, this.oefDefinitionText))
                val baseReference1AndTargetParameter1 = BaseReference1AndTargetParameter1()
                baseReference1AndTargetParameter1.displayText = getString(StringResources.any_client_text, this.oefDefinitionText)
                // Index 0 puts the "any" entry above every other row, including anything
                // handleNoneOptionIfNeeded added.
                arrayList.add(0, baseReference1AndTargetParameter1)
                updateData(metaDataMoreTextHeader, arrayList)
            }
        }
    }

    override fun handleSearch(query: String) {
        getProjectTagOEFDetails(query)
    }

    open fun getProjectTagOEFDetails(searchText: String?) {
        metadataViewModel.fetchWbsFilterOptionsByOef(mainActivity, searchText, timesheetUri, oefDefinitionUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            oefDefinitionUri = arguments?.getString(OEF_DEFINITION_URI_ARG)
            oefDefinitionText = arguments?.getString(OEF_DEFINITION_TEXT_ARG)
        }
    }

    /**
     * Non-matching items are ignored. A matching item always closes the fragment, but a result
     * with the item and the OEF URI is delivered only when a target fragment is set.
     */
    override fun onItemClick(data: DisplayableName?) {
        if (data is BaseReference1AndTargetParameter1) {
            if (targFragment != null) {
                val intent = Intent()
                intent.putExtra("SelectedParcelableObject", data as Parcelable?)
                intent.putExtra("oefDefinitionUri", this.oefDefinitionUri)
                targFragment!!.onActivityResult(targRequestCode, Activity.RESULT_OK, intent)
            }
            removeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        getProjectTagOEFDetails("")
    }

    override fun setTitle() {
        mainActivity.setTitle(getString(StringResources.cpt_select, getString(StringResources.a), this.oefDefinitionText))
    }

    /**
     * The base class sees every notification first. Only search-filter results are handled here.
     */
    override fun update(o: Observable?, obj: Any?) {
        super.update(o, obj)
        if (o is TimesheetSearchFilterObservable) {
            handleProjectTagOEFChange(obj)
        }
    }
}
