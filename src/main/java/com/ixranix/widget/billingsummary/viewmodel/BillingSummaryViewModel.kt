/*
 * Fetches the billing summary for one timesheet and publishes its rows as display data.
 * loadBillingSummary turns the current permission set into a request with columns, a filter and a
 * sort order. It hands that request to the widget controller under message code 8922, together
 * with a single reused BillingSummaryHandler. That handler receives the reply as a message and
 * either forwards an error to the shared observable or converts each row's cells into a
 * BillingSummaryUIData stored on it. Permission reads and resetObservable lock the observable
 * object as a monitor.
 */
package com.ixranix.widget.billingsummary.viewmodel

import android.content.Context
import android.os.Message
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1
import com.ixnerex.ngmobileservicelib.common.expressionbean.Expression
import com.ixnerex.ngmobileservicelib.common.expressionbean.Value
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.BillingSummaryRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.BillingSummarySortFilter
import errorhandling.ErrorMessageHandler
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.billingsummary.util.BillingSummaryUtil
import com.ixranix.widget.billingsummary.view.tos.BillingSummaryPermissionSet
import com.ixranix.widget.billingsummary.view.tos.BillingSummaryUIData
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable
import java.text.NumberFormat
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection scope, so the stored context and the single handler are shared by
 * every caller.
 */
@Singleton
class BillingSummaryViewModel @Inject constructor() {

    companion object {
        /**
         * Used as the log tag when the handler reports an error.
         */
        private val TAG = BillingSummaryViewModel::class.java.canonicalName
    }

    @Inject
    lateinit var widgetController: WidgetController

    @Inject
    lateinit var billingSummaryObservable: BillingSummaryObservable

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var billingSummaryUtil: BillingSummaryUtil

    /**
     * Replaced on every load; null is accepted and passed on to the handler as is.
     */
    var context: Context? = null
    /**
     * Created on the first load and reused afterwards, so replies to earlier and later requests
     * arrive at the same handler.
     */
    var messageHandler: BillingSummaryHandler? = null

