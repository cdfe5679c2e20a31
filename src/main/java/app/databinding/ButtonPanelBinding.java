/*
 * Builds the binding either by inflating its layout or by binding an existing view. inflate
 * creates the view tree, attaches it only if asked, then passes it to bind, which looks up the
 * cancel button and the content frame. The content frame is wrapped in its own nested binding, so
 * its child views are reached through contentBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

/**
 * The binding of touchid_authentication_dialog_container: the cancel button and the included
 * fingerprint content.
 */
public final class ButtonPanelBinding implements ViewBinding {

    @NonNull
    public final TouchidAuthenticationDialogContentBinding contentBinding;
    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout root;

    public ButtonPanelBinding(@NonNull LinearLayout root, @NonNull Button button,
                              @NonNull TouchidAuthenticationDialogContentBinding contentBinding) {
        this.root = root;
        this.button = button;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The view is inflated detached so that attaching depends only on attachToParent. When
        // that flag is true, parent must be non-null or addView cannot be called on it.
        View root = inflater.inflate(LayoutIds.touchid_authentication_dialog_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        Button button = rootView.findViewById(ViewIds.cancel_button);
        View content = rootView.findViewById(ViewIds.touchid_authentication_dialog_frame_layout);
        // Both lookups run before the check. If both are missing, the message names the cancel
        // button, since the ternary tests button first.
        if (button == null || content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(button == null ? ViewIds.cancel_button
                    : ViewIds.touchid_authentication_dialog_frame_layout));
        }
        // rootView is cast to LinearLayout, so binding a view of any other type throws
        // ClassCastException.
        return new ButtonPanelBinding((LinearLayout) rootView, button,
                TouchidAuthenticationDialogContentBinding.bind(content));
    }
}
