/*
 * Pairs an object extension tag reference with an enabled flag and a date range, mapped from JSON.
 * Unknown properties are ignored, and isEnabled stays false unless set.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class ProjectDependentTimeEntryOEFTagOption {
    var tag: ObjectExtensionTagReference1? = null
    var isEnabled: Boolean = false
    var dateRange: DateRangeDetails1? = null
}
