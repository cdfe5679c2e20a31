/*
 * Pairs a project reference with a list of object extension definition references, mapped from
 * JSON. Unknown properties are ignored, and absent fields stay null.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ProjectDependentTimeEntryOEF {
    var project: ProjectReference1? = null
    var definitions: ArrayList<ObjectExtensionDefinitionReference1>? = null
}
