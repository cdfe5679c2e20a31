/*
 * Holds a user row's RelativeLayout root and its user text view for the overtime-request list. It
 * is constructed only from views the caller supplies.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OvertimeRequestUserListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView userText;

  public OvertimeRequestUserListItemBinding(RelativeLayout rootView,
      TextView userText) {
    this.rootView = rootView;
    this.userText = userText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
