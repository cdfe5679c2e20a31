/*
 * Binds the auth-provider list row. inflate builds the row's views, optionally attaches them to
 * parent, and passes the root to bind. bind looks up the button and the content view in turn and
 * returns a binding holding both. If either is not found, it throws an exception naming the first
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
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AuthProviderListItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button authButton;

  public final View contentView;

  public AuthProviderListItemLayoutBinding(LinearLayout rootView,
      Button authButton, View contentView) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.contentView = contentView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthProviderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent with attachToParent false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthProviderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added by hand afterwards. Inflating with attach set would
    // return parent, so this order ensures bind receives the row's own root.
    View root = inflater.inflate(R.layout.auth_provider_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthProviderListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_button;
      // The button is looked up before the content view. If both are absent, the exception names
      // the button's id.
      Button authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout and throws
      // ClassCastException otherwise.
      return new AuthProviderListItemLayoutBinding((LinearLayout) rootView, authButton, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
