/*
 * Inflates or binds a violation card holding an icon and a text, using the androidx ViewBindings
 * helper for lookups. Both inflate overloads end in bind, which checks the two IDs in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixranix.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TimesheetViolationListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public TimesheetViolationListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetViolationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetViolationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView means the method always has the card
    // itself to bind. With attach true, inflate would return the parent instead of the card.
    View root = inflater.inflate(R.layout.timesheet_violation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All ID checks live in bind, so both inflate paths and callers holding an existing view share
    // one validation.
    return bind(root);
  }

  @NonNull
  public static TimesheetViolationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses R ids and androidx ViewBindings.findChildViewById; a null result is treated as a
      // missing view.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TimesheetViolationListItemBinding((CardView) rootView, icon, text);
    }
    // If the text view is missing, id still holds R.id.text, so the message names that resource
    // and not the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
