/*
 * Builds the validation view that lets a user select a waiver option. The single inflate creates
 * the view with no parent and confirms that four child views exist: the message, the description,
 * the divider and the select button. It returns a binding holding them, or throws an exception
 * naming the first missing id. The root layout is exposed both as rootView and as rootLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class EntryValidationWithWaiverBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView descriptionText;

  public final View dividerView;

  public final TextView messageText;

  public final Button selectButton;

  public final LinearLayout rootLayout;

  /**
   * Parameters arrive in a different order than the fields are declared: message, root layout,
   * description, divider, then button. Callers must follow this parameter order.
   */
  public EntryValidationWithWaiverBinding(LinearLayout rootView,
      TextView messageText, LinearLayout rootLayout, TextView descriptionText,
      View dividerView, Button selectButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.messageText = messageText;
    this.selectButton = selectButton;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EntryValidationWithWaiverBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout parameters, so
    // the container the caller adds it to decides its size.
    View rootView = inflater.inflate(LayoutIds.entry_validation_with_waiver, null, false);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.entry_validation_message;
      TextView messageText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast runs only after the message lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException at this point rather than during the first lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.waiver_description_text;
      TextView descriptionText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.waiver_divider;
      // The divider is kept as a plain View, so any view type with this id is accepted.
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.waiver_select_option_txt;
      Button selectButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The same LinearLayout is passed for both rootView and rootLayout.
      return new EntryValidationWithWaiverBinding(rootLayout, messageText,
          rootLayout, descriptionText, dividerView, selectButton);
    }
    // For example, if the description exists but the divider does not, id holds the divider's id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
