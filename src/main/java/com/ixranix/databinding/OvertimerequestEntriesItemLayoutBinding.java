/*
 * Holds an overtime-request entry row: a RelativeLayout root with date, duration and status text
 * views. The class has no inflate or bind, so the caller must locate and pass all four views to
 * the constructor.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OvertimerequestEntriesItemLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView dateText;

  public final TextView durationText;

  public final TextView statusText;

  public OvertimerequestEntriesItemLayoutBinding(RelativeLayout rootView,
      TextView dateText, TextView durationText, TextView statusText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.durationText = durationText;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
