/*
 * Single-object result of parseEntryDetails, gathering the approvers, approval history, extension
 * definitions, validation messages, permitted actions, request details and policy values for one
 * overtime request. Every field is nullable, and each list may also hold null elements, so readers
 * must check for both.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestEntryDetails {

	var expectedApprovers: List<UserReference1?>? = null

	var overtimeRequestApprovalHistory: OvertimeRequestApprovalHistory? = null

	var overtimeRequestObjectExtensionDefinitions: List<ObjectExtensionDefinitionReference1?>? = null

	var overtimeRequestValidationMessages: OvertimeRequestValidationMessages? = null

	var userPermittedApprovalActionSummaryForWorkAuthorization: UserPermittedApprovalActionSummary? = null

	var workAuthorizationDetails: OvertimeRequestsDetails? = null

	var workAuthorizationPolicyDetailsForUser: List<PolicyKeyValue2?>? = null

}
