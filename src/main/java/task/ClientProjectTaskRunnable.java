/*
 * Packages one client/project request as a Runnable. The constructor stores the helper, an int id,
 * a Handler and a parameter map. run() hands those same three values to exactly one dispatch
 * method of the helper's nested ClientProjectTaskHelper. The Handler is never posted to here; it
 * is only forwarded to the dispatch call.
 */
package task;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.controller.helper.ClientProjectTaskHelper;

import java.util.Map;

public final class ClientProjectTaskRunnable implements Runnable {
    // selects which helper request run() dispatches
    public final int taskType;
    /**
     * Its nested helper field is read when run() executes, not at construction, so whatever that
     * field holds at run time receives the call.
     */
    public final AsynchronousClientProjectTaskHelper helper;
    /**
     * Forwarded unchanged as the second argument of the dispatch call.
     */
    public final Handler handler;
    /**
     * Stored by reference with no copy, so changes the caller makes to the map before run()
     * executes are seen by the request.
     */
    public final Map params;
    /**
     * Forwarded unchanged as the first argument of every dispatch call.
     */
    public final int projectId;

    /**
     * The argument order differs from the field layout: the type comes last, after the map.
     */
    public ClientProjectTaskRunnable(AsynchronousClientProjectTaskHelper asynchronousClientProjectTaskHelper, int projectId, Handler handler, Map map, int taskType) {
        this.taskType = taskType;
        this.helper = asynchronousClientProjectTaskHelper;
        this.projectId = projectId;
        this.handler = handler;
        this.params = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case is the request that AsynchronousClientProjectTaskHelper starts with that type.
        switch (this.taskType) {
            // Types 0 to 2 request the punch clients, projects and tasks pages in that order.
            case 0:
                // Every case reads the nested helper the same way and passes the stored id,
                // handler and params in that order.
                ClientProjectTaskHelper clientProjectTaskHelper = this.helper.helper;
                int i = this.projectId;
                Handler handler2 = this.handler;
                Map map = this.params;
                clientProjectTaskHelper.dispatchPunchClientsPageRequest(i, handler2, map);
                // Each case returns right after its dispatch, so a single run sends exactly one
                // request.
                return;
            case 1:
                ClientProjectTaskHelper clientProjectTaskHelper2 = this.helper.helper;
                int i2 = this.projectId;
                Handler handler3 = this.handler;
                Map map2 = this.params;
                clientProjectTaskHelper2.dispatchPunchProjectsPageRequest(i2, handler3, map2);
                return;
            case 2:
                ClientProjectTaskHelper clientProjectTaskHelper3 = this.helper.helper;
                int i3 = this.projectId;
                Handler handler4 = this.handler;
                Map map3 = this.params;
                clientProjectTaskHelper3.dispatchPunchTasksPageRequest(i3, handler4, map3);
                return;
            // Types 3, 4 and 6 request expense clients pages, expense sheet tasks and expense
            // projects pages, while type 5 requests timesheet tasks.
            case 3:
                ClientProjectTaskHelper clientProjectTaskHelper4 = this.helper.helper;
                int i4 = this.projectId;
                Handler handler5 = this.handler;
                Map map4 = this.params;
                clientProjectTaskHelper4.dispatchExpenseClientsPageRequest(i4, handler5, map4);
                return;
            case 4:
                ClientProjectTaskHelper clientProjectTaskHelper5 = this.helper.helper;
                int i5 = this.projectId;
                Handler handler6 = this.handler;
                Map map5 = this.params;
                clientProjectTaskHelper5.dispatchExpenseSheetTasksRequest(i5, handler6, map5);
                return;
            case 5:
                ClientProjectTaskHelper clientProjectTaskHelper6 = this.helper.helper;
                int i6 = this.projectId;
                Handler handler7 = this.handler;
                Map map6 = this.params;
                clientProjectTaskHelper6.dispatchTimesheetTasksRequest(i6, handler7, map6);
                return;
            case 6:
                ClientProjectTaskHelper clientProjectTaskHelper7 = this.helper.helper;
                int i7 = this.projectId;
                Handler handler8 = this.handler;
                Map map7 = this.params;
                clientProjectTaskHelper7.dispatchExpenseProjectsPageRequest(i7, handler8, map7);
                return;
            // Types 7 and 8 create expense entries and timesheet entries respectively.
            case 7:
                ClientProjectTaskHelper clientProjectTaskHelper8 = this.helper.helper;
                int i8 = this.projectId;
                Handler handler9 = this.handler;
                Map map8 = this.params;
                clientProjectTaskHelper8.dispatchCreateExpenseEntriesRequest(i8, handler9, map8);
                return;
            case 8:
                ClientProjectTaskHelper clientProjectTaskHelper9 = this.helper.helper;
                int i9 = this.projectId;
                Handler handler10 = this.handler;
                Map map9 = this.params;
                clientProjectTaskHelper9.dispatchCreateTimesheetEntriesRequest(i9, handler10, map9);
                return;
            // Types 9 to 11 delete an expense entry, request a saved expense sheet and update an
            // expense entry.
            case 9:
                ClientProjectTaskHelper clientProjectTaskHelper10 = this.helper.helper;
                int i10 = this.projectId;
                Handler handler11 = this.handler;
                Map map10 = this.params;
                clientProjectTaskHelper10.dispatchDeleteExpenseEntryRequest(i10, handler11, map10);
                return;
            case 10:
                ClientProjectTaskHelper clientProjectTaskHelper11 = this.helper.helper;
                int i11 = this.projectId;
                Handler handler12 = this.handler;
                Map map11 = this.params;
                clientProjectTaskHelper11.dispatchSavedExpenseSheetRequest(i11, handler12, map11);
                return;
            case 11:
                ClientProjectTaskHelper clientProjectTaskHelper12 = this.helper.helper;
                int i12 = this.projectId;
                Handler handler13 = this.handler;
                Map map12 = this.params;
                clientProjectTaskHelper12.dispatchUpdateExpenseEntryRequest(i12, handler13, map12);
                return;
            // Any type outside 0..11, negatives included, asks for the saved punch status.
            default:
                ClientProjectTaskHelper clientProjectTaskHelper13 = this.helper.helper;
                int i13 = this.projectId;
                Handler handler14 = this.handler;
                Map map13 = this.params;
                clientProjectTaskHelper13.dispatchSavedBraroTecStatusRequest(i13, handler14, map13);
                return;
        }
    }
}
