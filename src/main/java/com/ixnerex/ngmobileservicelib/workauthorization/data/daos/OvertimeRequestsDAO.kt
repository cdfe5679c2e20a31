/*
 * Sends overtime request calls to the backend and turns the replies into data objects or
 * ObjectServiceException. Each method takes its request object from the task parameter map under
 * that request class's REQUEST_KEY. It builds a ServiceRequest on BaseUrlUtil's base URL, lets
 * OvertimeRequestsJsonHandler write the body, and runs it through IWebServiceConnection. The reply
 * map's responseCode is checked against 200. Its responseText is then parsed by the JSON handler,
 * or by UtilJsonErrorHandler on failure. Date field values are converted both ways: formatted into
 * JSON before updateRequest sends them, and restored after getEntryDetails reads them.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.daos

import android.text.TextUtils
import app.events.ObjectServiceException
import app.events.StackOnlyServiceException
import app.events.StackServiceException
import app.network.ServiceRequest
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection
import com.ixnerex.ngmobileservicelib.exception.IxraNixException
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectResponse
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetailsRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntrySubmitRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestSupervisorGetDataRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.TeamOvertimeRequestUserListRequest
import javax.inject.Inject

/**
 * Keeps no mutable state of its own, only the three injected collaborators. Every method here
 * except approveOrRejectOvertimeRequests and the two date helpers wraps its work in the same
 * try/catch that maps failures to ObjectServiceException.
 */
