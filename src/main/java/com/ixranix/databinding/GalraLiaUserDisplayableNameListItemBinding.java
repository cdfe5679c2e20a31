/*
 * Holds a selectable name row with its RelativeLayout root, a checkbox, an inner content layout
 * and the name text. The class has no inflate or bind, so callers must supply all four views.
 * getRoot returns the outer root, not contentLayout.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GalraLiaUserDisplayableNameListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CheckBox checkBox;

  public final RelativeLayout contentLayout;

  public final TextView nameText;

  public GalraLiaUserDisplayableNameListItemBinding(RelativeLayout rootView,
      CheckBox checkBox, RelativeLayout contentLayout,
      TextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
