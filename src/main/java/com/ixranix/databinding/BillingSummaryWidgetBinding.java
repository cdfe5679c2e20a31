/*
 * Binds a CardView-rooted widget and exposes both the card and its title text. bind needs only one
 * lookup, because the container card is the root itself. inflate builds the tree from
 * billing_summary_widget and delegates to bind.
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

import com.ixranix.R;

public final class BillingSummaryWidgetBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final CardView billingSummaryContainerCardView;

  @NonNull
  public final TextView billingSummaryWidgetTitle;

  private BillingSummaryWidgetBinding(@NonNull CardView rootView,
      @NonNull CardView billingSummaryContainerCardView,
      @NonNull TextView billingSummaryWidgetTitle) {
    this.rootView = rootView;
    this.billingSummaryContainerCardView = billingSummaryContainerCardView;
    this.billingSummaryWidgetTitle = billingSummaryWidgetTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_summary_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is inflated unattached so that bind gets this layout's root and not the parent;
    // when attachToParent is true it is added here, so parent must then be non-null.
    return bind(root);
  }

  @NonNull
  public static BillingSummaryWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException ahead of any missing-view check; the root is not searched for because
      // findChildViewById never matches the root itself.
      CardView billingSummaryContainerCardView = (CardView) rootView;

      id = R.id.billing_summary_widget_title;
      TextView billingSummaryWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryWidgetTitle == null) {
        break missingId;
      }

      return new BillingSummaryWidgetBinding((CardView) rootView, billingSummaryContainerCardView,
          billingSummaryWidgetTitle);
    }
    // The title is the only lookup, so this message always names billing_summary_widget_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
