/*
 * Wraps an already inflated title bar whose root is a RelativeLayout, giving typed fields for its
 * action button, progress bar and title text. Only bind is offered, so the caller inflates the
 * layout itself and passes the root in. bind resolves the three children in a fixed order, then
 * builds the holder through the private constructor.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ApplicationTitlebarProgressbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionbutton;

  @NonNull
  public final ProgressBar actionprogressbar;

  @NonNull
  public final TextView title;

  private ApplicationTitlebarProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionbutton, @NonNull ProgressBar actionprogressbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbutton = actionbutton;
    this.actionprogressbar = actionprogressbar;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ApplicationTitlebarProgressbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = com.ixranix.R.id.actionbutton;
      Button actionbutton = ViewBindings.findChildViewById(rootView, id);
      if (actionbutton == null) {
        break missingId;
      }

      id = com.ixranix.R.id.actionprogressbar;
      ProgressBar actionprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (actionprogressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ApplicationTitlebarProgressbarBinding((RelativeLayout) rootView, actionbutton,
          actionprogressbar, title);
    }
    // id still holds the last ID tried, so the message names the first missing child; for example,
    // if the button is found but the progress bar is not, it names the actionprogressbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
