/*
 * Sends BraroTec requests to the web service and parses the replies into time zones, bulk punch
 * results or client/project/task validation results. Each call builds a ServiceRequest against
 * BaseUrlUtil's base URL and sends it through the injected connection. It requires a responseCode
 * of 200 and hands responseText to the shared JSON helper. Any other code becomes a
 * SerializableTracedServiceException carrying the parsed error body and the code, and the two
 * stack exception types are rewrapped into that same type. The static buildBulkPunchRequest maps
 * stored punch details into the body that bulkPunchWithCreatedAtTime serializes.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.daos;

import app.network.ServiceRequest;
import app.network.SessionManager;

import android.text.TextUtils;

import app.events.SerializableTracedServiceException;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionTargetParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagTargetParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationGPSCoordinates1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.Image1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchTime;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecAgentReference2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageParameter2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecOperationAuditParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ValidateClientProjectTaskRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkParameters2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import json.BraroTecDaoJsonHelper;

public class BraroTecDAO implements IBraroTecDAO {

	/**
	 * Every request from this DAO goes through this connection; it is the only dependency supplied
	 * from outside.
	 */
	public final IWebServiceConnection connection;
	/**
	 * Created once per DAO. It supplies both the serializer for request bodies and the parsers for
	 * response text.
	 */
	public final BraroTecDaoJsonHelper jsonHandler;

	
	@Inject
	public BraroTecDAO(IWebServiceConnection accessor) {
		this.connection = accessor;
		this.jsonHandler = new BraroTecDaoJsonHelper();
		new UtilJsonErrorHandler();
	}

	/**
	 * Fetches the time-zone list from the internationalization service; the request carries no
	 * body and takes no input.
	 */
	public final List getAllTimeZones() throws SerializableTracedServiceException {
		ServiceRequest request;
		Map responseMap;
		try {
			request = new ServiceRequest();
			request.baseUrl = BaseUrlUtil.getBaseUrl();
			request.setPath("InternationalizationService1.svc/GetAllTimeZones");
			responseMap = (Map) this.connection.execute(request);
			// The code is compared as an Integer object, so a missing responseCode also counts as
			// a failure and is passed on as a null code in the exception.
			if (!Integer.valueOf(200).equals(responseMap.get("responseCode"))) {
				// The error body is parsed before throwing, so the caller gets the service's
				// structured error and not just the status code.
				ErrorResponse errorExpressionBean = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
				throw new SerializableTracedServiceException("Data Access Error", null, null, errorExpressionBean, (Integer) responseMap.get("responseCode"));
			}
			return this.jsonHandler.parseTimeZones((String) responseMap.get("responseText"));
		} catch (StackServiceException e) {
			// Failures raised while executing the request are rewrapped with their error code,
			// stack and details, so callers need to catch only SerializableTracedServiceException.
			throw new SerializableTracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
		} catch (StackOnlyServiceException e) {
		    throw new SerializableTracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
	}

    /**
     * @param punches         the List of PunchDetails to send
     * @param isWifiConnected whether the punches are marked as sent online or offline
     * @return the bulk punch request
     */
    public static BulkPunchWithCreatedAtTime2Request buildBulkPunchRequest(final List punches, boolean isWifiConnected) {
        final BulkPunchWithCreatedAtTime2Request result = new BulkPunchWithCreatedAtTime2Request();
        final ArrayList<PunchWithCreatedAtTimeBulkParameters2> punchParameters = new ArrayList<PunchWithCreatedAtTimeBulkParameters2>();
        // The list is attached before it is filled, so every punch added in the loop ends up in
        // the returned request. An empty input list yields an empty parameter list that still gets
        // a unit-of-work id.
        result.punchWithCreatedAtTimeBulkParameters = punchParameters;

        for (final Object o : punches) {
            // Every element must be a PunchDetails; any other element fails this cast with a
            // ClassCastException.
            final PunchDetails punch = (PunchDetails) o;
            final PunchWithCreatedAtTimeBulkParameters2 pwbp = new PunchWithCreatedAtTimeBulkParameters2();
            pwbp.isAuthenticBraroTec = true; //always true for bulk punch requests.
            // The punch's own uri is sent as the correlation id for its parameter entry.
            pwbp.parameterCorrelationId = punch.uri;
            // For example, isWifiConnected true sends the online status URI and false sends the
            // offline one; no other value is possible.
            pwbp.deviceConnectivityStatusUri =
                    isWifiConnected ? "urn:ixnerex:device-connectivity-status:online" :
                            "urn:ixnerex:device-connectivity-status:offline";
            pwbp.braroTec = new BraroTecParameter4();
            pwbp.braroTec.actionUri = punch.actionUri;
            pwbp.braroTec.user = new UserTargetParameter();
            pwbp.braroTec.user.uri = punch.userUri;
            pwbp.braroTec.punchTime = new PunchTime(punch.time);

            //only attempt to fill-out the In attributes when an IN will be punched, OR a transfer.
            if (punch.userUri != null) {
                // A start-break without breakInfo also fails the in/transfer test below, so it is
                // sent with no attributes at all.
                if ("urn:ixnerex:time-punch-action:start-break".equals(punch.actionUri) &&
                        (null!= punch.breakInfo)){
                    pwbp.braroTec.punchStartBreakAttributes = new PunchStartBreakAttributes();
                    pwbp.braroTec.punchStartBreakAttributes.breakType = new BreakTypeReference1();
                    pwbp.braroTec.punchStartBreakAttributes.breakType.uri = punch.breakInfo.uri;
                    // The break's displayText is written into both name and displayText of the
                    // break type.
                    pwbp.braroTec.punchStartBreakAttributes.breakType.name =
                            pwbp.braroTec.punchStartBreakAttributes.breakType.displayText =
                                    punch.breakInfo.displayText;
                } else if ("urn:ixnerex:time-punch-action:in".equals(punch.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(punch.actionUri)) {
                    pwbp.braroTec.punchInAttributes = new PunchInAttributes();

                    if (punch.activity != null) {
                        pwbp.braroTec.punchInAttributes.activity = new ActivityReference1();
                        pwbp.braroTec.punchInAttributes.activity.uri = punch.activity.uri;
                        pwbp.braroTec.punchInAttributes.activity.displayText = punch.activity.displayText;
                    }

                    if (punch.client != null) {
                        pwbp.braroTec.punchInAttributes.client = new ClientReference1();
                        pwbp.braroTec.punchInAttributes.client.uri = punch.client.uri;
                        pwbp.braroTec.punchInAttributes.client.displayText = punch.client.displayText;
                    }

                    if (punch.project != null) {
                        // Unlike activity, client and task, the project object is assigned as it
                        // is rather than rebuilt into a new reference.
                        pwbp.braroTec.punchInAttributes.project = punch.project;
                    }

                    if (punch.task != null) {
                        pwbp.braroTec.punchInAttributes.task = new TaskReference1();
                        pwbp.braroTec.punchInAttributes.task.uri = punch.task.uri;
                        pwbp.braroTec.punchInAttributes.task.displayText = punch.task.displayText;
                    }
                }
            }

            // An audit block is sent for every punch, even one without a location or image,
            // because the mobile agent type is always set below.
            pwbp.audit = new BraroTecOperationAuditParameter1();
            if (punch.location != null) {
                pwbp.audit.geolocation = new GeolocationDetails1();
                pwbp.audit.geolocation.gps = new GeolocationGPSCoordinates1();
                pwbp.audit.geolocation.gps.latitudeInDegrees = punch.location.latitude;
                pwbp.audit.geolocation.gps.longitudeInDegrees = punch.location.longitude;
                pwbp.audit.geolocation.address = punch.location.address;
            }
            pwbp.audit.braroTecAgent = new BraroTecAgentReference2();
            pwbp.audit.braroTecAgent.agentTypeUri = "urn:ixnerex:well-known-time-punch-agent-type:mobile";

            // A null or empty imagePath means no auditImage is sent. The path is opened with
            // openFileInput on the static session context, so it is a file name inside the app's
            // private files directory.
            if (punch.imagePath != null && !punch.imagePath.isEmpty()) {
                pwbp.audit.auditImage = new BraroTecImageParameter2();
                try (FileInputStream fileInputStream = SessionManager.context.openFileInput(punch.imagePath)) {

                    FileChannel fileChannel = fileInputStream.getChannel();
                    // The buffer is sized from the file length reported by the channel before the
                    // bytes are read into it.
                    byte[] image = new byte[(int) fileChannel.size()];
                    fileInputStream.read(image);
                    pwbp.audit.auditImage.image = new Image1(image);

                } catch (IOException e) {
                    // On a read failure the error is only logged. The punch is still sent, with an
                    // auditImage whose image was never set.
                    LogHandler.getInstance().writeLog("ERROR", "ImageUtil", "Error while reading image file from disk............................" + "File ===>>> " + punch.imagePath);
                }
            }
            if (punch.objectExtensionFieldValueDetails != null && !punch.objectExtensionFieldValueDetails.isEmpty()) {
                pwbp.braroTec.extensionFieldValues = new ArrayList<ObjectExtensionFieldValueParameter1>();

                for (int j = 0; j < punch.objectExtensionFieldValueDetails.size(); j++) {
                    ObjectExtensionFieldValueDetails1 fieldValueDetails = punch.objectExtensionFieldValueDetails.get(j);
                    // Entries without a definition type are dropped, so the list sent can be
                    // shorter than the punch's list.
                    if (null == fieldValueDetails.definitionTypeUri) {
                        continue;
                    }
                    ObjectExtensionFieldValueParameter1 extFieldDetailPhone = new ObjectExtensionFieldValueParameter1();

                    extFieldDetailPhone.definition = new ObjectExtensionDefinitionTargetParameter1();
                    // The definition uri is copied for every entry that is kept. An entry whose
                    // type matches none of the three below is still sent, carrying only this uri.
                    extFieldDetailPhone.definition.uri = fieldValueDetails.definition.uri;

                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(fieldValueDetails.definitionTypeUri)) {
                        // For example, "12.50" becomes BigDecimal 12.50, and a null or empty
                        // string leaves numericValue unset. A non-numeric string throws
                        // NumberFormatException out of the whole build.
                        if(fieldValueDetails.numericValue != null && !TextUtils.isEmpty(fieldValueDetails.numericValue)) {
                            extFieldDetailPhone.numericValue = new BigDecimal(fieldValueDetails.numericValue);
                        }
                    } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(fieldValueDetails.definitionTypeUri)) {
                        extFieldDetailPhone.textValue = fieldValueDetails.textValue;
                    } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(fieldValueDetails.definitionTypeUri)) {
                        extFieldDetailPhone.tag = new ObjectExtensionTagTargetParameter1();
                        // Only the tag's uri is sent; no other tag field is copied.
                        extFieldDetailPhone.tag.uri = fieldValueDetails.tag.uri;
                    }
                    pwbp.braroTec.extensionFieldValues.add(extFieldDetailPhone);
                }
            } else {
                // A punch with no extension values gets an empty list rather than null.
                pwbp.braroTec.extensionFieldValues = new ArrayList<ObjectExtensionFieldValueParameter1>();
            }
            punchParameters.add(pwbp);
        }
        // A new random id is made on every call, so building twice from the same punches gives two
        // different unit-of-work ids.
        result.unitOfWorkId = ServiceUtils.randomUuid();

        return result;
    }

    /**
     * Sends all given punches in one bulk call, using the same connectivity flag for each, and
     * parses the reply into bulk results.
     */
    public final PunchWithCreatedAtTimeBulkResults2 bulkPunchWithCreatedAtTime(final List punches, final boolean isWifiConnected) throws SerializableTracedServiceException {
        ServiceRequest request;
        Map responseMap;
        try {
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile/BraroTecFlowService1.svc/BulkPunchWithCreatedAtTime3");
            // The body is built inside the try block, but only the two stack exception types are
            // caught. A ClassCastException from a non-PunchDetails element or a
            // NumberFormatException from a numeric value reaches the caller unwrapped.
            request.body = jsonHandler.serializer.serialize(buildBulkPunchRequest(punches, isWifiConnected));
            responseMap = (Map) this.connection.execute(request);
            if (!Integer.valueOf(200).equals(responseMap.get("responseCode"))) {
                ErrorResponse errorExpressionBean = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                throw new SerializableTracedServiceException("Data Access Error", null, null, errorExpressionBean, (Integer) responseMap.get("responseCode"));
            }
            return jsonHandler.parseBulkPunchResults((String) responseMap.get("responseText"));
        } catch (StackServiceException e) {
            throw new SerializableTracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new SerializableTracedServiceException(e.errorCode, e.getStackTrace(), null, e.errorDetails);
        }
    }

    /**
     * Validates client, project and task
     *
     * @param requestParameters request parameters bean
     * @return the parsed validation result
     * @throws SerializableTracedServiceException
     */
    public final List validateClientProjectTask(ValidateClientProjectTaskRequest requestParameters) throws SerializableTracedServiceException {
        ServiceRequest request;
        Map responseMap;

        try {
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            // This path is resolved against the same base URL as the .svc calls above.
            request.setPath("mobile-backend/project/validateClientProjectTask");
            request.body = jsonHandler.serializer.serialize(requestParameters);

            responseMap = (Map) this.connection.execute(request);
            // HTTP_OK is 200, so this is the same success test used by the other two calls.
            if (!Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
                ErrorResponse errorExpressionBean =
                        new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get(
                                "responseText"));
                throw new SerializableTracedServiceException("Data Access Error", null, null,
                        errorExpressionBean, (Integer) responseMap.get("responseCode"));
            }

            // Only a 200 response reaches this parse; the element type of the list is decided by
            // the JSON helper.
            return jsonHandler.parseValidateClientProjectTask(
                    (String) responseMap.get("responseText"));
        } catch (StackServiceException e) {
            throw new SerializableTracedServiceException(e.errorCode,
                    e.getStackTrace(), null, e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new SerializableTracedServiceException(e.errorCode,
                    e.getStackTrace(), null, e.errorDetails);
        }
    }
}
