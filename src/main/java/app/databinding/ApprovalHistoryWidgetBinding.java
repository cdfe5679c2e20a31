/*
 * A plain holder: the constructor stores the seven views it is given, and nothing here replaces
 * them afterwards. The @NonNull marks are not checked.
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
 * Holds views that ApprovalHistoryWidgetContainerFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class ApprovalHistoryWidgetBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView allApprovalHistory;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final CardView widgetCardView;

  @NonNull
  public final LinearLayout widgetLayout;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The parameter order differs from the field order: widgetLayout comes first and root fourth, so
   * callers must follow this signature, not the field list. The two CardView parameters, root and
   * widgetCardView, share a type, so swapping them would still compile.
   */
  public ApprovalHistoryWidgetBinding(@NonNull LinearLayout widgetLayout,
      @NonNull TextView allApprovalHistory,
      @NonNull TextView widgetTitle,
      @NonNull CardView root,
      @NonNull CardView widgetCardView,
      @NonNull RecyclerView detailsRecyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.root = root;
    this.allApprovalHistory = allApprovalHistory;
    this.widgetTitle = widgetTitle;
    this.widgetCardView = widgetCardView;
    this.widgetLayout = widgetLayout;
    this.detailsRecyclerView = detailsRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
