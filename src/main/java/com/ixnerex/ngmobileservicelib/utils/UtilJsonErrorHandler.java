/*
 * Turns a service error body into an ErrorResponse. It reads the body as a Jackson tree, unwraps
 * an optional "d" object, and copies the error's code, correlation id, reason and type. It then
 * copies the details' failure uri, notifications and change-reason groups. A body that does not
 * parse, or has no "error" object, is kept whole as the reason, so any non-null input yields a
 * response. createErrorResponse builds the same type from text gathered locally, and the text
 * helper maps missing and JSON-null fields to null.
 */
package com.ixnerex.ngmobileservicelib.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import app.events.StackOnlyServiceException;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Reads the service's error body,
 * {"error":{"code","correlationId","reason","type","details":{"failureUri","displayText",
 * "notifications":[{"displayText","failureUri","severityUri"}],
 * "timesheetModificationsRequiringChangeReason":[{"header","modificationSets":[{"header","modifications"}]}]}}},
 * into an ErrorResponse. A WCF answer may wrap it in "d".
 */
public class UtilJsonErrorHandler {

    /**
     * One mapper serves every call; it is only used to read trees and is not reconfigured after it
     * is built here.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Lets Dagger construct the handler, which holds no per-instance state.
     */
    @Inject
    public UtilJsonErrorHandler() {
    }

    /**
     * Null for a null body. A body that is not the error JSON gives an ErrorResponse whose reason
     * holds the text.
     */
    public ErrorResponse parseErrorResponse(String response) throws StackOnlyServiceException {
        if (response == null) {
            return null;
        }
        ErrorResponse errorResponse = new ErrorResponse();
        JsonNode root;
        try {
            // Malformed input, such as a plain-text "Service Unavailable" page, throws here; the
            // catch sets root to null so the body falls through to the raw-reason path below.
            root = MAPPER.readTree(response);
        } catch (Exception e) {
            root = null;
        }
        // A WCF body {"d":{"error":{...}}} becomes {"error":{...}}; a "d" that is a string or an
        // array is left alone, and then no "error" object is found.
        if (root != null && root.has("d") && root.get("d").isObject()) {
            root = root.get("d");
        }
        // path returns a missing node rather than null, so an absent "error" fails isObject
        // without a null check; for example the body "123" parses to a number and ends up as
        // reason "123".
        if (root == null || !root.path("error").isObject()) {
            errorResponse.setReason(response);
            return errorResponse;
        }
        JsonNode error = root.path("error");
        errorResponse.setCode(text(error, "code"));
        errorResponse.setCorelationId(text(error, "correlationId"));
        errorResponse.setReason(text(error, "reason"));
        errorResponse.setType(text(error, "type"));
        JsonNode details = error.path("details");
        if (details.isObject()) {
            errorResponse.setFailureUri(text(details, "failureUri"));
            // The list is always built but is stored only by one of the two branches; if details
            // has neither a notifications array nor a displayText, the response gets no
            // notification list.
            ArrayList<ErrorResponse.Notification> notifications = new ArrayList<>();
            if (details.path("notifications").isArray()) {
                for (JsonNode node : details.path("notifications")) {
                    ErrorResponse.Notification notification = new ErrorResponse.Notification();
                    notification.setDisplayText(text(node, "displayText"));
                    notification.setFailureUri(text(node, "failureUri"));
                    notification.setSeverityUri(text(node, "severityUri"));
                    notifications.add(notification);
                }
                errorResponse.setNotification(notifications);
            } else if (details.hasNonNull("displayText")) {
                ErrorResponse.Notification notification = new ErrorResponse.Notification();
                notification.setDisplayText(details.get("displayText").asText());
                notification.setFailureUri(text(details, "failureUri"));
                notifications.add(notification);
                errorResponse.setNotification(notifications);
            }
            JsonNode changeReasons = details.path("timesheetModificationsRequiringChangeReason");
            if (changeReasons.isArray()) {
                ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason> reasons = new ArrayList<>();
                for (JsonNode node : changeReasons) {
                    ErrorResponse.TimesheetModificationsRequiringChangeReason reason = new ErrorResponse.TimesheetModificationsRequiringChangeReason();
                    reason.setHeader(text(node, "header"));
                    if (node.path("modificationSets").isArray()) {
                        ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets> sets = new ArrayList<>();
                        for (JsonNode setNode : node.path("modificationSets")) {
                            ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets set = new ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets();
                            set.setModificationSetHeader(text(setNode, "header"));
                            ArrayList<String> modifications = new ArrayList<>();
                            // A missing "modifications" field iterates as empty, so each set gets
                            // an empty list rather than null.
                            for (JsonNode modification : setNode.path("modifications")) {
                                modifications.add(modification.asText());
                            }
                            set.setModifications(modifications);
                            sets.add(set);
                        }
                        reason.setModificationSets(sets);
                    }
                    reasons.add(reason);
                }
                errorResponse.setTimesheetModificationsRequiringChangeReason(reasons);
            }
        }
        return errorResponse;
    }

    /**
     * An error made on this side from collected messages: one notification holding the text, or
     * null when there is no text.
     */
    public static ErrorResponse createErrorResponse(CharSequence messages) {
        // Whitespace-only text counts as empty; " Hours over limit \n" becomes one notification
        // reading "Hours over limit".
        if (messages == null || messages.toString().trim().isEmpty()) {
            return null;
        }
        ErrorResponse errorResponse = new ErrorResponse();
        ErrorResponse.Notification notification = new ErrorResponse.Notification();
        notification.setDisplayText(messages.toString().trim());
        ArrayList<ErrorResponse.Notification> notifications = new ArrayList<>();
        notifications.add(notification);
        errorResponse.setNotification(notifications);
        return errorResponse;
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        // asText turns non-text values into strings, so {"code":500} is stored as "500"; an absent
        // field and an explicit JSON null both give null.
        return value == null || value.isNull() ? null : value.asText();
    }
}
