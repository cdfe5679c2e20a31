// Stand-in for the vendor's web services, written from the app's requests: the one tenant, "acme",
// with an employee and the manager who approves her, their records laid out around today's date.
package stubserver;

import stubserver.Model.ApprovalAction;
import stubserver.Model.BreakType;
import stubserver.Model.Capability;
import stubserver.Model.ExpenseCode;
import stubserver.Model.ExpenseEntry;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.OvertimeRequest;
import stubserver.Model.Punch;
import stubserver.Model.Shift;
import stubserver.Model.TimeEntry;
import stubserver.Model.TimeOffBalance;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffType;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.EnumSet;
import java.util.List;

public final class Acme {

    public static final String COMPANY = "acme";
    public static final String EMPLOYEE_LOGIN = "ellen";
    public static final String EMPLOYEE_PASSWORD = "ellen-pass";
    public static final String MANAGER_LOGIN = "mike";
    public static final String MANAGER_PASSWORD = "mike-pass";

    public static final String TIMESHEET_FORMAT_STANDARD = "urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet";
    public static final String PUNCH_IN = "urn:ixnerex:time-punch-action:in";
    public static final String PUNCH_OUT = "urn:ixnerex:time-punch-action:out";
    public static final String PUNCH_START_BREAK = "urn:ixnerex:time-punch-action:start-break";

    private Acme() {
    }

