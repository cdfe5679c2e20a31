/*
 * Binds the place-search list footer, which has no required child views. inflate creates the
 * footer, attaches it to parent only when asked, and passes the root to bind. bind wraps that root
 * as a RelativeLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixranix.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PlaceSearchDisplayableNameListItemFooterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public PlaceSearchDisplayableNameListItemFooterBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceSearchDisplayableNameListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached footer with no parent involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceSearchDisplayableNameListItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The footer is inflated unattached, then added by hand. This keeps bind's argument the footer
    // root and requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.place_search_displayable_name_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceSearchDisplayableNameListItemFooterBinding bind(@NonNull View rootView) {
    // The annotation does not block null at runtime. For example, bind(null) throws a
    // NullPointerException with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the footer's root is not a RelativeLayout.
    return new PlaceSearchDisplayableNameListItemFooterBinding((RelativeLayout) rootView);
  }
}
