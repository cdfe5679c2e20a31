/*
 * Holds the CardView root of the pay_widget_container layout and its one LinearLayout child.
 * inflate creates the tree and passes it to bind. Only one lookup is needed, so the missing-ID
 * message uses R.id.payWidgetLayout directly rather than a tracking variable. The root card is
 * stored in both rootView and payWidgetRootLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PayWidgetContainerBinding {
    @NonNull
    public final LinearLayout payWidgetLayout;
    @NonNull
    public final CardView payWidgetRootLayout;
    @NonNull
    private final CardView rootView;

    private PayWidgetContainerBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull CardView cardView2) {
        this.rootView = cardView;
        this.payWidgetLayout = linearLayout;
        this.payWidgetRootLayout = cardView2;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayWidgetContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the card itself reaches bind; adding it to viewGroup happens
        // only when z is true.
        View inflate = layoutInflater.inflate(R.layout.pay_widget_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PayWidgetContainerBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.payWidgetLayout);
        if (linearLayout != null) {
            // The cast happens only after the child is found; a root that is not a CardView throws
            // ClassCastException.
            CardView cardView = (CardView) view;
            return new PayWidgetContainerBinding(cardView, linearLayout, cardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.payWidgetLayout)));
    }
}