class OvertimeRequestsDAO @Inject constructor(
    val webServiceConnection: IWebServiceConnection,
    val overtimeRequestsJsonHandler: OvertimeRequestsJsonHandler,
    val utilJsonErrorHandler: UtilJsonErrorHandler
) :
    IOvertimeRequestsDAO {

    /**
     * Posts the OvertimeRequestsRequest, serialized by the JSON handler, to
     * GetPageOfWorkAuthorization and returns the parsed list of OvertimeRequestsDetails.
     */
    @Throws(ObjectServiceException::class)
    override fun getHistoryRequests(taskParameters: HashMap<Any?, Any?>): List<OvertimeRequestsDetails> {
        try {
            // A missing key yields null, which is handed to the JSON handler as is. A value of
            // another type fails the cast and ends in the generic catch as a Data Access Error.
            val request =
                taskParameters[OvertimeRequestsRequest.REQUEST_KEY] as OvertimeRequestsRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                this.setPath("WorkAuthorizationService1.svc/GetPageOfWorkAuthorization")
                // Here host carries the request body, not a host name; each POST method in this
                // class puts its JSON there.
                this.host = overtimeRequestsJsonHandler.toOvertimeRequestsJson(request)
                this.method = "POST"
            }

            // The connection answers with a map: responseCode holds the HTTP status and
            // responseText the raw body, which is used for both success and error parsing.
            val responseMap = webServiceConnection.execute(serviceRequest) as Map<Any, Any>
            // Only exactly 200 counts as success, so a 201 or 204 reply goes to the error branch.
            return if (responseMap["responseCode"] == 200) {
                val json = responseMap["responseText"] as String?
                overtimeRequestsJsonHandler.parseOvertimeRequestsList(json)
            } else {
                // The error body is parsed into structured details, so the exception carries the
                // server's message along with the status; for example, a 403 reply keeps 403 as
                // its response code.
                val errorResponse = utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            // Service exceptions from the connection keep their error code and details but lose
            // the HTTP status, because this constructor takes none.
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            // IxraNixException is the only case that keeps both the HTTP status and the
            // error details.
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                // Any other failure, such as a cast error or a null dereference, collapses to the
                // generic Data Access Error with no details.
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /**
     * Posts TeamOvertimeRequestUserListRequest to the eligible-users text search endpoint. The
     * result is typed List<Any?>, so callers cast its items to whatever parseUserReferenceList
     * produced.
     */
    @Throws(ObjectServiceException::class)
    override fun getPendingRequests(taskParameters: HashMap<Any?, Any?>): List<Any?> {
        try {
            val request =
                taskParameters[TeamOvertimeRequestUserListRequest.REQUEST_KEY] as TeamOvertimeRequestUserListRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                this.setPath("WorkAuthorizationService1.svc/GetPageOfEligibleWorkAuthorizationUsersWithTextSearch")
                this.method = "POST"
                this.host = overtimeRequestsJsonHandler.toTeamUserListJson(request)
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<*, *>
            return if (responseMap["responseCode"] == 200) {
                overtimeRequestsJsonHandler.parseUserReferenceList(responseMap["responseText"] as String?)
            } else {
                val errorResponse = utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /**
     * Approves or rejects several overtime requests in one call to the batch endpoint. The choice
     * travels in the X-Approval-Action param, while the JSON body lists the requests.
     */
    @Throws(ObjectServiceException::class)
    override fun bulkApproveOrReject(taskParameters: HashMap<Any?, Any?>): OvertimeRequestBulkApproveRejectResponse? {
        try {
            val request =
                taskParameters[OvertimeRequestBulkApproveRejectActionRequest.REQUEST_KEY] as OvertimeRequestBulkApproveRejectActionRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                this.setPath("mobile-backend/workauthorization/approval/batch")
                // With no request in the map the params stay empty, so no approval action is sent
                // at all.
                this.params = hashMapOf<String, String>().apply {
                    if (request != null) {
                        // Only the exact string overtimeRequestApprove selects approve; any other
                        // value, including null, selects reject. For example, action =
                        // "overtimeRequestReject" sends the reject URN.
                        if ("overtimeRequestApprove" == request.action) {
                            this["X-Approval-Action"] = "urn:ixnerex:mobile:work-authorization:action:approve"
                        } else {
                            this["X-Approval-Action"] = "urn:ixnerex:mobile:work-authorization:action:reject"
                        }
                    }
                }
                this.method = "POST"
                this.host = overtimeRequestsJsonHandler.toBulkApproveRejectJson(request)
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<*, *>
            return if (responseMap["responseCode"] == 200) {
                overtimeRequestsJsonHandler.parseBulkApproveRejectResponse(responseMap["responseText"] as String?)
            } else {
                val errorResponse = utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /**
     * Approves or rejects the one request under OvertimeRequestApproveRejectActionRequest.REQUEST_KEY
     * (a notification action) through the batch call, as a batch of that one request.
     */
    @Throws(ObjectServiceException::class)
    fun approveOrRejectOvertimeRequests(taskParameters: HashMap<Any?, Any?>): OvertimeRequestBulkApproveRejectResponse? {
        // If the map has no single request, or its URI is null, listOfNotNull yields an empty list
        // and the batch still goes out. A null action then makes bulkApproveOrReject send it as a
        // reject.
        val single = taskParameters[OvertimeRequestApproveRejectActionRequest.REQUEST_KEY] as OvertimeRequestApproveRejectActionRequest?
        val batch = OvertimeRequestBulkApproveRejectActionRequest().apply {
            action = single?.action
            comments = single?.comments
            workAuthorizationUris = listOfNotNull(single?.workAuthorizationUri)
        }
        // The batch goes under the bulk REQUEST_KEY in a new map, so the caller's taskParameters
        // are not passed on. Errors come back already mapped by bulkApproveOrReject.
        return bulkApproveOrReject(hashMapOf<Any?, Any?>(OvertimeRequestBulkApproveRejectActionRequest.REQUEST_KEY to batch))
    }

    /**
     * Posts the supervisor data request to the getData endpoint and parses the reply into
     * ListData1. The requested kind of data goes in the X-GetData-Action param as the text form of
     * userAction.
     */
    @Throws(ObjectServiceException::class)
    override fun getRequestList(taskParameters: HashMap<Any?, Any?>): ListData1 {
        try {
            val request =
                taskParameters[OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY] as OvertimeRequestSupervisorGetDataRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                this.setPath("mobile-backend/workauthorization/approval/getData")
                this.params = hashMapOf<String, String>().apply {
                    if (request != null) {
                        this["X-GetData-Action"] = request.userAction.toString()
                    }
                }
                this.method = "POST"
                this.host = overtimeRequestsJsonHandler.toSupervisorGetDataJson(request)
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<*, *>
            return if (responseMap["responseCode"] == 200) {
                overtimeRequestsJsonHandler.parseListData(responseMap["responseText"] as String?)
            } else {
                val errorResponse = utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /**
     * Reads one overtime request entry with a GET. The user and work authorization URIs are sent
     * as params instead of a body, so no host is set.
     */
    @Throws(ObjectServiceException::class)
    override fun getEntryDetails(taskParameters: HashMap<Any?, Any?>): OvertimeRequestEntryDetails? {
        try {
            val request =
                taskParameters[OvertimeRequestEntryDetailsRequest.REQUEST_KEY] as OvertimeRequestEntryDetailsRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                this.setPath("mobile-backend/workauthorization/overtimeRequestEntryDetails")
                this.params = hashMapOf<String, String?>().apply {
                    // request!! throws when the key is absent, and the generic catch turns that
                    // into a Data Access Error.
                    this["X-User-Uri"] = request!!.userUri
                    this["X-WorkAuthorization-Uri"] = request.workAuthorizationUri
                }
                this.method = "GET"
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<Any, Any>
            if (responseMap["responseCode"] == 200) {
                val json = responseMap["responseText"] as String?
                val overtimeRequestEntryDetails = overtimeRequestsJsonHandler.parseEntryDetails(json)
                // Must run before returning so the extension field values carry Date1 objects and
                // not only their JSON strings. It edits the parsed object in place.
                parseDateFieldValues(overtimeRequestEntryDetails)
                return overtimeRequestEntryDetails
            } else {
                val errorResponse = utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            // This also catches a StackOnlyServiceException thrown by parseDateFieldValues inside
            // the try.
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /**
     * Saves and submits an overtime request entry as a multipart POST and returns nothing on
     * success. The endpoint depends on the user action.
     */
    @Throws(ObjectServiceException::class)
    override fun updateRequest(taskParameters: HashMap<Any?, Any?>) {
        try {
            val request =
                taskParameters[OvertimeRequestEntrySubmitRequest.REQUEST_KEY] as OvertimeRequestEntrySubmitRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                if (request != null) {
                    // Only submit_action uses PutAndSubmitWorkAuthorization; any other action goes
                    // to the reopen variant.
                    if ("submit_action" == request.userAction) {
                        this.setPath("WorkAuthorizationApprovalService1.svc/PutAndSubmitWorkAuthorization")
                    } else {
                        this.setPath("WorkAuthorizationApprovalService1.svc/ReopenPutAndSubmitWorkAuthorization")
                    }
                }
                this.multipart = true
                this.method = "POST"
                // Must come before toEntrySubmitJson so each date's JSON form is in the body. It
                // overwrites jsonValue on the field objects inside the caller's request.
                formatDateFieldValues(request?.workAuthorization?.extensionFieldValues)
                this.host = overtimeRequestsJsonHandler.toEntrySubmitJson(request)
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<*, *>
            // Any status other than 200 fails, and the body of a 200 reply is ignored.
            if (responseMap["responseCode"] != 200) {
                val errorResponse =
                    utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }
        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /**
     * Approves or rejects a single request through the Approve or Reject endpoint, choosing the
     * path by the same action string as bulkApproveOrReject.
     */
    @Throws(ObjectServiceException::class)
    override fun submitRequest(taskParameters: HashMap<Any?, Any?>) {
        try {
            val request =
                taskParameters[OvertimeRequestApproveRejectActionRequest.REQUEST_KEY] as OvertimeRequestApproveRejectActionRequest?
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                if (request != null) {
                    // Exactly overtimeRequestApprove picks Approve; every other action picks
                    // Reject.
                    if ("overtimeRequestApprove" == request.action) {
                        this.setPath("WorkAuthorizationApprovalService1.svc/Approve")
                    } else {
                        this.setPath("WorkAuthorizationApprovalService1.svc/Reject")
                    }
                }
                this.method = "POST"
                this.host = overtimeRequestsJsonHandler.toApproveRejectJson(request)
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<*, *>
            if (responseMap["responseCode"] != 200) {
                val errorResponse =
                    utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /** Writes each date field value into its JSON form before the request is sent. */
    fun formatDateFieldValues(extensionFieldValues: ArrayList<ObjectExtensionFieldValueDetails1>?) {
        // A null list does nothing, and entries whose date is null keep their existing jsonValue.
        if (extensionFieldValues != null) {
            for (details in extensionFieldValues) {
                val date = details.date
                if (date != null) {
                    // wrapObject gives the string form that the JSON handler stores in jsonValue;
                    // parseDateFieldValues reverses it.
                    val globalDateTimeString = overtimeRequestsJsonHandler.jsonMapperHelper.wrapObject(date)
                    details.jsonValue = globalDateTimeString
                }
            }
        }
    }

    /**
     * Deletes the work authorization with the given URI through the DeleteWorkAuthorization
     * endpoint, so the call acts on the server.
     */
    @Throws(ObjectServiceException::class)
    override fun clearLocalData(uri: String?) {
        try {
            val serviceRequest = ServiceRequest().apply {
                this.baseUrl = BaseUrlUtil.getBaseUrl()
                this.setPath("WorkAuthorizationService1.svc/DeleteWorkAuthorization")
                this.method = "POST"
                // The handler's jsonMapperHelper serializes a one-entry map, so the body holds the
                // single key workauthorizationUri.
                this.host = overtimeRequestsJsonHandler.jsonMapperHelper.wrapObject(hashMapOf<String, String?>().apply {
                    this["workauthorizationUri"] = uri
                })
            }

            val responseMap = webServiceConnection.execute(serviceRequest) as Map<*, *>
            if (responseMap["responseCode"] != 200) {
                val errorResponse =
                    utilJsonErrorHandler.parseErrorResponse(responseMap["responseText"] as String?)
                throw ObjectServiceException("Data Access Error", null, null, errorResponse, responseMap["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails)
        } catch (e: Exception) {
            if (e is IxraNixException) {
                throw ObjectServiceException(e.errorCode, e.stackTrace, null, e.errorDetails, e.responseCode)
            } else {
                throw ObjectServiceException("Data Access Error", e.stackTrace, null, null)
            }
        }
    }

    /** Restores the date of each date-typed field value from its JSON form. */
    @Throws(StackOnlyServiceException::class)
    fun parseDateFieldValues(overtimeRequestEntryDetails: OvertimeRequestEntryDetails?) {
        // Null details, a null workAuthorizationDetails or a null field list leave nothing to do.
        if (overtimeRequestEntryDetails != null) {
            if (overtimeRequestEntryDetails.workAuthorizationDetails?.extensionFieldValues != null) {
                val extensionFieldValues =
                    overtimeRequestEntryDetails.workAuthorizationDetails!!.extensionFieldValues!!
                for (details in extensionFieldValues) {
                    val globalDateTimeString = details.jsonValue
                    // Null or empty JSON values are skipped, so such fields keep whatever date
                    // they already had.
                    if (globalDateTimeString != null && !TextUtils.isEmpty(
                            globalDateTimeString
                        )
                    ) {
                        // A field without a definition is skipped. Only the date subtype URN in
                        // jsonValueType is converted, so a text-typed field keeps its date
                        // untouched.
                        details.definition?.let { definition ->
                            if ("urn:ixnerex:json-oef-value-subtype:date".equals(definition.jsonValueType)) {
                                // unwrapDataWithoutD decodes the stored JSON string into a Date1,
                                // the reverse of formatDateFieldValues.
                                details.date =
                                    overtimeRequestsJsonHandler.jsonMapperHelper.unwrapDataWithoutD(
                                        details.jsonValue,
                                        Date1::class.java
                                    ) as Date1
                            }
                        }
                    }
                }
            }
        }
    }
}
