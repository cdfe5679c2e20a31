// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// attestation (WidgetDAO.fetchAttestationStatus and updateAttestationStatus, timesheet/widget/attestation):
// whether the owner attested the timesheet, kept on the timesheet; the statement is the tenant's.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Timesheet;

public final class WidgetAttestation {

    static final String STATUS = "urn:ixnerex:attestation-status:";
    static final String ATTESTED = STATUS + "attested";
    static final String UNATTESTED = STATUS + "unattested";

    private WidgetAttestation() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/attestation", WidgetAttestation::status)
              .session("POST", "timesheet/widget/attestation", WidgetAttestation::update);
    }

    /** The timesheet's Attestation{title, text, status} for the widgets answer. */
    static ObjectNode attestation(Tenant tenant, Timesheet timesheet) {
        ObjectNode node = Json.object();
        node.put("title", tenant.attestationTitle);
        node.put("text", tenant.attestationText);
        node.put("status", timesheet.attestationStatusUri);
        return node;
    }

    /** X-Timesheet-Uri (the user's or an approvee's) → AttestationStatus{attestationStatusUri}. */
    static Answer status(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        ObjectNode answer = Json.object();
        answer.put("attestationStatusUri", timesheet.attestationStatusUri);
        return Answer.rest(answer);
    }

    /**
     * {timesheetUri, attestationStatusUri} with X-Timesheet-Uri → {}: the owner attests (or takes
     * back the attestation of) the open or rejected timesheet; another status, or a timesheet the
     * owner may not change, 400.
     */
    static Answer update(Call call) {
        String uri = call.header("X-Timesheet-Uri");
        Timesheet timesheet = Widget.editableTimesheet(call, Widget.visibleTimesheet(call, uri == null ? Json.text(call.body, "timesheetUri") : uri));
        String status = Json.text(call.body, "attestationStatusUri");
        if (!ATTESTED.equals(status) && !UNATTESTED.equals(status)) {
            throw Failure.badRequest("attestationStatusUri must be attested or unattested.");
        }
        timesheet.attestationStatusUri = status;
        return Answer.rest(Json.object());
    }
}
