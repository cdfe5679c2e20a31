/*
 * Binds the punch_v2_confirmation layout to final typed fields: a RelativeLayout root holding a
 * message, a location line, a small tick icon and two images inside an image layout. inflate
 * creates the tree from the layout resource and always finishes through bind. bind resolves each
 * child id in a fixed order and builds the object only once all are present. The root appears
 * twice, as the private rootView returned by getRoot and as the public punchConfirmationRoot
 * field, and both refer to the same RelativeLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchV2ConfirmationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout punchConfirmationImageLayout;

  @NonNull
  public final TextView punchConfirmationLocation;

  @NonNull
  public final TextView punchConfirmationMessage;

  /**
   * Holds the same RelativeLayout as rootView; bind takes it from the root by cast, not by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout punchConfirmationRoot;

  @NonNull
  public final ImageView punchConfirmationSmallTickImg;

  @NonNull
  public final ImageView punchConfirmationWithImage;

  @NonNull
  public final ImageView punchConfirmationWithoutImage;

  private PunchV2ConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout punchConfirmationImageLayout,
      @NonNull TextView punchConfirmationLocation, @NonNull TextView punchConfirmationMessage,
      @NonNull RelativeLayout punchConfirmationRoot,
      @NonNull ImageView punchConfirmationSmallTickImg,
      @NonNull ImageView punchConfirmationWithImage,
      @NonNull ImageView punchConfirmationWithoutImage) {
    this.rootView = rootView;
    this.punchConfirmationImageLayout = punchConfirmationImageLayout;
    this.punchConfirmationLocation = punchConfirmationLocation;
    this.punchConfirmationMessage = punchConfirmationMessage;
    this.punchConfirmationRoot = punchConfirmationRoot;
    this.punchConfirmationSmallTickImg = punchConfirmationSmallTickImg;
    this.punchConfirmationWithImage = punchConfirmationWithImage;
    this.punchConfirmationWithoutImage = punchConfirmationWithoutImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchV2ConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching
    // then happens only through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.punch_v2_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchV2ConfirmationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Any break from this block jumps straight to the throw with id still set to the failed
    // lookup. For example, if punch_confirmation_location is absent, the image layout check has
    // already passed, and the message names punch_confirmation_location.
    missingId: {
      id = R.id.punch_confirmation_image_layout;
      RelativeLayout punchConfirmationImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchConfirmationImageLayout == null) {
        break missingId;
      }

      id = R.id.punch_confirmation_location;
      TextView punchConfirmationLocation = ViewBindings.findChildViewById(rootView, id);
      if (punchConfirmationLocation == null) {
        break missingId;
      }

      id = R.id.punch_confirmation_message;
      TextView punchConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (punchConfirmationMessage == null) {
        break missingId;
      }

      // The root is taken by cast with no null check because it is the view being bound. A root
      // that is not a RelativeLayout throws ClassCastException here, before the last three lookups
      // run.
      RelativeLayout punchConfirmationRoot = (RelativeLayout) rootView;

      id = R.id.punch_confirmation_small_tick_img;
      ImageView punchConfirmationSmallTickImg = ViewBindings.findChildViewById(rootView, id);
      if (punchConfirmationSmallTickImg == null) {
        break missingId;
      }

      id = R.id.punch_confirmation_with_image;
      ImageView punchConfirmationWithImage = ViewBindings.findChildViewById(rootView, id);
      if (punchConfirmationWithImage == null) {
        break missingId;
      }

      id = R.id.punch_confirmation_without_image;
      ImageView punchConfirmationWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (punchConfirmationWithoutImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as punchConfirmationRoot, so getRoot()
      // and that field return one instance.
      return new PunchV2ConfirmationBinding((RelativeLayout) rootView,
          punchConfirmationImageLayout, punchConfirmationLocation, punchConfirmationMessage,
          punchConfirmationRoot, punchConfirmationSmallTickImg, punchConfirmationWithImage,
          punchConfirmationWithoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
