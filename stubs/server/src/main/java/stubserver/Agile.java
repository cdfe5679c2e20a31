// Stand-in for the vendor's web services, written from the app's requests: the agile widget
// timesheet (WidgetDAO), whose time entries are approved one by one. An entry's revision group is
// the entry itself (its uri); its status and approval steps are kept on the entry. The operations:
// the entries read (timesheet/widget/agile/time/entries GET, by entry status; approval/previous: those
// the signed-in approver acted on) and put (PUT, while the entry is open or rejected), the owner's
// submit of entries (entries/submit) or of whole timesheets (time/timesheet/submit), the approver's
// approve or reject (entries/approval/action), an entry's approval history, the summary shown
// before a submit (approval/entrysubmitsummary), and the batches these make (BatchManagementService1
// GetStatus, GetTimesheetTimeEntryRevisionGroupApprovalBatchResults): each runs at once.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.time.LocalTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class Agile {

    static final String ENTRY_STATUS = "urn:ixnerex:time-entry-status:";

    private Agile() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/agile/time/entries", Agile::entries)
              .session("PUT", "timesheet/widget/agile/time/entries", Agile::putEntries)
              .session("GET", "timesheet/widget/agile/time/entries/approval/previous", Agile::previous)
              .session("POST", "timesheet/widget/agile/time/entries/submit", call -> act(call, ApprovalAction.SUBMIT))
              .session("POST", "timesheet/widget/agile/time/entries/approval/action", call -> act(call, action(call.header("X-Approval-Action"))))
              .session("GET", "timesheet/widget/agile/time/entries/approval/history", Agile::history)
              .session("POST", "timesheet/widget/agile/time/timesheet/submit", Agile::submitTimesheets)
              .session("POST", "timesheet/widget/agile/approval/entrysubmitsummary", Agile::submitSummary)
              .session("POST", "BatchManagementService1.svc/GetStatus", Agile::batchStatus)
              .session("POST", "TimesheetTimeEntryRevisionGroupApprovalService1.svc/GetTimesheetTimeEntryRevisionGroupApprovalBatchResults",
                      Agile::batchResults);
    }

    static ApprovalAction action(String header) {
        String value = header == null ? "" : header.toLowerCase(Locale.ROOT);
        return value.endsWith("reject") ? ApprovalAction.REJECT : value.endsWith("reopen") ? ApprovalAction.REOPEN : ApprovalAction.APPROVE;
    }

    static ObjectNode statusReference(ApprovalStatus status) {
        return Json.reference(ENTRY_STATUS + status.name().toLowerCase(Locale.ROOT), status.displayText);
    }

    /** An entry's TimeEntryDetails with its own status. */
    static ObjectNode details(Tenant tenant, Timesheet timesheet, TimeEntry entry) {
        ObjectNode node = Widget.entryDetails(timesheet, tenant.user(timesheet.ownerUri), entry);
        node.set("approvalStatus", statusReference(entry.status));
        node.put("hasSubmitHistory", entry.history.stream().anyMatch(a -> a.action == ApprovalAction.SUBMIT));
        return node;
    }

    static Answer list(Call call, Timesheet timesheet, Predicate<TimeEntry> keep) {
        ArrayNode answer = Json.array();
        timesheet.entries.stream().filter(keep)
                .sorted(Comparator.comparing((TimeEntry e) -> e.date).thenComparing(e -> e.inTime == null ? LocalTime.MIN : e.inTime))
                .forEach(e -> answer.add(details(call.tenant, timesheet, e)));
        return Answer.rest(answer);
    }

    /**
     * X-Timesheet-Uri; query entryStatus (a time-entry-status uri) and approverContext → [TimeEntryDetails]
     * of the timesheet with that status (all when none); in the approver's context only an approver of
     * the owner sees them.
     */
    static Answer entries(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        Map<String, String> query = WidgetExtras.query(call);
        String status = query.get("entryStatus");
        if ("true".equals(query.get("approverContext")) && !call.user().uri.equals(call.tenant.user(timesheet.ownerUri).approverUri)) {
            throw Failure.badRequest("Only the owner's approver sees the entries in the approver's context.");
        }
        return list(call, timesheet, e -> status == null || status.isEmpty() || statusReference(e.status).path("uri").asText().equals(status));
    }

    /** X-Timesheet-Uri → [TimeEntryDetails] the signed-in user approved or rejected. */
    static Answer previous(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        String me = call.user().uri;
        return list(call, timesheet, e -> e.history.stream().anyMatch(a -> me.equals(a.actorUri)
                && (a.action == ApprovalAction.APPROVE || a.action == ApprovalAction.REJECT)));
    }

    /** [TimeEntryRequest] with X-Timesheet-Uri: as the widget's PUT, while each changed entry is open or rejected. */
    static Answer putEntries(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        for (JsonNode sent : call.body) {
            String target = Json.text(sent, "target", "uri");
            TimeEntry entry = target == null ? null : timesheet.entries.stream().filter(e -> e.uri.equals(target)).findFirst().orElse(null);
            if (entry != null && entry.status != ApprovalStatus.OPEN && entry.status != ApprovalStatus.REJECTED) {
                throw Failure.badRequest("Only an open or rejected time entry can be changed.");
            }
        }
        return Widget.putEntries(call);
    }

    /** The entry of a revision group uri on a timesheet the signed-in user may see, with its timesheet. */
    static Object[] entry(Call call, String uri) {
        for (Timesheet timesheet : call.tenant.timesheets) {
            for (TimeEntry entry : timesheet.entries) {
                if (entry.uri.equals(uri)) {
                    Widget.visibleTimesheet(call, timesheet.uri);
                    return new Object[] {timesheet, entry};
                }
            }
        }
        throw new Failure(404, "UriError1", "urn:ixnerex-global:object-not-found", "The time entry was not found.");
    }

    /**
     * AgileTimeEntriesActionRequest{timeEntryRevisionGroupUris, comments} → {uri, batchResult{completedUris,
     * errors[{revisionGroupUri, notifications[]}]}}: the owner submits, the owner's approver approves,
     * rejects or reopens each entry, kept in its history.
     */
    static Answer act(Call call, ApprovalAction action) {
        ArrayNode completed = Json.array();
        ArrayNode errors = Json.array();
        String comments = Json.text(call.body, "comments");
        for (JsonNode node : call.body.path("timeEntryRevisionGroupUris")) {
            String uri = node.asText();
            try {
                Object[] found = entry(call, uri);
                actOn(call, (Timesheet) found[0], (TimeEntry) found[1], action, comments, completed, errors);
            } catch (Failure e) {
                errors.add(error(uri, e.getMessage()));
            }
        }
        ObjectNode answer = Json.object();
        answer.put("uri", batch(call.tenant, completed, errors));
        answer.set("batchResult", call.tenant.batchResults.get(answer.get("uri").asText()));
        return Answer.rest(answer);
    }

    private static void actOn(Call call, Timesheet timesheet, TimeEntry entry, ApprovalAction action, String comments,
                              ArrayNode completed, ArrayNode errors) {
        try {
            entry.status = call.tenant.act(entry.history, entry.status, timesheet.ownerUri, action, call.user().uri, comments);
            completed.add(entry.uri);
        } catch (IllegalStateException e) {
            errors.add(error(entry.uri, e.getMessage()));
        }
    }

    private static ObjectNode error(String uri, String displayText) {
        ObjectNode notification = Json.object();
        notification.put("displayText", displayText);
        notification.put("severityUri", "urn:ixnerex:severity:error");
        ObjectNode error = Json.object();
        error.put("revisionGroupUri", uri);
        error.set("notifications", Json.array().add(notification));
        return error;
    }

    /** Keeps a batch's BatchResult{completedUris, errors} under a new batch uri. */
    static String batch(Tenant tenant, ArrayNode completed, ArrayNode errors) {
        ObjectNode result = Json.object();
        result.set("completedUris", completed);
        result.set("errors", errors);
        String uri = tenant.newUri("approval-batch");
        tenant.batchResults.put(uri, result);
        return uri;
    }

    /** {batchUri} → d{batchUri, executionState}: every batch ran when it was made, so it has succeeded; unknown 404. */
    static Answer batchStatus(Call call) {
        String uri = Json.text(call.body, "batchUri");
        knownBatch(call, uri);
        ObjectNode d = Json.object();
        d.put("batchUri", uri);
        d.put("executionState", "urn:ixnerex-service-model:batch-execution-state:succeeded");
        return Answer.svc(d);
    }

    /** {timesheetTimeEntryRevisionGroupApprovalBatchUri} → d: BatchResult of the batch. */
    static Answer batchResults(Call call) {
        return Answer.svc(knownBatch(call, Json.text(call.body, "timesheetTimeEntryRevisionGroupApprovalBatchUri")));
    }

    private static JsonNode knownBatch(Call call, String uri) {
        JsonNode result = uri == null ? null : call.tenant.batchResults.get(uri);
        if (result == null) {
            throw new Failure(404, "UriError1", "urn:ixnerex-global:object-not-found", "The batch was not found.");
        }
        return result;
    }

    /** X-Time-Entry-Revision-Group-Uri → ApprovalHistory of the entry. */
    static Answer history(Call call) {
        Object[] found = entry(call, call.header("X-Time-Entry-Revision-Group-Uri"));
        Timesheet timesheet = (Timesheet) found[0];
        TimeEntry entry = (TimeEntry) found[1];
        ObjectNode answer = Widget.historyOf(call.tenant, entry.history, entry.status, timesheet.ownerUri);
        answer.set("approvalStatus", statusReference(entry.status));
        return Answer.rest(answer);
    }

    /**
     * CreateSubmitBatchRequest{timesheetUris, comments} → {batchUri}: the owner submits every open or
     * rejected entry of each timesheet (the batch keeps which); a timesheet of someone else 400.
     */
    static Answer submitTimesheets(Call call) {
        User me = call.user();
        String comments = Json.text(call.body, "comments");
        ArrayNode completed = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode node : call.body.path("timesheetUris")) {
            Timesheet timesheet = Widget.visibleTimesheet(call, node.asText());
            if (!timesheet.ownerUri.equals(me.uri)) {
                throw Failure.badRequest("Only the owner submits a timesheet's entries.");
            }
            for (TimeEntry entry : timesheet.entries) {
                if (entry.status == ApprovalStatus.OPEN || entry.status == ApprovalStatus.REJECTED) {
                    actOn(call, timesheet, entry, ApprovalAction.SUBMIT, comments, completed, errors);
                }
            }
        }
        ObjectNode answer = Json.object();
        answer.put("batchUri", batch(call.tenant, completed, errors));
        return Answer.rest(answer);
    }

    /**
     * X-Timesheet-Uri, AgileTimeEntriesActionRequest{timeEntryRevisionGroupUris} → TimeEntriesApprovalSummary
     * {status (current: computed at once), approvalSummary[{revisionGroupUri, summary{approvalStatus, approvedSinceLastSubmit[{approver}]}}],
     * validations{validationMessages[]}}: each named entry of the timesheet (all when none is named) with its status; no validation messages.
     */
    static Answer submitSummary(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        List<String> named = new java.util.ArrayList<>();
        call.body.path("timeEntryRevisionGroupUris").forEach(n -> named.add(n.asText()));
        ArrayNode summaries = Json.array();
        for (TimeEntry entry : timesheet.entries) {
            if (!named.isEmpty() && !named.contains(entry.uri)) {
                continue;
            }
            ObjectNode summary = Json.object();
            summary.set("approvalStatus", statusReference(entry.status));
            ArrayNode approvals = Json.array();
            for (Model.Approval step : entry.history) {
                if (step.action == ApprovalAction.SUBMIT) {
                    approvals.removeAll();
                } else if (step.action == ApprovalAction.APPROVE) {
                    ObjectNode approved = Json.object();
                    approved.set("approver", Widget.userReference(call.tenant.user(step.actorUri)));
                    approvals.add(approved);
                }
            }
            summary.set("approvedSinceLastSubmit", approvals);
            ObjectNode item = Json.object();
            item.put("revisionGroupUri", entry.uri);
            item.set("summary", summary);
            summaries.add(item);
        }
        ObjectNode validations = Json.object();
        validations.set("validationMessages", Json.array());
        ObjectNode answer = Json.object();
        answer.put("status", "urn:ixnerex:mobile:timesheet:widget:summary:status:current");
        answer.set("approvalSummary", summaries);
        answer.set("validations", validations);
        return Answer.rest(answer);
    }
}
