package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionTargetParameter1
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ProjectTargetParameter1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetTargetParameter1

/**
 * Every lateinit field must be assigned before it is read, or UninitializedPropertyAccessException
 * is thrown. pageSize and page use the boxed java.lang.Integer because lateinit is not allowed on
 * primitive Int.
 */
open class ProjectDependentTimeEntryOEFTagsRequest {
    //Object extension field definition object for which tags are requested
    lateinit var objectExtensionFieldDefinition: ObjectExtensionDefinitionTargetParameter1

    //Timesheet Object for which tags are required
    lateinit var timesheet: TimesheetTargetParameter1

    //Project for which tags are requested
    lateinit var project: ProjectTargetParameter1

    //Text search parameter on the basis of which tags are searched
    lateinit var  textSearch: TextSearchParameter1

    //Items Per Page
    lateinit var pageSize: Integer

    //Page Requested
    lateinit var page: Integer


    companion object{
        val REQUEST_KEY = ProjectDependentTimeEntryOEFTagsRequest::class.java.canonicalName!!
    }
}
