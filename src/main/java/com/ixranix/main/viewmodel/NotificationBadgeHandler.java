/*
 * Turns badge-count replies, delivered as Android messages, into updates of the shared
 * notification badge. Code 6045 carries one Integer approvals count, and code 6046 carries a
 * semicolon-separated string of four counts. For either code it takes the current badge from the
 * view model, overwrites the matching fields, hands the badge to the observable, and then persists
 * the same values through saveBadgeCounts. The viewModel field must be set before any message
 * arrives, because both cases dereference it.
 */
package com.ixranix.main.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.ixranix.main.data.tos.NotificationBadge;

import java.util.HashMap;

public final class NotificationBadgeHandler extends Handler {

    /**
     * Back-reference used to read the current badge and to persist counts.
     * NotificationBadgeViewModel sets it when it lazily creates this handler.
     */
    public NotificationBadgeViewModel viewModel;

    @Override
    public final void handleMessage(Message msg) {
        switch(msg.what) {
            // Approvals reply. Any obj that is not an Integer is ignored, so the badge is left
            // unchanged.
            case 6045: {
                Object obj = msg.obj;

                if(obj != null && obj instanceof Integer) {

                    int approvalNotificationCount = (Integer) obj;
                    // getBadge returns the cached badge or one rebuilt from preferences, so the
                    // other four counts keep their current values.
                    NotificationBadge notificationBadge = viewModel.getBadge();
                    notificationBadge.approvalsNotificationCount = approvalNotificationCount;
                    viewModel.notificationBadgeObservable.setNotificationBadge(notificationBadge);

                    // Only the approvals key is written, so the four other persisted counts stay
                    // as they were.
                    HashMap hmp = new HashMap<String, Integer>();
                    hmp.put("approvalBadgeCount", notificationBadge.approvalsNotificationCount);
                    viewModel.saveBadgeCounts(hmp);
                }

                break;
            } case 6046: {
                Object obj = msg.obj;

                if(obj != null && obj instanceof String) {
                    // Counts arrive as "timesheet;expense;timeoff;overtimeRequest"
                    String[] data = ((String) obj).split(";");
                    // For example, "3;0;2;1" gives timesheet 3, expense 0, timeoff 2 and overtime
                    // 1. A string with fewer than four parts makes this indexing throw
                    // ArrayIndexOutOfBoundsException, which the catch below does not handle.
                    String timesheetNotificationCount = data[0];
                    String expenseNotificationCount = data[1];
                    String timeoffNotificationCount = data[2];
                    String overtimeRequestNotificationCount = data[3];

                    NotificationBadge notificationBadge = viewModel.getBadge();
                    // The parse order is timesheet, timeoff, expense, overtime. If a later value
                    // is not an integer, the earlier fields are already set on the badge object,
                    // but observers are not notified and nothing is saved.
                    try {
                        notificationBadge.timesheetNotificationCount = Integer.valueOf(timesheetNotificationCount);
                        notificationBadge.timeoffNotificationCount = Integer.valueOf(timeoffNotificationCount);
                        notificationBadge.expenseNotificationCount = Integer.valueOf(expenseNotificationCount);
                        notificationBadge.overtimeRequestNotificationCount = Integer.valueOf(overtimeRequestNotificationCount);
                        viewModel.notificationBadgeObservable.setNotificationBadge(notificationBadge);

                        HashMap hmp = new HashMap<String, Integer>();
                        hmp.put("timesheetBadgeCount", notificationBadge.timesheetNotificationCount);
                        hmp.put("timeoffBadgeCount", notificationBadge.timeoffNotificationCount);
                        hmp.put("expenseBadgeCount", notificationBadge.expenseNotificationCount);
                        hmp.put("overtimeRequestBadgeCount", notificationBadge.overtimeRequestNotificationCount);
                        viewModel.saveBadgeCounts(hmp);
                    }
                    catch(NumberFormatException ne)
                    {

                    }
                }

                break;
            }
            // Any other message code is ignored.
            default: {
                break;
            }
        }
    }
}
