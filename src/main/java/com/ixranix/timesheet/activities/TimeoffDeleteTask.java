package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.utils.AppUtils;

import java.util.Map;

/**
 * The yes and no buttons of the in/out screen's delete confirmation. Yes dismisses the dialog and
 * sends the delete: 4051 for a time entry, 4053 for anything else (a time-off row); the window
 * then ignores touches until the reply. No only dismisses the dialog.
 */
public class TimeoffDeleteTask implements View.OnClickListener {
    public final TimesheetDayViewsInOutFragment fragment;
    public final Handler handler;
    public final Map<String, Object> entryDetailsData;
    public final String entryType;
    public DeleteConfirmDialogFragment deleteDialog;

    public TimeoffDeleteTask(TimesheetDayViewsInOutFragment fragment, Handler handler,
                             Map<String, Object> entryDetailsData, String entryType) {
        this.fragment = fragment;
        this.handler = handler;
        this.entryDetailsData = entryDetailsData;
        this.entryType = entryType;
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton) {
                deleteDialog.dismiss();
                fragment.timesheetController.dispatch("TIMEENTRY".equals(entryType) ? 4051 : 4053,
                        handler, entryDetailsData);
                fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton) {
                deleteDialog.dismiss();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