    public static Tenant create(Clock clock) {
        Tenant tenant = new Tenant(clock);
        tenant.companyKey = COMPANY;
        tenant.uri = "urn:ixnerex:tenant:1";
        tenant.slug = COMPANY;
        tenant.displayName = "Acme Corporation";
        tenant.currencyUri = "urn:ixnerex:currency:1";
        tenant.currencySymbol = "$";

        User manager = user(tenant, MANAGER_LOGIN, MANAGER_PASSWORD, "Mike", "Moreno", null,
                EnumSet.of(Capability.TIMESHEET, Capability.TIME_OFF, Capability.EXPENSES, Capability.SCHEDULE,
                        Capability.APPROVE_TIMESHEETS, Capability.APPROVE_TIME_OFF, Capability.APPROVE_EXPENSES,
                        Capability.APPROVE_OVERTIME, Capability.MANAGE_TEAM));
        User employee = user(tenant, EMPLOYEE_LOGIN, EMPLOYEE_PASSWORD, "Ellen", "Eastwood", manager.uri,
                EnumSet.of(Capability.TIMESHEET, Capability.PUNCH, Capability.TIME_OFF, Capability.EXPENSES,
                        Capability.SCHEDULE, Capability.OVERTIME_REQUESTS));

        LocalDate today = tenant.today();
        LocalDate thisWeek = tenant.periodContaining(today).start;

        // Timesheets: two weeks ago approved, last week waiting for the manager, this week open.
        Timesheet approved = timesheet(tenant, employee, thisWeek.minusWeeks(2), thisWeek.minusWeeks(2).plusDays(4));
        approved.status = tenant.act(approved.history, approved.status, employee.uri, ApprovalAction.SUBMIT, employee.uri, null);
        approved.status = tenant.act(approved.history, approved.status, employee.uri, ApprovalAction.APPROVE, manager.uri, "Thanks");
        Timesheet waiting = timesheet(tenant, employee, thisWeek.minusWeeks(1), thisWeek.minusWeeks(1).plusDays(4));
        waiting.status = tenant.act(waiting.history, waiting.status, employee.uri, ApprovalAction.SUBMIT, employee.uri, null);
        LocalDate lastWorked = today.minusDays(1).isBefore(thisWeek.plusDays(4)) ? today.minusDays(1) : thisWeek.plusDays(4);
        timesheet(tenant, employee, thisWeek, lastWorked);

        // Punches behind this week's worked days: in, lunch break, back in, out.
        BreakType lunch = breakType(tenant, "Lunch");
        breakType(tenant, "Coffee");
        for (LocalDate day = thisWeek; !day.isAfter(lastWorked); day = day.plusDays(1)) {
            punch(tenant, employee, PUNCH_IN, day, LocalTime.of(9, 0), null);
            punch(tenant, employee, PUNCH_START_BREAK, day, LocalTime.of(12, 0), lunch.uri);
            punch(tenant, employee, PUNCH_IN, day, LocalTime.of(12, 30), null);
            punch(tenant, employee, PUNCH_OUT, day, LocalTime.of(17, 30), null);
        }

        // Time off: types, yearly allowances, one approved and one waiting booking ahead.
        TimeOffType vacation = timeOffType(tenant, "Vacation");
        TimeOffType sick = timeOffType(tenant, "Sick Leave");
        balance(tenant, employee, vacation, 120);
        balance(tenant, employee, sick, 40);
        balance(tenant, manager, vacation, 160);
        balance(tenant, manager, sick, 40);
        LocalDate holidayStart = thisWeek.plusWeeks(3);
        TimeOffBooking booked = booking(tenant, employee, vacation, holidayStart, holidayStart.plusDays(1), "Family visit");
        booked.status = tenant.act(booked.history, booked.status, employee.uri, ApprovalAction.SUBMIT, employee.uri, null);
        booked.status = tenant.act(booked.history, booked.status, employee.uri, ApprovalAction.APPROVE, manager.uri, null);
        LocalDate dayOff = thisWeek.plusWeeks(5).plusDays(4);
        TimeOffBooking asked = booking(tenant, employee, vacation, dayOff, dayOff, "Long weekend");
        asked.status = tenant.act(asked.history, asked.status, employee.uri, ApprovalAction.SUBMIT, employee.uri, null);

        // Expenses: codes, a submitted sheet from last week and an open one.
        ExpenseCode meals = expenseCode(tenant, "Meals", null, null);
        ExpenseCode mileage = expenseCode(tenant, "Mileage", new BigDecimal("0.655"), "mile");
        expenseCode(tenant, "Hotel", null, null);
        expenseCode(tenant, "Airfare", null, null);
        ExpenseSheet visit = expenseSheet(tenant, employee, thisWeek.minusWeeks(1).plusDays(2), "Client visit");
        expenseEntry(tenant, visit, mileage, new BigDecimal("120"), null, "Drive to client site");
        expenseEntry(tenant, visit, meals, null, new BigDecimal("42.50"), "Lunch with client");
        visit.status = tenant.act(visit.history, visit.status, employee.uri, ApprovalAction.SUBMIT, employee.uri, null);
        ExpenseSheet supplies = expenseSheet(tenant, employee, today, "Office supplies");
        expenseEntry(tenant, supplies, meals, null, new BigDecimal("18.99"), "Team coffee");

        // Schedules: this week's shifts, Monday to Friday.
        for (int d = 0; d < 5; d++) {
            shift(tenant, employee, thisWeek.plusDays(d), LocalTime.of(9, 0), LocalTime.of(17, 30), 30);
            shift(tenant, manager, thisWeek.plusDays(d), LocalTime.of(8, 0), LocalTime.of(16, 30), 30);
        }

        // An overtime request for this week's Saturday, waiting for the manager.
        OvertimeRequest overtime = new OvertimeRequest();
        overtime.uri = tenant.newUri("work-authorization");
        overtime.userUri = employee.uri;
        overtime.date = thisWeek.with(DayOfWeek.SATURDAY);
        overtime.hours = new BigDecimal("4");
        overtime.reason = "Quarter-end close";
        tenant.overtimeRequests.add(overtime);
        overtime.status = tenant.act(overtime.history, overtime.status, employee.uri, ApprovalAction.SUBMIT, employee.uri, null);
        holidays(tenant, thisWeek);
        tenant.paymentMethods.put(tenant.newUri("payment-method"), "Cash");
        tenant.paymentMethods.put(tenant.newUri("payment-method"), "Corporate Card");
        allocations(tenant);
        customField(tenant, "PO Number", CustomFields.TEXT);
        CustomFields.Field site = customField(tenant, "Work Site", CustomFields.DROP_DOWN);
        site.options.put(tenant.newUri("custom-field-option"), "Head Office");
        site.options.put(tenant.newUri("custom-field-option"), "Client Site");
        return tenant;
    }

