package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ProjectTargetParameter1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetTargetParameter1
import java.util.ArrayList

/**
 * Reading either lateinit field before it is assigned throws UninitializedPropertyAccessException.
 * REQUEST_KEY is this class's fully qualified name.
 */
open class ProjectDependentTimeEntryOEFRequest {
    //Timesheet Object for which OEF Metadata is required
    lateinit var timesheet: TimesheetTargetParameter1

    //Projects for which OEF is requested
    lateinit var projects: ArrayList<ProjectTargetParameter1>

    companion object{
        val REQUEST_KEY = ProjectDependentTimeEntryOEFRequest::class.java.canonicalName!!
    }
}
