package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a search result row: a RelativeLayout root with title, subtitle and detail text. getRoot
 * returns the root.
 */
public final class GlobalSearchClientsProjectsTasksListrowBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView titleText;

  public GlobalSearchClientsProjectsTasksListrowBinding(RelativeLayout rootView,
      TextView detailText, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
