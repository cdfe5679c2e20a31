/*
 * Binds the daily_fields_widget_layout card: a ShimmerFrameLayout, a title text view and the card
 * root, which is exposed twice as rootView and miviRexContainerCardView. bind casts the root
 * first, then resolves the shimmer container and the title in that order. It throws
 * NullPointerException with the resource name of the first absent id. inflate supplies a freshly
 * inflated root.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public final class MiviRexWidgetLayoutBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView miviRexContainerCardView;

    /**
     * This class only finds the shimmer container and starts no animation on it.
     */
    @NonNull
    public final ShimmerFrameLayout miviRexShimmerViewContainer;

    @NonNull
    public final TextView miviRexWidgetTitle;

    private MiviRexWidgetLayoutBinding(@NonNull CardView rootView,
            @NonNull CardView miviRexContainerCardView,
            @NonNull ShimmerFrameLayout miviRexShimmerViewContainer,
            @NonNull TextView miviRexWidgetTitle) {
        this.rootView = rootView;
        this.miviRexContainerCardView = miviRexContainerCardView;
        this.miviRexShimmerViewContainer = miviRexShimmerViewContainer;
        this.miviRexWidgetTitle = miviRexWidgetTitle;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MiviRexWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation so parent only supplies layout parameters;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.daily_fields_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiviRexWidgetLayoutBinding bind(@NonNull View rootView) {
        // Cast before any lookup: a non-CardView root throws ClassCastException at once, and the
        // same object later fills both rootView and this field.
        CardView miviRexContainerCardView = (CardView) rootView;

        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.daily_fields_shimmer_view_container;
            ShimmerFrameLayout miviRexShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (miviRexShimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.daily_fields_widget_title;
            // If the shimmer container is present but the title is not, the block exits here and
            // the message names daily_fields_widget_title.
            TextView miviRexWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (miviRexWidgetTitle == null) {
                break missingId;
            }

            return new MiviRexWidgetLayoutBinding((CardView) rootView,
                    miviRexContainerCardView, miviRexShimmerViewContainer,
                    miviRexWidgetTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
