/*
 * Binds a row in the MFA methods list. inflate creates the row, attaches it to parent only on
 * request, and passes the root to bind. bind looks up the detail text and then the method text and
 * returns a binding with both. If one is not found, it throws an exception naming the first
 * missing id.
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

public final class MfaMethodsListItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView detailText;

  public final TextView methodText;

  public MfaMethodsListItemLayoutBinding(LinearLayout rootView,
      TextView detailText, TextView methodText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.methodText = methodText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaMethodsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and never attaches, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaMethodsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that bind gets the row root instead of parent. It is then
    // added by hand, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.mfa_methods_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaMethodsListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_text;
      // The detail text is looked up before the method text. If both are absent, the exception
      // names the detail view.
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.method_text;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new MfaMethodsListItemLayoutBinding((LinearLayout) rootView, detailText, methodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
