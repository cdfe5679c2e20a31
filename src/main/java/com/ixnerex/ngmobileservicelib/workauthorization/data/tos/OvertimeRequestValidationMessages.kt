/*
 * Jackson-mapped holder pairing a validation time with a message list. Both stay null when absent
 * from JSON, and unknown properties are skipped.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtc1
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestValidationMessages {
    var validationTime: DateTimeUtc1? = null
    var validationMessages: ArrayList<ObjectValidationMessage1>? = null
}
