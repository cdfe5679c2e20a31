/*
 * Holds typed references to the views of the timeoff_in_lieu_widget_container layout, whose root
 * is a CardView. inflate creates the layout and passes its root to bind. bind looks up five child
 * ids in order and also exposes the root card under a second field. It throws NullPointerException
 * naming the first id it cannot find.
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

public final class TimeoffInLieuWidgetContainerBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView timeoffInLieuOverviewDaysRecycleview;

  @NonNull
  public final ShimmerFrameLayout timeoffInLieuOverviewShimmerViewContainer;

  /**
   * The same object as rootView; both fields hold the root card.
   */
  @NonNull
  public final CardView timeoffInLieuRootView;

  @NonNull
  public final TextView timeoffInLieuWidgetDescription;

  @NonNull
  public final LinearLayout timeoffInLieuWidgetMainDataLayout;

  @NonNull
  public final TextView timeoffInLieuWidgetTitle;

  private TimeoffInLieuWidgetContainerBinding(@NonNull CardView rootView,
      @NonNull RecyclerView timeoffInLieuOverviewDaysRecycleview,
      @NonNull ShimmerFrameLayout timeoffInLieuOverviewShimmerViewContainer,
      @NonNull CardView timeoffInLieuRootView, @NonNull TextView timeoffInLieuWidgetDescription,
      @NonNull LinearLayout timeoffInLieuWidgetMainDataLayout,
      @NonNull TextView timeoffInLieuWidgetTitle) {
    this.rootView = rootView;
    this.timeoffInLieuOverviewDaysRecycleview = timeoffInLieuOverviewDaysRecycleview;
    this.timeoffInLieuOverviewShimmerViewContainer = timeoffInLieuOverviewShimmerViewContainer;
    this.timeoffInLieuRootView = timeoffInLieuRootView;
    this.timeoffInLieuWidgetDescription = timeoffInLieuWidgetDescription;
    this.timeoffInLieuWidgetMainDataLayout = timeoffInLieuWidgetMainDataLayout;
    this.timeoffInLieuWidgetTitle = timeoffInLieuWidgetTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching, then attaches by hand. parent must be non-null when
   * attachToParent is true, and the view stays added even if bind later throws.
   */
  @NonNull
  public static TimeoffInLieuWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeoff_in_lieu_widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoffInLieuWidgetContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.timeoff_in_lieu_overview_days_recycleview;
      RecyclerView timeoffInLieuOverviewDaysRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuOverviewDaysRecycleview == null) {
        break missingId;
      }

      // The ShimmerFrameLayout is required like any other view. If it is absent, bind fails at
      // this id before the description, main data layout and title are checked.
      id = R.id.timeoff_in_lieu_overview_shimmer_view_container;
      ShimmerFrameLayout timeoffInLieuOverviewShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuOverviewShimmerViewContainer == null) {
        break missingId;
      }

      // The root card itself is this view.
      CardView timeoffInLieuRootView = (CardView) rootView;

      // Lookups resume after the cast just above. findChildViewById searches only the root's
      // descendants, so the root card cannot be found by id and is taken by casting instead. That
      // cast throws ClassCastException if the root is not a CardView, but it runs only when both
      // earlier lookups have succeeded.
      id = R.id.timeoff_in_lieu_widget_description;
      TextView timeoffInLieuWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuWidgetDescription == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_widget_main_data_layout;
      LinearLayout timeoffInLieuWidgetMainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuWidgetMainDataLayout == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_widget_title;
      TextView timeoffInLieuWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuWidgetTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object that was already cast successfully, so
      // the two root fields end up identical.
      return new TimeoffInLieuWidgetContainerBinding((CardView) rootView,
          timeoffInLieuOverviewDaysRecycleview, timeoffInLieuOverviewShimmerViewContainer,
          timeoffInLieuRootView, timeoffInLieuWidgetDescription, timeoffInLieuWidgetMainDataLayout,
          timeoffInLieuWidgetTitle);
    }
    // For example, a layout lacking timeoff_in_lieu_widget_title passes every earlier check and
    // reaches this line with id set to R.id.timeoff_in_lieu_widget_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
