/*
 * Binds the timesheet_fields_widget_layout layout, whose root is a CardView. The root is exposed
 * twice, as rootView and as the container card, along with a shimmer container and a title
 * TextView. The one-argument inflate delegates with no parent, and both inflate forms hand the new
 * root to bind. bind fails with NullPointerException naming the first of its two child ids that it
 * cannot find.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

public final class TimesheetFieldsWidgetLayoutBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final CardView timesheetFieldsContainerCardView;

  @NonNull
  public final ShimmerFrameLayout timesheetFieldsShimmerViewContainer;

  @NonNull
  public final TextView timesheetFieldsWidgetTitle;

  private TimesheetFieldsWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView timesheetFieldsContainerCardView,
      @NonNull ShimmerFrameLayout timesheetFieldsShimmerViewContainer,
      @NonNull TextView timesheetFieldsWidgetTitle) {
    this.rootView = rootView;
    this.timesheetFieldsContainerCardView = timesheetFieldsContainerCardView;
    this.timesheetFieldsShimmerViewContainer = timesheetFieldsShimmerViewContainer;
    this.timesheetFieldsWidgetTitle = timesheetFieldsWidgetTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes have no parent to be resolved against
   * until a container adds the view.
   */
  @NonNull
  public static TimesheetFieldsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the root is added before bind, so it
   * stays in the parent if bind throws.
   */
  @NonNull
  public static TimesheetFieldsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_fields_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike in the other bind methods, this cast runs before the labeled block. A root that is not
   * a CardView therefore throws ClassCastException before any id is checked.
   */
  @NonNull
  public static TimesheetFieldsWidgetLayoutBinding bind(@NonNull View rootView) {
    // The container card is the root view itself.
    CardView timesheetFieldsContainerCardView = (CardView) rootView;

    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.timesheet_fields_shimmer_view_container;
      ShimmerFrameLayout timesheetFieldsShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (timesheetFieldsShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.timesheet_fields_widget_title;
      TextView timesheetFieldsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (timesheetFieldsWidgetTitle == null) {
        break missingId;
      }

      // rootView was already cast successfully above, so this second cast cannot fail.
      return new TimesheetFieldsWidgetLayoutBinding((CardView) rootView,
          timesheetFieldsContainerCardView, timesheetFieldsShimmerViewContainer,
          timesheetFieldsWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
