/*
 * Binds and releases the single GifImageView field of the progress animation dialog. The
 * one-argument constructor searches the dialog window's decor view. The two-argument form uses the
 * given root and requires a GifImageView with id progress, throwing IllegalStateException
 * otherwise. unbind() nulls the field and can run only once.
 */
package com.ixranix.widget.common.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

import pl.droidsonroids.gif.GifImageView;

public class TransparentProgressOverlayAnimation_ViewBinding implements Unbinder {
  private TransparentProgressOverlayAnimation target;

  @UiThread
  public TransparentProgressOverlayAnimation_ViewBinding(
      TransparentProgressOverlayAnimation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransparentProgressOverlayAnimation_ViewBinding(
      TransparentProgressOverlayAnimation target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransparentProgressOverlayAnimation target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
