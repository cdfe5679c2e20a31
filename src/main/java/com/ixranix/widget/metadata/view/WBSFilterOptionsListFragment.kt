/*
 * Shows a searchable list of options for one WBS filter and hands the chosen option back to the
 * target fragment. onCreate reads the filter key from the arguments, and onViewCreated then asks
 * the view model for an unfiltered list. handleSearch repeats that request with the typed query.
 * Results arrive later through update from TimesheetSearchFilterObservable. handleFilterUpdate
 * takes the list stored under whichever known key is present, passes a "none" label to
 * handleNoneOptionIfNeeded, adds an "any" row on top and a "more available" note when a list holds
 * 100 or more entries. Tapping a row delivers it and closes the fragment.
 */
package com.ixranix.widget.metadata.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixranix.StringResources
import com.ixranix.utils.AppUtils
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable

@AndroidEntryPoint
class WBSFilterOptionsListFragment :WBSFilterOptionsBaseFragment() {
    /**
     * Comes from the "filterOptionKey" argument in onCreate and drives both the fetch and the
     * title, so it has to be assigned before onViewCreated calls getDetails.
     */
    lateinit var  filterOptionKey:String

    /**
     * The options for the current key, filtered by query and timesheet, are not returned here;
     * they come back later through update.
     */
    private fun getDetails(query:String){
        metadataViewModel.fetchWbsFilterOptions(mainActivity, filterOptionKey, query, timesheetUri)
    }

    /**
     * Maps the key to a singular label and fills the cpt_select prompt with it. For example,
     * "pjloc" gives location plus the indefinite article from AppUtils. An unlisted key keeps
     * stringRes at -1, so the title is left unchanged.
     */
    override fun setTitle() {
        var stringRes = -1
        when(filterOptionKey){
            "pjm" -> stringRes = StringResources.project_manager
            "pjcc" ->stringRes = StringResources.cost_center
            "pjcm" ->stringRes = StringResources.project_co_manager
            "pjet" ->stringRes = StringResources.employee_type
            "pjsc" ->stringRes = StringResources.service_center
            "pjdep" ->stringRes = StringResources.department
            "pjdiv" ->stringRes = StringResources.division
            "pjloc" ->stringRes = StringResources.location
        }
        if(stringRes!=-1)mainActivity.title =  getString(StringResources.cpt_select,AppUtils.getIndefiniteArticle(mainActivity, getString(stringRes)), getString(stringRes))
    }

    /**
     * Only BaseReference1AndTargetParameter1 rows are delivered, including the "any" row built in
     * handleFilterUpdate. Rows of other types do nothing and the fragment stays open.
     */
    override fun onItemClick(item: DisplayableName?) {
        if(item is BaseReference1AndTargetParameter1){
            notifyToTarget(-1,item as Parcelable)
            removeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // An empty query requests the unfiltered list.
        getDetails("")
    }

    override fun handleSearch(query: String) {
        getDetails(query)
    }


    /**
     * Updates from any other observable are handled only by super.update.
     */
    override fun update(observable: Observable?, arg: Any?) {
        super.update(observable,arg)
        when(observable){
            is TimesheetSearchFilterObservable->{
                handleFilterUpdate(arg)
            }
        }
    }

    /**
     * The when takes the first key it finds, in its own order. If the map held both "pjm" and
     * "pjloc", only the "pjm" list would be shown. A map with none of these keys leaves title at
     * -1, so nothing is updated.
     */
    private fun handleFilterUpdate(arg:Any?){
        if(arg is Map<*,*>){
            var listMetadata:ArrayList<Any> = ArrayList()
            var
            dataUpdate:Map<*, *> = arg
            var title = -1
            var selectLabel = -1
            when{
                dataUpdate.containsKey("pjm")->{
                    listMetadata = dataUpdate["pjm"] as ArrayList<Any>
                    title = StringResources.project_manager
                    selectLabel = StringResources.project_managers
                }
                dataUpdate.containsKey("pjloc")->{
                    listMetadata = dataUpdate["pjloc"] as ArrayList<Any>
                    title = StringResources.location
                    selectLabel = StringResources.locations
                }
                dataUpdate.containsKey("pjdiv")->{
                    listMetadata = dataUpdate["pjdiv"] as ArrayList<Any>
                    title = StringResources.division
                    selectLabel = StringResources.divisions
                }
                dataUpdate.containsKey("pjdep")->{
                    listMetadata = dataUpdate["pjdep"] as ArrayList<Any>
                    title = StringResources.department
                    selectLabel = StringResources.departments
                }
                dataUpdate.containsKey("pjcc")->{
                    listMetadata = dataUpdate["pjcc"] as ArrayList<Any>
                    title = StringResources.cost_center
                    selectLabel = StringResources.cost_centers
                }
                dataUpdate.containsKey("pjsc")->{
                    listMetadata = dataUpdate["pjsc"] as ArrayList<Any>
                    title = StringResources.service_center
                    selectLabel = StringResources.service_centers
                }
                dataUpdate.containsKey("pjet")->{
                    listMetadata = dataUpdate["pjet"] as ArrayList<Any>
                    title = StringResources.employee_type
                    selectLabel = StringResources.employee_types
                }
                dataUpdate.containsKey("pjet")->{
                    listMetadata = dataUpdate["pjet"] as ArrayList<Any>
                    title = StringResources.employee_type
                    selectLabel = StringResources.employee_types
                }
                dataUpdate.containsKey("pjcm")->{
                    listMetadata = dataUpdate["pjcm"] as ArrayList<Any>
                    title = StringResources.project_co_manager
                    selectLabel = StringResources.project_co_managers
                }
            }
            if(title!=-1 && selectLabel!=-1) {
                var moreMetadataText :String? = null
                // A full page of results means more entries may exist on the server
                if(listMetadata.size>=100){
                    // For example, 100 locations produce the more_metadata_available text built
                    // with the plural "locations".
                    moreMetadataText = getString(StringResources.more_metadata_available,getString(selectLabel))
                }
                val noneOption = getString(StringResources.no_client_text,getString(title))
                // This runs before the "any" row is inserted, so that row still ends up at index 0
                // above whatever the helper does to the list.
                handleNoneOptionIfNeeded(listMetadata,noneOption)
                val anyOption = BaseReference1AndTargetParameter1()
                // Only displayText is set, so picking "any" delivers an otherwise empty reference.
                anyOption.displayText = getString(StringResources.any_client_text,getString(title))
                listMetadata.add(0,anyOption)
                updateData(moreMetadataText,listMetadata)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments!=null){
            // The !! throws if the arguments exist but lack this key. Without arguments the
            // lateinit stays unassigned.
            filterOptionKey = arguments?.getString("filterOptionKey")!!
        }
    }

    companion object {
        /**
         * canonicalName is nullable in Java, hence the !!.
         */
        internal val TAG = WBSFilterOptionsListFragment::class.java.canonicalName!!
    }
}
