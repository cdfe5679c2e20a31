// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// billing summary (WidgetDAO.fetchListData, BillingItemAggregationService2.svc/GetData): the
// timesheets' entries with a billing rate, summed by the asked client, project, task and billing rate,
// each group's hours and amount (hours times the rate's hourly amount, in the tenant's currency).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Allocation;
import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BillingSummary {

    static final String COLUMN = "urn:ixnerex:billing-item-aggregation-column:";
    static final String FILTER = "urn:ixnerex:billing-item-aggregation-filter:";
    /** The columns that group the items, with the object type of their cells. */
    static final Map<String, String> GROUPS = Map.of(COLUMN + "client", "urn:ixnerex:object-type:client",
            COLUMN + "project", "urn:ixnerex:object-type:project", COLUMN + "task-hierarchy", "urn:ixnerex:object-type:task",
            COLUMN + "billing-rate", "urn:ixnerex:object-type:company-billing-rate");

    private BillingSummary() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "billing/BillingItemAggregationService2.svc/GetData", BillingSummary::getData);
    }

    /**
     * {columnUris, filterExpression (is-billable = bool and timesheet in uris, each timesheet the user's or
     * an approvee's), sort[{columnUri, isAscending}], page, pagesize} → d{header[{uri}], rows[{cells}]}: one
     * row for each group of the asked grouping columns, its cells in the asked order (the quantity in hours,
     * the amount as money text).
     */
    static Answer getData(Call call) {
        Tenant tenant = call.tenant;
        JsonNode filter = call.body.path("filterExpression");
        JsonNode billable = filterValue(filter, FILTER + "is-billable");
        List<String> columns = new ArrayList<>();
        call.body.path("columnUris").forEach(c -> columns.add(c.asText()));
        Map<List<Allocation>, BigDecimal[]> groups = new LinkedHashMap<>();
        JsonNode timesheetUris = filterValue(filter, FILTER + "timesheet");
        for (JsonNode uri : timesheetUris == null ? Json.array() : timesheetUris.path("uris")) {
            Timesheet timesheet = Widget.visibleTimesheet(call, uri.asText());
            for (TimeEntry entry : timesheet.entries) {
                Allocation rate = tenant.allocation(uriOf(entry, "billing-rate", "billingRate", "uri"));
                boolean billed = rate != null && rate.hourlyRate != null;
                if (entry.hours == null || (billable != null && billable.path("bool").asBoolean() != billed)) {
                    continue;
                }
                Allocation project = tenant.allocation(uriOf(entry, "project", "ancestry", "project", "uri"));
                List<Allocation> key = new ArrayList<>();
                for (String column : columns) {
                    if (column.equals(COLUMN + "client")) {
                        key.add(project == null ? null : tenant.allocation(project.parentUri));
                    } else if (column.equals(COLUMN + "project")) {
                        key.add(project);
                    } else if (column.equals(COLUMN + "task-hierarchy")) {
                        key.add(tenant.allocation(uriOf(entry, "task", "ancestry", "taskAncestry", "task", "uri")));
                    } else if (column.equals(COLUMN + "billing-rate")) {
                        key.add(rate);
                    }
                }
                BigDecimal[] sums = groups.computeIfAbsent(key, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                sums[0] = sums[0].add(entry.hours);
                sums[1] = sums[1].add(billed ? entry.hours.multiply(rate.hourlyRate) : BigDecimal.ZERO);
            }
        }
        List<List<Object>> rows = new ArrayList<>();
        groups.forEach((key, sums) -> {
            List<Object> row = new ArrayList<>(key);
            row.add(sums[0]);
            row.add(sums[1]);
            rows.add(row);
        });
        Comparator<List<Object>> order = (a, b) -> 0;
        for (JsonNode sort : call.body.path("sort")) {
            int index = sortIndex(columns, Json.text(sort, "columnUri"));
            if (index >= 0) {
                Comparator<List<Object>> by = Comparator.comparing(row -> sortKey(row.get(index)),
                        Comparator.nullsFirst(Comparator.naturalOrder()));
                order = order.thenComparing(sort.path("isAscending").asBoolean(true) ? by : by.reversed());
            }
        }
        rows.sort(order);
        int size = Math.max(1, call.body.path("pagesize").asInt(100));
        int from = Math.min(rows.size(), (Math.max(1, call.body.path("page").asInt(1)) - 1) * size);
        ArrayNode header = Json.array();
        columns.forEach(c -> header.add(Json.object().put("uri", c)));
        ArrayNode page = Json.array();
        for (List<Object> row : rows.subList(from, Math.min(rows.size(), from + size))) {
            ArrayNode cells = Json.array();
            int group = 0;
            for (String column : columns) {
                ObjectNode cell = Json.object();
                if (GROUPS.containsKey(column)) {
                    Allocation item = (Allocation) row.get(group++);
                    cell.put("objectType", GROUPS.get(column));
                    cell.put("uri", item == null ? null : item.uri);
                    cell.put("textValue", item == null ? null : item.name);
                } else if (column.equals(COLUMN + "quantity-unit")) {
                    cell.put("dataType", "urn:ixnerex:list-type:number");
                    cell.put("numberValue", ((BigDecimal) row.get(row.size() - 2)).doubleValue());
                    cell.put("textValue", "Hours");
                } else if (column.equals(COLUMN + "amount")) {
                    cell.put("dataType", "urn:ixnerex:list-type:money");
                    cell.put("textValue", String.format(Locale.US, "%s%,.2f", call.tenant.currencySymbol, row.get(row.size() - 1)));
                }
                cells.add(cell);
            }
            page.add(Json.object().set("cells", cells));
        }
        ObjectNode d = Json.object();
        d.set("header", header);
        d.set("rows", page);
        return Answer.svc(d);
    }

    /**
     * The entry's project, task or billing rate: at path in the shape of seeded entries, else in the
     * customMetadata under the time-entry-metadata-key named key, as the app sends them.
     */
    public static String uriOf(TimeEntry entry, String key, String... path) {
        String uri = Json.text(entry.attributes, path);
        for (JsonNode metadata : entry.attributes == null ? Json.array() : entry.attributes.path("customMetadata")) {
            if (uri == null && ("urn:ixnerex:time-entry-metadata-key:" + key).equals(Json.text(metadata, "keyUri"))) {
                uri = Json.text(metadata, "value", "uri");
            }
        }
        return uri;
    }

    /** The value node of the first comparison on filterUri in the expression tree; null when there is none. */
    static JsonNode filterValue(JsonNode expression, String filterUri) {
        if (expression == null || !expression.isObject()) {
            return null;
        }
        if (filterUri.equals(Json.text(expression, "leftExpression", "filterDefinitionUri"))) {
            return expression.path("rightExpression").path("value");
        }
        JsonNode left = filterValue(expression.get("leftExpression"), filterUri);
        return left != null ? left : filterValue(expression.get("rightExpression"), filterUri);
    }

    /** A sort column's place in a row: the grouping columns in their order, then the hours and the amount. */
    private static int sortIndex(List<String> columns, String column) {
        List<String> groups = columns.stream().filter(GROUPS::containsKey).toList();
        if (groups.contains(column)) {
            return groups.indexOf(column);
        }
        return column == null ? -1 : column.equals(COLUMN + "quantity-unit") ? groups.size()
                : column.equals(COLUMN + "amount") ? groups.size() + 1 : -1;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Comparable sortKey(Object value) {
        return value instanceof Allocation ? ((Allocation) value).name : (Comparable) value;
    }
}
