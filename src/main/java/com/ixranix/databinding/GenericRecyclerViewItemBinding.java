/*
 * Holds a list item whose root is a ScrollView around a content layout with an icon and a label.
 * The views come only from the constructor.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GenericRecyclerViewItemBinding implements ViewBinding {
  public final ScrollView rootView;

  public final LinearLayout contentLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * The constructor takes the icon, the label and then the content layout, which differs from the
   * order in which the fields are declared.
   */
  public GenericRecyclerViewItemBinding(ScrollView rootView,
      ImageView iconImage, TextView labelText,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
