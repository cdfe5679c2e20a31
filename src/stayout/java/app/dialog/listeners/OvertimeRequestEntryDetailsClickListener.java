/*
 * Sends clicks on the overtime entry details screen to the fragment's static handlers by action
 * code. Code 0 goes to approval status, 1 to delete, 2 to the approve/reject view, and anything
 * else to the approve/reject button.
 */
package app.dialog.listeners;

import android.view.View;

import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;

public final class OvertimeRequestEntryDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final OvertimeRequestEntryDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                OvertimeRequestEntryDetailsFragment.onApprovalStatusButtonClick(fragment, view);
                return;
            case 1:
                OvertimeRequestEntryDetailsFragment.onDeleteButtonClick(fragment, view);
                return;
            case 2:
                OvertimeRequestEntryDetailsFragment.onApproveRejectViewClick(fragment, view);
                return;
            // Codes outside 0 to 2, negatives included, reach the approve/reject button handler.
            default:
                OvertimeRequestEntryDetailsFragment.onApproveRejectButtonClick(fragment, view);
        }
    }

    public OvertimeRequestEntryDetailsClickListener(OvertimeRequestEntryDetailsFragment overtimeRequestEntryDetailsFragment, int i) {
        this.action = i;
        this.fragment = overtimeRequestEntryDetailsFragment;
    }
}
