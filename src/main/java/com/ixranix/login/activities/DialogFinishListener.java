/*
 * Dialog button callback that reports the dismissal through DialogEvents and closes the dialog.
 * When it was built with finishOnClose true, it also finishes the owning activity.
 */
package com.ixranix.login.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

import events.DialogEvents;

public final class DialogFinishListener implements AlertDialogCallback {
  public DialogFinishListener(LoginParentActivity activity, boolean finishOnClose) {
    this.activity = activity;
    this.finishOnClose = finishOnClose;
  }

  @Override
  public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
    DialogEvents.onDialogDismissed();
    ixnerexAlertDialog.dismiss();
    // With finishOnClose false, the activity stays open after the dialog goes away.
    if (finishOnClose) {
      activity.finish();
    }
  }

  public final LoginParentActivity activity;

  public final boolean finishOnClose;
}
