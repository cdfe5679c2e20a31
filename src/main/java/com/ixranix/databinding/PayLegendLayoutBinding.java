/*
 * Holds a pay legend entry: a root layout with an icon image, a label and a description. Each
 * child is exposed under a second field name that refers to the same view. The description is also
 * payLegendAmountOrTimeView, the label is payLegendPaycodeNameView, and the icon is
 * payLegendColoredCircle.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PayLegendLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView descriptionText;

  public final ImageView iconImage;

  public final TextView labelText;

  /* The names other adapters read the same views under. */
  public final TextView payLegendAmountOrTimeView;
  public final TextView payLegendPaycodeNameView;
  public final ImageView payLegendColoredCircle;

  /**
   * The icon is the first parameter and the root the second, so callers must not assume root-first
   * order here.
   */
  public PayLegendLayoutBinding(ImageView iconImage, RelativeLayout rootView,
      TextView descriptionText, TextView labelText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.payLegendAmountOrTimeView = descriptionText;
    this.payLegendPaycodeNameView = labelText;
    this.payLegendColoredCircle = iconImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
