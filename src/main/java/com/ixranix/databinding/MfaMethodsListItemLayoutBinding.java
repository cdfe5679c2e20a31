package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a methods list row: a LinearLayout root with method and detail text. getRoot returns the
 * root.
 */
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
}
