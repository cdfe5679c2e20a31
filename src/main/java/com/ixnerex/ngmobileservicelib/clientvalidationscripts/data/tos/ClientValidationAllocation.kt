/*
 * Describes how a time entry is allocated: activity, task, break type, banking targets, entry
 * source and a comment. Every field may be null, and unknown JSON properties are ignored when
 * binding.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationAllocation {
    var activity: ActivityReference1? = null
    var task: ClientValidationAllocationTask? = null
    var breakType: BreakTypeReference1? = null
    var toTypeBankedTo: BaseReference1AndTargetParameter1? = null
    var payCodeBankedFrom: BaseReference1AndTargetParameter1? = null
    /**
     * Wraps the banked amount as a calendar-day duration.
     */
    var separateBankedToAmount: ClientValidationCalendarDayDurationValue? = null
    var entrySource: BaseReference1AndTargetParameter1? = null
    var comment: String? = null
}
