/*
 * Binds the blank row of the dashboard user-details list. The row has one required label text
 * view. inflate builds the row, adds it to parent only when asked, and hands its root to bind.
 * bind returns a binding holding that label, or throws an exception naming the label's resource id
 * if it is not found.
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

public final class DashboardUserDetailsListBlankRowLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView labelText;

  public DashboardUserDetailsListBlankRowLayoutBinding(LinearLayout rootView,
      TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUserDetailsListBlankRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so no container is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUserDetailsListBlankRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. Attaching happens after inflation so that bind always gets
    // the row root, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_user_details_list_blank_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUserDetailsListBlankRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when the label lookup returned non-null. The cast requires a LinearLayout
      // root.
      return new DashboardUserDetailsListBlankRowLayoutBinding((LinearLayout) rootView, labelText);
    }
    // id still holds the label's id, which getResourceName turns into the package-qualified name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
