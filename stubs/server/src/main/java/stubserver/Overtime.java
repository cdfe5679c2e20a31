// Stand-in for the vendor's web services, written from the app's requests: the overtime requests
// (work authorizations) that OvertimeRequestsDAO sends: the user's list, the users a manager may
// request for, put-and-submit and reopen-put-and-submit, delete, one request's details with its
// approval history, and the manager's approve, reject, batch approval and team lists.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.OvertimeRequest;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public final class Overtime {

    static final String STATUS = "urn:ixnerex:work-authorization-status:";
    static final String COLUMN = "urn:ixnerex:work-authorization-list-column:";
    static final String APPROVE = "overtimeRequestApprove";

    private Overtime() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "WorkAuthorizationService1.svc/GetPageOfWorkAuthorization", Overtime::page)
              .session("POST", "WorkAuthorizationService1.svc/GetPageOfEligibleWorkAuthorizationUsersWithTextSearch", Overtime::eligibleUsers)
              .session("POST", "WorkAuthorizationApprovalService1.svc/PutAndSubmitWorkAuthorization", call -> putAndSubmit(call, false))
              .session("POST", "WorkAuthorizationApprovalService1.svc/ReopenPutAndSubmitWorkAuthorization", call -> putAndSubmit(call, true))
              .session("POST", "WorkAuthorizationService1.svc/DeleteWorkAuthorization", Overtime::delete)
              .session("POST", "WorkAuthorizationApprovalService1.svc/Approve", call -> approveOrReject(call, ApprovalAction.APPROVE))
              .session("POST", "WorkAuthorizationApprovalService1.svc/Reject", call -> approveOrReject(call, ApprovalAction.REJECT))
              .session("POST", "workauthorization/approval/batch", Overtime::batch)
              .session("POST", "workauthorization/approval/getData", Overtime::supervisorList)
              .session("GET", "workauthorization/overtimeRequestEntryDetails", Overtime::entryDetails);
    }

    /**
     * d[OvertimeRequestsDetails]: the requests of filter.userUri (the signed-in user when none; a
     * manager may ask for a user they approve) that overlap filter.dateRange, narrowed by
     * filter.approvalStatus and filter.currentlyWaitingOnApprover, latest first, page (from 1) of
     * pageSize.
     */
    static Answer page(Call call) {
        User me = call.user();
        JsonNode filter = call.body.path("filter");
        String userUri = Json.text(filter, "userUri");
        String approverUri = Json.text(filter, "currentlyWaitingOnApprover", "uri");
        String status = Json.text(filter, "approvalStatus");
        LocalDate from = TimeOff.date(filter.path("dateRange").path("startDate"));
        LocalDate to = TimeOff.date(filter.path("dateRange").path("endDate"));
        List<OvertimeRequest> matching = call.tenant.overtimeRequests.stream()
                .filter(r -> userUri != null ? r.userUri.equals(userUri) : approverUri != null || r.userUri.equals(me.uri))
                .filter(r -> visible(call.tenant, me, r))
                .filter(r -> approverUri == null || (r.status == ApprovalStatus.WAITING
                        && approverUri.equals(call.tenant.user(r.userUri).approverUri)))
                .filter(r -> status == null || status.equals(r.status.uri) || status.equals(statusUri(r.status)))
                .filter(r -> (from == null || !lastDay(r).isBefore(from)) && (to == null || !r.date.isAfter(to)))
                .sorted(Comparator.comparing((OvertimeRequest r) -> r.date).reversed())
                .collect(Collectors.toList());
        ArrayNode d = Json.array();
        page(matching, call.body.path("page").asInt(1), call.body.path("pageSize").asInt(0))
                .forEach(r -> d.add(details(call.tenant, r)));
        return Answer.svc(d);
    }

    /**
     * d[UserReference1]: the users the signed-in user may request overtime for (themselves when they
     * may request it, and the users they approve) whose name or login holds userSearch.textSearch's
     * queryText, page (from 1) of pageSize.
     */
    static Answer eligibleUsers(Call call) {
        User me = call.user();
        String query = Json.text(call.body, "userSearch", "textSearch", "queryText");
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<User> users = new ArrayList<>();
        if (me.can(Model.Capability.OVERTIME_REQUESTS)) {
            users.add(me);
        }
        users.addAll(call.tenant.approveesOf(me.uri));
        List<User> matching = users.stream()
                .filter(u -> (u.displayText() + " " + u.firstName + " " + u.loginName).toLowerCase(Locale.ROOT).contains(needle))
                .collect(Collectors.toList());
        ArrayNode d = Json.array();
        page(matching, call.body.path("page").asInt(1), call.body.path("pageSize").asInt(0))
                .forEach(u -> d.add(user(u)));
        return Answer.svc(d);
    }

    /**
     * Keeps workAuthorization (a new request when it has no workAuthorizationUri): its date range
     * and each entry's day and hours, and submits it; with reopen, a waiting or approved request is
     * reopened first. The user may be the signed-in user or one they approve. Answers d{uri}; a
     * request without hours 400 (a validation error).
     */
    static Answer putAndSubmit(Call call, boolean reopen) {
        User me = call.user();
        JsonNode entry = call.body.path("workAuthorization");
        String uri = Json.text(entry, "workAuthorizationUri");
        OvertimeRequest request;
        if (uri == null) {
            String userUri = Json.text(entry, "user", "uri");
            User owner = userUri == null ? me : call.tenant.user(userUri);
            if (owner == null || !(owner.uri.equals(me.uri) || me.uri.equals(owner.approverUri))) {
                throw Failure.badRequest("You cannot request overtime for this user.");
            }
            request = new OvertimeRequest();
            request.uri = call.tenant.newUri("work-authorization");
            request.userUri = owner.uri;
        } else {
            request = find(call, uri);
        }
        LocalDate date = TimeOff.date(entry.path("dateRange").path("startDate"));
        if (date == null) {
            for (JsonNode each : entry.path("entries")) {
                date = date != null ? date : TimeOff.date(each.path("entryDate"));
            }
        }
        if (date == null) {
            throw Failure.badRequest("The request has no date.");
        }
        LocalDate endDate = TimeOff.date(entry.path("dateRange").path("endDate"));
        BigDecimal hours = BigDecimal.ZERO;
        Map<LocalDate, BigDecimal> dayHours = new TreeMap<>();
        for (JsonNode each : entry.path("entries")) {
            JsonNode duration = each.path("duration");
            BigDecimal dayTotal = BigDecimal.valueOf(duration.path("hours").asInt() * 3600L
                    + duration.path("minutes").asInt() * 60L + duration.path("seconds").asInt())
                    .divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
            LocalDate day = TimeOff.date(each.path("entryDate"));
            dayHours.merge(day != null ? day : date, dayTotal, BigDecimal::add);
            hours = hours.add(dayTotal);
        }
        if (hours.signum() <= 0) {
            return invalid("Enter the overtime hours of the request.");
        }
        try {
            if (reopen && request.status != ApprovalStatus.OPEN && request.status != ApprovalStatus.REJECTED) {
                request.status = call.tenant.act(request.history, request.status, request.userUri, ApprovalAction.REOPEN,
                        me.uri, null);
            }
            // A manager submits for the user they request for: the step is the owner's, done by the manager.
            request.status = call.tenant.act(request.history, request.status, request.userUri, ApprovalAction.SUBMIT,
                    request.userUri, Json.text(call.body, "comments"));
            request.history.get(request.history.size() - 1).actorUri = me.uri;
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
        request.date = date;
        request.endDate = endDate != null && endDate.isAfter(date) ? endDate : null;
        request.hours = hours;
        request.dayHours.clear();
        request.dayHours.putAll(dayHours);
        String reason = Json.text(entry, "comments");
        request.reason = reason != null ? reason : request.reason;
        if (!call.tenant.overtimeRequests.contains(request)) {
            call.tenant.overtimeRequests.add(request);
        }
        ObjectNode d = Json.object();
        d.put("uri", request.uri);
        return Answer.svc(d);
    }

    /** 400 whose notification is a validation error of the request, which the request's screen lists. */
    static Answer invalid(String displayText) {
        ObjectNode body = Json.error("InvalidArgumentError1", "urn:ixnerex-global:validation-error:invalid-argument", displayText);
        ((ObjectNode) body.path("error").path("details").path("notifications").get(0))
                .put("severityUri", "urn:ixnerex:validation-severity:error");
        return Answer.error(400, body);
    }

    /** {workauthorizationUri} → d:null: removes the user's own request unless it is approved. */
    static Answer delete(Call call) {
        User me = call.user();
        String uri = Json.text(call.body, "workauthorizationUri");
        OvertimeRequest request = find(call, uri);
        if (!request.userUri.equals(me.uri) && !me.uri.equals(call.tenant.user(request.userUri).approverUri)) {
            throw Failure.badRequest("You cannot delete this overtime request.");
        }
        if (request.status == ApprovalStatus.APPROVED) {
            throw Failure.badRequest("An approved overtime request cannot be deleted.");
        }
        call.tenant.overtimeRequests.remove(request);
        return Answer.svc(NullNode.getInstance());
    }

    /** {workAuthorizationUri, comments} → d:null: the owner's approver approves or rejects it. */
    static Answer approveOrReject(Call call, ApprovalAction action) {
        OvertimeRequest request = find(call, Json.text(call.body, "workAuthorizationUri"));
        try {
            request.status = call.tenant.act(request.history, request.status, request.userUri, action,
                    call.user().uri, Json.text(call.body, "comments"));
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
        return Answer.svc(NullNode.getInstance());
    }

    /**
     * X-Approval-Action approve or reject, {action, comments, workAuthorizationUris}: acts on each;
     * answers {action, approvalBatchResults{completedUris, errors[{notifications}]},
     * overtimeRequestsForApprovalCount} (what still waits for the signed-in user).
     */
    static Answer batch(Call call) {
        User me = call.user();
        String header = call.header("X-Approval-Action");
        ApprovalAction action = header != null ? (header.endsWith(":approve") ? ApprovalAction.APPROVE : ApprovalAction.REJECT)
                : APPROVE.equals(Json.text(call.body, "action")) ? ApprovalAction.APPROVE : ApprovalAction.REJECT;
        String comments = Json.text(call.body, "comments");
        ArrayNode completed = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode each : call.body.path("workAuthorizationUris")) {
            String uri = each.asText();
            OvertimeRequest request = call.tenant.overtimeRequests.stream().filter(r -> r.uri.equals(uri)).findFirst().orElse(null);
            try {
                if (request == null) {
                    throw new IllegalStateException("No such overtime request.");
                }
                request.status = call.tenant.act(request.history, request.status, request.userUri, action, me.uri, comments);
                completed.add(uri);
            } catch (IllegalStateException e) {
                errors.add(Approvals.error(uri, null, e.getMessage()));
            }
        }
        ObjectNode results = Json.object();
        results.set("completedUris", completed);
        results.set("errors", errors);
        ObjectNode answer = Json.object();
        answer.put("action", action == ApprovalAction.APPROVE ? "urn:ixnerex:mobile:work-authorization:action:approve"
                : "urn:ixnerex:mobile:work-authorization:action:reject");
        answer.set("approvalBatchResults", results);
        answer.put("overtimeRequestsForApprovalCount", call.tenant.overtimeRequestsWaitingFor(me.uri).size());
        return Answer.rest(answer);
    }

    /**
     * ListData1 {header, rows[{cells}]} of the manager's team requests by X-GetData-Action:
     * pending_overtime_request_action (waiting for them), previous_overtime_request_action (those
     * they approved or rejected) or any other (all their approvees' submitted requests); page (from
     * 1) of pagesize. The cells: the request, its user, status, start date and end date.
     */
    static Answer supervisorList(Call call) {
        User me = call.user();
        String action = call.header("X-GetData-Action");
        List<OvertimeRequest> matching = call.tenant.overtimeRequests.stream()
                .filter(r -> me.uri.equals(call.tenant.user(r.userUri).approverUri))
                .filter(r -> "pending_overtime_request_action".equals(action) ? r.status == ApprovalStatus.WAITING
                        : "previous_overtime_request_action".equals(action)
                        ? r.history.stream().anyMatch(a -> a.actorUri.equals(me.uri)
                                && (a.action == ApprovalAction.APPROVE || a.action == ApprovalAction.REJECT))
                        : r.status != ApprovalStatus.OPEN)
                .sorted(Comparator.comparing((OvertimeRequest r) -> r.date).reversed())
                .collect(Collectors.toList());
        String[] columns = {"work-authorization", "user", "status", "start-date", "end-date"};
        String[] names = {"Overtime Request", "User", "Status", "Start Date", "End Date"};
        ArrayNode header = Json.array();
        for (int i = 0; i < columns.length; i++) {
            header.add(Json.reference(COLUMN + columns[i], names[i]));
        }
        ArrayNode rows = Json.array();
        for (OvertimeRequest request : page(matching, call.body.path("page").asInt(1), call.body.path("pagesize").asInt(0))) {
            User owner = call.tenant.user(request.userUri);
            ArrayNode cells = Json.array();
            cells.add(cell("urn:ixnerex:list-type:object", "urn:ixnerex:object-type:work-authorization", request.uri, null));
            cells.add(cell("urn:ixnerex:list-type:object", "urn:ixnerex:object-type:user", owner.uri, owner.displayText()));
            cells.add(cell("urn:ixnerex:list-type:object", "urn:ixnerex:object-type:work-authorization-status",
                    statusUri(request.status), request.status.displayText));
            for (LocalDate day : List.of(request.date, lastDay(request))) {
                ObjectNode date = cell("urn:ixnerex:list-type:date", null, null, day.toString());
                date.set("dateValue", Json.date(day));
                cells.add(date);
            }
            ObjectNode row = Json.object();
            row.set("cells", cells);
            rows.add(row);
        }
        ObjectNode data = Json.object();
        data.set("header", header);
        data.set("rows", rows);
        return Answer.rest(data);
    }

    /**
     * OvertimeRequestEntryDetails of X-WorkAuthorization-Uri: the request, its approval history,
     * the owner's approver and what the signed-in user may do with it.
     */
    static Answer entryDetails(Call call) {
        User me = call.user();
        if (call.header("X-WorkAuthorization-Uri") == null) {
            return Answer.rest(newRequestDetails(call, me));
        }
        OvertimeRequest request = find(call, call.header("X-WorkAuthorization-Uri"));
        User owner = call.tenant.user(request.userUri);
        boolean mine = owner.uri.equals(me.uri);
        boolean approver = me.uri.equals(owner.approverUri);
        ArrayNode entries = Json.array();
        for (Approval step : request.history) {
            entries.add(Approvals.historyEntry(call.tenant, step));
        }
        ObjectNode history = Json.object();
        history.set("approvalStatus", Json.reference(request.status.uri, request.status.displayText));
        history.set("entries", entries);
        history.put("workAuthorizationUri", request.uri);
        ObjectNode permitted = Json.object();
        permitted.put("canApproveReject", approver && request.status == ApprovalStatus.WAITING);
        permitted.put("canForceApproveReject", false);
        permitted.put("canReopen", (mine || approver) && request.status != ApprovalStatus.OPEN);
        permitted.put("canSubmit", mine && (request.status == ApprovalStatus.OPEN || request.status == ApprovalStatus.REJECTED));
        permitted.put("canDelete", (mine || approver) && request.status != ApprovalStatus.APPROVED);
        ArrayNode approvers = Json.array();
        if (owner.approverUri != null) {
            approvers.add(user(call.tenant.user(owner.approverUri)));
        }
        ObjectNode d = Json.object();
        d.set("workAuthorizationDetails", details(call.tenant, request));
        d.set("overtimeRequestApprovalHistory", history);
        d.set("expectedApprovers", approvers);
        d.set("userPermittedApprovalActionSummaryForWorkAuthorization", permitted);
        d.set("overtimeRequestObjectExtensionDefinitions", Json.array());
        d.set("workAuthorizationPolicyDetailsForUser", policies());
        return Answer.rest(d);
    }

    /**
     * Without X-WorkAuthorization-Uri: what a new request of X-User-Uri (the user, or one they
     * approve) takes: the policies and the permission to submit it.
     */
    static ObjectNode newRequestDetails(Call call, User me) {
        String userUri = call.header("X-User-Uri");
        User owner = userUri == null || userUri.isEmpty() ? me : call.tenant.user(userUri);
        if (owner == null || !(owner.uri.equals(me.uri) || me.uri.equals(owner.approverUri))) {
            throw Failure.badRequest("You cannot request overtime for this user.");
        }
        ObjectNode permitted = Json.object();
        permitted.put("canSubmit", true);
        ObjectNode d = Json.object();
        d.set("userPermittedApprovalActionSummaryForWorkAuthorization", permitted);
        d.set("overtimeRequestObjectExtensionDefinitions", Json.array());
        d.set("workAuthorizationPolicyDetailsForUser", policies());
        return d;
    }

    /** The tenant's overtime policy: hours per day, optional comments, no project. */
    static ArrayNode policies() {
        ArrayNode policies = Json.array();
        for (String[] policy : new String[][] {{"duration", "duration-hours"}, {"comments", "comments-optional"}}) {
            ObjectNode node = Json.object();
            node.put("policyKeyUri", "urn:ixnerex:policy:work-authorization:" + policy[0]);
            node.set("policyValue", Json.object().put("uri", "urn:ixnerex:policy:work-authorization:" + policy[0] + ":" + policy[1]));
            policies.add(node);
        }
        return policies;
    }

    /** OvertimeRequestsDetails: the request's user, days, each day's hours, reason and both statuses. */
    static ObjectNode details(Tenant tenant, OvertimeRequest request) {
        ObjectNode range = Json.object();
        range.set("startDate", Json.date(request.date));
        range.set("endDate", Json.date(lastDay(request)));
        ArrayNode entries = Json.array();
        Map<LocalDate, BigDecimal> days = request.dayHours.isEmpty() ? Map.of(request.date, request.hours) : request.dayHours;
        days.forEach((day, hours) -> {
            long seconds = hours.multiply(BigDecimal.valueOf(3600)).longValue();
            ObjectNode duration = Json.object();
            duration.put("hours", (int) (seconds / 3600));
            duration.put("minutes", (int) (seconds % 3600 / 60));
            duration.put("seconds", (int) (seconds % 60));
            ObjectNode entry = Json.object();
            entry.set("entryDate", Json.date(day));
            entry.set("duration", duration);
            entries.add(entry);
        });
        ObjectNode node = Json.object();
        node.put("uri", request.uri);
        node.set("user", user(tenant.user(request.userUri)));
        node.set("dateRange", range);
        node.set("entries", entries);
        node.put("comments", request.reason);
        node.set("approvalStatus", Json.reference(request.status.uri, request.status.displayText));
        node.set("workAuthorizationStatus", Json.reference(statusUri(request.status), request.status.displayText));
        node.set("extensionFieldValues", Json.array());
        return node;
    }

    static LocalDate lastDay(OvertimeRequest request) {
        return request.endDate != null ? request.endDate : request.date;
    }

    static String statusUri(ApprovalStatus status) {
        return STATUS + status.name().toLowerCase(Locale.ROOT);
    }

    static ObjectNode user(User user) {
        ObjectNode node = Json.reference(user.uri, user.displayText());
        node.put("loginName", user.loginName);
        node.put("slug", user.slug);
        return node;
    }

    /** The request when the signed-in user may see it (theirs or a user's they approve); else 400. */
    private static OvertimeRequest find(Call call, String uri) {
        User me = call.user();
        return call.tenant.overtimeRequests.stream()
                .filter(r -> r.uri.equals(uri) && visible(call.tenant, me, r))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such overtime request."));
    }

    private static boolean visible(Tenant tenant, User me, OvertimeRequest request) {
        return request.userUri.equals(me.uri) || me.uri.equals(tenant.user(request.userUri).approverUri);
    }

    private static ObjectNode cell(String dataType, String objectType, String uri, String textValue) {
        ObjectNode cell = Json.object();
        cell.put("dataType", dataType);
        cell.put("objectType", objectType);
        cell.put("uri", uri);
        cell.put("textValue", textValue);
        return cell;
    }

    /** The page (counted from 1) of pageSize items; all of them when pageSize is 0. */
    static <T> List<T> page(List<T> items, int page, int pageSize) {
        if (pageSize <= 0) {
            return items;
        }
        int from = Math.min(items.size(), (Math.max(1, page) - 1) * pageSize);
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }
}
