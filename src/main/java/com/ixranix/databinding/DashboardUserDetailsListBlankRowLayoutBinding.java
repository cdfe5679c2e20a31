package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a blank row's LinearLayout root and its label text. getRoot returns the root.
 */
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
}
