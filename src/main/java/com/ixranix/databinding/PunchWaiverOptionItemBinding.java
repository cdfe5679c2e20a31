/*
 * Binds the punch_waiver_option_item layout, a RelativeLayout root with one required button,
 * reached through getRoot and punchWaiverOptionButton. inflate builds the view and passes it to
 * bind, which checks for the button and then casts the root.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchWaiverOptionItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button punchWaiverOptionButton;

  private PunchWaiverOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button punchWaiverOptionButton) {
    this.rootView = rootView;
    this.punchWaiverOptionButton = punchWaiverOptionButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchWaiverOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root; addView attaches it
    // afterwards only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.punch_waiver_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchWaiverOptionItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.punch_waiver_option_button;
      Button punchWaiverOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (punchWaiverOptionButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new PunchWaiverOptionItemBinding((RelativeLayout) rootView, punchWaiverOptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing button surfaces as NullPointerException carrying the full resource name of
    // punch_waiver_option_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
