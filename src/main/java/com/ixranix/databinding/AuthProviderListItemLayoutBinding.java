package com.ixranix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a row's LinearLayout root with its button and content view. getRoot returns that root.
 */
public final class AuthProviderListItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button authButton;

  public final View contentView;

  public AuthProviderListItemLayoutBinding(LinearLayout rootView,
      Button authButton, View contentView) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.contentView = contentView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
