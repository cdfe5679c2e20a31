/*
 * Dismisses the dialog whose button was clicked, whatever button index is passed.
 */
package com.ixranix.home.activities;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
