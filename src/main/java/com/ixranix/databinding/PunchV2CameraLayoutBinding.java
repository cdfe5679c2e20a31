/*
 * Gives typed, non-null access to the views of the punch_v2_camera_layout layout: a capture
 * button, a preview frame, a top strip, a bottom strip and two text views. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each child by id and
 * passes them all to the private constructor, so an instance exists only when every view was
 * found. All fields are final and set once; callers read them directly and use getRoot to place
 * the tree.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchV2CameraLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final LinearLayout camerabottomViewLayout;

  @NonNull
  public final LinearLayout cameratopViewLayout;

  @NonNull
  public final TextView photosubtitle;

  @NonNull
  public final TextView phototitle;

  private PunchV2CameraLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button buttonCapture,
      @NonNull FrameLayout cameraPreview, @NonNull LinearLayout camerabottomViewLayout,
      @NonNull LinearLayout cameratopViewLayout, @NonNull TextView photosubtitle,
      @NonNull TextView phototitle) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.cameraPreview = cameraPreview;
    this.camerabottomViewLayout = camerabottomViewLayout;
    this.cameratopViewLayout = cameratopViewLayout;
    this.photosubtitle = photosubtitle;
    this.phototitle = phototitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchV2CameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null for
    // that call.
    View root = inflater.inflate(R.layout.punch_v2_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchV2CameraLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block leaves id holding the last id tried. For example, if
    // button_capture is found but camera_preview is not, id is R.id.camera_preview and the message
    // ends with its resource name, in the form package:id/camera_preview.
    missingId: {
      id = R.id.button_capture;
      Button buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camerabottomViewLayout;
      LinearLayout camerabottomViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (camerabottomViewLayout == null) {
        break missingId;
      }

      id = R.id.cameratopViewLayout;
      LinearLayout cameratopViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameratopViewLayout == null) {
        break missingId;
      }

      id = R.id.photosubtitle;
      TextView photosubtitle = ViewBindings.findChildViewById(rootView, id);
      if (photosubtitle == null) {
        break missingId;
      }

      id = R.id.phototitle;
      TextView phototitle = ViewBindings.findChildViewById(rootView, id);
      if (phototitle == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, so bind accepts only a FrameLayout root. Any
      // other view type throws ClassCastException here, after every child was already found.
      return new PunchV2CameraLayoutBinding((FrameLayout) rootView, buttonCapture, cameraPreview,
          camerabottomViewLayout, cameratopViewLayout, photosubtitle, phototitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
