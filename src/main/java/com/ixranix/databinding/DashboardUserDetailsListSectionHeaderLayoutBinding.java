package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a section header's LinearLayout root and its header text. getRoot returns the root.
 */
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
}
