/*
 * Handles the buttons of the overtime delete dialog. Action 0 notifies the dialog's base fragment
 * through DeleteClickListener and then dismisses the dialog. Any other action only dismisses it.
 */
package app.dialog.listeners;

import android.view.View;

import com.ixranix.IxnerexBaseFragment;
import com.ixranix.workauthorization.view.OvertimeRequestDeleteDialogFragment;

public final class DeleteConfirmationClickListener implements View.OnClickListener {
    public final int action;
    public final OvertimeRequestDeleteDialogFragment dialog;

    public DeleteConfirmationClickListener(OvertimeRequestDeleteDialogFragment overtimeRequestDeleteDialogFragment, int i) {
        this.action = i;
        this.dialog = overtimeRequestDeleteDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                IxnerexBaseFragment ixnerexBaseFragment = this.dialog.getBaseFragment();
                // The base fragment must implement DeleteClickListener, or the cast throws
                // ClassCastException. A null base fragment skips the callback, but the dialog is
                // still dismissed.
                if (ixnerexBaseFragment != null) {
                    ((DeleteClickListener) ixnerexBaseFragment).onDeleteClicked();
                }
                this.dialog.dismiss();
                return;
            default:
                OvertimeRequestDeleteDialogFragment.Companion companion = OvertimeRequestDeleteDialogFragment.Companion;
                this.dialog.dismiss();
                return;
        }
    }
}
