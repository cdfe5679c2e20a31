/*
 * Binds the punch-info count layout: a RelativeLayout holding two TextViews (count and
 * punch_text), a LinearLayout container and a plain divider View. Only the three-argument inflate
 * exists, so callers always supply the parent and the attach flag. bind checks the four ids in the
 * order count, count_container, horizontal_divider, punch_text, and throws on the first absent
 * one, so no partial binding is ever returned.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardPunchinfoCountLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView punchText;

  private DashboardPunchinfoCountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView count, @NonNull LinearLayout countContainer,
      @NonNull View horizontalDivider, @NonNull TextView punchText) {
    this.rootView = rootView;
    this.count = count;
    this.countContainer = countContainer;
    this.horizontalDivider = horizontalDivider;
    this.punchText = punchText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPunchinfoCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching is deferred. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dashboard_punchinfo_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPunchinfoCountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, and breaking out keeps the id of the view that
    // was not found. For example, a missing divider gives a message ending in horizontal_divider.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_container;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.punch_text;
      TextView punchText = ViewBindings.findChildViewById(rootView, id);
      if (punchText == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so these views may be nested under it rather
      // than being direct children.
      return new DashboardPunchinfoCountLayoutBinding((RelativeLayout) rootView, count,
          countContainer, horizontalDivider, punchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
