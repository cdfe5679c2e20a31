// Stand-in for the vendor's web services, written from the app's requests: the operations on the
// app's way from its start to the home screen (version check, discovery, tenant details, login,
// app config, home summary, user access, push registration, notification and approval summaries,
// session timeout, logout), answered in the shapes LoginDAO, LoginJsonHandler, AppConfigDAO,
// GCMDAO, TimesheetsDAO, ApprovalsDAO and SettingsDAO parse.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalStatus;
import stubserver.Model.Capability;
import stubserver.Model.Punch;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class StartPath {

    static final String INVALID_USER_OR_PASSWORD = "urn:ixnerex-global:login-error:invalid-user-or-password";
    static final String UNKNOWN_COMPANY = "urn:ixnerex-global:company-key-error:unknown-company";
    static final String TENANT_DISABLED = "urn:ixnerex-global:login-error:tenant-account-is-not-enabled";
    static final String UPDATE_NOT_AVAILABLE = "urn:ixnerex-global:application-update-option:not-available";
    static final String UPDATE_AVAILABLE = "urn:ixnerex-global:application-update-option:available";
    static final String UPDATE_REQUIRED = "urn:ixnerex-global:application-update-option:required";
    static final String PASSWORD_PROVIDER_PROTOCOL = "urn:ixnerex:identity-provider-protocol:ixnerex-internal";
    static final String PASSWORD_PROVIDER = "urn:ixnerex-saas-security:authentication-provider:ixnerex";
    static final String HOURS_FORMAT_DECIMAL = "urn:ixnerex:hours-format:decimal";

    private final Sessions sessions;

    private StartPath(Sessions sessions) {
        this.sessions = sessions;
    }

    public static void register(Routes routes, Sessions sessions) {
        StartPath start = new StartPath(sessions);
        routes.open("POST", "ApplicationMetadataService1.svc/GetVersionUpdateDetails", start::versionUpdateDetails)
              .open("POST", "DiscoveryService1.svc/GetTenantUserIntegrationDetails2", start::tenantUserIntegrationDetails)
              .open("POST", "DiscoveryService1.svc/GetTenantEndpointDetails", start::tenantEndpointDetails)
              .open("POST", "login", start::login)
              .session("POST", "logout", start::logout)
              .session("POST", "UserSessionManagementService1.svc/UpdateMySessionTimeoutDuration", start::updateSessionTimeout)
              .session("GET", "appconfig", start::appConfig)
              .session("POST", "HomeFlowService1.svc/GetMyHomeSummary", start::homeSummary)
              .session("POST", "UserAccessService1.svc/RecordUserAccess", start::recordUserAccess)
              .session("POST", "HomeFlowService1.svc/RegisterForPushNotifications", start::registerForPush)
              .session("POST", "HomeFlowService1.svc/GetMyNotificationSummary", start::notificationSummary)
              .session("POST", "ApprovalFlowService1.svc/GetSummaryOfPendingApprovalsForUser", start::pendingApprovalsSummary);
    }

    // ---- before login ---------------------------------------------------------------------

    /** {applicationUri, version{major,minor,build,revision}} → d{updateOptionUri}. */
    Answer versionUpdateDetails(Call call) {
        String application = Json.text(call.body, "applicationUri");
        int[] version = new int[4];
        String[] parts = {"major", "minor", "build", "revision"};
        for (int i = 0; i < parts.length; i++) {
            // The app sends the parts of its versionName as text; a suffix such as "3-debug" counts as 3.
            String value = Json.text(call.body, "version", parts[i]);
            String digits = value == null ? "" : value.trim().replaceFirst("^(\\d{0,9}).*$", "$1");
            version[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        int[] minimum = call.tenant.minimumAppVersions.get(application);
        int[] latest = call.tenant.latestAppVersions.get(application);
        String option = UPDATE_NOT_AVAILABLE;
        if (minimum != null && compare(version, minimum) < 0) {
            option = UPDATE_REQUIRED;
        } else if (latest != null && compare(version, latest) < 0) {
            option = UPDATE_AVAILABLE;
        }
        ObjectNode d = Json.object();
        d.put("updateOptionUri", option);
        return Answer.svc(d);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 4; i++) {
            int part = i < b.length ? b[i] : 0;
            if (a[i] != part) {
                return Integer.compare(a[i], part);
            }
        }
        return 0;
    }

    /** {companyKey, loginName, targetUrl} → d{serviceEndpointRootUrl, authenticationServiceProviders[]}. */
    Answer tenantUserIntegrationDetails(Call call) {
        requireCompany(call, Json.text(call.body, "companyKey"));
        ObjectNode provider = Json.object();
        provider.put("displayText", call.tenant.displayName);
        provider.put("protocolUri", PASSWORD_PROVIDER_PROTOCOL);
        provider.put("providerUri", PASSWORD_PROVIDER);
        provider.putNull("requestUrl");
        ObjectNode d = Json.object();
        d.put("serviceEndpointRootUrl", call.rootUrl());
        ArrayNode providers = call.tenant.passwordSignIn ? Json.array().add(provider) : Json.array();
        Sso.addProviders(call, providers);
        d.set("authenticationServiceProviders", providers);
        return Answer.svc(d);
    }

    /** {tenant{companyKey, uri}} → d{applicationUrl, isEnabled, tenant{companyKey, uri}}. */
    Answer tenantEndpointDetails(Call call) {
        String key = Json.text(call.body, "tenant", "companyKey");
        if (key == null) {
            key = Json.text(call.body, "tenant", "uri");
        }
        if (!call.tenant.isCompany(key)) {
            throw unknownCompany(key);
        }
        ObjectNode tenant = Json.object();
        tenant.put("companyKey", call.tenant.companyKey);
        tenant.put("uri", call.tenant.uri);
        ObjectNode d = Json.object();
        d.put("applicationUrl", call.rootUrl());
        d.put("isEnabled", call.tenant.enabled);
        d.set("tenant", tenant);
        return Answer.svc(d);
    }

    /**
     * {companyKey, userName, password} with X-Create-Session → {loginSuccessful, loginIncomplete}
     * and the AUTHTOKEN and TENANT cookies. A user with MFA passes it first (Mfa), an expired
     * password is changed then (PasswordChange). A wrong company, user or password gets 401.
     */
    Answer login(Call call) {
        String company = Json.text(call.body, "companyKey");
        String loginName = Json.text(call.body, "userName");
        String password = Json.text(call.body, "password");
        if (!call.tenant.isCompany(company)) {
            throw new Failure(401, "AuthenticationError1", UNKNOWN_COMPANY, "The company " + company + " is not known.");
        }
        if (!call.tenant.enabled) {
            throw new Failure(401, "AuthenticationError1", TENANT_DISABLED, "The company's account is not enabled.");
        }
        Sso.requirePasswordSignIn(call);
        User user = call.tenant.userByLoginName(loginName);
        if (user == null || password == null || !user.password.equals(password)) {
            throw new Failure(401, "AuthenticationError1", INVALID_USER_OR_PASSWORD, "Invalid user name or password.");
        }
        ObjectNode response = Json.object();
        ObjectNode mfa = Mfa.verifyOrAsk(call, user);
        if (mfa != null) {
            response.put("loginSuccessful", false);
            response.set("loginIncomplete", mfa);
            return Answer.rest(response);
        }
        ObjectNode incomplete = PasswordChange.changeOrAsk(call, user);
        if (incomplete != null) {
            response.put("loginSuccessful", false);
            response.set("loginIncomplete", incomplete);
            return Answer.rest(response);
        }
        response.put("loginSuccessful", true);
        response.putNull("loginIncomplete");
        Answer answer = Answer.rest(response);
        Duration idle = Sessions.requestedIdleTimeout(call.header("X-Create-Session"), call.tenant.defaultSessionTimeout);
        if (idle != null) {
            Sessions.Session session = sessions.create(user.uri, call.tenant.companyKey, idle.isZero() ? null : idle);
            answer.cookie(Sessions.AUTH_COOKIE + "=" + session.token + "; Path=/; HttpOnly")
                  .cookie(Sessions.TENANT_COOKIE + "=" + call.tenant.companyKey + "; Path=/");
        }
        return answer;
    }

    private static void requireCompany(Call call, String companyKey) {
        if (!call.tenant.isCompany(companyKey)) {
            throw unknownCompany(companyKey);
        }
        if (!call.tenant.enabled) {
            throw new Failure(403, "TenantDisabledError1", TENANT_DISABLED, "The company's account is not enabled.");
        }
    }

    private static Failure unknownCompany(String companyKey) {
        return new Failure(404, "UnknownCompanyError1", UNKNOWN_COMPANY, "The company " + companyKey + " is not known.");
    }

    // ---- session ----------------------------------------------------------------------------

    /** Ends the session; its cookies are cleared. */
    Answer logout(Call call) {
        sessions.end(call.session);
        return Answer.rest(Json.object())
                .cookie(Sessions.AUTH_COOKIE + "=; Path=/; Max-Age=0")
                .cookie(Sessions.TENANT_COOKIE + "=; Path=/; Max-Age=0");
    }

    /**
     * {sessionTimeoutDuration} → d null. Null resets the session to the tenant's idle timeout;
     * a value is a duration {hours, minutes, seconds}.
     */
    Answer updateSessionTimeout(Call call) {
        JsonNode value = call.body.path("sessionTimeoutDuration");
        Duration timeout = call.tenant.defaultSessionTimeout;
        if (value.isObject()) {
            timeout = Duration.ofHours(value.path("hours").asLong())
                    .plusMinutes(value.path("minutes").asLong())
                    .plusSeconds(value.path("seconds").asLong());
        }
        call.session.idleTimeout = timeout.isZero() ? null : timeout;
        return Answer.svc(NullNode.getInstance());
    }

    /** → {ldMobileSdkKey, tenantSlug}; an empty key leaves feature flags off. */
    Answer appConfig(Call call) {
        ObjectNode response = Json.object();
        response.put("ldMobileSdkKey", call.tenant.ldMobileSdkKey);
        response.put("tenantSlug", call.tenant.slug);
        return Answer.rest(response);
    }

    /** {userAccessParam{accessTypeUri}} → d null; the access is logged on the user. */
    Answer recordUserAccess(Call call) {
        String accessType = Json.text(call.body, "userAccessParam", "accessTypeUri");
        call.user().accessLog.add(call.tenant.now() + " " + accessType);
        return Answer.svc(NullNode.getInstance());
    }

    /** {notificationAddress:"fcm-regid:TOKEN"} → d null; the address is kept on the user. */
    Answer registerForPush(Call call) {
        String address = Json.text(call.body, "notificationAddress");
        if (address == null || address.isBlank()) {
            throw Failure.badRequest("notificationAddress is required.");
        }
        call.user().notificationAddress = address;
        return Answer.svc(NullNode.getInstance());
    }

    // ---- summaries --------------------------------------------------------------------------

    /** → d{the user's pending approvals, rejected items and overdue timesheets}. */
    Answer notificationSummary(Call call) {
        User user = call.user();
        Tenant tenant = call.tenant;
        LocalDate currentStart = tenant.periodContaining(tenant.today()).start;
        ObjectNode d = pendingCounts(tenant, user);
        d.put("rejectedTimesheetCount", tenant.timesheetsOf(user.uri).stream()
                .filter(t -> t.status == ApprovalStatus.REJECTED).count());
        d.put("overdueTimesheetCount", tenant.timesheetsOf(user.uri).stream()
                .filter(t -> t.status == ApprovalStatus.OPEN && t.period.start.isBefore(currentStart)).count());
        d.put("rejectedTimeOffCount", tenant.bookings.stream()
                .filter(b -> b.userUri.equals(user.uri) && b.status == ApprovalStatus.REJECTED).count());
        d.put("rejectedExpenseSheetCount", tenant.expenseSheets.stream()
                .filter(s -> s.ownerUri.equals(user.uri) && s.status == ApprovalStatus.REJECTED).count());
        d.put("rejectedOvertimeRequestCount", tenant.overtimeRequests.stream()
                .filter(r -> r.userUri.equals(user.uri) && r.status == ApprovalStatus.REJECTED).count());
        return Answer.svc(d);
    }

    /** {userUri} → d{pending…ApprovalCount} of what waits for that user's approval. */
    Answer pendingApprovalsSummary(Call call) {
        String userUri = Json.text(call.body, "userUri");
        User approver = userUri == null ? call.user() : call.tenant.user(userUri);
        if (approver == null) {
            throw new Failure(404, "UriError1", "urn:ixnerex-global:uri-error:not-found", "No user " + userUri);
        }
        return Answer.svc(pendingCounts(call.tenant, approver));
    }

    static ObjectNode pendingCounts(Tenant tenant, User approver) {
        ObjectNode d = Json.object();
        d.put("pendingTimesheetApprovalCount", approver.can(Capability.APPROVE_TIMESHEETS)
                ? tenant.timesheetsWaitingFor(approver.uri).size() : 0);
        d.put("pendingExpenseSheetApprovalCount", approver.can(Capability.APPROVE_EXPENSES)
                ? tenant.expenseSheetsWaitingFor(approver.uri).size() : 0);
        d.put("pendingTimeOffApprovalCount", approver.can(Capability.APPROVE_TIME_OFF)
                ? tenant.bookingsWaitingFor(approver.uri).size() : 0);
        d.put("pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval", approver.can(Capability.APPROVE_TIMESHEETS)
                ? tenant.timesheetsWithEntriesWaitingFor(approver.uri).size() : 0);
        d.put("pendingOvertimeRequestApprovalCount", approver.can(Capability.APPROVE_OVERTIME)
                ? tenant.overtimeRequestsWaitingFor(approver.uri).size() : 0);
        return d;
    }

    /**
     * → d{userSummary{user, capabilities…}, baseCurrency, currentTimesheetUri,
     * timesheetPeriodsForUser, …}, computed from the user's capabilities and records. A user with
     * timesheet or punch access gets this period's timesheet, created when there is none yet.
     */
    Answer homeSummary(Call call) {
        Tenant tenant = call.tenant;
        User user = call.user();
        boolean timesheets = user.can(Capability.TIMESHEET);
        boolean punches = user.can(Capability.PUNCH);
        LocalDate today = tenant.today();

        ObjectNode d = Json.object();
        ObjectNode currency = Json.object();
        currency.put("symbol", tenant.currencySymbol);
        currency.put("uri", tenant.currencyUri);
        d.set("baseCurrency", currency);
        Timesheet current = timesheets || punches ? tenant.getOrCreateTimesheet(user.uri, today) : null;
        d.put("currentTimesheetUri", current == null ? null : current.uri);
        d.put("numberOfTimesheetsPendingMyApproval", String.valueOf(user.can(Capability.APPROVE_TIMESHEETS)
                ? tenant.timesheetsWaitingFor(user.uri).size() : 0));
        ArrayNode periods = Json.array();
        // Earliest first: the app steps through them by index and binary-searches them by start date.
        List<Timesheet> earliestFirst = new ArrayList<>(tenant.timesheetsOf(user.uri));
        Collections.reverse(earliestFirst);
        for (Timesheet timesheet : earliestFirst) {
            ObjectNode range = Json.object();
            range.set("startDate", Json.date(timesheet.period.start));
            range.set("endDate", Json.date(timesheet.period.end));
            ObjectNode period = Json.object();
            period.set("dateRange", range);
            period.set("timesheetPeriodType", Json.reference("urn:ixnerex:timesheet-period-type:weekly", "Weekly"));
            periods.add(period);
        }
        d.set("timesheetPeriodsForUser", periods);
        d.put("isMultiUserSupportEnabled", user.multiUserSupport);
        d.put("useTimesheetTimeEntryCoordinatedApprovalService", false);
        d.put("multiuserModeAutoLogoutTimeout", user.multiUserAutoLogoutSeconds);
        ObjectNode display = Json.object();
        display.put("hoursFormat", HOURS_FORMAT_DECIMAL);
        // The punch widget takes the user's zone from here (BraroTecWidgetTimelineFragment).
        String zone = tenant.clock.getZone().getId();
        ObjectNode timeZone = Json.reference("urn:ixnerex:time-zone:" + zone, zone);
        timeZone.put("ianaName", zone);
        display.set("defaultTimezone", timeZone);
        d.set("displaySettings", display);
        d.set("customTerms", Json.array());
        d.set("timesheetCustomFields", CustomFields.definitions(tenant));
        d.set("userSummary", userSummary(tenant, user));
        return Answer.svc(d);
    }

    private static ObjectNode userSummary(Tenant tenant, User user) {
        boolean timesheets = user.can(Capability.TIMESHEET);
        boolean punches = user.can(Capability.PUNCH);
        boolean timeOff = user.can(Capability.TIME_OFF);
        boolean expenses = user.can(Capability.EXPENSES);
        boolean manager = user.can(Capability.MANAGE_TEAM);
        boolean breaks = !tenant.breakTypes.isEmpty();

        ObjectNode summary = Json.object();
        ObjectNode person = Json.object();
        person.put("uri", user.uri);
        person.put("loginName", user.loginName);
        person.put("displayText", user.displayText());
        person.put("slug", user.slug);
        person.put("firstName", user.firstName);
        person.put("lastName", user.lastName);
        summary.set("user", person);

        ObjectNode language = Json.object();
        language.put("cultureCode", "en-US");
        language.put("displayText", "English (United States)");
        language.put("languageCode", "en");
        language.put("uri", "urn:ixnerex:language:en-US");
        summary.set("language", language);
        String day = tenant.workWeekStart.getDisplayName(TextStyle.FULL, Locale.US);
        summary.set("workWeekStartDay", Json.reference("urn:ixnerex:day-of-week:" + day.toLowerCase(Locale.ROOT), day));

        ObjectNode timesheetCurrent = Json.object();
        timesheetCurrent.set("enabledCustomFieldUris", CustomFields.uris(tenant));
        timesheetCurrent.set("enabledEntryCustomFieldUris", Json.array());
        timesheetCurrent.put("timesheetCommentsRequired", false);
        timesheetCurrent.put("hasProjectAccess", false);
        timesheetCurrent.put("hasActivityAccess", false);
        timesheetCurrent.put("hasClientAccess", false);
        timesheetCurrent.put("hasProgramAccess", false);
        timesheetCurrent.put("hasBillingAccess", false);
        timesheetCurrent.put("hasBreakAccess", timesheets && breaks);
        timesheetCurrent.put("activitySelectionRequired", false);
        timesheetCurrent.put("projectTaskSelectionRequired", tenant.projectTaskSelectionRequired);
        timesheetCurrent.putNull("timesheetNoticePolicyUri");
        timesheetCurrent.put("canEditTimesheet", timesheets);
        timesheetCurrent.put("canDeleteTimesheet", false);
        timesheetCurrent.put("commentsRequiredOnResubmission", false);
        timesheetCurrent.put("overlappingTimeEntriesPermitted", false);
        timesheetCurrent.put("hasTimesheetTimeOffAccess", timesheets && timeOff);
        timesheetCurrent.put("timesheetFormat", user.timesheetFormatUri);
        timesheetCurrent.set("widgetTimesheetCapabilities", Widget.capabilities(user));
        ObjectNode timesheetCapabilities = Json.object();
        timesheetCapabilities.put("hasTimesheetAccess", timesheets);
        timesheetCapabilities.put("hasClientsAvailableForTimeAllocation", false);
        timesheetCapabilities.put("timesheetHourFormat", HOURS_FORMAT_DECIMAL);
        timesheetCapabilities.set("currentCapabilities", timesheetCurrent);
        summary.set("timesheetCapabilities", timesheetCapabilities);

        ObjectNode punch = Json.object();
        punch.put("hasBraroTecAccess", punches);
        punch.put("hasManualBraroTecAccess", false);
        punch.put("hasProjectAccess", punches && user.can(Capability.PUNCH_PROJECTS));
        punch.put("hasActivityAccess", false);
        punch.put("hasClientAccess", punches && user.can(Capability.PUNCH_PROJECTS));
        punch.put("hasBillingAccess", false);
        punch.put("hasBreakAccess", punches && breaks);
        punch.put("hasMapAccess", false);
        punch.put("canEditBraroTec", punches);
        punch.put("canTransferBraroTecToTimesheet", punches && timesheets);
        punch.put("canViewBraroTec", punches);
        punch.put("activitySelectionRequired", false);
        punch.put("projectTaskSelectionRequired", false);
        punch.put("geolocationRequired", false);
        punch.put("auditImageRequired", false);
        punch.put("defaultBreakTypeUri", punches && breaks ? tenant.breakTypes.get(0).uri : null);
        punch.put("canEditOwnBraroTecNonTimeFields", punches);
        summary.set("braroTecCapabilities", punch);
        ObjectNode punchInTime = punchInTime(tenant, user);
        if (punchInTime != null) {
            summary.set("punchInTime", punchInTime);
        }

        ObjectNode timeOffCurrent = Json.object();
        timeOffCurrent.set("enabledCustomFieldUris", Json.array());
        timeOffCurrent.put("canDeleteTimeOff", timeOff);
        timeOffCurrent.put("canEditTimeOff", timeOff);
        ObjectNode timeOffCapabilities = Json.object();
        timeOffCapabilities.put("hasTimeoffBookingAccess", timeOff);
        timeOffCapabilities.put("isMultiDayTimeOffOptionAvailable", timeOff);
        timeOffCapabilities.set("currentCapabilities", timeOffCurrent);
        summary.set("timeoffCapabilities", timeOffCapabilities);

        ObjectNode expenseCurrent = Json.object();
        for (String flag : new String[] {"canEditEntryDescription", "canEditExpenseCode", "canEditExpenseSheet",
                "canEditNetAmount", "canEditRate", "canEditReceipt", "canEditReimburse", "canViewEntryDescription",
                "canViewEntryReimbursementAmount", "canViewExpenseCode", "canViewNetAmount", "canViewRate",
                "canViewReceipt", "canViewReimburse", "canDeleteExpenseSheet"}) {
            expenseCurrent.put(flag, expenses);
        }
        for (String flag : new String[] {"allowFutureDatedExpenses", "canEditBillToClient", "canEditExchangeRate",
                "canEditPaymentMethod", "canEditTask", "canEditTaxAmounts", "canOwnerOverrideRatedExpenseAmount",
                "canViewBillToClient", "canViewExchangeRate", "canViewPaymentMethod", "canViewTask",
                "canViewTaxAmounts", "commentsRequiredOnResubmission", "entryAgainstProjectsAllowed",
                "entryAgainstProjectsRequired", "selectProjectByClient", "selectProjectByProgram"}) {
            expenseCurrent.put(flag, false);
        }
        expenseCurrent.putNull("expenseNoticePolicyUri");
        ObjectNode expenseCapabilities = Json.object();
        expenseCapabilities.put("hasExpenseAccess", expenses);
        expenseCapabilities.set("currentCapabilities", expenseCurrent);
        summary.set("expenseCapabilities", expenseCapabilities);

        ObjectNode approvals = Json.object();
        approvals.set("timesheetApprovalCapabilities",
                approverFlags("isTimesheetApprover", user.can(Capability.APPROVE_TIMESHEETS)).put("viewDistributedTimeType", false));
        approvals.set("timeoffApprovalCapabilities", approverFlags("isTimeOffApprover", user.can(Capability.APPROVE_TIME_OFF)));
        approvals.set("expenseApprovalCapabilities", approverFlags("isExpenseApprover", user.can(Capability.APPROVE_EXPENSES)));
        approvals.set("workAuthorizationApprovalCapabilities",
                approverFlags("isOvertimeRequestApprover", user.can(Capability.APPROVE_OVERTIME)));
        summary.set("approvalCapabilities", approvals);

        ObjectNode shifts = Json.object();
        shifts.put("canViewShifts", user.can(Capability.SCHEDULE));
        summary.set("shiftCapabilities", shifts);
        ObjectNode overtime = Json.object();
        overtime.put("hasWorkAuthorizationAccess", user.can(Capability.OVERTIME_REQUESTS));
        summary.set("workAuthorizationCapabilities", overtime);

        if (manager) {
            boolean teamPunches = tenant.approveesOf(user.uri).stream().anyMatch(u -> u.can(Capability.PUNCH));
            ObjectNode managing = Json.object();
            managing.put("canViewTimesheet", true);
            managing.put("canEditTimesheet", false);
            managing.put("canApproveRejectTimesheet", user.can(Capability.APPROVE_TIMESHEETS));
            managing.put("canSubmitTimesheet", false);
            managing.put("canReopenTimesheet", user.can(Capability.APPROVE_TIMESHEETS));
            managing.put("canViewBraroTec", teamPunches);
            managing.put("canApproverViewBraroTec", teamPunches);
            // a manager of punch users adds, edits and deletes their punches
            managing.put("canEditBraroTec", teamPunches);
            managing.put("canViewTimeOff", true);
            managing.put("canViewOvertimeRequest", user.can(Capability.APPROVE_OVERTIME));
            managing.put("canViewTotalTimeOffAndOvertimeHours", true);
            managing.put("canViewTotalBreakHours", true);
            if (!tenant.crews.getOrDefault(user.uri, List.of()).isEmpty()) {
                // a supervisor enters, and submits, his crew's punches (Crew)
                managing.put("canViewMineTec", true);
                managing.put("canEditBraroTec", true);
                managing.put("canSubmitTimesheet", true);
            }
            summary.set("managingCapabilities", managing);
        }

        summary.put("isPromptApprovalCommentWhenRequired", false);
        summary.put("hasClientRepRoleOnly", false);
        summary.put("canViewTotalBillableHoursAndAmounts", false);
        summary.put("canViewTotalTimeOffAndOvertimeHours", true);
        summary.put("canViewTotalBreakHours", true);
        summary.put("disableMobileChatWithSupportForTenant", true);
        return summary;
    }

    private static ObjectNode approverFlags(String name, boolean approver) {
        ObjectNode flags = Json.object();
        flags.put(name, approver);
        flags.put("areRejectCommentsRequired", approver);
        flags.put("areApproveCommentRequired", false);
        return flags;
    }

    /** The time of the user's last punch today when it clocked in, else null. */
    private static ObjectNode punchInTime(Tenant tenant, User user) {
        Punch last = tenant.punches.stream()
                .filter(p -> p.userUri.equals(user.uri) && !p.punchTime.isAfter(tenant.now()))
                .max(Comparator.comparing((Punch p) -> p.punchTime))
                .orElse(null);
        if (last == null || !last.punchTime.toLocalDate().equals(tenant.today()) || !last.actionUri.equals(Acme.PUNCH_IN)) {
            return null;
        }
        ObjectNode time = Json.date(last.punchTime.toLocalDate());
        time.put("hour", last.punchTime.getHour());
        time.put("minute", last.punchTime.getMinute());
        time.put("second", last.punchTime.getSecond());
        String zone = tenant.clock.getZone().getId();
        time.set("timeZone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
        return time;
    }
}
