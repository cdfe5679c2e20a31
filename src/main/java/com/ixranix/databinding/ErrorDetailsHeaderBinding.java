/*
 * Holds a header row's root layout with its title and detail text views. The class has no inflate
 * or bind method, so callers construct it from views they have already located. getRoot returns
 * the supplied root.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ErrorDetailsHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView detailText;

  public final TextView titleText;

  public ErrorDetailsHeaderBinding(LinearLayout rootView, TextView detailText,
      TextView titleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
