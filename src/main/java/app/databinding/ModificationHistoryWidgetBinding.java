/*
 * Keeps seven views handed in by the caller in public final fields and serves one of them as the
 * root. The constructor has no root parameter of its own. It sets rootView from the
 * modificationHistoryContainer card, so both fields refer to the same object and getRoot returns
 * that card. No lookup or null check happens here.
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

/**
 * Holds views that ModificationHistoryWidgetContainerFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view (the card the fragment inflates).
 */
public final class ModificationHistoryWidgetBinding implements ViewBinding {
  /** The inflated root: the card that holds the widget. */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout modificationHistoryWidgetLayout;

  @NonNull
  public final TextView allModificationHistory;

  @NonNull
  public final TextView modificationHistoryWidgetTitle;

  /**
   * The same object as rootView, because the constructor copies this argument into both fields.
   */
  @NonNull
  public final CardView modificationHistoryContainer;

  @NonNull
  public final CardView modificationHistoryContent;

  @NonNull
  public final RecyclerView modificationHistoryDetailsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * modificationHistoryContainer and modificationHistoryContent are both CardView, so swapping
   * them at a call site compiles but changes which card getRoot returns.
   */
  public ModificationHistoryWidgetBinding(@NonNull LinearLayout modificationHistoryWidgetLayout,
      @NonNull TextView allModificationHistory,
      @NonNull TextView modificationHistoryWidgetTitle,
      @NonNull CardView modificationHistoryContainer,
      @NonNull CardView modificationHistoryContent,
      @NonNull RecyclerView modificationHistoryDetailsRecyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    // rootView comes from the modificationHistoryContainer argument, so whatever card is passed
    // there becomes the root.
    this.rootView = modificationHistoryContainer;
    this.modificationHistoryWidgetLayout = modificationHistoryWidgetLayout;
    this.allModificationHistory = allModificationHistory;
    this.modificationHistoryWidgetTitle = modificationHistoryWidgetTitle;
    this.modificationHistoryContainer = modificationHistoryContainer;
    this.modificationHistoryContent = modificationHistoryContent;
    this.modificationHistoryDetailsRecyclerView = modificationHistoryDetailsRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
