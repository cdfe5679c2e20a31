/*
 * Holds a card widget made of a list, a shimmer placeholder, a linear container and a nested
 * TotalSummaryIncludeBinding. All of them are passed in ready-made, since no factory builds them
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.shared.TotalSummaryIncludeBinding;

public final class BrarotecWidgetContainerBinding implements ViewBinding {

    public final RecyclerView list;

    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout container;
    /**
     * The included layout is kept as its own binding object, so its views are reached through
     * contentBinding rather than as fields of this class.
     */
    public final TotalSummaryIncludeBinding contentBinding;

    public final CardView root;

	public BrarotecWidgetContainerBinding(CardView root, RecyclerView list, ShimmerFrameLayout shimmerLayout,
                       LinearLayout container,
                       TotalSummaryIncludeBinding contentBinding) {
        this.root = root;
        this.list = list;
        this.shimmerLayout = shimmerLayout;
        this.container = container;
        this.contentBinding = contentBinding;
	}

    @Override
    public final View getRoot() {
        return this.root;
    }
}
