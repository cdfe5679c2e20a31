package com.ixranix.utils;

import android.app.Activity;

import app.network.SessionManager;
import app.resources.ids.StringIds;

import com.ixranix.StringResources;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;

import java.util.HashMap;

/**
 * Shows, on the UI thread, the maintenance or unreachable message that a
 * MobileUtil.MaintenanceMessageThread built, and tracks it. OK closes the login screen when a
 * session was already started from it.
 */
public final class MaintenanceMessageUiTask implements Runnable, AlertDialogCallback {
    public final MobileUtil.MaintenanceMessageThread holder;
    public final String message;

    public MaintenanceMessageUiTask(MobileUtil.MaintenanceMessageThread holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void run() {
        // no dialog can be attached to a finishing activity
        if (holder.context != null && !((Activity) holder.context).isFinishing()) {
            if (holder.overlayHandler != null) {
                holder.overlayHandler.hide();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("Message", message);
            params.put("Title", MobileUtil.getStringOrEmpty(holder.context, StringResources.error_msg_text));
            params.put("PositiveButtonLabel", MobileUtil.getStringOrEmpty(holder.context, StringIds.dialog_ok_msg_text));
            params.put("PositiveButtonListener", this);
            IxnerexAlertDialog.show(holder.context, false, params, "horizontal_button_mode").showDialog();
            MobileUtil.trackError(holder.context, holder.uniqueId, message, 2, null);
        }
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        if (holder.context instanceof LoginActivity && SessionManager.isSessionValid()) {
            ((LoginActivity) holder.context).finish();
        }
        dialog.dismissDialog();
    }
}
