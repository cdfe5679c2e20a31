/*
 * Alert dialog button callback whose only action is to dismiss the clicked dialog.
 */
package com.ixranix.login.activities;

import com.ixranix.customviews.IxnerexAlertDialog;

public final class DialogDismissListener implements com.ixranix.customviews.AlertDialogCallback{
	@Override
	public final void onButtonClicked(IxnerexAlertDialog dialog) {
		dialog.dismissDialog();
	}

}
