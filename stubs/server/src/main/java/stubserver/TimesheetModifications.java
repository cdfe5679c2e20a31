// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// modification history (WidgetDAO.fetchModificationHistory, GET timesheet/modification/v2/history):
// the recorded changes of the punches of the timesheet's owner in its period (Tenant.punchAudits),
// oldest first.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.PunchAudit;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class TimesheetModifications {

    static final String ACTION = "urn:ixnerex:object-action:";

    private TimesheetModifications() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/modification/v2/history", TimesheetModifications::history);
    }

    /**
     * X-Timesheet-Uri (the user's or an approvee's) → ModificationHistoryDetails{history[{actionUri
     * (…object-action:created, modified, deleted), modifiedBy{actingUser, displayText},
     * userLocalModifiedOn, notes}]}: each change of a punch of the owner dated in the period.
     */
    static Answer history(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        Tenant tenant = call.tenant;
        List<PunchAudit> changes = new ArrayList<>();
        tenant.punchAudits.values().forEach(audits -> audits.stream()
                .filter(a -> timesheet.ownerUri.equals(a.userUri))
                .filter(a -> timesheet.period.contains(punchTime(a).toLocalDate()))
                .forEach(changes::add));
        changes.sort(Comparator.comparing(a -> a.timestamp));
        ArrayNode history = Json.array();
        for (PunchAudit audit : changes) {
            User actor = tenant.user(audit.actorUri);
            ObjectNode modifiedBy = Json.object();
            modifiedBy.set("actingUser", Widget.userReference(actor));
            modifiedBy.put("displayText", actor.displayText());
            String type = audit.modificationTypeUri.substring(PunchChecks.MODIFICATION.length());
            ObjectNode entry = Json.object();
            entry.put("actionUri", ACTION + type);
            entry.set("modifiedBy", modifiedBy);
            entry.set("userLocalModifiedOn", PunchChecks.dateTime(tenant, audit.timestamp));
            entry.put("notes", "Time punch " + type + ": " + punchTime(audit).toLocalDate() + " " + punchTime(audit).toLocalTime()
                    + (audit.originalPunchTime != null && audit.newPunchTime != null && !audit.originalPunchTime.equals(audit.newPunchTime)
                    ? " (was " + audit.originalPunchTime.toLocalTime() + ")" : ""));
            history.add(entry);
        }
        ObjectNode answer = Json.object();
        answer.set("history", history);
        return Answer.rest(answer);
    }

    /** The punch's time after the change, or before it when it was deleted. */
    private static LocalDateTime punchTime(PunchAudit audit) {
        return audit.newPunchTime != null ? audit.newPunchTime : audit.originalPunchTime;
    }
}
