/*
 * Binds the section-header row of the dashboard user-details list. The row holds one header text
 * view. inflate creates the row, attaches it to parent only on request, and passes the root to
 * bind. bind returns a binding with that text view, or throws an exception naming the header's
 * resource id when the view is absent from the tree.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixranix.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DashboardUserDetailsListSectionHeaderLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView headerText;

  public DashboardUserDetailsListSectionHeaderLayoutBinding(LinearLayout rootView,
      TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUserDetailsListSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form builds a detached header, with no parent supplied and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUserDetailsListSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is set. This keeps bind's
    // argument the header root, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dashboard_user_details_list_section_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUserDetailsListSectionHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level view is some other type
      // fails here with ClassCastException.
      return new DashboardUserDetailsListSectionHeaderLayoutBinding((LinearLayout) rootView, headerText);
    }
    // Only the header lookup can fail, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
