/*
 * Runs timesheet and punch service calls for callers that expect replies through an Android
 * Handler. Each Handler operation except validateSheet calls one ITimesheetDAO method
 * synchronously. It packs the result into a Message, either as a Bundle parcelable under a fixed
 * key or as obj for list results, and sends it to the given handler. When the call throws an
 * exception that the method catches, it sends a message with what 1002 and the exception in obj
 * instead. saveSheet, deleteSheet and exportSheet also copy the outcome into the local punch store
 * through IPunchWithAttributeProvider, using the static converters that turn request parameters
 * into PunchDetails. validateSheet sends no message and only enqueues work.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller.helper;

import app.network.SessionManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.events.StackServiceFailure;
import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.cache.data.tos.QueuedRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecOperationAuditParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecReference2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetMostRecentValidationResultRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkParameters2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BraroTecBulkDeleteResults1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDateActualsSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class TimesheetHelper implements ITimesheetHelper {
    /**
     * Source of every result passed to handlers; each Handler operation calls exactly one of its
     * methods, except validateSheet when a handler is supplied.
     */
    public final ITimesheetDAO timesheetDAO;
    /**
     * Used only by validateSheet, and only when a handler is supplied, to queue the request.
     */
    public final ICacheProvider cacheProvider;
    /**
     * Local punch store kept in step by saveSheet, deleteSheet and exportSheet; a
     * StackServiceFailure for one punch is dropped so the other punches are still written.
     */
    public final IPunchWithAttributeProvider punchWithAttributeProvider;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Dagger supplies all four collaborators; TimesheetHelper_Factory.newInstance calls this
     * constructor with them in this order.
     */
    @Inject
    public TimesheetHelper(ITimesheetDAO timesheetDAO,
                           ICacheProvider cacheProvider,
                           IPunchWithAttributeProvider punchWithAttributeProvider,
                           ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        this.timesheetDAO = timesheetDAO;
        this.cacheProvider = cacheProvider;
        this.punchWithAttributeProvider = punchWithAttributeProvider;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * Pairs each bulk punch parameter with the server reference that has the same
     * parameterCorrelationId and then copies the request data through fillPunchDetails. The
     * references are searched in order and the first match is taken. The output keeps the order
     * and count of params. For example, params with ids p1 and p2 and a single reference p2 with
     * uri u2 give two entries: the first has no uri and the second has u2.
     */
    public static ArrayList<PunchDetails> buildPunchDetailsWithUris(List<PunchWithCreatedAtTimeBulkParameters2> params, List<BraroTecReference2> punchReferences) {
        ArrayList<PunchDetails> affectedPunches = new ArrayList<>();
        // With no references nothing can be matched, so an empty list is returned even when params
        // is non-empty; a null params also gives an empty list.
        if (punchReferences == null) {
            return affectedPunches;
        }

        if (params != null) {
            for (PunchWithCreatedAtTimeBulkParameters2 punchParam : params) {
                PunchDetails punchDetails = new PunchDetails();
                for (BraroTecReference2 ref : punchReferences) {
                    if (ref.parameterCorrelationId.equals(punchParam.parameterCorrelationId)) {
                        punchDetails.uri = ref.uri;
                        break;
                    }
                }
                // fillPunchDetails runs even when no reference matched, so such an entry still
                // carries the request's data, just without a uri.
                fillPunchDetails(punchParam.braroTec, punchParam.audit, punchDetails);
                affectedPunches.add(punchDetails);
            }
        }

        return affectedPunches;
    }

    /**
     * Produces one entry per parameter, even when braroTec is null; such an entry keeps all
     * fields null. The uri comes from the punch's target, when present.
     */
    public static ArrayList<PunchDetails> toPunchDetails(List<PutBraroTecBulkParameter1> putBraroTecParameters) {
        ArrayList<PunchDetails> punchDetails = new ArrayList<>();
        if (putBraroTecParameters != null) {
            for (PutBraroTecBulkParameter1 param : putBraroTecParameters) {
                PunchDetails details = new PunchDetails();
                BraroTecParameter4 braroTecParam = param.braroTec;
                if(braroTecParam != null) {
                    ServiceTarget serviceTarget = braroTecParam.target;
                    if(serviceTarget != null) {
                        details.uri = serviceTarget.uri;
                    }
                }
                fillPunchDetails(braroTecParam, param.audit, details);
                punchDetails.add(details);
            }
        }
        return punchDetails;
    }

    /**
     * Copies request data into details. A null braroTecParam leaves details untouched, including
     * the agent URI from audit.
     */
    public static void fillPunchDetails(BraroTecParameter4 braroTecParam, BraroTecOperationAuditParameter1 audit, PunchDetails details) {
        if (braroTecParam != null) {
            details.actionUri = braroTecParam.actionUri;

            UserTargetParameter userTargetParam = braroTecParam.user;
            if(userTargetParam != null) {
                details.userUri = userTargetParam.uri;
            }

            if (braroTecParam.punchTime != null) {
                // The six punch time fields are read as UTC wall-clock values; clear() drops the
                // current time that getInstance fills in, including milliseconds, so the result
                // depends only on the fields set next.
                Calendar punchTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                punchTime.clear();
                // Calendar months start at zero, so the one-based month field is shifted down:
                // month 1 becomes Calendar.JANUARY (0) and month 12 becomes 11.
                punchTime.set(braroTecParam.punchTime.year,
                        braroTecParam.punchTime.month - 1,
                        braroTecParam.punchTime.day,
                        braroTecParam.punchTime.hour,
                        braroTecParam.punchTime.minute,
                        braroTecParam.punchTime.second);
                details.time = punchTime.getTimeInMillis();
                // The time zone URI is stored beside the millisecond value but is not applied to
                // it; the millis always treat the fields as UTC.
                details.timezoneUri = braroTecParam.punchTime.timeZoneUri;
            }

            // Punch-in attributes and break attributes exclude each other here: the break type is
            // read only when punchInAttributes is null. Activity, client, project and task are
            // copied into new objects, while clients is assigned as it stands.
            if (braroTecParam.punchInAttributes != null) {
                details.clients = braroTecParam.punchInAttributes.clients;
                if (braroTecParam.punchInAttributes.activity != null) {
                    details.activity = new DisplayTextUri();
                    details.activity.uri = braroTecParam.punchInAttributes.activity.uri;
                    details.activity.displayText = braroTecParam.punchInAttributes.activity.displayText;
                }
                if (braroTecParam.punchInAttributes.client != null) {
                    details.client = new DisplayTextUri();
                    details.client.uri = braroTecParam.punchInAttributes.client.uri;
                    details.client.displayText = braroTecParam.punchInAttributes.client.displayText;
                }
                if (braroTecParam.punchInAttributes.project != null) {
                    details.project = new ProjectReference1();
                    details.project.uri = braroTecParam.punchInAttributes.project.uri;
                    details.project.displayText = braroTecParam.punchInAttributes.project.displayText;
                }
                if (braroTecParam.punchInAttributes.task != null) {
                    details.task = new DisplayTextUri();
                    details.task.uri = braroTecParam.punchInAttributes.task.uri;
                    details.task.displayText = braroTecParam.punchInAttributes.task.displayText;
                }
            }

            else if (braroTecParam.punchStartBreakAttributes != null) {
                if (braroTecParam.punchStartBreakAttributes.breakType != null) {
                    details.breakInfo = new DisplayTextUri();
                    details.breakInfo.uri = braroTecParam.punchStartBreakAttributes.breakType.uri;
                    details.breakInfo.displayText = braroTecParam.punchStartBreakAttributes.breakType.displayText;
                }
            }

            // Each extension parameter yields one entry, in input order. The kind of value is
            // taken from the first non-null of textValue, numericValue and tag, and the matching
            // type URN is written both on the definition and on the entry. A parameter with none
            // of the three keeps only its definition uri and name, with no type URN.
            if (braroTecParam.extensionFieldValues != null) {
                details.objectExtensionFieldValueDetails = new ArrayList<>();
                for (ObjectExtensionFieldValueParameter1 objectExtensionFieldValueParameter1 : braroTecParam.extensionFieldValues) {
                    ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 = new ObjectExtensionFieldValueDetails1();
                    objectExtensionFieldValueDetails1.definition = new ObjectExtensionDefinitionReference1();
                    objectExtensionFieldValueDetails1.definition.uri = objectExtensionFieldValueParameter1.definition.uri;
                    // The definition's name becomes displayText, as the tag's name does below.
                    objectExtensionFieldValueDetails1.definition.displayText = objectExtensionFieldValueParameter1.definition.name;
                    if(objectExtensionFieldValueParameter1.textValue != null) {
                        objectExtensionFieldValueDetails1.textValue = objectExtensionFieldValueParameter1.textValue;
                        objectExtensionFieldValueDetails1.definition.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-text";
                        objectExtensionFieldValueDetails1.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-text";
                    } else if (objectExtensionFieldValueParameter1.numericValue != null) {
                        // Numeric values are stored in their string form.
                        objectExtensionFieldValueDetails1.numericValue = objectExtensionFieldValueParameter1.numericValue.toString();
                        objectExtensionFieldValueDetails1.definition.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric";
                        objectExtensionFieldValueDetails1.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric";
                    } else if (objectExtensionFieldValueParameter1.tag != null) {
                        objectExtensionFieldValueDetails1.tag = new ObjectExtensionTagReference1();
                        objectExtensionFieldValueDetails1.tag.uri = objectExtensionFieldValueParameter1.tag.uri;
                        objectExtensionFieldValueDetails1.tag.displayText = objectExtensionFieldValueParameter1.tag.name;
                        objectExtensionFieldValueDetails1.definition.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-tag";
                        objectExtensionFieldValueDetails1.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-tag";
                    }
                    details.objectExtensionFieldValueDetails.add(objectExtensionFieldValueDetails1);
                }
            }

            if (audit != null && audit.braroTecAgent != null) {
                details.agentUri = audit.braroTecAgent.agentTypeUri;
            }
        }
    }

    @Override
    public final void loadSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        try {
            TimesheetFlowSummary1 timesheetSummary = timesheetDAO.getTimesheetFlowSummaryForPeriod(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("TimesheetFlowSummary", timesheetSummary);
            message.setData(data);
        } catch (TracedServiceException e) {
            // 1002 is the what value used by every failure path in this class; the exception
            // travels in obj.
            message = mHandler.obtainMessage(1002);
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void saveSheet(int msgType, Handler mHandler, Map params) {
        ArrayList<PunchDetails> punchDetails = null;
        Message message;
        List result1;
        try {
            result1 = timesheetDAO.getValidationResults(params);
            // The success message is built before the local store work. An exception other than
            // StackServiceFailure from that work still reaches the outer catch and replaces the
            // message with a 1002 message.
            message = mHandler.obtainMessage();
            message.what = msgType;
            message.obj = result1;

            if (SessionManager.isNotRestrictedHost()) {
                // A value under this key that is not a BulkPutBraroTecRequest throws
                // ClassCastException, which the outer catch turns into a 1002 message.
                BulkPutBraroTecRequest request = (BulkPutBraroTecRequest) params.get(BulkPutBraroTecRequest.REQUEST_KEY);
                if (request != null) {
                    punchDetails = toPunchDetails(request.putBraroTecParameters);

                    if (punchDetails != null && !punchDetails.isEmpty()) {
                        for (PunchDetails detail : punchDetails) {
                            try {
                                // The stored punch for the uri is removed before the details are
                                // inserted. Attributes are replaced only after the insert, and
                                // only when there are extension values. A StackServiceFailure from
                                // any of these steps is dropped for that punch alone.
                                punchWithAttributeProvider.removePunch(detail.uri);
                                punchWithAttributeProvider.insertPunch(detail);
                                if (detail.objectExtensionFieldValueDetails != null && !detail.objectExtensionFieldValueDetails.isEmpty()) {
                                    punchWithAttributeProvider.replaceAttributes(detail.uri, detail.objectExtensionFieldValueDetails);
                                }
                                punchWithAttributeProvider.indexOfPunch(3, detail.uri);
                            } catch (StackServiceFailure ignored) {
                            }
                        }
                    }
                }
            }
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
            message.arg1 = msgType;
        } catch (Exception e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
            message.arg1 = msgType;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void submitSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        List result1;
        try {
            result1 = timesheetDAO.getTimePunches(params);
            message = mHandler.obtainMessage();
            message.what = msgType;
            message.obj = result1;
            mHandler.sendMessage(message);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage();
            message.what = 1002;
            message.obj = e;
            mHandler.sendMessage(message);
        } catch (Exception e) {
            message = mHandler.obtainMessage();
            message.what = 1002;
            message.obj = e;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public final void approveSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        try {
            TimesheetDateActualsSummary1 dateDataSummary = timesheetDAO.getTimesheetDateActualsSummary(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("TimesheetDateActualsSummary", dateDataSummary);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void rejectSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        try {
            TimesheetFlowSummary1 timesheetFlowSummary1 = timesheetDAO.getTimesheetFlowSummaryForUser(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("TimesheetFlowSummary", timesheetFlowSummary1);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage();
            message.what = 1002;
            message.obj = e;
        } catch (Exception e) {
            message = mHandler.obtainMessage();
            message.what = 1002;
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void copySheet(int msgType, Handler mHandler, Map params) {
        Message message;
        WidgetTimesheetValidationMessagesSummary1 result1;
        try {
            result1 = timesheetDAO.getWidgetValidationMessagesSummary(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("timesheetValidationSummary", result1);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void deleteSheet(int msgType, Handler mHandler, Map params) {
        ArrayList<PunchDetails> punchDetails = null;
        Message message;
        PunchWithCreatedAtTimeBulkResults2 bulkResult;
        try {
            bulkResult = timesheetDAO.bulkPunchWithCreatedAtTime2(params);

            if (SessionManager.isNotRestrictedHost()) {
                // Every exception from the local step is swallowed here, including a
                // ClassCastException from the request lookup or a NullPointerException from a null
                // bulkResult. Local store problems therefore never stop or change the success
                // message.
                try {
                    BulkPunchWithCreatedAtTime2Request request = (BulkPunchWithCreatedAtTime2Request) params.get(BulkPunchWithCreatedAtTime2Request.REQUEST_KEY);
                    if (request != null) {
                        List<PunchWithCreatedAtTimeBulkParameters2> paramList = request.punchWithCreatedAtTimeBulkParameters;
                        punchDetails = buildPunchDetailsWithUris(paramList, bulkResult.punchReferences);

                        if (punchDetails != null && !punchDetails.isEmpty()) {
                            for (PunchDetails detail : punchDetails) {
                                try {
                                    // Unlike saveSheet, nothing is removed first: the punch is
                                    // inserted and its attributes replaced when present, and a
                                    // StackServiceFailure skips only that punch.
                                    punchWithAttributeProvider.insertPunch(detail);
                                    if (detail.objectExtensionFieldValueDetails != null && !detail.objectExtensionFieldValueDetails.isEmpty()) {
                                        punchWithAttributeProvider.replaceAttributes(detail.uri, detail.objectExtensionFieldValueDetails);
                                    }
                                    punchWithAttributeProvider.indexOfPunch(2, detail.uri);
                                } catch (StackServiceFailure ignored) {
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("PunchWithCreatedAtTimeBulkResult2", bulkResult);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void lockSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        try {
            TimesheetFlowSummary1 timesheetFlowSummary1 = timesheetDAO.getTimesheetFlowSummary(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("TimesheetFlowSummary", timesheetFlowSummary1);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage();
            message.what = 1002;
            message.obj = e;
        } catch (Exception e) {
            message = mHandler.obtainMessage();
            message.what = 1002;
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void unlockSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        ArrayList braroTecDetails;
        try {
            braroTecDetails = timesheetDAO.getBraroTecDetailsForUserAndDateRange(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelableArrayList("TimePunchDetails3", braroTecDetails);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void refreshSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        ObjectValidationResult1 objValidationResult1;
        try {
            objValidationResult1 = timesheetDAO.getObjectValidationResult(params);
            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("MostRecentValidationResult", objValidationResult1);
            // The instanceof test holds for any non-null params. BraroTecUri is added only when
            // the request object is present under its key.
            if (params instanceof Map && params.containsKey(GetMostRecentValidationResultRequest.REQUEST_KEY)) {
                data.putString("BraroTecUri", ((GetMostRecentValidationResultRequest) params.get(GetMostRecentValidationResultRequest.REQUEST_KEY)).braroTecUri);
            }
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
        }
        mHandler.sendMessage(message);
    }

    @Override
    public final void validateSheet(int requestId, Handler handler, Map params) throws TracedServiceException {
        if (handler == null) {
            timesheetDAO.enqueueRecalculateScriptData(params);
        } else {
            QueuedRequest queuedRequest = QueuedRequest.create(requestId, (Serializable) params);
            cacheProvider.enqueue(queuedRequest);
        }
    }

    @Override
    public final void exportSheet(int msgType, Handler mHandler, Map params) {
        Message message;
        BraroTecBulkDeleteResults1 braroTecBulkDeleteResults;
        try {
            braroTecBulkDeleteResults = timesheetDAO.bulkDeleteTimePunches(params);
            if (SessionManager.isNotRestrictedHost() && braroTecBulkDeleteResults != null && braroTecBulkDeleteResults.deletedUris != null) {
                for (String deletedUri : braroTecBulkDeleteResults.deletedUris) {
                    try {
                        punchWithAttributeProvider.removePunch(deletedUri);
                    } catch (StackServiceFailure ignored) {
                    }
                }
            }

            message = mHandler.obtainMessage(msgType);
            Bundle data = new Bundle();
            data.putParcelable("BraroTecBulkDeleteResult", braroTecBulkDeleteResults);
            message.setData(data);
        } catch (TracedServiceException e) {
            message = mHandler.obtainMessage(1002);
            message.obj = e;
            message.arg1 = msgType;
        }
        mHandler.sendMessage(message);
    }
}
