package listeners;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.PermittedActions;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodViolations;

import java.util.Map;

/**
 * Two jobs under one name, as its callers use it: the shared Parcelable creator of the timeline
 * transfer objects (the type given by each CREATOR picks the class), and the background task of
 * AsynchronousTeamTimeHelper (the operation number picks the team time call).
 */
public final class CrewCopyClickListener implements Parcelable.Creator, Runnable {

    private final int type;
    private final AsynchronousTeamTimeHelper teamTimeHelper;
    private final int what;
    private final Handler handler;
    private final Map params;

    public CrewCopyClickListener(int type) {
        this(null, 0, null, null, type);
    }

    public CrewCopyClickListener(AsynchronousTeamTimeHelper teamTimeHelper, int what, Handler handler, Map params, int operation) {
        this.teamTimeHelper = teamTimeHelper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.type = operation;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                teamTimeHelper.teamTimeHelper.loadUsersOef(what, handler, params);
                break;
            case 1:
                teamTimeHelper.teamTimeHelper.loadOverviewMatrix(what, handler, params);
                break;
            case 2:
                teamTimeHelper.teamTimeHelper.loadTimesheets(what, handler, params);
                break;
            default:
                teamTimeHelper.teamTimeHelper.loadTimesheetsList(what, handler, params);
                break;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 19:
                return new PermittedActions(in);
            case 20:
                return new BraroTecV2(in);
            case 21:
                return new Timeline(in, 0);
            case 22:
                return new TimelineExtras(in, 0);
            case 23:
                return new TimelinePunchAudit(in, 0);
            case 24:
                return new TimesheetPeriodV2(in);
            case 25:
                return new TimesheetPeriodViolations(in);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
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
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }
}
