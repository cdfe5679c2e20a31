/*
 * Result returned by parseBulkApproveRejectResponse; overtimeRequestsForApprovalCount starts at 0
 * and stays 0 unless the parsed JSON sets it.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestBulkApproveRejectResponse {

	var action: String? = null

	var approvalBatchResults: BatchResult? = null

	var overtimeRequestsForApprovalCount: Int = 0

}
