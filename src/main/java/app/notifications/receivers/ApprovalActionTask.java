/*
 * Runs an approve or reject action chosen from an approval notification and writes the outcome
 * back onto the receiver. run turns the action string into a queued code, reads the rejection
 * comments from the extras, initialises session cookies, and then switches on the receiver's
 * notification type. Overtime requests go straight to the overtime DAO. Time off, expense and
 * timesheet items are handed, with the queue, to the matching PendingApprovalActions method, and
 * its result is stored in receiver.approvalsResponse. Each handled type also stores a display
 * message on the receiver. The receiver's latch is counted down when run ends normally and also
 * before an overtime failure is rethrown.
 */
package app.notifications.receivers;

import app.events.ObjectServiceException;
import app.network.SessionManager;

import android.content.Context;
import android.os.Bundle;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestApproveRejectActionRequest;
import com.ixranix.StringResources;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.recievers.ApprovalNotificationReceiver;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.util.HashMap;
import java.util.PriorityQueue;

public final class ApprovalActionTask implements Runnable {
    /**
     * The receiver is both input and output: it supplies notificationType and receives message,
     * requestFailed, approvalsResponse and the latch countdown.
     */
    public final ApprovalNotificationReceiver receiver;
    public final String action;
    public final Bundle extras;
    public final Context context;
    /**
     * The same URI identifies the item for every notification type: the overtime work
     * authorization, time off, expense sheet and expense, or timesheet.
     */
    public final String requestUri;
    public final PendingApprovalActions pendingActions;

    public ApprovalActionTask(
        final ApprovalNotificationReceiver receiver,
        final String action,
        final Bundle extras,
        final Context context,
        final String requestUri,
        final PendingApprovalActions pendingActions
    ) {
        this.receiver = receiver;
        this.action = action;
        this.extras = extras;
        this.context = context;
        this.requestUri = requestUri;
        this.pendingActions = pendingActions;
    }

    @Override
    public final void run() {
        Integer approveAction = 6;
        Integer rejectAction = 7;
        // Queue the action to perform: 6 approves, 7 rejects.
        PriorityQueue<Integer> queue = new PriorityQueue<Integer>();
        // Any action other than exactly "Approve" or "Reject" leaves the queue empty. Overtime
        // then sends nothing, and the other processors receive an empty queue.
        if ("Approve".equals(this.action)) {
            queue.add(approveAction);
        } else if ("Reject".equals(this.action)) {
            queue.add(rejectAction);
        }

        // Comments entered for the rejected item; "" when there are no extras
        String comments = String.valueOf(extras != null ? extras.getCharSequence("Reject"): "");

        // Cookies are set up before the switch so that every request made below runs after session
        // initialisation.
        SessionManager.initCookies(this.context);

        // The notification type determines what type of object to create and how to send the request.
        switch (receiver.notificationType) {

            // Both overtime notification types are handled the same way.
            case "overtime_approvals":
            case "overtime_owner_approvals":
                // This stays false when the queue is empty, because no DAO call is made in that
                // case.
                boolean requestSent = false;
                if (!queue.isEmpty()) {
                    // The queue holds at most one code, so poll returns either 6 or 7 here.
                    Integer actionType = queue.poll();
                    HashMap requestMap = new HashMap();
                    OvertimeRequestApproveRejectActionRequest request = new OvertimeRequestApproveRejectActionRequest();
                    request.setWorkAuthorizationUri(requestUri);
                    request.setComments(comments);
                    // Every run creates a new unit-of-work id for its request.
                    request.setUnitOfWorkId(ServiceUtils.createUnitOfWorkId());
                    OvertimeRequestsDAO overtimeRequestsDAO = pendingActions.overtimeRequestsDAO;
                    try {
                        // equals compares Integer values, so the boxed 6 from poll matches
                        // approveAction even if it is a different object.
                        if (actionType.equals(approveAction)) {
                            request.setAction("overtimeRequestApprove");
                            requestMap.put(OvertimeRequestApproveRejectActionRequest.Companion.getREQUEST_KEY(), request);
                            overtimeRequestsDAO.approveOrRejectOvertimeRequests(requestMap);
                            requestSent = true;
                        } else if (actionType.equals(rejectAction)) {
                            request.setAction("overtimeRequestReject");
                            requestMap.put(OvertimeRequestApproveRejectActionRequest.Companion.getREQUEST_KEY(), request);
                            overtimeRequestsDAO.approveOrRejectOvertimeRequests(requestMap);
                            requestSent = true;
                        }
                    } catch (ObjectServiceException objectServiceException) {
                        // The latch is released before rethrowing, so a thread waiting on it is
                        // not left blocked when the DAO throws.
                        receiver.latch.countDown();
                        throw new RuntimeException(objectServiceException);
                    }
                }
                // requestFailed receives requestSent: true once the DAO call has returned, and
                // false when no action was queued.
                receiver.requestFailed = requestSent;
                // get string for display of overtime approval message
                receiver.message = context.getString(StringResources.overtimerequest);
                break;

            // Handling request for handling timeoffs.
            case "timeoffs_approvals":
                // The time off processor receives two objects that carry the same URI and
                // comments, together with the action queue.
                TimeoffDetails timeoffDetails = new TimeoffDetails();
                PendingApprovalsTimeOffDetails pendingTimeOffDetails = new PendingApprovalsTimeOffDetails();
                timeoffDetails.setUri(this.requestUri);
                pendingTimeOffDetails.timeOffUri = requestUri;
                timeoffDetails.setApproverComments(comments);
                pendingTimeOffDetails.approverComments = comments;
                receiver.approvalsResponse = pendingActions.processTimeoffActions(timeoffDetails,pendingTimeOffDetails,queue);
                // get string for display of timeoff approval message
                receiver.message = context.getString(StringResources.timeoff_notification_type);
                break;

            case "expenses_approvals":
                // The expense sheet and the expense object both use requestUri as their URI, so
                // one URI identifies both.
                ExpenseSheetData expenseSheetData = new ExpenseSheetData();
                ExpenseData expenseData = new ExpenseData();
                expenseSheetData.expenseSheetUri = requestUri;
                expenseData.expenseUri = requestUri;
                expenseSheetData.approverComments = comments;
                expenseData.approverComments = comments;
                receiver.approvalsResponse = pendingActions.processExpenseSheetActions(expenseSheetData,expenseData,queue);
                // get string for display of Expense approval message
                receiver.message = context.getString(StringResources.expenses);
                break;

            case "timesheets_approvals":
                // As with the other types, both timesheet objects get the same URI and comments
                // before the processor is called.
                TimesheetData timesheetData = new TimesheetData();
                ApprovalTimesheetDetails timesheetDetails = new ApprovalTimesheetDetails();

                timesheetData.setTimesheetURI(this.requestUri);
                timesheetDetails.timesheetUri = this.requestUri;

                timesheetData.setApproverComments(comments);
                timesheetDetails.approverComments = comments;
                receiver.approvalsResponse = pendingActions.processTimesheetActions(timesheetData,timesheetDetails,queue);
                // get string for display of timesheet approval message
                receiver.message = context.getString(StringResources.timesheet_notification_type);
               break;
        }
        // This line is reached for every notification type, including ones that match no case, so
        // the latch is released whenever the switch completes without throwing.
        receiver.latch.countDown();
    }
}
