/*
 * Shows an error alert carrying a given message for a MaintenanceMessageThread and then records
 * the error through AppUtils.trackError. It reads the holder's context, overlay handler, message
 * and tracker, and gives the alert's OK button a LoginFinishListener that points back to this
 * task.
 */
package com.ixranix.utils;

import android.app.Activity;

import app.resources.ids.StringIds;

import com.ixranix.StringResources;
import com.ixranix.customviews.IxnerexAlertDialog;

import java.util.HashMap;

public final class ErrorDialogTask implements Runnable {
   public final AppUtils.MaintenanceMessageThread holder;
   public final String message;

   public ErrorDialogTask(AppUtils.MaintenanceMessageThread holder, String message) {
      this.holder = holder;
      this.message = message;
   }

   @Override
   public final void run() {
      // The cast requires the context to be an Activity; when it is null or finishing, nothing is
      // shown or tracked.
      if (this.holder.context != null && !((Activity)this.holder.context).isFinishing()) {
         if (this.holder.overlayHandler != null) {
            this.holder.overlayHandler.hide();
         }

         HashMap messageParams = new HashMap();
         messageParams.put("Message", this.message);
         messageParams.put("Title", AppUtils.getStringSafe(this.holder.context, StringResources.error_msg_text));
         messageParams.put("PositiveButtonLabel", AppUtils.getStringSafe(this.holder.context, StringIds.dialog_ok_msg_text));
         // The listener receives this task so that, when OK is pressed, it can reach the same
         // holder context.
         messageParams.put("PositiveButtonListener", new LoginFinishListener(this));
         IxnerexAlertDialog.show(this.holder.context, false, messageParams, "horizontal_button_mode").showDialog();
         AppUtils.trackError(this.holder.context, this.holder.message, this.message, 2, null, this.holder.tracker);
      }
   }
}
