/*
 * Binds the clock_out_action_fragment layout to typed fields: a button, the root layout and a
 * nested binding for an included layout. inflate builds the layout and optionally attaches it,
 * then delegates to bind, which checks two child ids in order and throws NullPointerException
 * naming the first one not found.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ClockOutActionFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button clockOutActionBtn;

    /**
     * Same object as rootView; the child lookup cannot return the root, so bind casts it instead.
     */
    @NonNull
    public final LinearLayout clockOutActionMainLayout;

    @NonNull
    public final PunchActionOefLayoutBinding punchActionOefIncludeLayout;

    private ClockOutActionFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull Button clockOutActionBtn, @NonNull LinearLayout clockOutActionMainLayout,
            @NonNull PunchActionOefLayoutBinding punchActionOefIncludeLayout) {
        this.rootView = rootView;
        this.clockOutActionBtn = clockOutActionBtn;
        this.clockOutActionMainLayout = clockOutActionMainLayout;
        this.punchActionOefIncludeLayout = punchActionOefIncludeLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockOutActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.clock_out_action_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockOutActionFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.clock_out_action_btn;
            Button clockOutActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (clockOutActionBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout, before the
            // include lookup runs.
            LinearLayout clockOutActionMainLayout = (LinearLayout) rootView;

            id = R.id.punch_action_oef_include_layout;
            View punchActionOefIncludeLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchActionOefIncludeLayout == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates out of this call.
            PunchActionOefLayoutBinding binding_punchActionOefIncludeLayout = PunchActionOefLayoutBinding.bind(punchActionOefIncludeLayout);

            return new ClockOutActionFragmentBinding((LinearLayout) rootView, clockOutActionBtn,
                    clockOutActionMainLayout, binding_punchActionOefIncludeLayout);
        }
        // id still holds the constant that failed, for example clock_out_action_btn when the
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
