/*
 * Button callback for alert dialogs that only dismisses the dialog it belongs to;
 * ApproveRejectClickListener uses it as the OK action of its error alert.
 */
package com.ixranix.timeoff.activities.adapters;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class DialogDismissListener implements AlertDialogCallback {

	@Override
	public final void onButtonClicked(IxnerexAlertDialog alertDialog) {
		alertDialog.dismissDialog();
	}
}
