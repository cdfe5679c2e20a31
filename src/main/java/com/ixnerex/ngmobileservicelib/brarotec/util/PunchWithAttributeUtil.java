/*
 * Static helpers that turn punch records into request and display objects. toBraroTec flattens a
 * BraroTecV2 into a BraroTec, and toPunchDetails then maps that into PunchDetails, keeping only
 * non-empty client, task, activity and break references that are not "_none". buildValidateRequest
 * packs PunchCard selections into one validation request. attachOefs resolves per-action
 * extension-field uris against a lookup map. None of the methods keeps any state between calls.
 */
package com.ixnerex.ngmobileservicelib.brarotec.util;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ClientDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationGPSCoordinates1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.TaskDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ValidateClientProjectTaskRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.Location;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PunchWithAttributeUtil {
    /**
     * Sentinel uri meaning "no selection". It is treated the same as a missing or empty uri.
     */
    private static final String NONE = "_none";

    @Inject
    public PunchWithAttributeUtil(){
    }

    /**
     * braroTec and its punchTime must be non-null. punchState is always 2 here, whatever the
     * source punch held.
     */
    public static PunchDetails toPunchDetails(BraroTec braroTec, String loggedInUserUri) {
        PunchDetails punchDetails = new PunchDetails();
        punchDetails.uri = braroTec.uri;
        punchDetails.userUri = loggedInUserUri;
        punchDetails.punchState = 2;
        punchDetails.actionUri = braroTec.actionUri;
        punchDetails.time = braroTec.punchTime.getTimeInMillis();

        // Only the values are copied from the extension fields. Without extension fields,
        // objectExtensionFieldValueDetails keeps its default.
        if (braroTec.extensionFields != null) {
            punchDetails.objectExtensionFieldValueDetails = braroTec.extensionFields.values;
        }

        if (braroTec.auditImage != null && braroTec.auditImage.imageLink != null) {
            punchDetails.imagePath = braroTec.auditImage.imageLink.href;
        }

        // A Location is attached even when no coordinates are usable, so the location is present
        // but empty in that case.
        Location location = new Location();
        punchDetails.location = location;
        if (braroTec.geolocation != null && braroTec.geolocation.gps != null) {
            GeolocationGPSCoordinates1 gps = braroTec.geolocation.gps;
            // A coordinate of exactly 0.0 counts as absent. If either one is zero, all four
            // location fields are skipped: latitude 0.0 with longitude 12.5 leaves the location
            // empty.
            if (gps.latitudeInDegrees != 0.0d && gps.longitudeInDegrees != 0.0d) {
                location.latitude = gps.latitudeInDegrees;
                location.longitude = gps.longitudeInDegrees;
                location.address = braroTec.geolocation.address;
                location.accuracyInMeters = gps.accuracyInMeters;
            }
        }

        if (braroTec.punchInAttributes != null) {
            // The clients list is copied only together with a usable client. A "_none" client
            // leaves both client and clients unset.
            if (braroTec.punchInAttributes.client != null && !TextUtils.isEmpty(braroTec.punchInAttributes.client.uri) && !NONE.equals(braroTec.punchInAttributes.client.uri)) {
                punchDetails.client = new DisplayTextUri();
                punchDetails.client.uri = braroTec.punchInAttributes.client.uri;
                punchDetails.clients = braroTec.punchInAttributes.clients;
                // An empty displayText is not copied, so the DisplayTextUri keeps its default
                // text.
                if (!TextUtils.isEmpty(braroTec.punchInAttributes.client.displayText)) {
                    punchDetails.client.displayText = braroTec.punchInAttributes.client.displayText;
                }
            }
            // Unlike client, task and activity, the project is copied as is, including null or a
            // "_none" uri.
            punchDetails.project = braroTec.punchInAttributes.project;

            if (braroTec.punchInAttributes.task != null && !TextUtils.isEmpty(braroTec.punchInAttributes.task.uri) && !NONE.equals(braroTec.punchInAttributes.task.uri)) {
                punchDetails.task = new DisplayTextUri();
                punchDetails.task.uri = braroTec.punchInAttributes.task.uri;
                if (!TextUtils.isEmpty(braroTec.punchInAttributes.task.displayText)) {
                    punchDetails.task.displayText = braroTec.punchInAttributes.task.displayText;
                }
            }

            if (braroTec.punchInAttributes.activity != null && !TextUtils.isEmpty(braroTec.punchInAttributes.activity.uri) && !NONE.equals(braroTec.punchInAttributes.activity.uri)) {
                punchDetails.activity = new DisplayTextUri();
                punchDetails.activity.uri = braroTec.punchInAttributes.activity.uri;
                if (!TextUtils.isEmpty(braroTec.punchInAttributes.activity.displayText)) {
                    punchDetails.activity.displayText = braroTec.punchInAttributes.activity.displayText;
                }
            }
        }

        // The break type follows the same filter as client, task and activity: a null, empty or
        // "_none" uri leaves breakInfo unset.
        if (braroTec.punchStartBreakAttributes != null) {
            if (braroTec.punchStartBreakAttributes.breakType != null && !TextUtils.isEmpty(braroTec.punchStartBreakAttributes.breakType.uri) && !NONE.equals(braroTec.punchStartBreakAttributes.breakType.uri)) {
                punchDetails.breakInfo = new DisplayTextUri();
                punchDetails.breakInfo.uri = braroTec.punchStartBreakAttributes.breakType.uri;
                if (!TextUtils.isEmpty(braroTec.punchStartBreakAttributes.breakType.displayText)) {
                    punchDetails.breakInfo.displayText = braroTec.punchStartBreakAttributes.breakType.displayText;
                }
            }
        }
        return punchDetails;
    }

    /**
     * Produces one entry per card, in list order. An empty list gives an empty
     * clientsProjectsTasks, and a null user uri leaves userUri at its default.
     */
    public static ValidateClientProjectTaskRequest buildValidateRequest(String loggedInUserUri, List cards) {
        ValidateClientProjectTaskRequest validationRequest = new ValidateClientProjectTaskRequest();
        if (loggedInUserUri != null) {
            validationRequest.userUri = loggedInUserUri;
        }
        ArrayList clientsProjectsTasks = new ArrayList();
        ClientsProjectsTasksDetails entry;
        // Every element must be a PunchCard, or the loop throws ClassCastException. A null list
        // throws NullPointerException.
        for (PunchCard card : (List<PunchCard>) cards) {
            entry = new ClientsProjectsTasksDetails();
            ClientDetails1 client = new ClientDetails1();
            TaskDetails1 task = new TaskDetails1();
            // A new ClientDetails1 and TaskDetails1 are built for each card, but each is attached
            // only when the card holds that selection. Otherwise entry.client or entry.task keeps
            // its default.
            if (card.client != null) {
                client.uri = card.client.uri;
                client.displayText = card.client.displayText;
                entry.client = client;
            }
            entry.project = card.project;
            if (card.task != null) {
                task.uri = card.task.uri;
                task.displayText = card.task.displayText;
                entry.task = task;
            }
            // Assigns the card's list reference directly, so the entry and the card share the same
            // clients list.
            entry.clients = card.clients;
            clientsProjectsTasks.add(entry);
        }
        validationRequest.clientsProjectsTasks = clientsProjectsTasks;
        return validationRequest;
    }

    /**
     * Handles four field lists (punch in, punch out, start break and transfer) the same way. Each
     * uri is looked up in oefDetailsMap, and matches are kept in list order while unknown uris are
     * skipped. A null or empty uri list leaves the matching field on
     * objectExtensionDetailsForAllActions untouched. For example, punchInFieldUris [a, b, c] with
     * only a and c in the map sets inOefs to their two definitions.
     */
    public static void attachOefs(UsersBulkOefDataMapper.UserOefData oefDataModel,
                                  HashMap oefDetailsMap,
                                  ObjectExtensionDetailsForAllActions objectExtensionDetailsForAllActions) {
        if(oefDataModel.punchInFieldUris != null && !oefDataModel.punchInFieldUris.isEmpty()) {
            ArrayList <ObjectExtensionDefinitionDetails1> punchInObjectExtensions = new ArrayList<ObjectExtensionDefinitionDetails1>();
            for (String uri : oefDataModel.punchInFieldUris) {
                // containsKey is checked before get, so a uri missing from the map is skipped
                // rather than added as null.
                if (oefDetailsMap.containsKey(uri)) {
                    punchInObjectExtensions.add((ObjectExtensionDefinitionDetails1) oefDetailsMap.get(uri));
                }
            }
            objectExtensionDetailsForAllActions.inOefs = punchInObjectExtensions;
        }

        if(oefDataModel.punchOutFieldUris != null && !oefDataModel.punchOutFieldUris.isEmpty()) {
            ArrayList <ObjectExtensionDefinitionDetails1> punchOutObjectExtensions = new ArrayList<ObjectExtensionDefinitionDetails1>();
            for (String uri : oefDataModel.punchOutFieldUris) {
                if (oefDetailsMap.containsKey(uri)) {
                    punchOutObjectExtensions.add((ObjectExtensionDefinitionDetails1) oefDetailsMap.get(uri));
                }
            }
            objectExtensionDetailsForAllActions.outOefs = punchOutObjectExtensions;
        }

        if(oefDataModel.punchStartBreakFieldUris != null && !oefDataModel.punchStartBreakFieldUris.isEmpty()) {
            ArrayList <ObjectExtensionDefinitionDetails1> punchStartBreakObjectExtensions = new ArrayList<ObjectExtensionDefinitionDetails1>();
            for (String uri : oefDataModel.punchStartBreakFieldUris) {
                if (oefDetailsMap.containsKey(uri)) {
                    punchStartBreakObjectExtensions.add((ObjectExtensionDefinitionDetails1) oefDetailsMap.get(uri));
                }
            }
            objectExtensionDetailsForAllActions.breakOefs = punchStartBreakObjectExtensions;
        }

        if(oefDataModel.punchTransferFieldUris != null && !oefDataModel.punchTransferFieldUris.isEmpty()) {
            ArrayList <ObjectExtensionDefinitionDetails1> punchTransferObjectExtensions = new ArrayList<ObjectExtensionDefinitionDetails1>();
            for (String uri : oefDataModel.punchTransferFieldUris) {
                if (oefDetailsMap.containsKey(uri)) {
                    punchTransferObjectExtensions.add((ObjectExtensionDefinitionDetails1) oefDetailsMap.get(uri));
                }
            }
            objectExtensionDetailsForAllActions.transferOefs = punchTransferObjectExtensions;
        }
    }

    /**
     * Transfers the listed fields one by one. Any BraroTec field not named here keeps its
     * default.
     */
    public static BraroTec toBraroTec(BraroTecV2 braroTecV2) {
        // Every copy is a plain assignment, so any nested objects are shared between the V2 record
        // and the result rather than cloned.
        BraroTec braroTec = new BraroTec();
        braroTec.geolocation = braroTecV2.geolocation;
        braroTec.actionUri = braroTecV2.actionUri;
        braroTec.auditImage = braroTecV2.auditImage;
        braroTec.punchInAttributes = braroTecV2.punchInAttributes;
        braroTec.punchStartBreakAttributes = braroTecV2.punchStartBreakAttributes;
        braroTec.punchTime = braroTecV2.punchTime;
        braroTec.thumbnailImage = braroTecV2.thumbnailImage;
        braroTec.braroTecAgent = braroTecV2.braroTecAgent;
        braroTec.uri = braroTecV2.uri;
        braroTec.user = braroTecV2.user;
        braroTec.extensionFields = braroTecV2.extensionFields;
        braroTec.punchValidationResult = braroTecV2.punchValidationResult;

        return braroTec;
    }
}
