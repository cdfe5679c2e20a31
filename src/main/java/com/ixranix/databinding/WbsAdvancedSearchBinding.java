/*
 * Inflates or wraps the advanced search panel layout and exposes its RelativeLayout root, an apply
 * button, a filter options container and a bottom padding view. inflate builds the view detached
 * and passes it to bind. bind checks the three IDs in order and either constructs the binding or
 * throws a NullPointerException naming the first missing one.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class WbsAdvancedSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final LinearLayout filterOptionsLayout;

  private WbsAdvancedSearchBinding(@NonNull RelativeLayout rootView, @NonNull Button applyFilter,
      @NonNull View bottomPaddingView, @NonNull LinearLayout filterOptionsLayout) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.bottomPaddingView = bottomPaddingView;
    this.filterOptionsLayout = filterOptionsLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the panel's root for bind; attaching to parent is done by hand
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wbs_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsAdvancedSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_filter;
      // The generic lookup casts to Button on assignment, so a view with this ID of another class
      // throws ClassCastException instead of breaking.
      Button applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.bottom_padding_view;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.filter_options_layout;
      LinearLayout filterOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new WbsAdvancedSearchBinding((RelativeLayout) rootView, applyFilter, bottomPaddingView,
          filterOptionsLayout);
    }
    // id holds the failing lookup's ID; for example, if only filter_options_layout is missing,
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
