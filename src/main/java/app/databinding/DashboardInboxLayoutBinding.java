/*
 * Holds typed references to a dashboard inbox card, filled only through the constructor. getRoot
 * returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DashboardInboxLayoutBinding implements ViewBinding {

    public final LinearLayout container;

    public final CardView root;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /** The text shown when the card has no rows. */
    public final TextView noItemsText;

    /**
     * Parameters come in the order card, container, no-items text, progress bar, title text. The
     * third argument goes to noItemsText and the fifth to titleText, and since both are TextViews,
     * swapping them still compiles.
     */
    public DashboardInboxLayoutBinding(
            CardView cardView, LinearLayout linearLayout, TextView textView, ProgressBar progressBar, TextView otherText) {
        this.root = cardView;
        this.container = linearLayout;
        this.noItemsText = textView;
        this.titleText = otherText;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
