/*
 * Keeps the views of a card-rooted widget container so callers can reach them by field: two
 * switches, a list, a shimmer layout, three layout sections and two nested summary objects. The
 * constructor stores its arguments unchecked, and getRoot returns the CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.shared.TotalSummaryIncludeBinding;

/**
 * Fields are listed in an order unrelated to the constructor's parameters; each field is assigned
 * exactly once, from the parameter of the same name.
 */
public final class TimedistributionWidgetContainerBinding implements ViewBinding {
    /**
     * header and itemBinding hold TimesummaryItemBinding and TotalSummaryIncludeBinding objects
     * rather than views, so their views are reached through those objects.
     */
    public final TimesummaryItemBinding header;
    public final TotalSummaryIncludeBinding itemBinding;
    public final LinearLayout secondLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;
    public final CardView root;
    public final RecyclerView recycler;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout firstLayout;

    /**
     * Parameter order differs from field order. The two SwitchCompat arguments, and firstLayout
     * and thirdLayout, share types, so swapping either pair compiles without error. Match the
     * order by name at each call site. No argument is null-checked.
     */
    public TimedistributionWidgetContainerBinding(CardView root,
            TimesummaryItemBinding header,
            SwitchCompat primarySwitch, RecyclerView recycler,
            ShimmerFrameLayout shimmerLayout, SwitchCompat secondarySwitch,
            RelativeLayout firstLayout, LinearLayout secondLayout,
            RelativeLayout thirdLayout,
            TotalSummaryIncludeBinding itemBinding) {
        // Assignment order has no effect, since each line only stores one argument.
        this.firstLayout = firstLayout;
        this.root = root;
        this.header = header;
        this.primarySwitch = primarySwitch;
        this.recycler = recycler;
        this.shimmerLayout = shimmerLayout;
        this.secondarySwitch = secondarySwitch;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.itemBinding = itemBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
