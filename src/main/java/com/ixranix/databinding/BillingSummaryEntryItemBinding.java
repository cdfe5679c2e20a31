/*
 * Wraps one inflated billing summary entry row so callers reach its root and twelve child views
 * through typed final fields instead of repeated lookups. The two inflate methods create the view
 * tree from the layout resource and hand it to bind. bind finds each required child by id and
 * either builds the binding or throws. All fields are final, so the references set in the
 * constructor stay fixed for the life of the object.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.billing_summary_entry_item, as BillingSummaryOverviewAdapter reads them.
 */
public final class BillingSummaryEntryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView billingSummaryClientText;

  @NonNull
  public final LinearLayout billingSummaryMetadataLayout;

  @NonNull
  public final TextView billingSummaryProjectText;

  @NonNull
  public final TextView billingSummaryTaskText;

  @NonNull
  public final TextView billingSummaryRateText;

  @NonNull
  public final LinearLayout unitsAmountLayout;

  @NonNull
  public final LinearLayout unitsLayout;

  @NonNull
  public final TextView billingSummaryUnitsText;

  @NonNull
  public final TextView billingSummaryUnitsValue;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView billingSummaryAmountText;

  @NonNull
  public final TextView billingSummaryAmountValue;

  /**
   * Private, so bind is the only way to build an instance; it only stores views that bind has
   * already checked for null, so every field is non-null.
   */
  private BillingSummaryEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingSummaryClientText,
      @NonNull LinearLayout billingSummaryMetadataLayout,
      @NonNull TextView billingSummaryProjectText,
      @NonNull TextView billingSummaryTaskText,
      @NonNull TextView billingSummaryRateText,
      @NonNull LinearLayout unitsAmountLayout,
      @NonNull LinearLayout unitsLayout,
      @NonNull TextView billingSummaryUnitsText,
      @NonNull TextView billingSummaryUnitsValue,
      @NonNull LinearLayout amountLayout,
      @NonNull TextView billingSummaryAmountText,
      @NonNull TextView billingSummaryAmountValue) {
    this.rootView = rootView;
    this.billingSummaryClientText = billingSummaryClientText;
    this.billingSummaryMetadataLayout = billingSummaryMetadataLayout;
    this.billingSummaryProjectText = billingSummaryProjectText;
    this.billingSummaryTaskText = billingSummaryTaskText;
    this.billingSummaryRateText = billingSummaryRateText;
    this.unitsAmountLayout = unitsAmountLayout;
    this.unitsLayout = unitsLayout;
    this.billingSummaryUnitsText = billingSummaryUnitsText;
    this.billingSummaryUnitsValue = billingSummaryUnitsValue;
    this.amountLayout = amountLayout;
    this.billingSummaryAmountText = billingSummaryAmountText;
    this.billingSummaryAmountValue = billingSummaryAmountValue;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no parent to be
   * resolved against and give the row no layout params.
   */
  @NonNull
  public static BillingSummaryEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingSummaryEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so the returned
    // root is the row and not the parent; passing parent still lets the inflater build layout
    // params for the row.
    View root = inflater.inflate(R.layout.billing_summary_entry_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order inside the labeled block; the first lookup that returns null
   * breaks out with id still holding that view's id, so the message names exactly the first
   * missing view. For example, if billing_summary_project_text is absent, the client text and
   * metadata layout are found, id is set to the project id, the break skips the constructor, and
   * the exception names the project text resource.
   */
  @NonNull
  public static BillingSummaryEntryItemBinding bind(@NonNull View rootView) {
    int id;
    // The label shares its name with the String declared after the block; labels have their own
    // namespace in Java, so the two don't clash.
    missingId: {
      id = R.id.billing_summary_client_text;
      // findChildViewById searches below rootView rather than matching rootView itself, and its
      // generic result is cast to TextView at this assignment, so a view of another type under
      // this id fails with ClassCastException instead of being reported as missing.
      TextView billingSummaryClientText = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryClientText == null) {
        break missingId;
      }

      id = R.id.billing_summary_metadata_layout;
      LinearLayout billingSummaryMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryMetadataLayout == null) {
        break missingId;
      }

      id = R.id.billing_summary_project_text;
      TextView billingSummaryProjectText = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryProjectText == null) {
        break missingId;
      }

      id = R.id.billing_summary_task_text;
      TextView billingSummaryTaskText = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryTaskText == null) {
        break missingId;
      }

      id = R.id.billing_summary_rate_text;
      TextView billingSummaryRateText = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryRateText == null) {
        break missingId;
      }

      id = R.id.units_amount_layout;
      LinearLayout unitsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitsAmountLayout == null) {
        break missingId;
      }

      id = R.id.units_layout;
      LinearLayout unitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitsLayout == null) {
        break missingId;
      }

      id = R.id.billing_summary_units_text;
      TextView billingSummaryUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryUnitsText == null) {
        break missingId;
      }

      id = R.id.billing_summary_units_value;
      TextView billingSummaryUnitsValue = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryUnitsValue == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.billing_summary_amount_text;
      TextView billingSummaryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryAmountText == null) {
        break missingId;
      }

      id = R.id.billing_summary_amount_value;
      TextView billingSummaryAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (billingSummaryAmountValue == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a tree whose
      // root is another view type.
      return new BillingSummaryEntryItemBinding((LinearLayout) rootView, billingSummaryClientText, billingSummaryMetadataLayout, billingSummaryProjectText, billingSummaryTaskText, billingSummaryRateText, unitsAmountLayout, unitsLayout, billingSummaryUnitsText, billingSummaryUnitsValue, amountLayout, billingSummaryAmountText, billingSummaryAmountValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
