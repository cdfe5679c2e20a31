/*
 * Binds and clears the progress bar and text label fields of the overlay dialog with text. Both
 * views are required, so construction throws IllegalStateException if the root lacks progress_bar
 * or overlay_text_view, or if either has another type. The one-argument constructor searches the
 * dialog's decor view. unbind() nulls both fields, and a second call throws.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class TransparentProgressOverlayWithText_ViewBinding implements Unbinder {
  private TransparentProgressOverlayWithText target;

  @UiThread
  public TransparentProgressOverlayWithText_ViewBinding(TransparentProgressOverlayWithText target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransparentProgressOverlayWithText_ViewBinding(TransparentProgressOverlayWithText target,
      View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressView'", ProgressBar.class);
    target.overlayTextView = Utils.findRequiredViewAsType(source, R.id.overlay_text_view, "field 'overlayTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransparentProgressOverlayWithText target = this.target;
    // The first unbind() cleared target, so any repeat call fails here before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.overlayTextView = null;
  }
}