    /** A client with two projects and their tasks, an internal project, two activities and two billing rates (120 and 180 an hour). */
    private static void allocations(Tenant tenant) {
        LocalDate from = tenant.today().withDayOfYear(1).minusYears(1);
        LocalDate to = tenant.today().withDayOfYear(1).plusYears(2).minusDays(1);
        Model.Allocation client = allocation(tenant, tenant.clients, "client", "Northwind Traders", null, from, to);
        Model.Allocation website = allocation(tenant, tenant.projects, "project", "Website Redesign", client.uri, from, to);
        Model.Allocation app = allocation(tenant, tenant.projects, "project", "Mobile App", client.uri, from, to);
        allocation(tenant, tenant.projects, "project", "Internal", null, from, to);
        allocation(tenant, tenant.tasks, "task", "Design", website.uri, from, to);
        allocation(tenant, tenant.tasks, "task", "Build", website.uri, from, to);
        allocation(tenant, tenant.tasks, "task", "Testing", app.uri, from, to);
        allocation(tenant, tenant.activities, "activity", "Development", null, null, null);
        allocation(tenant, tenant.activities, "activity", "Meetings", null, null, null);
        allocation(tenant, tenant.billingRates, "billing-rate", "Standard Rate", null, null, null).hourlyRate = new BigDecimal("120.00");
        allocation(tenant, tenant.billingRates, "billing-rate", "Senior Rate", null, null, null).hourlyRate = new BigDecimal("180.00");
    }

    private static CustomFields.Field customField(Tenant tenant, String name, String typeUri) {
        CustomFields.Field field = new CustomFields.Field();
        field.uri = tenant.newUri("custom-field");
        field.name = name;
        field.typeUri = typeUri;
        tenant.timesheetCustomFields.add(field);
        return field;
    }

    private static Model.Allocation allocation(Tenant tenant, List<Model.Allocation> into, String kind, String name,
                                               String parentUri, LocalDate start, LocalDate end) {
        Model.Allocation item = new Model.Allocation();
        item.uri = tenant.newUri(kind);
        item.name = name;
        item.parentUri = parentUri;
        item.start = start;
        item.end = end;
        into.add(item);
        return item;
    }

    private static User user(Tenant tenant, String login, String password, String first, String last,
                             String approverUri, EnumSet<Capability> capabilities) {
        User user = new User();
        user.uri = tenant.newUri("user");
        user.loginName = login;
        user.password = password;
        user.firstName = first;
        user.lastName = last;
        user.slug = login;
        user.email = login + "@acme.example";
        user.approverUri = approverUri;
        user.capabilities = capabilities;
        user.timesheetFormatUri = TIMESHEET_FORMAT_STANDARD;
        tenant.users.put(user.uri, user);
        return user;
    }

