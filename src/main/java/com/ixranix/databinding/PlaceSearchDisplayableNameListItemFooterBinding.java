package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the footer's RelativeLayout root; it binds no child views.
 */
public final class PlaceSearchDisplayableNameListItemFooterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public PlaceSearchDisplayableNameListItemFooterBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
