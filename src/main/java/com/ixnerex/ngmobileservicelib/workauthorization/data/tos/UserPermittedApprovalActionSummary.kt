/*
 * Holds five permission flags for approval actions. Each flag stays false unless the JSON sets it,
 * and unknown keys are ignored.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class UserPermittedApprovalActionSummary() {
    var canApproveReject = false
    var canForceApproveReject = false
    var canReopen = false
    var canSubmit = false
    var canDelete = false
}
