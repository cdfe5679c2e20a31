/*
 * Jackson-bound holder of notification counts for each area; unknown JSON properties are ignored,
 * and absent ones stay at zero.
 */
package com.ixranix.main.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationBadge {
    public int approvalsNotificationCount;

    public int timesheetNotificationCount;

    public int expenseNotificationCount;

    public int timeoffNotificationCount;

    public int overtimeRequestNotificationCount;

}
