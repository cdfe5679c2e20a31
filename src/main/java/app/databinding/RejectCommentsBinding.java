/*
 * Inflates the reject comments layout and binds its cancel button, comment EditText and reject
 * button under a RelativeLayout root. inflate looks them up in that order, each inside the
 * previous null check, and throws with the missing view's resource name if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class RejectCommentsBinding implements ViewBinding {

    public final Button rejectButton;

    public final RelativeLayout root;

    public final EditText commentsEdit;

    public final Button cancelButton;

    /**
     * Both buttons share a type. cancelButton is the second argument and rejectButton the fourth,
     * so swapping them would still compile.
     */
    public RejectCommentsBinding(RelativeLayout relativeLayout, Button cancelButton, EditText commentsEdit, Button rejectButton) {
        this.root = relativeLayout;
        this.cancelButton = cancelButton;
        this.commentsEdit = commentsEdit;
        this.rejectButton = rejectButton;
    }

    /**
     * Inflates into parent without attaching, so the caller adds getRoot itself. A view of the
     * wrong class at any ID throws ClassCastException.
     */
    public static RejectCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.reject_comments_fragment_layout, parent, false);
        int id = ViewIds.reject_comments_cancel_button;
        Button cancelButton = (Button) ViewFinder.findChildViewById(view, id);
        if (cancelButton != null) {
            id = ViewIds.reject_comments_edit_textview;
            EditText commentsEdit = (EditText) ViewFinder.findChildViewById(view, id);
            if (commentsEdit != null) {
                id = ViewIds.reject_comments_reject_button;
                Button rejectButton = (Button) ViewFinder.findChildViewById(view, id);
                if (rejectButton != null) {
                    // The root cast happens only after all three lookups succeed.
                    return new RejectCommentsBinding((RelativeLayout) view, cancelButton, commentsEdit, rejectButton);
                }
            }
        }
        // For example, if the reject button is absent, id equals
        // ViewIds.reject_comments_reject_button here, and that name ends the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
