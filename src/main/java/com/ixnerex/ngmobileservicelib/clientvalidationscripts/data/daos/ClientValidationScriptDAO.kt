/*
 * Fetches client validation scripts from the timesheet web service. It takes the request object
 * out of the parameter map, serializes it through the JSON handler, sends it over the injected
 * connection and parses a 200 response into a script list. A response with any other code is
 * turned into a TracedServiceException that carries the parsed error body and the status code.
 * StackServiceException and StackOnlyServiceException thrown inside the try are rewrapped as
 * TracedServiceException as well.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos

import app.network.ServiceRequest

import app.events.StackOnlyServiceException
import app.events.StackServiceException
import app.events.TracedServiceException

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScript
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScriptRequest
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler

import javax.inject.Inject

open class ClientValidationScriptDAO @Inject constructor(
        private val webServiceConnection: IWebServiceConnection,
        private val clientValidationScriptJsonHandler: ClientValidationScriptJsonHandler,
        private val utilJsonErrorHandler: UtilJsonErrorHandler) : IClientValidationScriptDAO {

    @Throws(TracedServiceException::class)
    override fun loadValidationScripts(paramMap: HashMap<String, Any?>): MutableList<ClientValidationScript> {
        var response: Any?

        try {
            // A missing entry or a null value yields null here, and serializeRequest then rejects
            // it with a StackOnlyServiceException. An entry of another type throws
            // ClassCastException instead, which is not rewrapped.
            val aRequest = paramMap[ClientValidationScriptRequest.REQUEST_KEY] as ClientValidationScriptRequest?

            val serviceRequest = ServiceRequest()

            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl()
            serviceRequest.path = "TimesheetService1.svc/GetClientValidationScriptDetails"
            val requestString = clientValidationScriptJsonHandler.serializeRequest(aRequest)
            serviceRequest.host = requestString

            response = webServiceConnection.execute(serviceRequest)

            @Suppress("UNCHECKED_CAST")
            response = response as Map<String, Any>

            // The map value is compared with equals against the Int 200, so it only matches when
            // the connection stores the code as an Int. For example, a Long 200 would fall into
            // the error branch.
            if (response["responseCode"] == 200){
                val responseString = response["responseText"] as String?
                return clientValidationScriptJsonHandler.parseScripts(responseString)
            } else {
                val errorResponse = utilJsonErrorHandler.parseErrorResponse(response["responseText"] as String?)
                throw TracedServiceException("Data Access Error",
                        null, null, errorResponse, response["responseCode"] as Int)
            }

        } catch (e: StackServiceException) {
            throw TracedServiceException(e.errorMessage, e.stackTrace, null, e.errorDetails)
        } catch (e: StackOnlyServiceException) {
            throw TracedServiceException(e.errorMessage, e.stackTrace, null, e.errorDetails)
        }
    }


}
