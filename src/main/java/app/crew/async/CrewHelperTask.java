/*
 * Runnable that makes one crew-helper call on the helper's ICrewHelper, chosen by an integer kind
 * and always passing the stored crew index, handler and map unchanged. The constructor sets all
 * the fields, so run can be called more than once with the same arguments.
 */
package app.crew.async;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;

import java.util.HashMap;

/**
 * A unit of work dispatched to the crew helper.
 * The kind selects which {@code ICrewHelper.*} method to invoke.
 */
public final class CrewHelperTask implements Runnable {
    public final AsynchronousCrewHelper helper;
    public final int crewIndex;
    public final Handler handler;
    public final HashMap map;
    public final int kind;

    public CrewHelperTask(AsynchronousCrewHelper helper, int crewIndex, Handler handler, HashMap map, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.crewIndex = crewIndex;
        this.handler = handler;
        this.map = map;
    }

    @Override
    public final void run() {
        // The ICrewHelper is read from the helper each time run executes, not when the task is
        // built.
        ICrewHelper crewHelper = helper.crewHelper;
        switch (kind) {
            case 0: crewHelper.getTimesheetSummary(crewIndex, handler, map); return;
            case 1: crewHelper.fetchTimeEntries(crewIndex, handler, map); return;
            case 2: crewHelper.massAddPunch(crewIndex, handler, map); return;
            case 3: crewHelper.removeUser(crewIndex, handler, map); return;
            case 4: crewHelper.getMassOptions(crewIndex, handler, map); return;
            case 5: crewHelper.getSupervisedUsers(crewIndex, handler, map); return;
            case 6: crewHelper.saveSupervisedUsers(crewIndex, handler, map); return;
            case 7: crewHelper.getUserList(crewIndex, handler, map); return;
            case 8: crewHelper.getCrewDetails(crewIndex, handler, map); return;
            case 9: crewHelper.getTimeEntries(crewIndex, handler, map); return;
            case 10: crewHelper.addTimeEntries(crewIndex, handler, map); return;
            case 11: crewHelper.copyTimeEntries(crewIndex, handler, map); return;
            case 12: crewHelper.getTimesheetScriptCalculationStatus(crewIndex, handler, map); return;
            // Any kind outside 0 to 12 lands here: kind 13, 42 or -1 all submit timesheets, so an
            // unexpected kind is not rejected.
            default: crewHelper.submitTimesheets(crewIndex, handler, map); return;
        }
    }
}
