/*
 * Holds typed references to the views of one chat message row: inflate builds the view tree and
 * passes it to bind, which looks up each required child by ID and builds the binding, throwing if
 * any child is absent. getRoot hands back the root RelativeLayout for the caller to place in a
 * list or container.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixranix.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static ChatBotMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from the
    // parent, while the flag below decides attachment.
    View root = inflater.inflate(R.layout.chat_bot_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first child not found; checks run in field order.
    missingId: {
      id = R.id.bot_message_layout;
      RelativeLayout botMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (botMessageLayout == null) {
        break missingId;
      }

      id = R.id.bot_message_text;
      TextView botMessageText = ViewBindings.findChildViewById(rootView, id);
      if (botMessageText == null) {
        break missingId;
      }

      id = R.id.user_message_layout;
      RelativeLayout userMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMessageLayout == null) {
        break missingId;
      }

      id = R.id.user_message_text;
      TextView userMessageText = ViewBindings.findChildViewById(rootView, id);
      if (userMessageText == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new ChatBotMessageItemBinding((RelativeLayout) rootView, botMessageLayout, botMessageText, userMessageLayout, userMessageText, timestampText);
    }
    // Turns the numeric ID into its full resource name, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
