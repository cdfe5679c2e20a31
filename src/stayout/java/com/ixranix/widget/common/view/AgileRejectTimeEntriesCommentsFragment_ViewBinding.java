/*
 * Connects three views of an AgileRejectTimeEntriesCommentsFragment. Two buttons both report to
 * target.onClick with the clicked view, and a comment field sends its text changes to
 * target.onTextChanged. Each view that gets a listener is kept in a field, together with the
 * watcher for the text field, so that unbind can remove exactly what the constructor added. The
 * class is final and implements Unbinder directly, with no base binding.
 */
package com.ixranix.widget.common.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AgileRejectTimeEntriesCommentsFragment_ViewBinding implements Unbinder {
  private AgileRejectTimeEntriesCommentsFragment target;

  private View view7f0807d5;

  private View view7f0807d3;

  private View view7f0807d4;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added; a new watcher would not match and the old one would stay attached.
   */
  private TextWatcher view7f0807d4TextWatcher;

  @UiThread
  public AgileRejectTimeEntriesCommentsFragment_ViewBinding(
      final AgileRejectTimeEntriesCommentsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131232725, "field 'rejectButton' and method 'onClick'");
    target.rejectButton = Utils.castView(view, 2131232725, "field 'rejectButton'", Button.class);
    view7f0807d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same target.onClick, so that handler has to tell them apart by the
        // view it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131232723, "field 'cancelButton' and method 'onClick'");
    target.cancelButton = Utils.castView(view, 2131232723, "field 'cancelButton'", Button.class);
    view7f0807d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131232724, "field 'commentsEditText' and method 'onTextChanged'");
    target.commentsEditText = Utils.castView(view, 2131232724, "field 'commentsEditText'", EditText.class);
    view7f0807d4 = view;
    view7f0807d4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards anything, passing the whole current text; the start, before
        // and count offsets are dropped.
        target.onTextChanged(s);
      }

      // The other two TextWatcher callbacks do nothing, so the fragment hears about each edit just
      // once.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0807d4TextWatcher);
  }

  @Override
  public void unbind() {
    AgileRejectTimeEntriesCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rejectButton = null;
    target.cancelButton = null;
    target.commentsEditText = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    view7f0807d5.setOnClickListener(null);
    view7f0807d5 = null;
    view7f0807d3.setOnClickListener(null);
    view7f0807d3 = null;
    ((TextView) view7f0807d4).removeTextChangedListener(view7f0807d4TextWatcher);
    view7f0807d4TextWatcher = null;
    view7f0807d4 = null;
  }
}
