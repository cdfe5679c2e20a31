package G4;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;

/**
 * Copies the comments field of the overtime request entry screen into the request's comments
 * as the user types. The fragment passes kind 1, its comments field.
 */
public final class CommentTextWatcher implements TextWatcher {
    public final OvertimeRequestAddEditEntryDetailsFragment fragment;
    public final int kind;

    public CommentTextWatcher(OvertimeRequestAddEditEntryDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        OvertimeRequestsDetails details = fragment.getWorkAuthorizationDetails();
        if (details != null) {
            details.setComments(editable.toString());
        }
    }
}