    fun loadBillingSummary(context: Context?, timesheetUri: String) {
        this.context = context
        if (messageHandler == null) {
            messageHandler = BillingSummaryHandler(this, errorHandler)
        }
        // Non-null here, because the branch above creates the handler when it is absent.
        val requestHandler = messageHandler!!
        // Refreshed on each call, so a reused handler holds the context of the most recent load.
        requestHandler.context = context
        val billingSummaryRequest = BillingSummaryRequest()
        // Only the first page of up to 100 rows is requested; rows beyond that are not fetched by
        // this call.
        billingSummaryRequest.page = 1
        billingSummaryRequest.pagesize = 100
        // Reading the injected util fails fast when it has not been injected
        billingSummaryUtil
        // With no permission set stored, this is a fresh set with every flag false, so the request
        // carries no columns.
        val permissionSet = getPermissionSet()
        // Columns are appended in a fixed order (client, project, task, billing rate, units,
        // amount), skipping each column whose flag is off; for example, enabling only client and
        // amount gives two URIs in that order.
        var columnUris = ArrayList<String>()
        if (permissionSet.displayClient) {
            columnUris.add("urn:ixnerex:billing-item-aggregation-column:client")
        }
        if (permissionSet.displayProject) {
            columnUris.add("urn:ixnerex:billing-item-aggregation-column:project")
        }
        if (permissionSet.displayTask) {
            columnUris.add("urn:ixnerex:billing-item-aggregation-column:task-hierarchy")
        }
        if (permissionSet.displayBillingRate) {
            columnUris.add("urn:ixnerex:billing-item-aggregation-column:billing-rate")
        }
        if (permissionSet.displayUnits) {
            columnUris.add("urn:ixnerex:billing-item-aggregation-column:quantity-unit")
        }
        if (permissionSet.displayAmount) {
            columnUris.add("urn:ixnerex:billing-item-aggregation-column:amount")
        }

        billingSummaryRequest.columnUris = columnUris
        billingSummaryUtil
        // Builds the tree (is-billable equal true) and (timesheet in [timesheetUri]), so only
        // billable items of that one timesheet are summarized; each leaf pairs a filter definition
        // on the left with a value on the right.
        val filterExpression = Expression()
        filterExpression.leftExpression = Expression()
        filterExpression.leftExpression.leftExpression = Expression()
        filterExpression.leftExpression.leftExpression.filterDefinitionUri = "urn:ixnerex:billing-item-aggregation-filter:is-billable"
        filterExpression.leftExpression.operatorUri = "urn:ixnerex:filter-operator:equal"
        filterExpression.leftExpression.rightExpression = Expression()
        filterExpression.leftExpression.rightExpression.value = Value()
        filterExpression.leftExpression.rightExpression.value.bool = true
        filterExpression.operatorUri = "urn:ixnerex:filter-operator:and"
        filterExpression.rightExpression = Expression()
        filterExpression.rightExpression.leftExpression = Expression()
        filterExpression.rightExpression.leftExpression.filterDefinitionUri = "urn:ixnerex:billing-item-aggregation-filter:timesheet"
        filterExpression.rightExpression.operatorUri = "urn:ixnerex:filter-operator:in"
        filterExpression.rightExpression.rightExpression = Expression()
        filterExpression.rightExpression.rightExpression.value = Value()
        filterExpression.rightExpression.rightExpression.value.uris = ArrayList()
        filterExpression.rightExpression.rightExpression.value.uris.add(timesheetUri)
        billingSummaryRequest.filterExpression = filterExpression

        billingSummaryUtil
        // The permission set is read again under a separate lock, so it reflects whatever is
        // stored at this moment.
        val sortPermissionSet = getPermissionSet()
        // Each enabled column is sorted ascending, in the same order as the column list, so the
        // first enabled column becomes the primary sort key.
        val sortFilterList = ArrayList<BillingSummarySortFilter>()
        if (sortPermissionSet.displayClient) {
            val clientSort = BillingSummarySortFilter()
            clientSort.columnUri = "urn:ixnerex:billing-item-aggregation-column:client"
            clientSort.isAscending = true
            sortFilterList.add(clientSort)
        }
        if (sortPermissionSet.displayProject) {
            val projectSort = BillingSummarySortFilter()
            projectSort.columnUri = "urn:ixnerex:billing-item-aggregation-column:project"
            projectSort.isAscending = true
            sortFilterList.add(projectSort)
        }
        if (sortPermissionSet.displayTask) {
            val taskSort = BillingSummarySortFilter()
            taskSort.columnUri = "urn:ixnerex:billing-item-aggregation-column:task-hierarchy"
            taskSort.isAscending = true
            sortFilterList.add(taskSort)
        }
        if (sortPermissionSet.displayBillingRate) {
            val rateSort = BillingSummarySortFilter()
            rateSort.columnUri = "urn:ixnerex:billing-item-aggregation-column:billing-rate"
            rateSort.isAscending = true
            sortFilterList.add(rateSort)
        }
        if (sortPermissionSet.displayUnits) {
            val unitSort = BillingSummarySortFilter()
            unitSort.columnUri = "urn:ixnerex:billing-item-aggregation-column:quantity-unit"
            unitSort.isAscending = true
            sortFilterList.add(unitSort)
        }
        if (sortPermissionSet.displayAmount) {
            val amountSort = BillingSummarySortFilter()
            amountSort.columnUri = "urn:ixnerex:billing-item-aggregation-column:amount"
            amountSort.isAscending = true
            sortFilterList.add(amountSort)
        }
        billingSummaryRequest.sort = sortFilterList
        // The request travels in a map under the request's own key; the handler passed here
        // receives the reply with what set to 8922.
        val params = HashMap<String, Any>()
        params[BillingSummaryRequest.REQUEST_KEY] = billingSummaryRequest
        widgetController.dispatchWithoutDelay(
            8922,
            messageHandler,
            params
        )
    }

    /**
     * Reads the stored set while holding the observable's monitor, the same lock resetObservable
     * takes, and falls back to an all-false set instead of returning null.
     */
    fun getPermissionSet(): BillingSummaryPermissionSet {
        val billingSummaryObservable = this.billingSummaryObservable
        val permissionSet = synchronized(billingSummaryObservable) { billingSummaryObservable.permissionSet }
        return permissionSet ?: BillingSummaryPermissionSet()
    }

