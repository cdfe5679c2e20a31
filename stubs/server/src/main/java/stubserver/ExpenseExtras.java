// Stand-in for the vendor's web services, written from the app's requests: what the expense entry
// screen looks up (ExpenseSearchDAO, AddExpenseEntryDAO, ExpenseDAO): the expense codes a user may
// enter (with their flat or per-unit configuration), one code's details, the projects and clients
// of an expense sheet, an entry's receipt image (kept when a Save or Submit sends it), and the
// expense sheet list's cache update.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Allocation;
import stubserver.Model.ExpenseCode;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.Receipt;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class ExpenseExtras {

    static final String ENTRY_TYPE = "urn:ixnerex:expense-entry-type:";

    private ExpenseExtras() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "ExpenseFlowService1.svc/GetPageOfExpenseCodeDetailsAvailableForUserForNewExpenseSheet", ExpenseExtras::codeDetailsPage)
              .session("POST", "ExpenseService1.svc/GetPageOfExpenseCodesAvailableForExpenseEntryFilteredByProjectAndTextSearch2", ExpenseExtras::codesPage)
              .session("POST", "ExpenseService1.svc/GetExpenseCodeDetailsForEnteringExpenseAgainstProject", ExpenseExtras::codeDetails)
              .session("POST", "ExpenseFlowService1.svc/GetFirstProjectsAndClientsForExpenseSheet", ExpenseExtras::firstProjects)
              .session("POST", "ExpenseService1.svc/GetExpenseReceiptDetails", ExpenseExtras::receiptDetails)
              .session("POST", "ExpenseSheetListService1.svc/GetCacheUpdateData", ExpenseExtras::cacheUpdate);
    }

    /**
     * The receipt an entry's expenseReceipt{target{uri}, image{mimeType, base64ImageData}} names: a new
     * image is kept under a new uri, a target is the sheet's receipt kept before; null when none.
     */
    static String receipt(Tenant tenant, ExpenseSheet sheet, JsonNode sent) {
        if (sent == null || !sent.isObject()) {
            return null;
        }
        String data = Json.text(sent, "image", "base64ImageData");
        if (data != null && !data.isBlank()) {
            Receipt receipt = new Receipt();
            receipt.uri = tenant.newUri("expense-receipt");
            receipt.expenseSheetUri = sheet.uri;
            String mimeType = Json.text(sent, "image", "mimeType");
            receipt.mimeType = mimeType == null ? "image/jpeg" : mimeType;
            receipt.base64ImageData = data.replaceAll("\\s", "");
            tenant.receipts.put(receipt.uri, receipt);
            return receipt.uri;
        }
        String uri = Json.text(sent, "target", "uri");
        Receipt kept = uri == null ? null : tenant.receipts.get(uri);
        if (kept == null || !kept.expenseSheetUri.equals(sheet.uri)) {
            throw Failure.badRequest("No such expense receipt: " + uri);
        }
        return kept.uri;
    }

    /** {expenseReceiptUri} → d{uri, image{mimeType, base64ImageData}} of a receipt on a sheet the user may see. */
    static Answer receiptDetails(Call call) {
        String uri = Json.text(call.body, "expenseReceiptUri");
        Receipt receipt = uri == null ? null : call.tenant.receipts.get(uri);
        if (receipt == null) {
            throw new Failure(404, "UriError1", "urn:ixnerex-global:object-not-found", "The expense receipt was not found.");
        }
        Expenses.visibleSheet(call, receipt.expenseSheetUri);
        ObjectNode image = Json.object();
        image.put("mimeType", receipt.mimeType);
        image.put("base64ImageData", receipt.base64ImageData);
        ObjectNode d = Json.object();
        d.put("uri", receipt.uri);
        d.set("image", image);
        return Answer.svc(d);
    }

    /** An expense code's details: name, entry type (flat amount or variable rate), rate and unit, no taxes. */
    static ObjectNode details(Tenant tenant, ExpenseCode code) {
        ObjectNode node = Json.reference(code.uri, code.name);
        node.put("name", code.name);
        node.put("code", code.uri.substring(code.uri.lastIndexOf(':') + 1));
        node.put("description", code.name);
        node.put("isEnabled", true);
        node.set("applicableTaxes", Json.array());
        if (code.ratePerUnit != null) {
            node.put("expenseTypeUri", ENTRY_TYPE + "variable-rate");
            ObjectNode amount = Json.object();
            amount.put("amount", code.ratePerUnit.toPlainString());
            amount.set("currency", Expenses.currency(tenant));
            ObjectNode rate = Json.object();
            rate.set("amount", amount);
            rate.put("unitName", code.unitName);
            node.set("variableRateConfiguration", rate);
        } else {
            node.put("expenseTypeUri", ENTRY_TYPE + "flat-amount");
            node.set("flatAmountConfiguration", Json.object());
        }
        return node;
    }

    static List<ExpenseCode> matching(Call call) {
        String query = Lookups.query(call.body);
        return call.tenant.expenseCodes.stream()
                .filter(c -> c.name.toLowerCase(Locale.ROOT).contains(query))
                .collect(Collectors.toList());
    }

    /** {page, pageSize, userUri} → d[details]: the codes the user may enter on a new sheet. */
    static Answer codeDetailsPage(Call call) {
        PunchTimesheet.visibleUser(call, Json.text(call.body, "userUri"));
        ArrayNode d = Json.array();
        Lookups.limited(call.body, matching(call)).forEach(c -> d.add(details(call.tenant, c)));
        return Answer.svc(d);
    }

    /**
     * {page, pageSize, expenseSheetUri, projectUri, textSearch} → d[{expenseCode, expenseEntryType}]:
     * the codes whose name holds the query (every code may be entered against every project).
     */
    static Answer codesPage(Call call) {
        checkSheetAndProject(call);
        ArrayNode d = Json.array();
        for (ExpenseCode code : Lookups.limited(call.body, matching(call))) {
            ObjectNode codeNode = Json.reference(code.uri, code.name);
            codeNode.put("name", code.name);
            String type = code.ratePerUnit != null ? "variable-rate" : "flat-amount";
            ObjectNode typeNode = Json.reference(ENTRY_TYPE + type, code.ratePerUnit != null ? "Rated" : "Flat Amount");
            typeNode.put("name", type);
            ObjectNode node = Json.object();
            node.set("expenseCode", codeNode);
            node.set("expenseEntryType", typeNode);
            d.add(node);
        }
        return Answer.svc(d);
    }

    /** {expenseCodeUri, projectUri, expenseSheetUri} → d: the code's details. */
    static Answer codeDetails(Call call) {
        checkSheetAndProject(call);
        String uri = Json.text(call.body, "expenseCodeUri");
        ExpenseCode code = call.tenant.expenseCodes.stream().filter(c -> c.uri.equals(uri)).findFirst()
                .orElseThrow(() -> Failure.badRequest("No such expense code."));
        return Answer.svc(details(call.tenant, code));
    }

    private static void checkSheetAndProject(Call call) {
        String sheetUri = Json.text(call.body, "expenseSheetUri");
        if (sheetUri != null && !sheetUri.isEmpty()) {
            Expenses.visibleSheet(call, sheetUri);
        }
        String projectUri = Json.text(call.body, "projectUri");
        if (projectUri != null && !projectUri.isEmpty() && call.tenant.projects.stream().noneMatch(p -> p.uri.equals(projectUri))) {
            throw Failure.badRequest("No such project.");
        }
    }

    /**
     * {maximumResultCount, expenseSheetUri, projectTextSearch} → d{projectsDetails{projects[],
     * totalProjectCount}, clientsDetails{clients[], totalClientCount}}.
     */
    static Answer firstProjects(Call call) {
        checkSheetAndProject(call);
        String query = Lookups.query(call.body);
        List<Allocation> projects = call.tenant.projects.stream()
                .filter(p -> p.name.toLowerCase(Locale.ROOT).contains(query)).collect(Collectors.toList());
        List<Allocation> clients = call.tenant.clients.stream()
                .filter(c -> c.name.toLowerCase(Locale.ROOT).contains(query)).collect(Collectors.toList());
        ArrayNode projectList = Json.array();
        Lookups.limited(call.body, projects).forEach(p -> projectList.add(Lookups.expenseProject(call, p)));
        ArrayNode clientList = Json.array();
        Lookups.limited(call.body, clients).forEach(c -> clientList.add(Lookups.reference(c)));
        ObjectNode projectsDetails = Json.object();
        projectsDetails.set("projects", projectList);
        projectsDetails.put("totalProjectCount", projects.size());
        ObjectNode clientsDetails = Json.object();
        clientsDetails.set("clients", clientList);
        clientsDetails.put("totalClientCount", clients.size());
        ObjectNode d = Json.object();
        d.set("projectsDetails", projectsDetails);
        d.set("clientsDetails", clientsDetails);
        return Answer.svc(d);
    }

    /**
     * {pageSize, columnUris, sort, filterExpression, lastUpdatedDateTime} → d{updateMode, deletedObjects[],
     * listData{header, rows}}: the first page of the user's sheets again, so the app replaces its cache.
     */
    static Answer cacheUpdate(Call call) {
        ObjectNode d = Json.object();
        d.put("updateMode", "urn:ixnerex:cacheable-list-update-mode:full-update");
        d.set("deletedObjects", Json.array());
        d.set("listData", Expenses.ownSheets(call, 1, call.body.path("pageSize").asInt(0)));
        return Answer.svc(d);
    }
}
