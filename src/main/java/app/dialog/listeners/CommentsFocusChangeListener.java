/*
 * When the comments field loses focus, the overtime entry is validated again, but only if its
 * permission set requires comments and the fragment already holds validation messages. The owner
 * is stored as Object and cast only inside the action 0 branch. A mismatched owner therefore fails
 * on the first blur, not at construction.
 */
package app.dialog.listeners;

import android.view.View;

import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet;

import java.util.Collection;

/**
 * Action 0 expects the overtime entry fragment (its comments field).
 */
public final class CommentsFocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (action) {
            case 0:
                // Gaining focus is ignored; the check runs only when the field loses focus.
                if (hasFocus) {
                    return;
                }
                OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment = (OvertimeRequestAddEditEntryDetailsFragment) this.owner;
                OvertimeRequestEntryPermissionSet overtimeRequestEntryPermissionSet = overtimeRequestAddEditEntryDetailsFragment.getOvertimeRequestEntryPermissionSet();
                // A missing permission set counts as comments not required.
                if (overtimeRequestEntryPermissionSet == null || !overtimeRequestEntryPermissionSet.getCommentsRequired()) {
                    return;
                }
                Collection validationMessages = overtimeRequestAddEditEntryDetailsFragment.getValidationMessages();
                // Validation runs again only when messages already exist; a null or empty
                // collection skips it.
                if (validationMessages == null || validationMessages.isEmpty()) {
                    return;
                }
                overtimeRequestAddEditEntryDetailsFragment.isValidOvertimeRequestEntry();
                return;
            default:
                // Any other action is the SearchView's own query-text focus forwarding, which
                // androidx SearchView does itself (setOnQueryTextFocusChangeListener); the app
                // creates only action 0.
                return;
        }
    }

    public CommentsFocusChangeListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }
}