    /**
     * Clears permissions and items together under one lock, so a reader synchronized on the
     * observable sees both cleared or neither; afterwards getPermissionSet returns the all-false
     * default until a new set is stored.
     */
    fun resetObservable() {
        val billingSummaryObservable = this.billingSummaryObservable
        synchronized(billingSummaryObservable) {
            billingSummaryObservable.permissionSet = null
            billingSummaryObservable.items = null
        }
    }

    /**
     * Turns controller replies into UI rows, reaching the observable through the view model it
     * holds.
     */
    class BillingSummaryHandler(
        private val billingSummaryViewModel: BillingSummaryViewModel, errorHandler: ErrorHandler?
    ) : ErrorMessageHandler(errorHandler) {
        override fun handleMessage(message: Message) {
            // The base class inspects the message first and sets handled; when it is set,
            // message.obj must be an Exception, which is forwarded to the observable and logged as
            // a warning, and no rows are built.
            super.handleMessage(message)
            if (handled) {
                billingSummaryViewModel.billingSummaryObservable.reportError(message.obj as Exception)
                LogHandler.getInstance()
                    .writeLog(
                        "WARN",
                        TAG,
                        "messageHandled: $handled"
                    )
                return
            }
            // Replies with other codes, and 8922 replies whose obj is not a ListData1, leave the
            // stored items untouched.
            if (message.what == 8922) {
                val obj: Any? = message.obj
                if (obj is ListData1) {
                    val listData = obj
                    val billingSummaryObservable = billingSummaryViewModel.billingSummaryObservable
                    billingSummaryViewModel.billingSummaryUtil
                    val dataList = ArrayList<BillingSummaryUIData>()
                    val rows = listData.rows
                    // Null or empty rows still publish an empty list, which replaces any earlier
                    // items.
                    if (rows != null && !rows.isEmpty()) {
                        for (listRow in listData.rows) {
                            val cells = listRow.cells
                            // Rows without cells are skipped rather than added as empty entries.
                            if (!(cells == null || cells.isEmpty())) {
                                val data = BillingSummaryUIData()
                                // Each cell is matched by object type first and then by data type;
                                // the first match wins, cells that match nothing are ignored, and
                                // a later cell of the same kind overwrites an earlier one in the
                                // row.
                                for (cell in cells) {
                                    if ("urn:ixnerex:object-type:client" == cell.objectType) {
                                        val clientReference = ClientReference1()
                                        clientReference.uri = cell.uri
                                        clientReference.displayText = cell.textValue
                                        data.client = clientReference
                                    } else if ("urn:ixnerex:object-type:project" == cell.objectType) {
                                        val projectReference = ProjectReference1()
                                        projectReference.uri = cell.uri
                                        projectReference.displayText = cell.textValue
                                        data.project = projectReference
                                    } else if ("urn:ixnerex:object-type:task" == cell.objectType) {
                                        val taskReference = TaskReference1()
                                        taskReference.uri = cell.uri
                                        taskReference.displayText = cell.textValue
                                        data.task = taskReference
                                    } else if ("urn:ixnerex:object-type:company-billing-rate" == cell.objectType) {
                                        val billingReference = BillingRateReference1()
                                        billingReference.uri = cell.uri
                                        billingReference.displayText = cell.textValue
                                        data.billingRate = billingReference
                                    } else if ("urn:ixnerex:list-type:money" == cell.dataType) {
                                        data.amount = cell.textValue
                                    } else if ("urn:ixnerex:list-type:number" == cell.dataType) {
                                        // Formats with the device's default locale to exactly two
                                        // decimals and appends the unit text; for example, 7.5
                                        // with text Hours gives 7.50 Hours in an English locale,
                                        // and 1234.5 gives 1,234.50.
                                        val formatter = NumberFormat.getInstance()
                                        formatter.maximumFractionDigits = 2
                                        formatter.minimumFractionDigits = 2
                                        val quantity = formatter.format(cell.numberValue)
                                        data.units = "$quantity ${cell.textValue}"
                                    }
                                }
                                dataList.add(data)
                            }
                        }
                    }
                    // The whole list replaces the stored items at once rather than being merged
                    // with them.
                    billingSummaryObservable.items = dataList
                }
            }
        }
    }
}
