/*
 * Binds a widget card: a CardView root holding a title, a second text view, a RecyclerView, a
 * shimmer placeholder container and an inner LinearLayout. inflate builds the tree from
 * approvalhistory_widget_layout and passes it to bind. bind looks up five children in a fixed
 * order and stops at the first one that is absent. The root is exposed twice: as the private
 * rootView returned by getRoot, and as the public approvalhistoryWidgetRootLayout field.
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

public final class ApprovalhistoryWidgetLayoutBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView allApprovalhistory;

  @NonNull
  public final RecyclerView approvalhistoryDetailsRecyclerview;

  @NonNull
  public final ShimmerFrameLayout approvalhistoryOverviewShimmerViewContainer;

  @NonNull
  public final LinearLayout approvalhistoryWidgetLayout;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final CardView approvalhistoryWidgetRootLayout;

  @NonNull
  public final TextView approvalhistoryWidgetTitle;

  private ApprovalhistoryWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView allApprovalhistory, @NonNull RecyclerView approvalhistoryDetailsRecyclerview,
      @NonNull ShimmerFrameLayout approvalhistoryOverviewShimmerViewContainer,
      @NonNull LinearLayout approvalhistoryWidgetLayout,
      @NonNull CardView approvalhistoryWidgetRootLayout,
      @NonNull TextView approvalhistoryWidgetTitle) {
    this.rootView = rootView;
    this.allApprovalhistory = allApprovalhistory;
    this.approvalhistoryDetailsRecyclerview = approvalhistoryDetailsRecyclerview;
    this.approvalhistoryOverviewShimmerViewContainer = approvalhistoryOverviewShimmerViewContainer;
    this.approvalhistoryWidgetLayout = approvalhistoryWidgetLayout;
    this.approvalhistoryWidgetRootLayout = approvalhistoryWidgetRootLayout;
    this.approvalhistoryWidgetTitle = approvalhistoryWidgetTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalhistoryWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's own CardView root rather than the parent, and bind
    // needs that root for its casts; when attachToParent is true the view is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.approvalhistory_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalhistoryWidgetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.all_approvalhistory;
      TextView allApprovalhistory = ViewBindings.findChildViewById(rootView, id);
      if (allApprovalhistory == null) {
        break missingId;
      }

      id = R.id.approvalhistory_details_recyclerview;
      RecyclerView approvalhistoryDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (approvalhistoryDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.approvalhistory_overview_shimmer_view_container;
      // The lookup is generic, so the declared type fixes the result type; a view with this ID but
      // of another class fails with ClassCastException rather than with the missing-view error.
      ShimmerFrameLayout approvalhistoryOverviewShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (approvalhistoryOverviewShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.approvalhistory_widget_layout;
      LinearLayout approvalhistoryWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalhistoryWidgetLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // among the root's descendants and so never matches the root itself; this step cannot
      // trigger the missing-view error.
      CardView approvalhistoryWidgetRootLayout = (CardView) rootView;

      id = R.id.approvalhistory_widget_title;
      TextView approvalhistoryWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalhistoryWidgetTitle == null) {
        break missingId;
      }

      return new ApprovalhistoryWidgetLayoutBinding((CardView) rootView, allApprovalhistory,
          approvalhistoryDetailsRecyclerview, approvalhistoryOverviewShimmerViewContainer,
          approvalhistoryWidgetLayout, approvalhistoryWidgetRootLayout, approvalhistoryWidgetTitle);
    }
    // id holds the ID of whichever lookup failed; with the first four views present and the title
    // missing, the message names approvalhistory_widget_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
