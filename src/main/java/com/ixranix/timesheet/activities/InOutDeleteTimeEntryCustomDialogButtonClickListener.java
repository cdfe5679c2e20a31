/*
 * Handles the two buttons of the delete-confirmation dialog for an In/Out day entry.
 * setDeletePhotoCustomDialog must be called with the dialog before any click, since both buttons
 * dismiss it. Cancel hides the fragment's progress bar. Delete sends the entry data to the
 * fragment's timesheet controller, picking the code by entry type, then blocks touches on the
 * activity window and shows progress through the supplied handler. Errors are logged against the
 * fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.expenses.activities.DeleteCustomDialog;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class InOutDeleteTimeEntryCustomDialogButtonClickListener implements View.OnClickListener {
    private TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment;
    private Handler handler;
    private DeleteCustomDialog deleteCustomDialog;
    private String entryType;
    /**
     * This map is passed unchanged to the controller; the row listener fills it with "weekdayData"
     * and "newPosition".
     */
    private Map<String,Object> entryDetailsData;

    public InOutDeleteTimeEntryCustomDialogButtonClickListener(TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment, Handler handler,
                                                               Map<String,Object> data,String entryType) {

        this.objTimesheetDayViewsInOutFragment = objTimesheetDayViewsInOutFragment;
        this.handler = handler;
        entryDetailsData = data;
        this.entryType = entryType;
    }

    /**
     * The dialog is created with this listener, so it can only be supplied here after
     * construction; the two then refer to each other.
     */
    public void setDeletePhotoCustomDialog(DeleteCustomDialog instance) {
        deleteCustomDialog = instance;

    }

    @Override
    public void onClick(View v) {
        try {
            class MethodScope {} ;
            HashMap<String, String> breadCrumbMap = new HashMap<>();
            if (MethodScope.class.getEnclosingMethod() != null) {
                String methodName = MethodScope.class.getEnclosingMethod().getName();
                String breadCrumbText = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                breadCrumbMap.put("breadCrumbText", breadCrumbText);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }
            switch (v.getId()) {
                case R.id.btnDeleteCancel:
                    objTimesheetDayViewsInOutFragment.progressBar.setVisibility(View.GONE);
                    deleteCustomDialog.dismiss();
                    break;
                case R.id.btndelete:
                    deleteCustomDialog.dismiss();
                    // Only the exact string "TIMEENTRY" dispatches 4051; any other type, such as
                    // "TIMEOFF", dispatches 4053. A null type throws and ends in the catch below.
                    if (entryType.equals("TIMEENTRY")) {
                        objTimesheetDayViewsInOutFragment.timesheetController.dispatch(4051,
                                objTimesheetDayViewsInOutFragment.handler, entryDetailsData);
                    } else {
                        objTimesheetDayViewsInOutFragment.timesheetController.dispatch(4053,
                                objTimesheetDayViewsInOutFragment.handler, entryDetailsData);
                    }
                    // FLAG_NOT_TOUCHABLE stops the window taking touches while the request runs;
                    // nothing in this listener clears it again.
                    objTimesheetDayViewsInOutFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // This uses the handler given to the constructor, while the dispatch above
                    // uses the fragment's own handler.
                    Util.displayProgressBar(handler, 1001);
                    break;

            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, objTimesheetDayViewsInOutFragment.getActivity());
        }
    }
}
