// Stand-in for the vendor's web services, written from the app's requests: the expense sheet list
// that ExpenseDAO.getExpenseSheets reads (ExpenseJsonSerializer.parseExpenseSheetList) for the
// expenses screen, the sheet delete (ExpenseDAO.deleteExpenseSheet), a sheet's details
// (loadExpense, read by ExpenseJsonSerializer.parseLoadMapper), its save, submit or unsubmit.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.ExpenseCode;
import stubserver.Model.ExpenseEntry;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class Expenses {

    static final String COLUMN = "urn:ixnerex:expense-sheet-list-column:";
    /** The columns of the sheet list, in the order each row's cells follow. */
    static final String[] COLUMNS = {"expense-sheet", "tracking-number", "expense-sheet-owner", "description", "date",
            "approval-status", "incurred-amount", "reimbursement-amount"};

    private Expenses() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "ExpenseSheetListService1.svc/GetData", Expenses::sheetList)
              .session("POST", "ExpenseService1.svc/DeleteExpenseSheet", Expenses::deleteSheet)
              .session("POST", "ExpenseFlowService1.svc/Load", Expenses::load)
              .session("POST", "ExpenseFlowService1.svc/Save", Expenses::save)
              .session("POST", "ExpenseFlowService1.svc/GetExpenseEntryCreationSupportDataDetails", Expenses::entrySupport)
              .session("POST", "ExpenseFlowService1.svc/Submit", Expenses::submit)
              .session("POST", "ExpenseApprovalService1.svc/Unsubmit", Expenses::unsubmit);
    }

    /**
     * d{header[{uri}], rows[{cells[]}]}: the signed-in user's expense sheets, highest tracking number
     * first, page `page` (from 1) of `pagesize` (all when not given).
     */
    static Answer sheetList(Call call) {
        // The same operation lists a manager's pending and previous approvals (Approvals.expenseSheetList).
        if (Approvals.hasFilter(call.body.path("filterExpression"), "approver")) {
            return Approvals.expenseSheetList(call);
        }
        return Answer.svc(ownSheets(call, Math.max(1, call.body.path("page").asInt(1)), call.body.path("pagesize").asInt(0)));
    }

    /** The list's d{header, rows} of the signed-in user's sheets, page (from 1) of pageSize (all when 0). */
    static ObjectNode ownSheets(Call call, int page, int pageSize) {
        User me = call.user();
        Tenant tenant = call.tenant;
        List<ExpenseSheet> mine = tenant.expenseSheets.stream()
                .filter(s -> s.ownerUri.equals(me.uri))
                .sorted(Comparator.comparing(Expenses::trackingNumber).reversed())
                .collect(Collectors.toList());
        if (pageSize > 0) {
            int from = Math.min(mine.size(), (page - 1) * pageSize);
            mine = mine.subList(from, Math.min(mine.size(), from + pageSize));
        }

        ArrayNode header = Json.array();
        for (String column : COLUMNS) {
            ObjectNode node = Json.object();
            node.put("uri", COLUMN + column);
            header.add(node);
        }
        ArrayNode rows = Json.array();
        for (ExpenseSheet sheet : mine) {
            BigDecimal incurred = BigDecimal.ZERO;
            BigDecimal reimbursed = BigDecimal.ZERO;
            for (ExpenseEntry entry : sheet.entries) {
                incurred = incurred.add(entry.amount);
                if (entry.reimburse) {
                    reimbursed = reimbursed.add(entry.amount);
                }
            }
            ArrayNode cells = Json.array();
            cells.add(cell("urn:ixnerex:list-type:object", sheet.uri, sheet.description));
            cells.add(cell("urn:ixnerex:list-type:number", null, Long.toString(trackingNumber(sheet))));
            cells.add(cell("urn:ixnerex:list-type:object", me.uri, me.displayText()));
            cells.add(cell("urn:ixnerex:list-type:string", null, sheet.description == null ? "" : sheet.description));
            ObjectNode date = cell("urn:ixnerex:list-type:date", null, sheet.date.toString());
            date.set("dateValue", Json.date(sheet.date));
            cells.add(date);
            cells.add(cell("urn:ixnerex:list-type:object", sheet.status.uri, sheet.status.displayText));
            cells.add(money(tenant, incurred));
            cells.add(money(tenant, reimbursed));
            ObjectNode row = Json.object();
            row.set("cells", cells);
            rows.add(row);
        }
        ObjectNode d = Json.object();
        d.set("header", header);
        d.set("rows", rows);
        return d;
    }

    /**
     * {expenseSheetUri} → d:null: removes the signed-in user's sheet with its entries while it is
     * open or rejected; another user's sheet, an unknown one, or one waiting or approved gets 400.
     */
    static Answer deleteSheet(Call call) {
        User me = call.user();
        String uri = Json.text(call.body, "expenseSheetUri");
        ExpenseSheet sheet = call.tenant.expenseSheets.stream()
                .filter(s -> s.uri.equals(uri) && s.ownerUri.equals(me.uri))
                .findFirst().orElse(null);
        if (sheet == null) {
            throw Failure.badRequest("No such expense sheet.");
        }
        if (sheet.status != ApprovalStatus.OPEN && sheet.status != ApprovalStatus.REJECTED) {
            throw Failure.badRequest("Only an open or rejected expense sheet can be deleted.");
        }
        call.tenant.expenseSheets.remove(sheet);
        return Answer.svc(NullNode.getInstance());
    }

    /** The sheet's number: the counter its uri ends with. */
    static long trackingNumber(ExpenseSheet sheet) {
        return Long.parseLong(sheet.uri.substring(sheet.uri.lastIndexOf(':') + 1));
    }

    static ObjectNode cell(String dataType, String uri, String textValue) {
        ObjectNode cell = Json.object();
        cell.put("dataType", dataType);
        cell.put("uri", uri);
        cell.put("textValue", textValue);
        return cell;
    }

    /** An amount as the list shows it: the tenant's currency symbol and two decimals. */
    static ObjectNode money(Tenant tenant, BigDecimal amount) {
        return cell("urn:ixnerex:list-type:money", tenant.currencyUri,
                tenant.currencySymbol + " " + amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * {userUri} → d{currencies[{uri, displayText, symbol, name}], paymentMethods[{uri, displayText}]}:
     * what a new entry may be incurred in and paid by (the tenant's currency, its payment methods).
     */
    static Answer entrySupport(Call call) {
        ArrayNode currencies = Json.array().add(currency(call.tenant));
        ArrayNode methods = Json.array();
        call.tenant.paymentMethods.forEach((uri, name) -> methods.add(Json.reference(uri, name)));
        ObjectNode d = Json.object();
        d.set("currencies", currencies);
        d.set("paymentMethods", methods);
        return Answer.svc(d);
    }

    /** {expenseSheetUri} → d: the sheet's details (LoadMapper); the user's or an approvee's. */
    static Answer load(Call call) {
        return Answer.svc(details(call.tenant, visibleSheet(call, Json.text(call.body, "expenseSheetUri"))));
    }

    /**
     * {data{target{uri} | null, owner, date, description, entries[], reimbursementCurrency},
     * unitOfWorkId} → d: the sheet's details. No target makes a new open sheet of the user; a
     * target is the user's open or rejected sheet, which takes what was sent.
     */
    static Answer save(Call call) {
        ExpenseSheet sheet = apply(call, call.body.path("data"));
        return Answer.svc(details(call.tenant, sheet));
    }

    /**
     * {data (as Save), unitOfWorkId, comments} → d: the sheet's details. The user's open or
     * rejected sheet takes what was sent and is submitted (its history keeps the step with the
     * comments).
     */
    static Answer submit(Call call) {
        JsonNode data = call.body.path("data");
        if (Json.text(data, "target", "uri") == null) {
            throw Failure.badRequest("Submit needs the expense sheet.");
        }
        ExpenseSheet sheet = apply(call, data);
        sheet.status = act(call, sheet, ApprovalAction.SUBMIT, Json.text(call.body, "comments"));
        return Answer.svc(details(call.tenant, sheet));
    }

    /**
     * Makes (no target) or changes the user's open or rejected sheet from the request's data: date,
     * description, and, when sent, its entries: each sent entry with a target keeps that entry's
     * uri, one without is new, an entry not sent is removed. A rated code's amount is the quantity
     * times the rate (the sent rate override, else the code's), a flat one's the net amount sent.
     */
    static ExpenseSheet apply(Call call, JsonNode data) {
        Tenant tenant = call.tenant;
        User me = call.user();
        String targetUri = Json.text(data, "target", "uri");
        ExpenseSheet sheet;
        if (targetUri == null) {
            sheet = new ExpenseSheet();
            sheet.uri = tenant.newUri("expense-sheet");
            sheet.ownerUri = me.uri;
            sheet.date = tenant.today();
        } else {
            sheet = ownSheet(call, targetUri);
            if (sheet.status != ApprovalStatus.OPEN && sheet.status != ApprovalStatus.REJECTED) {
                throw Failure.badRequest("Only an open or rejected expense sheet can be changed.");
            }
        }
        LocalDate date = date(data.path("date"));
        List<ExpenseEntry> entries = new java.util.ArrayList<>();
        if (data.path("entries").isArray()) {
            for (JsonNode sent : data.path("entries")) {
                entries.add(entry(tenant, sheet, sent, date == null ? sheet.date : date));
            }
        }
        if (date != null) {
            sheet.date = date;
        }
        String description = Json.text(data, "description");
        if (description != null) {
            sheet.description = description;
        }
        if (data.path("entries").isArray()) {
            sheet.entries.clear();
            sheet.entries.addAll(entries);
        }
        if (!tenant.expenseSheets.contains(sheet)) {
            tenant.expenseSheets.add(sheet);
        }
        return sheet;
    }

    /** One sent entry of a sheet; 400 for an unknown code or a missing amount. */
    static ExpenseEntry entry(Tenant tenant, ExpenseSheet sheet, JsonNode sent, LocalDate sheetDate) {
        String codeUri = Json.text(sent, "expenseCode", "uri");
        ExpenseCode code = tenant.expenseCodes.stream().filter(c -> c.uri.equals(codeUri)).findFirst()
                .orElseThrow(() -> Failure.badRequest("No such expense code."));
        String entryUri = Json.text(sent, "target", "uri");
        ExpenseEntry entry = new ExpenseEntry();
        entry.uri = entryUri != null && sheet.entries.stream().anyMatch(e -> e.uri.equals(entryUri))
                ? entryUri : tenant.newUri("expense-entry");
        entry.expenseSheetUri = sheet.uri;
        entry.expenseCodeUri = code.uri;
        LocalDate incurred = date(sent.path("incurredDate"));
        entry.date = incurred == null ? sheetDate : incurred;
        entry.description = Json.text(sent, "description");
        entry.reimburse = !"urn:ixnerex:expense-reimbursement-option:do-not-reimburse"
                .equals(Json.text(sent, "expenseReimbursementOptionUri"));
        try {
            if (code.ratePerUnit != null) {
                entry.units = new BigDecimal(Json.text(sent, "variableRateEntry", "quantity"));
                String override = Json.text(sent, "variableRateEntry", "rateOverride", "amount");
                BigDecimal rate = override == null || new BigDecimal(override).signum() == 0
                        ? code.ratePerUnit : new BigDecimal(override);
                entry.amount = rate.multiply(entry.units).setScale(2, RoundingMode.HALF_UP);
            } else {
                entry.amount = new BigDecimal(Json.text(sent, "flatAmountEntry", "incurredAmountNet", "amount"));
            }
        } catch (NullPointerException | NumberFormatException e) {
            throw Failure.badRequest("The expense entry needs an amount.");
        }
        entry.receiptUri = ExpenseExtras.receipt(tenant, sheet, sent.path("expenseReceipt"));
        return entry;
    }

    /** A date {year, month, day} whose parts may be numbers or their text; null when missing. */
    static LocalDate date(JsonNode node) {
        if (node == null || !node.hasNonNull("year")) {
            return null;
        }
        return LocalDate.of(node.path("year").asInt(), node.path("month").asInt(), node.path("day").asInt());
    }

    /** {expenseUri, comments, unitOfWorkId} → d:null: the user's waiting or approved sheet is reopened. */
    static Answer unsubmit(Call call) {
        ExpenseSheet sheet = ownSheet(call, Json.text(call.body, "expenseUri"));
        if (sheet.status == ApprovalStatus.REJECTED) {
            throw Failure.badRequest("A rejected expense sheet is already open to changes.");
        }
        sheet.status = act(call, sheet, ApprovalAction.REOPEN, Json.text(call.body, "comments"));
        return Answer.svc(NullNode.getInstance());
    }

    private static ApprovalStatus act(Call call, ExpenseSheet sheet, ApprovalAction action, String comments) {
        try {
            return call.tenant.act(sheet.history, sheet.status, sheet.ownerUri, action, call.user().uri, comments);
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
    }

    static ExpenseSheet ownSheet(Call call, String uri) {
        User me = call.user();
        return call.tenant.expenseSheets.stream()
                .filter(s -> s.uri.equals(uri) && s.ownerUri.equals(me.uri))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such expense sheet."));
    }

    static ExpenseSheet visibleSheet(Call call, String uri) {
        User me = call.user();
        return call.tenant.expenseSheets.stream()
                .filter(s -> s.uri.equals(uri))
                .filter(s -> s.ownerUri.equals(me.uri) || me.uri.equals(call.tenant.user(s.ownerUri).approverUri))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such expense sheet."));
    }

    /**
     * LoadMapper.d: details{uri, trackingNumber, owner, date, description, reimbursementCurrency,
     * incurred/reimbursement/billable totals, entries[]}, approvalDetails{expenseSheet, approvalStatus,
     * entries[]}, permittedApprovalActions and capabilities from the status.
     */
    static ObjectNode details(Tenant tenant, ExpenseSheet sheet) {
        User owner = tenant.user(sheet.ownerUri);
        ObjectNode details = Json.object();
        details.put("uri", sheet.uri);
        details.put("trackingNumber", Long.toString(trackingNumber(sheet)));
        ObjectNode ownerNode = Json.reference(owner.uri, owner.displayText());
        ownerNode.put("slug", owner.slug);
        ownerNode.put("loginName", owner.loginName);
        details.set("owner", ownerNode);
        details.set("date", Json.date(sheet.date));
        details.put("description", sheet.description);
        details.put("noticeExplicitlyAccepted", false);
        details.set("reimbursementCurrency", currency(tenant));
        BigDecimal incurred = BigDecimal.ZERO;
        BigDecimal reimbursed = BigDecimal.ZERO;
        ArrayNode entries = Json.array();
        for (ExpenseEntry entry : sheet.entries) {
            incurred = incurred.add(entry.amount);
            if (entry.reimburse) {
                reimbursed = reimbursed.add(entry.amount);
            }
            entries.add(entry(tenant, entry));
        }
        details.set("incurredAmountTotal", amount(tenant, incurred));
        details.set("reimbursementAmountTotal", amount(tenant, reimbursed));
        details.set("billableAmountTotal", amount(tenant, BigDecimal.ZERO));
        details.set("entries", entries);

        ObjectNode approval = TimeOff.approvalDetails(tenant, sheet.status, sheet.history);
        for (JsonNode step : approval.path("entries")) {
            // The expense history reads the time as timestamp{year…second, valueInUtc, timeZone}.
            ObjectNode utc = (ObjectNode) step.path("timeStamp").path("valueInUtc");
            ObjectNode timestamp = utc.deepCopy();
            timestamp.set("valueInUtc", utc.deepCopy());
            timestamp.set("timeZone", Json.reference("urn:ixnerex:time-zone:UTC", "UTC"));
            ((ObjectNode) step).remove("timeStamp");
            ((ObjectNode) step).set("timestamp", timestamp);
        }
        approval.set("expenseSheet", Json.reference(sheet.uri, sheet.description));

        boolean open = sheet.status == ApprovalStatus.OPEN || sheet.status == ApprovalStatus.REJECTED;
        ObjectNode permitted = Json.object();
        permitted.put("canSubmit", open);
        permitted.put("canUnsubmit", sheet.status == ApprovalStatus.WAITING || sheet.status == ApprovalStatus.APPROVED);
        permitted.put("canReopen", !open);
        permitted.put("canApproveReject", false);
        permitted.put("canForceApproveReject", false);
        ObjectNode capabilities = Json.object();
        capabilities.put("canEditExpenseSheet", open);
        capabilities.put("canDeleteExpenseSheet", open);
        for (String view : new String[] {"canViewExpenseCode", "canEditExpenseCode", "canViewRate", "canEditRate",
                "canViewEntryDescription", "canEditEntryDescription", "canViewReimburse", "canEditReimburse",
                "canViewEntryReimbursementAmount", "canViewReceipt", "canEditReceipt"}) {
            capabilities.put(view, true);
        }

        ObjectNode d = Json.object();
        d.set("details", details);
        d.set("approvalDetails", approval);
        d.set("permittedApprovalActions", permitted);
        d.set("capabilities", capabilities);
        return d;
    }

    static ObjectNode entry(Tenant tenant, ExpenseEntry entry) {
        ExpenseCode code = tenant.expenseCodes.stream().filter(c -> c.uri.equals(entry.expenseCodeUri))
                .findFirst().orElse(null);
        ObjectNode node = Json.object();
        node.put("uri", entry.uri);
        node.put("description", entry.description);
        ObjectNode codeNode = Json.reference(entry.expenseCodeUri, code == null ? null : code.name);
        codeNode.put("name", code == null ? null : code.name);
        node.set("expenseCode", codeNode);
        node.set("incurredDate", Json.date(entry.date));
        node.set("incurredAmountGross", amount(tenant, entry.amount));
        node.set("incurredAmountNet", amount(tenant, entry.amount));
        node.set("reimbursementAmount", amount(tenant, entry.reimburse ? entry.amount : BigDecimal.ZERO));
        node.put("exchangeRate", 1.0);
        if (code != null && code.ratePerUnit != null) {
            node.put("quantity", entry.units.doubleValue());
            node.set("rate", amount(tenant, code.ratePerUnit));
        }
        node.put("expenseReimbursementOptionUri", entry.reimburse
                ? "urn:ixnerex:expense-reimbursement-option:reimburse-employee"
                : "urn:ixnerex:expense-reimbursement-option:do-not-reimburse");
        node.set("incurredAmountTaxes", Json.array());
        node.set("customFields", Json.array());
        if (entry.receiptUri != null) {
            node.set("expenseReceipt", Json.reference(entry.receiptUri, "Receipt"));
        }
        return node;
    }

    static ObjectNode currency(Tenant tenant) {
        ObjectNode currency = Json.reference(tenant.currencyUri, tenant.currencySymbol);
        currency.put("symbol", tenant.currencySymbol);
        currency.put("name", tenant.currencySymbol);
        return currency;
    }

    /** {amount, currency}. */
    static ObjectNode amount(Tenant tenant, BigDecimal amount) {
        ObjectNode node = Json.object();
        node.put("amount", amount);
        node.set("currency", currency(tenant));
        return node;
    }
}
