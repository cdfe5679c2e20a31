/*
 * Groups the views of a card widget under a CardView root. It holds a title, a shimmer layout, a
 * content layout, a recycler list, and two nested objects for the list header and a total summary.
 * Only a constructor is provided, so the caller supplies every view and nothing is checked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.shared.TotalSummaryIncludeBinding;

public final class InOutWidgetContainerBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself rather than an inner layout.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library. The binding only holds it; starting or
   * stopping the effect is done elsewhere.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * listHeader and totalSummaryInclude hold nested binding objects, not views, so their views are
   * reached through those bindings.
   */
  @NonNull
  public final TimesummaryItemBinding listHeader;

  @NonNull
  public final TotalSummaryIncludeBinding totalSummaryInclude;

  public InOutWidgetContainerBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TimesummaryItemBinding listHeader,
      @NonNull TotalSummaryIncludeBinding totalSummaryInclude) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.listHeader = listHeader;
    this.totalSummaryInclude = totalSummaryInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
