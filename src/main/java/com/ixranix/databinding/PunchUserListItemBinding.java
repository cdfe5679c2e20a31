/*
 * Holds a punch user row: a RelativeLayout root and its user text view. It is built only from
 * views passed to the constructor.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PunchUserListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView userText;

  public PunchUserListItemBinding(RelativeLayout rootView, TextView userText) {
    this.rootView = rootView;
    this.userText = userText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
