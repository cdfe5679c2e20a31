/*
 * Inflates or wraps the dashboard parent layout and exposes its views as typed fields. The root
 * view is itself a ScrollView and is stored twice, once as the root and once as
 * dashboardMainScroll. The only child looked up is the LinearLayout with id
 * dashboard_parent_layout. Both inflate overloads lead into bind, which throws a
 * NullPointerException naming that id if it is absent.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardParentLayoutBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView dashboardMainScroll;

  @NonNull
  public final LinearLayout dashboardParentLayout;

  private DashboardParentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView dashboardMainScroll, @NonNull LinearLayout dashboardParentLayout) {
    this.rootView = rootView;
    this.dashboardMainScroll = dashboardMainScroll;
    this.dashboardParentLayout = dashboardParentLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always
    // receives the layout's own root rather than the parent. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dashboard_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardParentLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if bind is handed a view that is not a ScrollView.
    ScrollView dashboardMainScroll = (ScrollView) rootView;

    LinearLayout dashboardParentLayout = ViewBindings.findChildViewById(rootView, R.id.dashboard_parent_layout);
    if (dashboardParentLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dashboard_parent_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DashboardParentLayoutBinding((ScrollView) rootView, dashboardMainScroll,
        dashboardParentLayout);
  }
}
