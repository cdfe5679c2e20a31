/*
 * A dialog button listener that dismisses the dialog and moves focus to a given view.
 */
package com.ixranix.customviews;

import android.content.DialogInterface;
import android.view.View;

public final class DismissAndFocusListener implements DialogInterface.OnClickListener{
    public final View focusView;
    public final int which;

    public DismissAndFocusListener(View focusView, int which) {
        this.which = which;
        this.focusView = focusView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The switch uses the value passed to the constructor, not the clicked button's which.
        // Every branch dismisses the dialog and then requests focus.
        switch (this.which) {
            case 0: {

                dialog.dismiss();
                focusView.requestFocus();
                break;
            }
            case 1: {
                dialog.dismiss();
                focusView.requestFocus();
                break;
            }
            default:
                dialog.dismiss();
                focusView.requestFocus();
                break;
        }
    }
}
