/*
 * Binds the fingerprint dialog content. bind checks that four required views exist under a
 * RelativeLayout root, then a private constructor stores them, so every instance comes from bind
 * with no null field. getRoot gives back that root typed as RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;

/**
 * The binding of touchid_authentication_dialog_content, included in the container under the id
 * touchid_authentication_dialog_frame_layout (its root here).
 */
public final class TouchidAuthenticationDialogContentBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout touchidAuthenticationDialogFrameLayout;
    @NonNull
    public final TextView fingerprintDescription;
    @NonNull
    public final ImageView fingerprintIcon;
    @NonNull
    public final TextView fingerprintStatus;
    @NonNull
    public final TextView fingerprintTitle;

    private TouchidAuthenticationDialogContentBinding(@NonNull RelativeLayout root, @NonNull TextView fingerprintDescription,
                                                      @NonNull ImageView fingerprintIcon, @NonNull TextView fingerprintStatus,
                                                      @NonNull TextView fingerprintTitle) {
        this.touchidAuthenticationDialogFrameLayout = root;
        this.fingerprintDescription = fingerprintDescription;
        this.fingerprintIcon = fingerprintIcon;
        this.fingerprintStatus = fingerprintStatus;
        this.fingerprintTitle = fingerprintTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return touchidAuthenticationDialogFrameLayout;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TouchidAuthenticationDialogContentBinding bind(@NonNull View rootView) {
        // The order of these ids fixes the index of each found view, and the casts in the return
        // statement rely on it. Reordering here without changing those casts would cast a view to
        // the wrong type.
        int[] ids = {ViewIds.fingerprint_description, ViewIds.fingerprint_icon, ViewIds.fingerprint_status,
                ViewIds.fingerprint_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // View.findViewById searches rootView and its whole subtree, so rootView itself can
            // match an id.
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first missing id in array order, so only that one is named
            // even when several are absent.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a RelativeLayout, or a found view of the wrong class, ends in
        // ClassCastException here rather than the missing-view message.
        return new TouchidAuthenticationDialogContentBinding((RelativeLayout) rootView, (TextView) views[0],
                (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
