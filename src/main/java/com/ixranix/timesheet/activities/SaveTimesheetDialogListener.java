/*
 * On a button press this dialog callback sends the InOut fragment's current timesheet to the
 * controller as request 12002 with the fragment's handler, then dismisses the dialog. Unlike the
 * load-confirm callback, it sends the timesheet as it stands, with no merge first.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

import java.util.HashMap;

public final class SaveTimesheetDialogListener implements AlertDialogCallback {
    public final InOutFragment.ConflictBroadcastReceiver holder;

    public SaveTimesheetDialogListener(InOutFragment.ConflictBroadcastReceiver receiver) {
        this.holder = receiver;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        // The map is keyed "timesheetData", the same key the load-confirm callback uses for
        // request 12002.
        HashMap<String, Object> consentParams = new HashMap<>();
        InOutFragment.ConflictBroadcastReceiver outer = this.holder;
        consentParams.put("timesheetData", outer.fragment.timesheetData);
        InOutFragment objInOutFragment = outer.fragment;
        objInOutFragment.mTimesheetController.dispatch(12002, objInOutFragment.handler, consentParams);
        dialog.dismissDialog();
    }
}
