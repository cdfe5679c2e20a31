/*
 * Binds the create_punch_card layout, whose RelativeLayout root holds a button and an included
 * layout wrapped in a nested binding. inflate creates the root unattached, adds it to parent when
 * asked and calls bind. bind finds the button first, then the include, and casts the root only
 * after both succeed.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class CreatePunchCardBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button createPunchCardButton;

    @NonNull
    public final PunchCardCptLayoutBinding createPunchCardCptLayout;

    /**
     * Refers to the same RelativeLayout as rootView.
     */
    @NonNull
    public final RelativeLayout createPunchCardLayout;

    private CreatePunchCardBinding(@NonNull RelativeLayout rootView,
            @NonNull Button createPunchCardButton,
            @NonNull PunchCardCptLayoutBinding createPunchCardCptLayout,
            @NonNull RelativeLayout createPunchCardLayout) {
        this.rootView = rootView;
        this.createPunchCardButton = createPunchCardButton;
        this.createPunchCardCptLayout = createPunchCardCptLayout;
        this.createPunchCardLayout = createPunchCardLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePunchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters during inflation; it must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.create_punch_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePunchCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.create_punch_card_button;
            Button createPunchCardButton = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardButton == null) {
                break missingId;
            }

            id = R.id.create_punch_card_cpt_layout;
            // Kept as a plain View, since only the nested binding built from it is stored.
            View createPunchCardCptLayout = ViewBindings.findChildViewById(rootView, id);
            if (createPunchCardCptLayout == null) {
                break missingId;
            }
            PunchCardCptLayoutBinding binding_createPunchCardCptLayout = PunchCardCptLayoutBinding.bind(createPunchCardCptLayout);

            // The root is cast after the lookups, so a missing child is reported before a root of
            // the wrong type would raise ClassCastException.
            RelativeLayout createPunchCardLayout = (RelativeLayout) rootView;

            return new CreatePunchCardBinding((RelativeLayout) rootView, createPunchCardButton,
                    binding_createPunchCardCptLayout, createPunchCardLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException, carrying the resource name of the first missing
        // id, for example create_punch_card_button when the button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
