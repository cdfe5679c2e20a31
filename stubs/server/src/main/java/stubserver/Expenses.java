// Stand-in for the vendor's web services, written from the app's requests: the expense sheet list
// that ExpenseDAO.getExpenseSheets reads (ExpenseJsonSerializer.parseExpenseSheetList) for the
// expenses screen, and the sheet delete (ExpenseDAO.deleteExpenseSheet).
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalStatus;
import stubserver.Model.ExpenseEntry;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
              .session("POST", "ExpenseService1.svc/DeleteExpenseSheet", Expenses::deleteSheet);
    }

    /**
     * d{header[{uri}], rows[{cells[]}]}: the signed-in user's expense sheets, highest tracking number
     * first, page `page` (from 1) of `pagesize` (all when not given).
     */
    static Answer sheetList(Call call) {
        User me = call.user();
        Tenant tenant = call.tenant;
        List<ExpenseSheet> mine = tenant.expenseSheets.stream()
                .filter(s -> s.ownerUri.equals(me.uri))
                .sorted(Comparator.comparing(Expenses::trackingNumber).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, call.body.path("page").asInt(1));
        int pageSize = call.body.path("pagesize").asInt(0);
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
        return Answer.svc(d);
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
}
