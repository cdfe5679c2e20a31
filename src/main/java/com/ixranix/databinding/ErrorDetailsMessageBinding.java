/*
 * Holds a message row's root layout and its single message text view. It is built only from views
 * passed to the constructor, and getRoot returns the root layout.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ErrorDetailsMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView messageText;

  public ErrorDetailsMessageBinding(LinearLayout rootView,
      TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
