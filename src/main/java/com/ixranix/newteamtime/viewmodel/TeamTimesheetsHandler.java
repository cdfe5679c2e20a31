/*
 * Routes controller replies for team timesheet requests into the view model's shared observable.
 * handleMessage first lets ErrorMessageHandler inspect the message. If that marks it handled,
 * msg.obj is posted as an error and logged; otherwise msg.what selects which observable setter
 * receives the payload. The viewmodel field has to be assigned before any message arrives, which
 * TeamTimesheetsViewmodel.ensureHandler does.
 */
package com.ixranix.newteamtime.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.exceptions.util.ErrorHandler;

import errorhandling.ErrorMessageHandler;

public final class TeamTimesheetsHandler extends ErrorMessageHandler {
    public TeamTimesheetsViewmodel viewmodel;

    public TeamTimesheetsHandler(ErrorHandler errorHandler) {
        super(errorHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // handled is set by the superclass call above, so this read must come after it.
        boolean messageHandled = this.handled;
        final TeamTimesheetsViewmodel viewmodel = this.viewmodel;
        if (messageHandled) {
            // In this branch msg.obj is expected to be an Exception; the cast throws if it is not.
            viewmodel.teamTimesheetsObservable.postError((Exception) msg.obj);
            LogHandler logHandler = LogHandler.getInstance();
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), this.handled, logHandler, "WARN", "TeamTimesheetsViewmodel");
            return;
        }
        switch (msg.what) {
            // Each code pairs with a dispatch in TeamTimesheetsViewmodel: 17004 for golden and
            // 17005 for non-golden timesheets, 17003 for the overview matrix and 17002 for bulk
            // extension fields. A null payload, or one of the wrong type, is dropped without any
            // callback.
            case 17004:
                Object msgObj = msg.obj;
                if (msgObj != null) {
                    if (msgObj instanceof TeamTimesheets) {
                        viewmodel.teamTimesheetsObservable.setGoldenTimesheets((TeamTimesheets) msgObj);
                        return;
                    }
                    return;
                }
                return;
            case 17005:
                Object msgObj2 = msg.obj;
                if (msgObj2 != null) {
                    if (msgObj2 instanceof TeamTimesheets) {
                        viewmodel.teamTimesheetsObservable.setNonGoldenTimesheets((TeamTimesheets) msgObj2);
                        return;
                    }
                    return;
                }
                return;
            case 17003:
                Object msgObj3 = msg.obj;
                if (msgObj3 != null) {
                    if (msgObj3 instanceof TeamTimesheetOverviewMatrix) {
                        viewmodel.teamTimesheetsObservable.setOverviewMatrix((TeamTimesheetOverviewMatrix) msgObj3);
                        return;
                    }
                    return;
                }
                return;
            case 17002:
                Object msgObj4 = msg.obj;
                if (msgObj4 != null) {
                    if (msgObj4 instanceof UsersBulkOefDataMapper) {
                        viewmodel.teamTimesheetsObservable.setExtensionFields((UsersBulkOefDataMapper) msgObj4);
                        return;
                    }
                    return;
                }
                return;
            // Any other code is ignored.
            default:
                return;
        }
    }
}
