/*
 * Wraps a view that is itself the punch_action_oef_layout LinearLayout. bind casts the root once
 * and stores it in both fields, so rootView and punchActionOefLayout always refer to the same
 * object.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class PunchActionOefLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout punchActionOefLayout;

    private PunchActionOefLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout punchActionOefLayout) {
        this.rootView = rootView;
        this.punchActionOefLayout = punchActionOefLayout;
    }

    @NonNull
    public static PunchActionOefLayoutBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView", before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout punchActionOefLayout = (LinearLayout) rootView;

        return new PunchActionOefLayoutBinding((LinearLayout) rootView, punchActionOefLayout);
    }
}
