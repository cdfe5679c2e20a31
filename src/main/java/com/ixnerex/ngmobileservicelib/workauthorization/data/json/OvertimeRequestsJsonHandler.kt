/*
 * Converts overtime-request objects into JSON strings and parses response strings back into typed
 * objects, always through the injected jsonMapperHelper. Each to...Json method passes a request
 * object to jsonMapperHelper.wrapObject and returns the resulting string. Each parse method passes
 * a response string to unwrapDataWithoutD when it expects a single object, or to
 * readObjectListLenient when it expects a list. The methods keep no state other than the helper,
 * so they can be called in any order. Every method guards its input the same way: instead of
 * passing a missing value on, it throws StackOnlyServiceException with the message "JSON Error"
 * and a null cause.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.json

import android.text.TextUtils
import app.events.StackOnlyServiceException
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectResponse
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntrySubmitRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestSupervisorGetDataRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.TeamOvertimeRequestUserListRequest
import javax.inject.Inject

/**
 * jsonMapperHelper comes from the injector and is the only collaborator; because it is a public
 * val, callers can also reach it directly.
 */
class OvertimeRequestsJsonHandler @Inject constructor(val jsonMapperHelper: JsonMapperHelper) {

	@Throws(StackOnlyServiceException::class)
	fun toApproveRejectJson(overtimeRequestApproveRejectActionRequest: OvertimeRequestApproveRejectActionRequest?): String? {
		// A null request is rejected here, so wrapObject is only ever called with a real object;
		// every to...Json method repeats this guard.
		if (overtimeRequestApproveRejectActionRequest != null) {
			return jsonMapperHelper.wrapObject(overtimeRequestApproveRejectActionRequest)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun toBulkApproveRejectJson(
			overtimeRequestBulkApproveRejectActionRequest: OvertimeRequestBulkApproveRejectActionRequest?
	): String? {
		if (overtimeRequestBulkApproveRejectActionRequest != null) {
			return jsonMapperHelper.wrapObject(overtimeRequestBulkApproveRejectActionRequest)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun parseBulkApproveRejectResponse(jsonString: String?): OvertimeRequestBulkApproveRejectResponse {
		// TextUtils.isEmpty is true both for null and for a zero-length string, so either one
		// throws, while a string of only spaces passes and reaches the mapper.
		if (TextUtils.isEmpty(jsonString).not()) {
			// The class argument tells unwrapDataWithoutD which type to build; parseEntryDetails
			// and parseListData follow the same pattern with their own classes.
			return jsonMapperHelper.unwrapDataWithoutD(jsonString, OvertimeRequestBulkApproveRejectResponse::class.java)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun parseEntryDetails(json: String?): OvertimeRequestEntryDetails? {
		if (TextUtils.isEmpty(json).not()) {
			return jsonMapperHelper.unwrapDataWithoutD(json, OvertimeRequestEntryDetails::class.java)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun toEntrySubmitJson(overtimeRequestEntrySubmitRequest: OvertimeRequestEntrySubmitRequest?): String? {
		if (overtimeRequestEntrySubmitRequest != null) {
			return jsonMapperHelper.wrapObject(overtimeRequestEntrySubmitRequest)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun toSupervisorGetDataJson(overtimeRequestSupervisorGetDataRequest: OvertimeRequestSupervisorGetDataRequest?): String {
		if (overtimeRequestSupervisorGetDataRequest != null) {
			return jsonMapperHelper.wrapObject(overtimeRequestSupervisorGetDataRequest)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun parseListData(json: String?): ListData1 {
		if (TextUtils.isEmpty(json).not()) {
			return jsonMapperHelper.unwrapDataWithoutD(json, ListData1::class.java)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun toOvertimeRequestsJson(overtimeRequestsRequest: OvertimeRequestsRequest?): String? {
		if (overtimeRequestsRequest != null) {
			return jsonMapperHelper.wrapObject(overtimeRequestsRequest)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun parseOvertimeRequestsList(json: String?): List<OvertimeRequestsDetails> {
		if (TextUtils.isEmpty(json).not()) {
			// readObjectListLenient takes the element class first and the string second, which is
			// the reverse of unwrapDataWithoutD's argument order; swapping them would not compile
			// because the types differ.
			return jsonMapperHelper.readObjectListLenient(OvertimeRequestsDetails::class.java, json)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun toTeamUserListJson(request: TeamOvertimeRequestUserListRequest?): String? {
		if (request != null) {
			return jsonMapperHelper.wrapObject(request)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

	@Throws(StackOnlyServiceException::class)
	fun parseUserReferenceList(json: String?): List<UserReference1> {
		if (TextUtils.isEmpty(json).not()) {
			// Follows the same flow as parseOvertimeRequestsList, with UserReference1 as the
			// element type of the returned list.
			return jsonMapperHelper.readObjectListLenient(UserReference1::class.java, json)
		} else {
			throw StackOnlyServiceException("JSON Error", null)
		}
	}

}
