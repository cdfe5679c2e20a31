/*
 * Binds ChatBotFragment's view fields to views found by ID in a source view and wires the send
 * button to the fragment's sendMessage. The constructor looks up each required view, failing if
 * one is missing, and keeps the send button view so unbind can remove its listener. unbind sets
 * the target and every bound field to null, so a second call throws IllegalStateException.
 */
package com.ixranix.chatbot.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

import pl.droidsonroids.gif.GifImageView;

public class ChatBotFragment_ViewBinding implements Unbinder {
  private ChatBotFragment target;

  /**
   * Holds the send button view so unbind can clear its click listener after the fragment's fields
   * are set to null.
   */
  private View view2131231286;

  @UiThread
  public ChatBotFragment_ViewBinding(final ChatBotFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and the method in the error thrown when the ID is
    // missing from the source.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message_EditText, "field 'messageView'", EditText.class);
    target.chatMessageListView = Utils.findRequiredViewAsType(source, R.id.chatMessage_RecyclerView, "field 'chatMessageListView'", RecyclerView.class);
    target.messageScrollView = Utils.findRequiredViewAsType(source, R.id.messageScrollView, "field 'messageScrollView'", ScrollView.class);
    target.initialMessageView = Utils.findRequiredView(source, R.id.initialMessage_TextView, "field 'initialMessageView'");
    view = Utils.findRequiredView(source, R.id.sendMessageButton, "field 'sendMessageButton' and method 'sendMessage'");
    target.sendMessageButton = Utils.castView(view, R.id.sendMessageButton, "field 'sendMessageButton'", ImageView.class);
    view2131231286 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // calls sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.processingView = Utils.findRequiredViewAsType(source, R.id.chat_bot_processing_View, "field 'processingView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so its view fields can still be
    // reset.
    ChatBotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.chatMessageListView = null;
    target.messageScrollView = null;
    target.initialMessageView = null;
    target.sendMessageButton = null;
    target.processingView = null;

    // Removing the listener stops the button from keeping the fragment reachable through the
    // anonymous click handler.
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
  }
}
