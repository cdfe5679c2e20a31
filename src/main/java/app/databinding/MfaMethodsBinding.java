/*
 * Binds the mfa_methods_activity_ui screen. inflate builds the layout with no parent, confirms
 * that three child views exist, and keeps typed references to the root and the RecyclerView. Each
 * step sets id before its lookup, so the first missing child breaks out and becomes a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.expenses.activities.ViewFinder;

/** View binding for the mfa_methods_activity_ui layout. */
public final class MfaMethodsBinding implements ViewBinding {
    public final RecyclerView mfaMethodsRecyclerview;
    public final RelativeLayout rootView;

    public MfaMethodsBinding(RelativeLayout rootView,
            RecyclerView mfaMethodsRecyclerview) {
        this.rootView = rootView;
        this.mfaMethodsRecyclerview = mfaMethodsRecyclerview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MfaMethodsBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(com.ixranix.R.layout.mfa_methods_activity_ui, null, false);
        int id;
        missingId: {
            id = com.ixranix.R.id.mfa_information;
            // mfa_information and mfa_methods_verify_by are checked for presence only. No field
            // keeps them, but if either is absent inflate still throws.
            if ((TextView) ViewFinder.findView(view, id) == null) {
                break missingId;
            }

            id = com.ixranix.R.id.mfa_methods_recyclerview;
            RecyclerView mfaMethodsRecyclerview = (RecyclerView) ViewFinder.findView(view, id);
            if (mfaMethodsRecyclerview == null) {
                break missingId;
            }

            id = com.ixranix.R.id.mfa_methods_verify_by;
            if ((TextView) ViewFinder.findView(view, id) == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three checks pass.
            return new MfaMethodsBinding((RelativeLayout) view, mfaMethodsRecyclerview);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
