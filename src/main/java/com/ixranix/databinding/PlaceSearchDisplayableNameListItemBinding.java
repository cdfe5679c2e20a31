package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a place search row: a RelativeLayout root and its name text.
 */
public final class PlaceSearchDisplayableNameListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView nameText;

  public PlaceSearchDisplayableNameListItemBinding(RelativeLayout rootView,
      TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
