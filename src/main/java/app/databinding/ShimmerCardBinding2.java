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

/**
 * Holds the views of a CardView-rooted layout, supplied by the caller; there is no inflate or bind
 * here.
 */
public final class ShimmerCardBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView cardListView;

  @NonNull
  public final ShimmerFrameLayout contentContainer;

  @NonNull
  public final LinearLayout detailListContainer;

  @NonNull
  public final TextView listRowText;

  /**
   * shimmerLayout and textviewListRow hold nested binding objects, not views, so their views are
   * reached through those bindings.
   */
  @NonNull
  public final TimesummaryItemBinding shimmerLayout;

  @NonNull
  public final TotalSummaryIncludeBinding textviewListRow;

  public ShimmerCardBinding2(@NonNull CardView rootView, @NonNull RecyclerView cardListView,
      @NonNull ShimmerFrameLayout contentContainer, @NonNull LinearLayout detailListContainer,
      @NonNull TextView listRowText, @NonNull TimesummaryItemBinding shimmerLayout,
      @NonNull TotalSummaryIncludeBinding textviewListRow) {
    this.rootView = rootView;
    this.cardListView = cardListView;
    this.contentContainer = contentContainer;
    this.detailListContainer = detailListContainer;
    this.listRowText = listRowText;
    this.shimmerLayout = shimmerLayout;
    this.textviewListRow = textviewListRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CardView, not the ShimmerFrameLayout.
    return rootView;
  }
}