    /** The owner's timesheet for the week of 'from', with 8 hours on each day from 'from' to 'to'. */
    private static Timesheet timesheet(Tenant tenant, User owner, LocalDate from, LocalDate to) {
        Timesheet timesheet = tenant.getOrCreateTimesheet(owner.uri, from);
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            TimeEntry entry = new TimeEntry();
            entry.uri = tenant.newUri("time-entry");
            entry.timesheetUri = timesheet.uri;
            entry.date = day;
            entry.hours = new BigDecimal("8.00");
            timesheet.entries.add(entry);
        }
        return timesheet;
    }

    private static BreakType breakType(Tenant tenant, String name) {
        BreakType type = new BreakType();
        type.uri = tenant.newUri("break-type");
        type.name = name;
        tenant.breakTypes.add(type);
        return type;
    }

    private static void punch(Tenant tenant, User user, String action, LocalDate day, LocalTime time, String breakTypeUri) {
        Punch punch = new Punch();
        punch.uri = tenant.newUri("time-punch");
        punch.userUri = user.uri;
        punch.actionUri = action;
        punch.punchTime = day.atTime(time);
        punch.breakTypeUri = breakTypeUri;
        tenant.punches.add(punch);
    }

    private static TimeOffType timeOffType(Tenant tenant, String name) {
        TimeOffType type = new TimeOffType();
        type.uri = tenant.newUri("time-off-type");
        type.name = name;
        type.hoursPerDay = new BigDecimal("8");
        tenant.timeOffTypes.add(type);
        return type;
    }

    private static void balance(Tenant tenant, User user, TimeOffType type, int hours) {
        TimeOffBalance balance = new TimeOffBalance();
        balance.userUri = user.uri;
        balance.timeOffTypeUri = type.uri;
        balance.allowanceHours = BigDecimal.valueOf(hours);
        tenant.balances.add(balance);
    }

    /** A booking of whole working days from start to end, inclusive. */
    private static TimeOffBooking booking(Tenant tenant, User user, TimeOffType type, LocalDate start, LocalDate end, String comments) {
        TimeOffBooking booking = new TimeOffBooking();
        booking.uri = tenant.newUri("time-off");
        booking.userUri = user.uri;
        booking.timeOffTypeUri = type.uri;
        booking.startDate = start;
        booking.endDate = end;
        long workingDays = start.datesUntil(end.plusDays(1))
                .filter(d -> d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY)
                .count();
        booking.hours = type.hoursPerDay.multiply(BigDecimal.valueOf(workingDays));
        booking.comments = comments;
        tenant.bookings.add(booking);
        return booking;
    }

    private static ExpenseCode expenseCode(Tenant tenant, String name, BigDecimal rate, String unit) {
        ExpenseCode code = new ExpenseCode();
        code.uri = tenant.newUri("expense-code");
        code.name = name;
        code.ratePerUnit = rate;
        code.unitName = unit;
        tenant.expenseCodes.add(code);
        return code;
    }

    private static ExpenseSheet expenseSheet(Tenant tenant, User owner, LocalDate date, String description) {
        ExpenseSheet sheet = new ExpenseSheet();
        sheet.uri = tenant.newUri("expense-sheet");
        sheet.ownerUri = owner.uri;
        sheet.date = date;
        sheet.description = description;
        tenant.expenseSheets.add(sheet);
        return sheet;
    }

    /** An entry on the sheet's date; a rated code's amount is its units times the rate. */
    private static void expenseEntry(Tenant tenant, ExpenseSheet sheet, ExpenseCode code, BigDecimal units, BigDecimal amount, String description) {
        ExpenseEntry entry = new ExpenseEntry();
        entry.uri = tenant.newUri("expense-entry");
        entry.expenseSheetUri = sheet.uri;
        entry.date = sheet.date;
        entry.expenseCodeUri = code.uri;
        entry.units = units;
        entry.amount = code.ratePerUnit != null
                ? code.ratePerUnit.multiply(units).setScale(2, RoundingMode.HALF_UP)
                : amount;
        entry.description = description;
        sheet.entries.add(entry);
    }

    private static void shift(Tenant tenant, User user, LocalDate date, LocalTime start, LocalTime end, int breakMinutes) {
        Shift shift = new Shift();
        shift.uri = tenant.newUri("shift");
        shift.userUri = user.uri;
        shift.date = date;
        shift.start = start;
        shift.end = end;
        shift.breakMinutes = breakMinutes;
        tenant.shifts.add(shift);
    }

    /** This year's fixed holidays and a company day two weeks ahead. */
    private static void holidays(Tenant tenant, LocalDate thisWeek) {
        int year = tenant.today().getYear();
        holiday(tenant, "New Year's Day", LocalDate.of(year, 1, 1));
        holiday(tenant, "Independence Day", LocalDate.of(year, 7, 4));
        holiday(tenant, "Christmas Day", LocalDate.of(year, 12, 25));
        holiday(tenant, "Company Day", thisWeek.plusWeeks(2).plusDays(2));
    }

    private static void holiday(Tenant tenant, String name, LocalDate date) {
        Model.Holiday holiday = new Model.Holiday();
        holiday.uri = tenant.newUri("holiday");
        holiday.name = name;
        holiday.date = date;
        tenant.holidays.add(holiday);
    }
}
