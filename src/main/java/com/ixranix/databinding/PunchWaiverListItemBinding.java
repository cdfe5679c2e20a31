/*
 * Binds the list item layout's root and its five child views into final fields, so code that fills
 * a row reads each view by name and type instead of searching for it. inflate builds the view tree
 * and passes its root to bind, and bind can also be called alone on a root inflated elsewhere.
 * Both routes reach the one private constructor only after every lookup has succeeded, so a
 * returned binding never holds a null view.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.punch_waiver_list_item, as BraroTecTimesheetViolationBaseAdapter reads them.
 */
public final class PunchWaiverListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView punchWaiverViolationText;

  @NonNull
  public final ImageView punchWaiverIcon;

  @NonNull
  public final TextView punchWaiverDescriptionText;

  @NonNull
  public final TextView punchWaiverSelectOptionTxt;

  @NonNull
  public final View punchWaiverDivider;

  private PunchWaiverListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView punchWaiverViolationText,
      @NonNull ImageView punchWaiverIcon,
      @NonNull TextView punchWaiverDescriptionText,
      @NonNull TextView punchWaiverSelectOptionTxt,
      @NonNull View punchWaiverDivider) {
    this.rootView = rootView;
    this.punchWaiverViolationText = punchWaiverViolationText;
    this.punchWaiverIcon = punchWaiverIcon;
    this.punchWaiverDescriptionText = punchWaiverDescriptionText;
    this.punchWaiverSelectOptionTxt = punchWaiverSelectOptionTxt;
    this.punchWaiverDivider = punchWaiverDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchWaiverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchWaiverListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so the root gets LayoutParams for that container.
    // attachToRoot stays false, and the add is done below only on request, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.punch_waiver_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchWaiverListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for, so the single report after the block names that view.
    missingId: {
      id = R.id.punch_waiver_violation_text;
      TextView punchWaiverViolationText = ViewBindings.findChildViewById(rootView, id);
      if (punchWaiverViolationText == null) {
        break missingId;
      }

      id = R.id.punch_waiver_icon;
      ImageView punchWaiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (punchWaiverIcon == null) {
        break missingId;
      }

      id = R.id.punch_waiver_description_text;
      TextView punchWaiverDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (punchWaiverDescriptionText == null) {
        break missingId;
      }

      id = R.id.punch_waiver_select_option_txt;
      TextView punchWaiverSelectOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (punchWaiverSelectOptionTxt == null) {
        break missingId;
      }

      id = R.id.punch_waiver_divider;
      View punchWaiverDivider = ViewBindings.findChildViewById(rootView, id);
      if (punchWaiverDivider == null) {
        break missingId;
      }

      return new PunchWaiverListItemBinding((LinearLayout) rootView, punchWaiverViolationText, punchWaiverIcon, punchWaiverDescriptionText, punchWaiverSelectOptionTxt, punchWaiverDivider);
    }
    // For example, with punch_waiver_icon absent the search stops there, and the message ends with
    // that id's resource name; the views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
