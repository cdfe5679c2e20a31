/*
 * Binds a layout whose ScrollView root contains a single RecyclerView. inflate builds it from
 * billing_summary_overview_details and delegates to bind. bind looks up the list and either
 * returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class BillingSummaryOverviewDetailsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView billingSummaryRecyclerview;

  private BillingSummaryOverviewDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView billingSummaryRecyclerview) {
    this.rootView = rootView;
    this.billingSummaryRecyclerview = billingSummaryRecyclerview;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingSummaryOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own ScrollView root rather than the parent, which
    // bind needs for its cast; the view is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.billing_summary_overview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingSummaryOverviewDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.billing_summary_recyclerview;
      RecyclerView billingSummaryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView.
      return new BillingSummaryOverviewDetailsBinding((ScrollView) rootView,
          billingSummaryRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
