/*
 * Sends clicks on the add/edit overtime entry screen to the fragment's static handlers, chosen by
 * the action code fixed at construction. Code 0 goes to delete, 1 to project, 2 to start date, and
 * anything else to end date.
 */
package app.dialog.listeners;

import android.view.View;

import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;

public final class OvertimeEntryClickListener implements View.OnClickListener {
    public final int action;
    public final OvertimeRequestAddEditEntryDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                OvertimeRequestAddEditEntryDetailsFragment.onDeleteButtonClick(fragment, view);
                return;
            case 1:
                OvertimeRequestAddEditEntryDetailsFragment.onProjectClick(fragment, view);
                return;
            case 2:
                OvertimeRequestAddEditEntryDetailsFragment.onStartDateClick(fragment, view);
                return;
            // Codes above 2 and negative codes all end up here, so any unexpected code opens the
            // end-date handler.
            default:
                OvertimeRequestAddEditEntryDetailsFragment.onEndDateClick(fragment, view);
        }
    }

    public OvertimeEntryClickListener(OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment, int i) {
        this.action = i;
        this.fragment = overtimeRequestAddEditEntryDetailsFragment;
    }
}
