package listeners;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.PermittedActions;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodViolations;

import java.util.Map;
import java.util.PriorityQueue;

/**
 * Two jobs under one name. With a type number it is the Parcelable creator the timeline beans
 * share: the number picks the bean read back from a parcel, or the array made. With a helper or a
 * processor it is the background task they start on a thread: the team-time loads (kinds 0 to 3)
 * and the replay of queued offline time-off (1) and expense (2) actions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimelineParcelCreatorAndBackgroundTask implements Parcelable.Creator, Runnable {
    private final int type;
    private final Object owner;
    private final Object payload;
    private final int what;
    private final Handler handler;
    private final Map params;
    private final PriorityQueue actionsQueue;

    public TimelineParcelCreatorAndBackgroundTask(int type) {
        this(type, null, null, 0, null, null, null);
    }

    /** A team-time load: 0 users' OEFs, 1 overview matrix, 2 timesheets, 3 timesheet list. */
    public TimelineParcelCreatorAndBackgroundTask(AsynchronousTeamTimeHelper helper, int what, Handler handler, Map params, int kind) {
        this(kind, helper, null, what, handler, params, null);
    }

    /** A replay of queued actions: 1 for a time-off booking, 2 for an expense sheet. */
    public TimelineParcelCreatorAndBackgroundTask(PendingServerActionsProcessor processor, Object payload, PriorityQueue actionsQueue, int kind) {
        this(kind, processor, payload, 0, null, null, actionsQueue);
    }

    private TimelineParcelCreatorAndBackgroundTask(int type, Object owner, Object payload, int what, Handler handler, Map params,
            PriorityQueue actionsQueue) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.actionsQueue = actionsQueue;
    }

    /**
     * The tracking category of an error event code, as the crash tracker reads it: codes 1 to 6
     * give categories 0 to 5 (3, a service error, gives 2; 4, a client technical error, gives 3);
     * any other code gives -1, which the tracker reports as "Default".
     */
    public static int getCategory(int eventCode) {
        return eventCode >= 1 && eventCode <= 6 ? eventCode - 1 : -1;
    }

    @Override
    public void run() {
        if (owner instanceof AsynchronousTeamTimeHelper) {
            AsynchronousTeamTimeHelper helper = (AsynchronousTeamTimeHelper) owner;
            switch (type) {
                case 0:
                    helper.teamTimeHelper.loadUsersOef(what, handler, params);
                    return;
                case 1:
                    helper.teamTimeHelper.loadOverviewMatrix(what, handler, params);
                    return;
                case 2:
                    helper.teamTimeHelper.loadTimesheets(what, handler, params);
                    return;
                default:
                    helper.teamTimeHelper.loadTimesheetsList(what, handler, params);
                    return;
            }
        }
        PendingServerActionsProcessor processor = (PendingServerActionsProcessor) owner;
        if (type == 1) {
            processor.timeoffActions.processTimeoffPendingActions((TimeoffDetails) payload, actionsQueue);
        } else {
            processor.expenseActions.processExpensePendingActions((ExpenseData) payload, actionsQueue);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 19:
                return new PermittedActions(parcel);
            case 20:
                return new BraroTecV2(parcel);
            case 21:
                return new Timeline(parcel, 0);
            case 22:
                return new TimelineExtras(parcel, 0);
            case 23:
                return new TimelinePunchAudit(parcel, 0);
            case 24:
                return new TimesheetPeriodV2(parcel);
            case 25:
                return new TimesheetPeriodViolations(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 19:
                return new PermittedActions[size];
            case 20:
                return new BraroTecV2[size];
            case 21:
                return new Timeline[size];
            case 22:
                return new TimelineExtras[size];
            case 23:
                return new TimelinePunchAudit[size];
            case 24:
                return new TimesheetPeriodV2[size];
            case 25:
                return new TimesheetPeriodViolations[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
