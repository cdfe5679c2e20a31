/*
 * Updates an ApprovalsTimesheetDayViewsInOutFragment from messages posted to this handler. The
 * parent handler runs first. The switch runs only when messageHandled is still false and both
 * activity and fragment are alive; otherwise a warning logs all three flags. Each case acts on the
 * fragment: re-enabling touch, showing the progress bar, rebuilding the day pager, or storing
 * time-off types. Codes without a case are ignored. The last timesheet data received is kept in a
 * public field.
 */
package com.ixranix.approvals.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.timesheet.activities.TimeOffTypeAdapter;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import app.objectextension.DialogDismissListener;
import app.resources.ids.StringIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class ApprovalsTimesheetDayHandler extends ActivityFragmentHandler {

    public ApprovalsTimesheetDayHandler(Activity paramActivity, Fragment paramFragment) {
        super(paramActivity, paramFragment);
    }

    /** Process return message and update the view. **/
    @Override
    public final void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);

        if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
            ApprovalsTimesheetDayViewsInOutFragment fragment =
                    (ApprovalsTimesheetDayViewsInOutFragment) getFragment();

            // A null fragment ends handling quietly, with no warning logged.
            if (fragment == null) {
                return;
            }

            try {
                // Messages that arrive after the fragment has lost its activity are dropped with
                // no log.
                if (fragment.getActivity() != null) {
                    Message msg;
                    switch (paramMessage.what) {
                        case 1002:
                            msg = paramMessage;
                            // Clearing FLAG_NOT_TOUCHABLE makes the window accept touches again.
                            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // Only arg1 equal to 100 passes. Any other value sends msg.obj to the
                            // error reporter, after touches have already been restored above.
                            if (msg.arg1 != 100) {
                                AppUtils.handleErrorWithTracker(msg.obj,
                                        fragment.getActivity(), null);
                                return;
                            }
                            break;
                        case 1001:
                            fragment.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 4034:
                            // obj must be a HashMap holding a TimesheetData under "timesheetData"
                            // and an Integer under "position". The Integer is unboxed, so a
                            // missing position throws NullPointerException, which the catch below
                            // reports.
                            HashMap dbData = (HashMap) paramMessage.obj;
                            timesheetData = (TimesheetData) dbData.get("timesheetData");
                            int position = (int) dbData.get("position");
                            // Each message builds a new adapter that replaces the previous one;
                            // the pager then moves to the given position, so position 3 shows the
                            // fourth page.
                            DayPagerAdapter dayPagerAdapter = new DayPagerAdapter(
                                    fragment, timesheetData, position);
                            fragment.daysPager.setAdapter(dayPagerAdapter);
                            fragment.daysPager.setCurrentItem(position);
                            break;
                        case 4044:
                            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // Resets a static ServiceUtils flag that is shared across the app.
                            ServiceUtils.isDownTimeCheckStarted = false;
                            fragment.progressBar.setVisibility(View.GONE);
                            ArrayList items =
                                    (ArrayList) paramMessage.getData().get("TimeOffData");
                            // The "TimeOffData" bundle entry must be present, since a null list
                            // throws here and is reported by the catch.
                            if (items.size() != 0) {
                                // timeOffData must already be assigned by outside code, because
                                // this handler only replaces its timeOffs list.
                                timeOffData.timeOffs = items;
                            } else {
                                // With no time-off types, a non-cancelable alert makes the user
                                // tap OK; its listener is built with the argument 4.
                                AlertDialog.Builder builder =
                                        new AlertDialog.Builder(fragment.getActivity());
                                builder.setMessage(AppUtils.getStringSafe(
                                                fragment.getActivity(),
                                                StringResources.no_timeofftype))
                                        .setCancelable(false)
                                        .setPositiveButton(
                                                AppUtils.getStringSafe(
                                                        fragment.getActivity(),
                                                        StringIds.dialog_ok_msg_text),
                                                new DialogDismissListener(4));
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        } else {
            LogHandler.getInstance().writeLog("WARN",
                    ApprovalsTimesheetDayViewsInOutFragment.TAG,
                    "messageHandled: " + messageHandled
                            + ", hasActiveActivity: " + isActivityAlive()
                            + ", hasActiveFragment: " + isFragmentAlive());
        }
    }

    /**
     * Public so outside code can assign it before 4044 messages arrive. Nothing in this class
     * creates it.
     */
    public TimeOffTypeAdapter timeOffData;
    public TimesheetData timesheetData;
}
