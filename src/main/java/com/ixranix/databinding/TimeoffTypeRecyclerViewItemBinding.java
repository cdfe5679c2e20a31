/*
 * Holds a scrolling root, its text and its delete row for a time-off type list item; there is no
 * factory, so the caller supplies views already found.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TimeoffTypeRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout addTimeoffTypeDeleteLayout;

  /**
   * Only stores references and checks nothing, so all three views must come from the same inflated
   * item for getRoot to match the others.
   */
  public TimeoffTypeRecyclerViewItemBinding(@NonNull ScrollView rootView,
      @NonNull TextView textView, @NonNull RelativeLayout addTimeoffTypeDeleteLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.addTimeoffTypeDeleteLayout = addTimeoffTypeDeleteLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
