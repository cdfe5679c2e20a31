/*
 * Binds a title bar layout with a RelativeLayout root, an action Button and a title TextView. It
 * has only bind, no inflate, and works on a view already inflated inside another layout, as
 * ActivityForgotPasswordBinding does with its titlebar.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ApplicationTitlebarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionbutton;

  @NonNull
  public final TextView title;

  private ApplicationTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionbutton, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbutton = actionbutton;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id, the action button before the title, ends the block and is named in the
    // thrown NullPointerException.
    missingId: {
      id = R.id.actionbutton;
      Button actionbutton = ViewBindings.findChildViewById(rootView, id);
      if (actionbutton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ApplicationTitlebarBinding((RelativeLayout) rootView, actionbutton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
