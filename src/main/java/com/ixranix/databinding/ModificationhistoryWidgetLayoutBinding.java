/*
 * Holds typed references to the views of the modificationhistory_widget_layout layout: a CardView
 * root with two TextViews, a RecyclerView, a shimmer container, a LinearLayout and an included
 * footer. inflate creates the tree and passes its root to bind. bind checks each required child in
 * turn and builds the instance through the private constructor only when all are present. The root
 * card is stored twice, as rootView and as modificationhistoryWidgetRootLayout, so both names
 * refer to one object. Callers must always pass a parent and an attach flag, since no one-argument
 * inflate exists.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public final class ModificationhistoryWidgetLayoutBinding {
    @NonNull
    public final TextView allModificationhistory;
    @NonNull
    public final HistoryListItemFooterBinding historyListItemFooter;
    @NonNull
    public final RecyclerView modificationhistoryDetailsRecyclerview;
    @NonNull
    public final ShimmerFrameLayout modificationhistoryOverviewShimmerViewContainer;
    @NonNull
    public final LinearLayout modificationhistoryWidgetLayout;
    /**
     * Same object as rootView, so changes made through either reference affect the one CardView.
     */
    @NonNull
    public final CardView modificationhistoryWidgetRootLayout;
    @NonNull
    public final TextView modificationhistoryWidgetTitle;
    @NonNull
    private final CardView rootView;

    private ModificationhistoryWidgetLayoutBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull HistoryListItemFooterBinding historyListItemFooterBinding, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull LinearLayout linearLayout, @NonNull CardView cardView2, @NonNull TextView textView2) {
        this.rootView = cardView;
        this.allModificationhistory = textView;
        this.historyListItemFooter = historyListItemFooterBinding;
        this.modificationhistoryDetailsRecyclerview = recyclerView;
        this.modificationhistoryOverviewShimmerViewContainer = shimmerFrameLayout;
        this.modificationhistoryWidgetLayout = linearLayout;
        this.modificationhistoryWidgetRootLayout = cardView2;
        this.modificationhistoryWidgetTitle = textView2;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModificationhistoryWidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the card itself is returned and reaches bind. addView below
        // attaches it only when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.modificationhistory_widget_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ModificationhistoryWidgetLayoutBinding bind(@NonNull View view) {
        // i records the ID under lookup so the exception names the first absent view.
        int i = R.id.all_modificationhistory;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.all_modificationhistory);
        if (textView != null) {
            i = R.id.history_list_item_footer;
            // The footer include is fetched as a plain View and handed to
            // HistoryListItemFooterBinding.bind, which does its own child checks.
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.history_list_item_footer);
            if (findChildViewById != null) {
                HistoryListItemFooterBinding bind = HistoryListItemFooterBinding.bind(findChildViewById);
                i = R.id.modificationhistory_details_recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.modificationhistory_details_recyclerview);
                if (recyclerView != null) {
                    i = R.id.modificationhistory_overview_shimmer_view_container;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.modificationhistory_overview_shimmer_view_container);
                    if (shimmerFrameLayout != null) {
                        i = R.id.modificationhistory_widget_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.modificationhistory_widget_layout);
                        if (linearLayout != null) {
                            // The root is cast only after the first five children are found; a
                            // root that is not a CardView then throws ClassCastException.
                            CardView cardView = (CardView) view;
                            i = R.id.modificationhistory_widget_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.modificationhistory_widget_title);
                            if (textView2 != null) {
                                // cardView fills both the root parameter and the root-layout
                                // parameter.
                                return new ModificationhistoryWidgetLayoutBinding(cardView, textView, bind, recyclerView, shimmerFrameLayout, linearLayout, cardView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
