/*
 * Connects RejectCommentsFragment to its views with Butter Knife. The yes and no labels both
 * forward clicks to the fragment's onClick, and the comment field forwards each text change to its
 * onTextChanged. The view and watcher references are kept only so unbind can detach them. unbind
 * must run exactly once, after which the fragment is no longer referenced.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class RejectCommentsFragment_ViewBinding implements Unbinder {
  private RejectCommentsFragment target;

  private View view2131232725;

  private View view2131232723;

  private TextWatcher view2131232724TextWatcher;

  private View view2131232724;

  @UiThread
  public RejectCommentsFragment_ViewBinding(final RejectCommentsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rejectYesTv, "method 'onClick'");
    view2131232725 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rejectNoTv, "method 'onClick'");
    view2131232723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged is forwarded, and only the new text; the start, before and count
    // arguments are dropped.
    view = Utils.findRequiredView(source, R.id.rejectCommentEditText, "method 'onTextChanged'");
    view2131232724 = view;
    view2131232724TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232724TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are nulled, so the views stop calling into the
    // fragment.
    view2131232725.setOnClickListener(null);
    view2131232725 = null;
    view2131232723.setOnClickListener(null);
    view2131232723 = null;
    ((TextView) view2131232724).removeTextChangedListener(view2131232724TextWatcher);
    view2131232724TextWatcher = null;
    view2131232724 = null;
  }
}
