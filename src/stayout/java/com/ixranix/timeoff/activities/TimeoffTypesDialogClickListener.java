/*
 * Forwards each dialog click, with the dialog and the clicked index, to
 * TimeOffTypesDialogFragment.dismissDialog.
 */
package com.ixranix.timeoff.activities;

import android.content.DialogInterface;

public final class TimeoffTypesDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        TimeOffTypesDialogFragment.dismissDialog(dialog, which);
    }
}
