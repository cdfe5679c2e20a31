/*
 * Collects the data a client validation of time entries works on: the user, metadata, policies,
 * the timesheet date range, time-offs and time entries. Every field is optional.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1

class ClientValidateTimeEntriesInputData {
    var loggedInUser: ClientValidationLoggedInUser? = null
    var metadata: ClientValidationMetadata? = null
    var timesheetPolicies: List<ClientValidationPolicy>? = null
    @JvmField var timesheetDateRange: DateRangeDetails1? = null
    @JvmField var timeOffs: List<ClientValidationTimeOffEntryDetails>? = null
    @JvmField var timeEntries: List<ClientValidationTimeEntryDetails>? = null
}
