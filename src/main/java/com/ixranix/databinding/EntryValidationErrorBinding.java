/*
 * Builds the validation-error view for an entry. inflate creates it under the given parent's
 * layout parameters without attaching it. It then requires a message text view and a message
 * container, and returns a binding holding both along with the root. If either is absent, it
 * throws an exception naming the first id it could not find.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class EntryValidationErrorBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout messageLayout;

  public final TextView messageText;

  public EntryValidationErrorBinding(RelativeLayout rootView,
      RelativeLayout messageLayout, TextView messageText) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EntryValidationErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent supplies layout parameters only and is never attached. The caller adds getRoot to a
    // container itself.
    View rootView = inflater.inflate(LayoutIds.entry_validation_error, parent, false);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The message text is checked before its container. If both are missing, the exception names
      // the text view's id.
      id = ViewIds.entry_validation_message;
      TextView messageText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.entry_validation_message_layout;
      RelativeLayout messageLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. This cast is reached only after both lookups succeed.
      return new EntryValidationErrorBinding((RelativeLayout) rootView, messageLayout,
          messageText);
    }
    // id holds whichever lookup returned null, because each assignment comes just before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
