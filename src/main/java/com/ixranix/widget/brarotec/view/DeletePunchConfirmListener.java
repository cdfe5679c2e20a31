package com.ixranix.widget.brarotec.view;

import android.content.DialogInterface;

public final class DeletePunchConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final BraroTecWidgetPunchDetailsFragment fragment;

    public DeletePunchConfirmListener(BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment) {
        this.fragment = braroTecWidgetPunchDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before the delete starts. The button index is ignored, so any
        // button wired here deletes.
        dialogInterface.dismiss();
        this.fragment.triggerDeletePunch();
    }
}
