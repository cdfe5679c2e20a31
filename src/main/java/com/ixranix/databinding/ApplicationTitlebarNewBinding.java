/*
 * Binds a second title bar layout, a RelativeLayout root with an action ImageView, a ProgressBar
 * and a title TextView. Like ApplicationTitlebarBinding it offers only bind, for a view that is
 * already inflated, and fails with a NullPointerException naming the first of the three ids it
 * cannot find.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ApplicationTitlebarNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ProgressBar actionprogressbarNew;

  @NonNull
  public final TextView titleNew;

  private ApplicationTitlebarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionImage, @NonNull ProgressBar actionprogressbarNew,
      @NonNull TextView titleNew) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionprogressbarNew = actionprogressbarNew;
    this.titleNew = titleNew;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationTitlebarNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run actionImage, actionprogressbar_new, title_new in that order; id keeps whichever
    // was tried last so the message below can name it.
    missingId: {
      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionprogressbar_new;
      ProgressBar actionprogressbarNew = ViewBindings.findChildViewById(rootView, id);
      if (actionprogressbarNew == null) {
        break missingId;
      }

      id = R.id.title_new;
      TextView titleNew = ViewBindings.findChildViewById(rootView, id);
      if (titleNew == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so this binding cannot wrap a title bar whose
      // root is another view type.
      return new ApplicationTitlebarNewBinding((RelativeLayout) rootView, actionImage,
          actionprogressbarNew, titleNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
