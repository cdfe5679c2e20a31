/*
 * Binds the comments fragment's title TextView and comment EditText from a source view. Both are
 * required, so construction fails with IllegalStateException if either id is missing or has
 * another type. unbind() nulls the two fields and throws on any second call, because the first
 * call clears target.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class WidgetPlatformCommentsFragment_ViewBinding implements Unbinder {
  private WidgetPlatformCommentsFragment target;

  @UiThread
  public WidgetPlatformCommentsFragment_ViewBinding(WidgetPlatformCommentsFragment target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentsView, "field 'commentView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetPlatformCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.commentView = null;
  }
}
