/*
 * Lists the programs available for a timesheet, with search and paging, and returns the one the
 * user picks. One RecordInfo in pagingObject is shared by every fetch: handleSearch writes the
 * query label into it, and onViewCreated, search and ApplySearchFilterObservable all go through
 * getProgramDetails. Results return through update from TimesheetProgramObservable into
 * handleProgramsChange. That method relabels a leading "_none" entry, selects it automatically
 * when it is the only entry, and otherwise adds an "any" row and sometimes a "more available"
 * line. Selecting a program hides the layout, notifies the target and removes the fragment.
 */
package com.ixranix.widget.metadata.view

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixranix.StringResources
import com.ixranix.common.RecordInfo
import com.ixranix.widget.metadata.view.tos.MetadataProgram
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable
import java.util.Observable

class WBSProgramFragment :WBSMetadataBaseFragment() {

    /**
     * Creates pagingObject lazily so the first fetch works before any search, and so later fetches
     * keep the last search label.
     */
    private fun getProgramDetails(){
        if(pagingObject ==null){
            pagingObject = RecordInfo()
        }
            metadataViewModel.fetchTimesheetPrograms(mainActivity, pagingObject,timesheetUri, null)
    }

    override fun setText() {
        metadataText.setText(StringResources.program)
    }
    /**
     * Only MetadataProgram arguments are handled, and their programs list is changed in place.
     */
    private fun handleProgramsChange(arg:Any?){
        when(arg){
            is MetadataProgram->{
                // A null list becomes empty so the size checks and the insert below work. An empty
                // result then shows only the "any" row.
                if(arg.programs == null){
                    arg.programs = ArrayList()
                }
                var moreMetadataText :String? = null
                // A full page of results means more entries may exist on the server
                if(arg.programs.size>=100){
                    moreMetadataText = getString(StringResources.more_metadata_available,getString(StringResources.programs))
                }

                if (arg.programs!!.isNotEmpty()) {
                    val data = arg.programs!![0] as ProgramReference1
                    // A first entry whose uri is "_none" loses its uri and gets the localized
                    // no-program label.
                    if ("_none" == data.uri) {
                        data.uri = null
                        data.displayText =
                            getString(StringResources.no_client_text,getString(StringResources.program))
                    }
                    // The only option is "none": select it directly
                    if (arg.programs!!.size == 1 && data.displayText == getString(
                            StringResources.no_client_text,
                            getString(StringResources.program)
                        )
                    ) {
                        selectProgramWBS(data)
                        return
                    }
                }

                // The "any" row carries no uri. For example, 100 programs become 101 rows, and the
                // more text becomes row 102.
                val defaultProject = ProgramReference1()
                defaultProject.displayText = getString(StringResources.any_client_text,getString(StringResources.program))
                arg.programs?.add(0, defaultProject)
                if(!TextUtils.isEmpty(moreMetadataText)) {
                    // A copy typed as Any is needed because the more text is a String, not a
                    // ProgramReference1. arg.programs itself keeps only program rows.
                    val metadataList = ArrayList<Any>(arg!!.programs)
                    metadataList.add(moreMetadataText!!)
                    metadatRecyclerViewAdapter.setDataList(metadataList)
                }else{
                    metadatRecyclerViewAdapter.setDataList(arg!!.programs!!)
                }

            }
        }
    }

    /**
     * Rows that are not ProgramReference1 are ignored.
     */
    private fun selectProgramWBS(program: DisplayableName?) {
        if(program is ProgramReference1){
            binding.metadataLayout.visibility = View.GONE
            notifyToTarget(-1, program as Parcelable)
            removeFragment()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        getProgramDetails()
        initializeViews()
    }

    override fun onItemClick(program: DisplayableName?) {
        selectProgramWBS(program)
    }

    override fun handleSearch(query: String) {
        if(pagingObject ==null){
            pagingObject = RecordInfo()
        }
        // The query is kept in the shared RecordInfo, which getProgramDetails sends with the next
        // fetch.
        pagingObject!!.label = query
        getProgramDetails()
    }
    override fun update(observable: Observable?, arg: Any?) {
        super.update(observable,arg)
        when(observable){
            is TimesheetProgramObservable->{
                handleProgramsChange(arg)
            }
            is ApplySearchFilterObservable->{
                // The progress bar is made visible here before the programs are fetched again with
                // the current paging and label.
                progressBar.visibility = View.VISIBLE
                getProgramDetails()
            }
        }
    }

    companion object {
        internal val TAG = WBSProgramFragment::class.java.canonicalName!!
    }
}
