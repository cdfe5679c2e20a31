package app.objectextension;

import android.content.DialogInterface;

/**
 * The OK button of a message dialog: it closes the dialog. The number tells the places that use
 * it apart; each only closes its dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int source;

    public DialogDismissListener(int source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
