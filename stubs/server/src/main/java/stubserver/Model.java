// Stand-in for the vendor's web services, written from the app's requests: the records one tenant
// keeps in memory (users, timesheets, punches, time off, expenses, schedules, overtime requests and
// the approvals between them). Fields are public and mutable; the tenant guards them with its lock.
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Model {

    private Model() {
    }

    /** What a user may do; the home summary's capability blocks are computed from this set. */
    public enum Capability {
        TIMESHEET, PUNCH, TIME_OFF, EXPENSES, SCHEDULE, OVERTIME_REQUESTS,
        APPROVE_TIMESHEETS, APPROVE_TIME_OFF, APPROVE_EXPENSES, APPROVE_OVERTIME, MANAGE_TEAM,
        /** The timesheet is shown as widgets (User.widgets), not as the punch or classic timesheet. */
        WIDGET_TIMESHEET,
        /** Punches carry a client, project and task (the punch capabilities' project and client access, punch cards). */
        PUNCH_PROJECTS
    }

    /** The approval state of a timesheet, booking, expense sheet or overtime request. */
    public enum ApprovalStatus {
        OPEN("urn:ixnerex:approval-status:open", "Not Submitted"),
        WAITING("urn:ixnerex:approval-status:waiting", "Waiting for Approval"),
        APPROVED("urn:ixnerex:approval-status:approved", "Approved"),
        REJECTED("urn:ixnerex:approval-status:rejected", "Rejected");

        public final String uri;
        public final String displayText;

        ApprovalStatus(String uri, String displayText) {
            this.uri = uri;
            this.displayText = displayText;
        }
    }

    /** One step in an item's approval history. */
    public enum ApprovalAction {
        SUBMIT("urn:ixnerex:approval-action:submit", ApprovalStatus.WAITING),
        APPROVE("urn:ixnerex:approval-action:approve", ApprovalStatus.APPROVED),
        REJECT("urn:ixnerex:approval-action:reject", ApprovalStatus.REJECTED),
        REOPEN("urn:ixnerex:approval-action:reopen", ApprovalStatus.OPEN);

        public final String uri;
        public final ApprovalStatus resultingStatus;

        ApprovalAction(String uri, ApprovalStatus resultingStatus) {
            this.uri = uri;
            this.resultingStatus = resultingStatus;
        }
    }

    public static final class User {
        public String uri;
        public String loginName;
        public String password;
        public String firstName;
        public String lastName;
        public String slug;
        /** Where password resets and user name reminders go. */
        public String email;
        /** The manager who approves this user's timesheets, time off, expenses and overtime. */
        public String approverUri;
        public Set<Capability> capabilities = EnumSet.noneOf(Capability.class);
        public String timesheetFormatUri;
        /** Set by RegisterForPushNotifications, e.g. "fcm-regid:TOKEN". */
        public String notificationAddress;
        /** The password has expired: the next login asks for a new one (PasswordChange). */
        public boolean passwordExpired;
        /** The user signs in on a shared device (the home summary's multi-user mode). */
        public boolean multiUserSupport;
        /** In multi-user mode, the seconds after which the app logs the user out; 0: never. */
        public int multiUserAutoLogoutSeconds;
        /** accessTypeUri and time of each RecordUserAccess. */
        public final List<String> accessLog = new ArrayList<>();
        /** Where the login's one-time codes may go (multi-factor authentication, Mfa); none: no MFA. */
        public final List<String> mfaEmails = new ArrayList<>();
        /** The one-time code last sent, until a login uses it. */
        public String mfaCode;
        /** The widgets of the user's widget timesheet, in order: the ends of their policy URNs (Widget.WIDGET). */
        public final List<String> widgets = new ArrayList<>(List.of(Widget.WIDGETS));
        /** Each widget's policy values beyond the defaults, by widget: the ends of their URNs after the widget's (e.g. "projects-and-tasks:allow-projects-and-tasks"). */
        public final java.util.Map<String, List<String>> widgetPolicies = new java.util.HashMap<>();
        /** The code passed while the password had expired: the password change that follows needs none. */
        public boolean mfaPassed;
        /** The authenticator app's shared secret (TOTP: 30-second steps, six digits, HMAC-SHA1); null: none. */
        public byte[] mfaTotpSecret;
        /** WidgetPermittedActions the tenant grants the user on the user's own widget timesheet (e.g. allowTimeEntryApproval, canOwnerViewPayrollSummary, canViewBillingSummary); none by default. */
        public final Set<String> widgetActions = new java.util.HashSet<>();

        public String displayText() {
            return lastName + ", " + firstName;
        }

        public boolean can(Capability capability) {
            return capabilities.contains(capability);
        }
    }

    /** A timesheet period: the tenant's weekly periods start on its work week start day. */
    public static final class TimesheetPeriod {
        public final LocalDate start;
        public final LocalDate end;

        public TimesheetPeriod(LocalDate start, LocalDate end) {
            this.start = start;
            this.end = end;
        }

        public boolean contains(LocalDate date) {
            return !date.isBefore(start) && !date.isAfter(end);
        }
    }

    public static final class Timesheet {
        public String uri;
        public String ownerUri;
        public TimesheetPeriod period;
        public ApprovalStatus status = ApprovalStatus.OPEN;
        public final List<TimeEntry> entries = new ArrayList<>();
        public final List<Approval> history = new ArrayList<>();
        /** The timesheet's extension field values (the timesheet fields widget) by field definition uri. */
        public final Map<String, String> fieldValues = new HashMap<>();
        /** Whether the owner attested the timesheet (the attestation widget): urn:ixnerex:attestation-status:attested or unattested. */
        public String attestationStatusUri = WidgetAttestation.UNATTESTED;
        /** Changes to the entries of a timesheet approved once, made since its last submit: {day, row, change}; a submit needs a reason for them. */
        public final List<String[]> changesToExplain = new ArrayList<>();
        /** The reasons given on submit with the changes each covers (Load3's changeReasonEntries), oldest first. */
        public final List<com.fasterxml.jackson.databind.JsonNode> changeReasons = new ArrayList<>();
    }

    public static final class TimeEntry {
        public String uri;
        public String timesheetUri;
        public LocalDate date;
        public BigDecimal hours;
        /** In and out times for in-out timesheets; null for hours-only entries. */
        public LocalTime inTime;
        public LocalTime outTime;
        public String comments;
        /** What the widget sent besides the times (ancestry, activity, billingRate, timeAllocationTypeUris, extensionFieldValues). */
        public com.fasterxml.jackson.databind.JsonNode attributes;
        /** The entry's own approval, where entries are approved one by one (the agile widget). */
        public ApprovalStatus status = ApprovalStatus.OPEN;
        public final List<Approval> history = new ArrayList<>();
    }

    public static final class Punch {
        public String uri;
        public String userUri;
        /** urn:ixnerex:time-punch-action:in, out, start-break or transfer. */
        public String actionUri;
        public LocalDateTime punchTime;
        public String breakTypeUri;
        /** The project, client, task and activity of an in or transfer punch, as the app sent them. */
        public com.fasterxml.jackson.databind.JsonNode punchInAttributes;
    }

    public static final class BreakType {
        public String uri;
        public String name;
    }

    public static final class TimeOffType {
        public String uri;
        public String name;
        /** Hours booked for one full day of this type. */
        public BigDecimal hoursPerDay;
    }

    /** A user's yearly allowance of one time-off type; what remains is computed from bookings. */
    public static final class TimeOffBalance {
        public String userUri;
        public String timeOffTypeUri;
        public BigDecimal allowanceHours;
    }

    public static final class TimeOffBooking {
        public String uri;
        public String userUri;
        public String timeOffTypeUri;
        public LocalDate startDate;
        public LocalDate endDate;
        public BigDecimal hours;
        public String comments;
        public ApprovalStatus status = ApprovalStatus.OPEN;
        public final List<Approval> history = new ArrayList<>();
    }

    public static final class ExpenseCode {
        public String uri;
        public String name;
        /** Null for a flat amount; the rate per unit for a rated code (e.g. per mile). */
        public BigDecimal ratePerUnit;
        public String unitName;
    }

    public static final class ExpenseSheet {
        public String uri;
        public String ownerUri;
        public LocalDate date;
        public String description;
        public ApprovalStatus status = ApprovalStatus.OPEN;
        public final List<ExpenseEntry> entries = new ArrayList<>();
        public final List<Approval> history = new ArrayList<>();
    }

    public static final class ExpenseEntry {
        public String uri;
        public String expenseSheetUri;
        public LocalDate date;
        public String expenseCodeUri;
        /** For a rated code, the number of units; the amount is then units times the rate. */
        public BigDecimal units;
        public BigDecimal amount;
        public String description;
        public boolean reimburse = true;
        /** The uri of the entry's receipt image (Tenant.receipts), or null. */
        public String receiptUri;
    }

    /** A scheduled shift of a user. */
    public static final class Shift {
        public String uri;
        public String userUri;
        public LocalDate date;
        public LocalTime start;
        public LocalTime end;
        public int breakMinutes;
    }

    /** An overtime request (work authorization). */
    public static final class OvertimeRequest {
        public String uri;
        public String userUri;
        public LocalDate date;
        /** The last day of the range; null for a request of one day (date). */
        public LocalDate endDate;
        /** The total hours. */
        public BigDecimal hours;
        /** Each day's hours; empty when all of them fall on date. */
        public final Map<LocalDate, BigDecimal> dayHours = new java.util.TreeMap<>();
        public String reason;
        public ApprovalStatus status = ApprovalStatus.OPEN;
        public final List<Approval> history = new ArrayList<>();
    }

    /** One approval step between an owner and the approver, kept in the item's history. */
    public static final class Approval {
        public ApprovalAction action;
        public String actorUri;
        public LocalDateTime timestamp;
        public String comments;
    }

    /** A time-off proposal being edited (timeoff/proposal): a new booking's or an existing one's changes. */
    public static final class TimeOffDraft {
        public String uri;
        public String userUri;
        /** The booking the draft changes; null for a new one. */
        public String timeOffUri;
        public String timeOffTypeUri;
        public String comments;
        public final List<DraftDay> days = new ArrayList<>();
    }

    /** One day of a draft: how much of it is booked. */
    public static final class DraftDay {
        public LocalDate date;
        public String relativeDurationUri;
        /** The hours of a partial day; null for the relative durations. */
        public BigDecimal specificHours;
        public LocalTime timeStarted;
        public LocalTime timeEnded;
    }

    /** A holiday of the tenant's calendar. */
    public static final class Holiday {
        public String uri;
        public String name;
        public LocalDate date;
        public boolean halfDay;
    }

    /** A named item time is allocated to: a client, project, task, activity or billing rate. */
    public static final class Allocation {
        public String uri;
        public String name;
        /** A project's client, a task's project; null otherwise (a project without a client). */
        public String parentUri;
        /** The days time may be allocated to a project or task. */
        public LocalDate start;
        public LocalDate end;
        /** A billing rate's amount an hour, in the tenant's currency; null otherwise. */
        public BigDecimal hourlyRate;
    }

    /** An extension field the tenant defines on timesheets (the timesheet fields widget). */
    public static final class ExtensionField {
        public String uri;
        public String name;
        /** urn:ixnerex:object-extension-definition-type:object-extension-type-text, -numeric or -file (an uploaded file). */
        public String typeUri;
    }

    /** One change of a time punch, kept for its audit trail: who made it, when, and the action and time before and after. */
    public static final class PunchAudit {
        /** The punch's owner. */
        public String userUri;
        public String modificationTypeUri;
        public String actorUri;
        public LocalDateTime timestamp;
        public String originalActionUri;
        public LocalDateTime originalPunchTime;
        public String newActionUri;
        public LocalDateTime newPunchTime;
        public String comment;
    }

    /** A receipt image sent with an expense entry. */
    public static final class Receipt {
        public String uri;
        public String expenseSheetUri;
        public String mimeType;
        public String base64ImageData;
    }

    /** A message the tenant would have mailed (password reset, user name reminder); no mail is sent. */
    public static final class Mail {
        public String to;
        public String subject;
        public String body;
        public LocalDateTime sentAt;
    }

    /** A user's favorite project (with its client and task, when given) on the widget timesheet. */
    public static final class Favorite {
        public String userUri;
        public String clientUri;
        public String projectUri;
        public String taskUri;

        /** The same user, project and task; a favorite sent without its client matches any client. */
        public boolean sameAs(Favorite other) {
            return userUri.equals(other.userUri) && java.util.Objects.equals(projectUri, other.projectUri)
                    && java.util.Objects.equals(taskUri, other.taskUri)
                    && (clientUri == null || other.clientUri == null || clientUri.equals(other.clientUri));
        }
    }

    /**
     * A validation message a rule of the tenant raised on a user's day (the punch rules), with the
     * waiver the user may acknowledge by choosing one of its options.
     */
    public static final class Validation {
        public String uri;
        public String userUri;
        public LocalDate date;
        /** urn:ixnerex:severity:error, warning or information. */
        public String severityUri;
        public String displayText;
        /** The waiver; null when the message can't be waived. */
        public String waiverUri;
        public String waiverText;
        /** The waiver's options: value to display text, in their order. */
        public final java.util.Map<String, String> waiverOptions = new java.util.LinkedHashMap<>();
        /** The option the user acknowledged, by whom and when; null until then. */
        public String selectedOption;
        public String selectedByUri;
        public LocalDateTime selectedAt;
    }
}
