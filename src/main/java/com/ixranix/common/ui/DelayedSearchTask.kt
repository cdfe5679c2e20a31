/*
 * A TimerTask that, when its Timer fires, sends a deferred search to one screen chosen by
 * searchType. target must have the type that its code expects, or the cast throws
 * ClassCastException. run executes on the Timer's thread. Codes 0 and 8 post work to a handler,
 * while the other codes call fragment, watcher or view-model methods directly on that thread.
 * Codes 1 to 3 clear the fragment's result list and reset paging to position 1 before fetching.
 * Codes 4 to 7 call the watcher's fragment search, and any other value checks the submit batch
 * status.
 */
package com.ixranix.common.ui

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper
import com.ixranix.expenses.activities.ExpenseSelectClientFragment
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment
import com.ixranix.expenses.activities.ExpenseTypeSearchTextWatcher
import com.ixranix.timesheet.activities.BillingSearchTextWatcher
import com.ixranix.timesheet.activities.ProjectClientSearchTextWatcher
import com.ixranix.timesheet.activities.ProjectSearchTextWatcher
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel
import com.ixranix.widget.common.viewmodel.TimesheetViewModelHandler
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment
import app.shared.DispatchTask
import java.util.TimerTask

/**
 * The fields are public JVM fields, so Java callers and posted runnables can read query, target
 * and searchType directly.
 */
class DelayedSearchTask(
    @JvmField val query: CharSequence,
    @JvmField val target: Any,
    @JvmField val searchType: Int
) : TimerTask() {

    override fun run() {
        when (searchType) {
            0 -> {
                // The task passes itself to the runnable, so the work posted to the fragment's
                // handler can read query from it.
                PunchMapFragment.getHandler(target as PunchMapFragment).post(PunchMapTaskRunnable(this))
            }
            1 -> {
                val expenseSelectClientFragment = target as ExpenseSelectClientFragment
                // Replacing the list drops results from the previous query before the new fetch
                // fills it.
                expenseSelectClientFragment.allClients = ArrayList<ClientReference1>()
                val recordInfo = expenseSelectClientFragment.pagingObject
                recordInfo.position = 1
                // Precondition: query must be a String here and in the other cast branches. Any
                // other CharSequence, such as an Editable, throws ClassCastException.
                recordInfo.label = query as String
                ExpenseSelectClientFragment.fetchClientDetails(expenseSelectClientFragment, recordInfo, false)
            }
            2 -> {
                val expenseSelectProjectFragment = target as ExpenseSelectProjectFragment
                expenseSelectProjectFragment.allProjects =
                    ArrayList<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>()
                // Same reset as the client branch: empty list, position 1, and the new label
                // before fetching.
                val pagingObject = expenseSelectProjectFragment.pagingObject
                pagingObject.position = 1
                pagingObject.label = query as String
                ExpenseSelectProjectFragment.fetchProjectDetails(expenseSelectProjectFragment, pagingObject, false)
            }
            3 -> {
                val expenseSelectTaskFragment = target as ExpenseSelectTaskFragment
                expenseSelectTaskFragment.allTasks = ArrayList<ExpenseTaskSearchMapper>()
                // Same reset again, applied to the task list and its paging object.
                val recordInfo2 = expenseSelectTaskFragment.pagingObject
                recordInfo2.position = 1
                recordInfo2.label = query as String
                ExpenseSelectTaskFragment.fetchTaskDetails(expenseSelectTaskFragment, recordInfo2, false)
            }
            4 -> {
                val obj = target as ExpenseTypeSearchTextWatcher
                // The query is passed as a CharSequence without a cast. The watcher's own search
                // state is passed on unchanged.
                obj.fragment.searchExpenseType(
                    query,
                    obj.searchValue,
                    obj.searchKey,
                    1,
                    obj.pendingStatuses
                )
            }
            5 -> {
                val obj2 = target as BillingSearchTextWatcher
                // Filter state and both filter query callbacks come from the watcher that
                // scheduled this task.
                obj2.fragment.searchBilling(
                    query,
                    obj2.filter,
                    obj2.generateFilterQueryCall,
                    obj2.generateFilterQueryCallProc,
                    1,
                    obj2.progressLog
                )
            }
            6 -> {
                val obj3 = target as ProjectClientSearchTextWatcher
                // The watcher's pendingSearches are passed along with the query.
                obj3.fragment.searchProjectOrClient(
                    query,
                    1,
                    obj3.pendingSearches
                )
            }
            7 -> {
                val obj4 = target as ProjectSearchTextWatcher
                // placeholder and initialQuery are taken from the watcher.
                obj4.fragment.searchProjects(
                    query,
                    obj4.placeholder,
                    obj4.initialQuery,
                    1,
                    obj4.pendingQueries
                )
            }
            8 -> {
                val obj5 = target as AutoCompletePlaceSearchFragment
                val handler = obj5.handler
                // The handler is force-unwrapped, so this throws NullPointerException if the
                // fragment has no handler yet.
                handler!!.post(DispatchTask(6, obj5, query as String))
            }
            else -> {
                // The unchecked cast also smart-casts target for the lines below. viewModel must
                // be a TimesheetStatusViewModel, and this branch catches every searchType other
                // than 0 to 8, including negative values.
                target as TimesheetViewModelHandler
                (target.viewModel as TimesheetStatusViewModel)
                    .checkSubmitBatchStatus(target.context, query as String)
            }
        }
    }
}
