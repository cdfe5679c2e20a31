/*
 * Routes a timesheet action, chosen by its integer ID, to the matching method of an injected
 * ITimesheetHelper, passing the Handler and input map through unchanged. IDs 8989 and 21013 both
 * lead to saveSheet, and 8994 and 21012 both lead to exportSheet. A TracedServiceException from
 * the helper is caught and logged here rather than rethrown, so processAction2 always returns
 * normally. Of the helper methods, only validateSheet declares that exception.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller;

import android.os.Handler;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.Map;

import javax.inject.Inject;

public class TimesheetController implements IController2 {
    /**
     * Every dispatched call goes to this helper; it is set once by the constructor and never
     * replaced.
     */
    public final ITimesheetHelper helper;

    @Inject
    public TimesheetController(ITimesheetHelper helper) {
        this.helper = helper;
    }

    /**
     * The helper receives the original actionID, so each of the paired IDs reaches it distinct
     * from its partner.
     */
    public final void processAction2(int actionID, Handler handler, Map inputParams) {
        try {
            // Unknown action IDs are ignored.
            switch (actionID) {
                case 8997:
                    helper.loadSheet(actionID, handler, inputParams);
                    break;
                // Both 8989 and 21013 fall through to the same saveSheet call.
                case 8989:
                case 21013:
                    helper.saveSheet(actionID, handler, inputParams);
                    break;
                case 8998:
                    helper.submitSheet(actionID, handler, inputParams);
                    break;
                case 8987:
                    helper.approveSheet(actionID, handler, inputParams);
                    break;
                case 4035:
                    helper.rejectSheet(actionID, handler, inputParams);
                    break;
                case 8992:
                    helper.copySheet(actionID, handler, inputParams);
                    break;
                case 8993:
                    helper.deleteSheet(actionID, handler, inputParams);
                    break;
                case 4034:
                    helper.lockSheet(actionID, handler, inputParams);
                    break;
                case 8996:
                    helper.unlockSheet(actionID, handler, inputParams);
                    break;
                // Both 8994 and 21012 fall through to the same exportSheet call.
                case 8994:
                case 21012:
                    helper.exportSheet(actionID, handler, inputParams);
                    break;
                case 8999:
                    helper.validateSheet(actionID, handler, inputParams);
                    break;
                case 8991:
                    helper.refreshSheet(actionID, handler, inputParams);
                    break;
                default:
                    break;
            }
        } catch (TracedServiceException e) {
            // Only the action ID is logged, not the exception or its message, and the method then
            // returns as if the action had succeeded.
            LogHandler.getInstance().writeLog("ERROR", "TimesheetController", "processAction(" + actionID + ")");
        }
    }

}
