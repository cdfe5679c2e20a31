// Stand-in for the vendor's web services, written from the app's requests: one tenant held in memory,
// its records and the rules the answers are computed by (timesheet periods, the current timesheet,
// time-off balances, who approves whom, what waits for approval).
package stubserver;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.BreakType;
import stubserver.Model.ExpenseCode;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.OvertimeRequest;
import stubserver.Model.Punch;
import stubserver.Model.Shift;
import stubserver.Model.TimeOffBalance;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffType;
import stubserver.Model.Timesheet;
import stubserver.Model.TimesheetPeriod;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Tenant {

    public final Clock clock;
    public String companyKey;
    public String uri;
    public String slug;
    public String displayName;
    public boolean enabled = true;
    public String currencyUri;
    public String currencySymbol;
    public DayOfWeek workWeekStart = DayOfWeek.MONDAY;
    /** Idle timeout of a session whose timeout is reset (UpdateMySessionTimeoutDuration with null). */
    public Duration defaultSessionTimeout = Duration.ofMinutes(30);
    /** The feature-flag key the app configuration hands out; empty leaves the app's flags off. */
    public String ldMobileSdkKey = "";
    /** Oldest app version still served, per applicationUri; older versions must update. */
    public final Map<String, int[]> minimumAppVersions = new HashMap<>();
    /** Newest app version, per applicationUri; older versions may update. */
    public final Map<String, int[]> latestAppVersions = new HashMap<>();

    public final Map<String, User> users = new TreeMap<>();
    public final List<Timesheet> timesheets = new ArrayList<>();
    public final List<Punch> punches = new ArrayList<>();
    public final List<BreakType> breakTypes = new ArrayList<>();
    public final List<TimeOffType> timeOffTypes = new ArrayList<>();
    public final List<TimeOffBalance> balances = new ArrayList<>();
    public final List<TimeOffBooking> bookings = new ArrayList<>();
    public final List<ExpenseCode> expenseCodes = new ArrayList<>();
    public final List<ExpenseSheet> expenseSheets = new ArrayList<>();
    public final List<Shift> shifts = new ArrayList<>();
    public final List<OvertimeRequest> overtimeRequests = new ArrayList<>();
    public final List<Model.TimeOffDraft> timeOffDrafts = new ArrayList<>();

    private final Map<String, Integer> lastIds = new HashMap<>();

    public Tenant(Clock clock) {
        this.clock = clock;
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    public LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    /** A new uri of a kind, e.g. newUri("timesheet") gives "urn:ixnerex:timesheet:3". */
    public String newUri(String kind) {
        int id = lastIds.merge(kind, 1, Integer::sum);
        return "urn:ixnerex:" + kind + ":" + id;
    }

    public User user(String userUri) {
        return userUri == null ? null : users.get(userUri);
    }

    public User userByLoginName(String loginName) {
        if (loginName == null) {
            return null;
        }
        return users.values().stream()
                .filter(u -> u.loginName.equalsIgnoreCase(loginName.trim()))
                .findFirst().orElse(null);
    }

    public boolean isCompany(String key) {
        return key != null && (key.trim().equalsIgnoreCase(companyKey) || key.trim().equals(uri));
    }

    // ---- timesheets -------------------------------------------------------------------------

    /** The weekly timesheet period holding a date. */
    public TimesheetPeriod periodContaining(LocalDate date) {
        LocalDate start = date.with(TemporalAdjusters.previousOrSame(workWeekStart));
        return new TimesheetPeriod(start, start.plusDays(6));
    }

    public Timesheet timesheetFor(String ownerUri, LocalDate date) {
        for (Timesheet timesheet : timesheets) {
            if (timesheet.ownerUri.equals(ownerUri) && timesheet.period.contains(date)) {
                return timesheet;
            }
        }
        return null;
    }

    /** The owner's timesheet for the period holding a date, created when there is none yet. */
    public Timesheet getOrCreateTimesheet(String ownerUri, LocalDate date) {
        Timesheet timesheet = timesheetFor(ownerUri, date);
        if (timesheet == null) {
            timesheet = new Timesheet();
            timesheet.uri = newUri("timesheet");
            timesheet.ownerUri = ownerUri;
            timesheet.period = periodContaining(date);
            timesheets.add(timesheet);
        }
        return timesheet;
    }

    /** The owner's timesheets, newest period first. */
    public List<Timesheet> timesheetsOf(String ownerUri) {
        return timesheets.stream()
                .filter(t -> t.ownerUri.equals(ownerUri))
                .sorted(Comparator.comparing((Timesheet t) -> t.period.start).reversed())
                .collect(Collectors.toList());
    }

    // ---- time off ---------------------------------------------------------------------------

    public TimeOffType timeOffType(String typeUri) {
        return timeOffTypes.stream().filter(t -> t.uri.equals(typeUri)).findFirst().orElse(null);
    }

    /** Hours left of a balance this year: the allowance less every booking not rejected. */
    public BigDecimal remainingHours(TimeOffBalance balance) {
        int year = today().getYear();
        BigDecimal used = bookings.stream()
                .filter(b -> b.userUri.equals(balance.userUri) && b.timeOffTypeUri.equals(balance.timeOffTypeUri))
                .filter(b -> b.status != ApprovalStatus.REJECTED && b.startDate.getYear() == year)
                .map(b -> b.hours)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        return balance.allowanceHours.subtract(used);
    }

    // ---- approvals --------------------------------------------------------------------------

    /** The users a manager approves for. */
    public List<User> approveesOf(String approverUri) {
        return users.values().stream()
                .filter(u -> approverUri.equals(u.approverUri))
                .collect(Collectors.toList());
    }

    private boolean waitingFor(String approverUri, String ownerUri, ApprovalStatus status) {
        User owner = user(ownerUri);
        return status == ApprovalStatus.WAITING && owner != null && approverUri.equals(owner.approverUri);
    }

    public List<Timesheet> timesheetsWaitingFor(String approverUri) {
        return filter(timesheets, t -> waitingFor(approverUri, t.ownerUri, t.status));
    }

    /** Timesheets not submitted whole, some of whose time entries (approved one by one) wait for the approver. */
    public List<Timesheet> timesheetsWithEntriesWaitingFor(String approverUri) {
        return filter(timesheets, t -> t.status != ApprovalStatus.WAITING
                && t.entries.stream().anyMatch(e -> waitingFor(approverUri, t.ownerUri, e.status)));
    }

    public List<TimeOffBooking> bookingsWaitingFor(String approverUri) {
        return filter(bookings, b -> waitingFor(approverUri, b.userUri, b.status));
    }

    public List<ExpenseSheet> expenseSheetsWaitingFor(String approverUri) {
        return filter(expenseSheets, s -> waitingFor(approverUri, s.ownerUri, s.status));
    }

    public List<OvertimeRequest> overtimeRequestsWaitingFor(String approverUri) {
        return filter(overtimeRequests, r -> waitingFor(approverUri, r.userUri, r.status));
    }

    /**
     * Records one approval step in an item's history and returns the status it leads to. Submit
     * and reopen belong to the owner (or the approver, for reopen); approve and reject to the
     * owner's approver, and only while the item waits. Throws IllegalStateException otherwise.
     */
    public ApprovalStatus act(List<Approval> history, ApprovalStatus current, String ownerUri,
                              ApprovalAction action, String actorUri, String comments) {
        User owner = user(ownerUri);
        boolean byOwner = ownerUri.equals(actorUri);
        boolean byApprover = owner != null && actorUri.equals(owner.approverUri);
        boolean allowed;
        switch (action) {
            case SUBMIT:
                allowed = byOwner && (current == ApprovalStatus.OPEN || current == ApprovalStatus.REJECTED);
                break;
            case APPROVE:
            case REJECT:
                allowed = byApprover && current == ApprovalStatus.WAITING;
                break;
            case REOPEN:
                allowed = (byOwner || byApprover) && current != ApprovalStatus.OPEN;
                break;
            default:
                allowed = false;
        }
        if (!allowed) {
            throw new IllegalStateException(action + " is not allowed on an item that is " + current.displayText);
        }
        Approval step = new Approval();
        step.action = action;
        step.actorUri = actorUri;
        step.timestamp = now();
        step.comments = comments;
        history.add(step);
        return action.resultingStatus;
    }

    private static <T> List<T> filter(List<T> items, Predicate<T> test) {
        return items.stream().filter(test).collect(Collectors.toList());
    }

    // ---- holidays ---------------------------------------------------------------------------

    /** The uri of the tenant's one holiday calendar. */
    public String holidayCalendarUri = "urn:ixnerex:holiday-calendar:1";
    public final List<Model.Holiday> holidays = new ArrayList<>();

    /** The holidays from one date to another, inclusive (either null for no bound), by date. */
    public List<Model.Holiday> holidaysBetween(LocalDate from, LocalDate to) {
        return holidays.stream()
                .filter(h -> (from == null || !h.date.isBefore(from)) && (to == null || !h.date.isAfter(to)))
                .sorted(Comparator.comparing((Model.Holiday h) -> h.date))
                .collect(Collectors.toList());
    }

    public boolean isHoliday(LocalDate date) {
        return holidays.stream().anyMatch(h -> h.date.equals(date) && !h.halfDay);
    }

    /** The payment methods of expense entries, uri to name, in the order offered. */
    public final Map<String, String> paymentMethods = new java.util.LinkedHashMap<>();

    /** What time is allocated to on timesheets and punches. */
    public final List<Model.Allocation> clients = new ArrayList<>();
    public final List<Model.Allocation> projects = new ArrayList<>();
    public final List<Model.Allocation> tasks = new ArrayList<>();
    public final List<Model.Allocation> activities = new ArrayList<>();
    public final List<Model.Allocation> billingRates = new ArrayList<>();
    /** Classic timesheet rows must name a project (the capability projectTaskSelectionRequired). */
    public boolean projectTaskSelectionRequired;

    /** The client, project, task, activity or billing rate of a uri, or null. */
    public Model.Allocation allocation(String uri) {
        for (List<Model.Allocation> items : List.of(clients, projects, tasks, activities, billingRates)) {
            for (Model.Allocation item : items) {
                if (item.uri.equals(uri)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The audit trail of each time punch by its uri, oldest first; kept after the punch is deleted. */
    public final Map<String, List<Model.PunchAudit>> punchAudits = new HashMap<>();

    /** Records one change of a punch (before: its action and time until now, or nulls when it is new). */
    public void auditPunch(Punch punch, String modificationTypeUri, String actorUri, String originalActionUri,
                           LocalDateTime originalPunchTime) {
        Model.PunchAudit audit = new Model.PunchAudit();
        audit.userUri = punch.userUri;
        audit.modificationTypeUri = modificationTypeUri;
        audit.actorUri = actorUri;
        audit.timestamp = now();
        audit.originalActionUri = originalActionUri;
        audit.originalPunchTime = originalPunchTime;
        if (!modificationTypeUri.endsWith(":deleted")) {
            audit.newActionUri = punch.actionUri;
            audit.newPunchTime = punch.punchTime;
        }
        punchAudits.computeIfAbsent(punch.uri, u -> new ArrayList<>()).add(audit);
    }

    /** The receipt images of expense entries by their uri. */
    public final Map<String, Model.Receipt> receipts = new HashMap<>();

    /** The mails the tenant would have sent, oldest first. */
    public final List<Model.Mail> outbox = new ArrayList<>();
    /** Open password reset requests: token to the user's uri. */
    public final Map<String, String> passwordResetTokens = new HashMap<>();

    /** The statement an owner attests on a timesheet with the attestation widget. */
    public String attestationTitle = "Attestation";
    public String attestationText = "I attest that the time on this timesheet is true and complete.";
    /** The notice shown on timesheets with the notice widget. */
    public String noticeTitle = "Notice";
    public String noticeText = "Timesheets are due on Monday by noon.";

    /** The extension fields of timesheets (none unless set). */
    public final List<Model.ExtensionField> timesheetFields = new ArrayList<>();
    /** The custom fields of classic timesheets (CustomFields; values kept in each timesheet's fieldValues). */
    public final List<CustomFields.Field> timesheetCustomFields = new ArrayList<>();

    /** The users' favorite project and task combinations on the widget timesheet. */
    public final List<Model.Favorite> favorites = new ArrayList<>();

    /** The results of approval batches (the agile widget's submits and approvals) by batch uri; each ran at once. */
    public final Map<String, com.fasterxml.jackson.databind.JsonNode> batchResults = new HashMap<>();

    /** The trial instances the sign-up service made (Trials), oldest first. */
    public final List<Trials.Instance> trialInstances = new ArrayList<>();

    /** The single sign-on providers discovery lists beside the password provider (Sso). */
    public final List<Sso.Provider> ssoProviders = new ArrayList<>();
    /** The validation messages the tenant's rules raised on users' days, with their waivers (Validations). */
    public final List<Model.Validation> validations = new ArrayList<>();
    /** Users may sign in with a password; false: with the single sign-on providers alone. */
    public boolean passwordSignIn = true;
    /** The pay codes the widget timesheet's pay summary splits a period's work hours by (WidgetSummaries). */
    public final List<WidgetSummaries.PayCode> payCodes = new ArrayList<>(List.of(
            new WidgetSummaries.PayCode("urn:ixnerex:pay-code:1", "Regular", "1.0", "0"),
            new WidgetSummaries.PayCode("urn:ixnerex:pay-code:2", "Overtime", "1.5", "40")));
    /** The extension fields of time entries (the daily-fields widget's fields; none unless set). */
    public final List<Model.ExtensionField> timeEntryFields = new ArrayList<>();
    /** The places a user can pick for a place field (DailyFields; none unless set). */
    public final List<DailyFields.Place> places = new ArrayList<>();
    /** The pay codes whose hours a user may bank as time off in lieu (TimeOffInLieu; none unless set). */
    public final List<TimeOffInLieu.PayCode> inLieuPayCodes = new ArrayList<>();
    /** Crew mass entry (Crew): by supervisor uri, the uris of the users whose time he enters (none unless a test sets them). */
    public final Map<String, List<String>> crews = new HashMap<>();
}
