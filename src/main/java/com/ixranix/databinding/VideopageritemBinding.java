/*
 * Inflates or wraps the video pager item layout and exposes its RelativeLayout root with seven
 * children: a video view, an image, a constraint layout, a heading, a details text, a scroll view
 * and a padding view. inflate passes the new root to bind. bind looks up each ID in order and
 * returns a fully populated binding, or throws a NullPointerException naming the first absent one.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class VideopageritemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView bottomTextView;

  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final TextView pageTextDetails;

  @NonNull
  public final ConstraintLayout videoContainerView;

  @NonNull
  public final ImageView videoHolder;

  @NonNull
  public final VideoView videoView;

  private VideopageritemBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView bottomTextView, @NonNull View paddingView,
      @NonNull TextView pageHeading, @NonNull TextView pageTextDetails,
      @NonNull ConstraintLayout videoContainerView, @NonNull ImageView videoHolder,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.paddingView = paddingView;
    this.pageHeading = pageHeading;
    this.pageTextDetails = pageTextDetails;
    this.videoContainerView = videoContainerView;
    this.videoHolder = videoHolder;
    this.videoView = videoView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideopageritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root; the parent, when given, only
    // supplies layout parameters. The view is added manually if attachToParent is set, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.videopageritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideopageritemBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so each result is cast to its declared type on assignment. A
    // view with the right ID but another class throws ClassCastException instead of reaching the
    // break.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      ScrollView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.pageHeading;
      TextView pageHeading = ViewBindings.findChildViewById(rootView, id);
      if (pageHeading == null) {
        break missingId;
      }

      id = R.id.pageTextDetails;
      TextView pageTextDetails = ViewBindings.findChildViewById(rootView, id);
      if (pageTextDetails == null) {
        break missingId;
      }

      id = R.id.videoContainerView;
      ConstraintLayout videoContainerView = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerView == null) {
        break missingId;
      }

      id = R.id.videoHolder;
      ImageView videoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoHolder == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast unchecked; it must be a RelativeLayout or ClassCastException follows.
      return new VideopageritemBinding((RelativeLayout) rootView, bottomTextView, paddingView,
          pageHeading, pageTextDetails, videoContainerView, videoHolder, videoView);
    }
    // Reached only through a break, with id holding the failed lookup's ID, for example
    // R.id.videoView when the first six lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
