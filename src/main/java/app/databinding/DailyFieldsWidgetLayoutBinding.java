/*
 * Holds typed references to a card: its content card, shimmer layout and title text, all passed
 * straight to the constructor. There is no inflate or bind method, so callers look up the views
 * themselves, and getRoot returns the outer card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DailyFieldsWidgetLayoutBinding implements ViewBinding {

    public final CardView contentCard;

    public final TextView titleText;

    public final CardView root;

    public final ShimmerFrameLayout shimmerLayout;

    public DailyFieldsWidgetLayoutBinding(
            CardView root,
            CardView contentCard,
            ShimmerFrameLayout shimmerLayout,
            TextView titleText) {
        this.root = root;
        this.contentCard = contentCard;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
