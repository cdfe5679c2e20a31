/*
 * Click handler for the dialog's positive button: it looks up the PositiveButtonListener entry in
 * the owning dialog's params and, only if that is an AlertDialogCallback, calls it with the static
 * IxnerexAlertDialog.instance; a missing or other-typed entry makes the click do nothing.
 */
package com.ixranix.customviews;

import android.view.View;

public final class PositiveButtonClickListener implements View.OnClickListener {

    public final IxnerexAlertDialog.VerticalButtonDialog holder;

    public PositiveButtonClickListener(IxnerexAlertDialog.VerticalButtonDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.owner.params.get("PositiveButtonListener") != null) {
            if (holder.owner.params.get("PositiveButtonListener") instanceof AlertDialogCallback) {
                AlertDialogCallback callback = (AlertDialogCallback) holder.owner.params.get("PositiveButtonListener");
                callback.onButtonClicked(IxnerexAlertDialog.instance);
            }
        }
    }
}
