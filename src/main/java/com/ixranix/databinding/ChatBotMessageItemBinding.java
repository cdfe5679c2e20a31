package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one chat message row; both bot and user layouts are always present.
 */
public final class ChatBotMessageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout botMessageLayout;

  @NonNull
  public final TextView botMessageText;

  @NonNull
  public final RelativeLayout userMessageLayout;

  @NonNull
  public final TextView userMessageText;

  @NonNull
  public final TextView timestampText;

  public ChatBotMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout botMessageLayout, @NonNull TextView botMessageText,
      @NonNull RelativeLayout userMessageLayout, @NonNull TextView userMessageText,
      @NonNull TextView timestampText) {
    // The root view is stored as rootLayout, which getRoot returns.
    this.rootLayout = rootView;
    this.botMessageLayout = botMessageLayout;
    this.botMessageText = botMessageText;
    this.userMessageLayout = userMessageLayout;
    this.userMessageText = userMessageText;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
