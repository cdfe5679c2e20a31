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

public final class ShimmerCardBinding3 implements ViewBinding {
    public final TimesummaryItemBinding header;
    public final TotalSummaryIncludeBinding itemBinding;
    public final LinearLayout secondLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwitchCompat switchButton2;
    public final SwitchCompat switchButton3;
    public final CardView rootView;
    public final RecyclerView shimmerRecyclerview;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout firstLayout;

    /**
     * Parameter order differs from field order. The two SwitchCompat arguments, and firstLayout
     * and thirdLayout, share types, so swapping either pair compiles without error. Match the
     * order by name at each call site. No argument is null-checked.
     */
    public ShimmerCardBinding3(CardView rootView,
            TimesummaryItemBinding header,
            SwitchCompat switchButton2, RecyclerView shimmerRecyclerview,
            ShimmerFrameLayout shimmerLayout, SwitchCompat switchButton3,
            RelativeLayout firstLayout, LinearLayout secondLayout,
            RelativeLayout thirdLayout,
            TotalSummaryIncludeBinding itemBinding) {
        this.firstLayout = firstLayout;
        this.rootView = rootView;
        this.header = header;
        this.switchButton2 = switchButton2;
        this.shimmerRecyclerview = shimmerRecyclerview;
        this.shimmerLayout = shimmerLayout;
        this.switchButton3 = switchButton3;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.itemBinding = itemBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
