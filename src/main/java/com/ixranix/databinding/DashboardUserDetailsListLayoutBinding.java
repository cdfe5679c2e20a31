/*
 * Wraps the user-details list layout, whose root is a RecyclerView with no child views bound.
 * inflate inflates dashboard_user_details_list_layout and passes the result to bind, which only
 * null-checks and casts the root.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.R;

public final class DashboardUserDetailsListLayoutBinding {
  @NonNull
  private final RecyclerView rootView;

  private DashboardUserDetailsListLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUserDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUserDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the RecyclerView itself. The one-argument
    // overload passes a null parent and false.
    View root = inflater.inflate(R.layout.dashboard_user_details_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUserDetailsListLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    return new DashboardUserDetailsListLayoutBinding((RecyclerView) rootView);
  }
}
