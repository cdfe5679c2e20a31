/*
 * Inflates or wraps the overtimerequests_widget_layout hierarchy and exposes five of its children
 * under typed fields. inflate turns the layout resource into a view tree and hands the root to
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor,
 * casting the root to LinearLayout. A missing child makes bind throw a NullPointerException naming
 * its resource, so every field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

/**
 * The views of R.layout.overtimerequests_widget_layout, as OvertimeRequestsWidgetContainerFragment reads them.
 */
public final class OvertimeRequestsWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout overtimerequestsOverviewShimmerViewContainer;

  @NonNull
  public final TextView overtimerequestsWidgetTitle;

  @NonNull
  public final LinearLayout overtimerequestsWidgetLayout;

  /**
   * Typed as plain View, so bind does not check which widget class carries this id.
   */
  @NonNull
  public final View allOvertimerequests;

  @NonNull
  public final RecyclerView overtimerequestsDetailsRecyclerview;

  /**
   * Private, so only bind creates instances, and only once all five lookups have succeeded.
   */
  private OvertimeRequestsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout overtimerequestsOverviewShimmerViewContainer,
      @NonNull TextView overtimerequestsWidgetTitle,
      @NonNull LinearLayout overtimerequestsWidgetLayout,
      @NonNull View allOvertimerequests,
      @NonNull RecyclerView overtimerequestsDetailsRecyclerview) {
    this.rootView = rootView;
    this.overtimerequestsOverviewShimmerViewContainer = overtimerequestsOverviewShimmerViewContainer;
    this.overtimerequestsWidgetTitle = overtimerequestsWidgetTitle;
    this.overtimerequestsWidgetLayout = overtimerequestsWidgetLayout;
    this.allOvertimerequests = allOvertimerequests;
    this.overtimerequestsDetailsRecyclerview = overtimerequestsDetailsRecyclerview;
  }

  /**
   * Narrowed to LinearLayout, so callers can use the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvertimeRequestsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static OvertimeRequestsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, while parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.overtimerequests_widget_layout, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation, so bind always receives the layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimeRequestsWidgetBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still holds the failing id when a break lands on the
    // throw below.
    int id;
    missingId: {
      id = R.id.overtimerequests_overview_shimmer_view_container;
      // Lookups run and are checked one by one, so the first missing id stops the search. For
      // example, if both the shimmer container and overtimerequests_details_recyclerview are
      // absent, the message names overtimerequests_overview_shimmer_view_container.
      ShimmerFrameLayout overtimerequestsOverviewShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsOverviewShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.overtimerequests_widget_title;
      TextView overtimerequestsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsWidgetTitle == null) {
        break missingId;
      }

      id = R.id.overtimerequests_widget_layout;
      LinearLayout overtimerequestsWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsWidgetLayout == null) {
        break missingId;
      }

      id = R.id.all_overtimerequests;
      View allOvertimerequests = ViewBindings.findChildViewById(rootView, id);
      if (allOvertimerequests == null) {
        break missingId;
      }

      id = R.id.overtimerequests_details_recyclerview;
      RecyclerView overtimerequestsDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsDetailsRecyclerview == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OvertimeRequestsWidgetBinding((LinearLayout) rootView, overtimerequestsOverviewShimmerViewContainer, overtimerequestsWidgetTitle, overtimerequestsWidgetLayout, allOvertimerequests, overtimerequestsDetailsRecyclerview);
    }
    // The numeric id left by the failed lookup is turned into its full resource name, so the error
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
