/*
 * Binds an already inflated fingerprint dialog content view and holds the root RelativeLayout plus
 * a title, divider, icon, status and description found beneath it. The container binding's bind
 * reaches it by passing the frame view, and it has no inflate of its own. Lookups run in a fixed
 * order, and the first missing ID stops the method with a NullPointerException that names it.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class TouchidAuthenticationDialogContentBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintStatus;

  @NonNull
  public final TextView fingerprintTitle;

  @NonNull
  public final View fingerprintTitleDivider;

  private TouchidAuthenticationDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fingerprintContainer, @NonNull TextView fingerprintDescription,
      @NonNull ImageView fingerprintIcon, @NonNull TextView fingerprintStatus,
      @NonNull TextView fingerprintTitle, @NonNull View fingerprintTitleDivider) {
    this.rootView = rootView;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
    this.fingerprintTitle = fingerprintTitle;
    this.fingerprintTitleDivider = fingerprintTitleDivider;
  }

  @NonNull
  public static TouchidAuthenticationDialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by lookup. If the root is not
      // a RelativeLayout, this throws ClassCastException before any ID is checked. No break can
      // occur before id is first assigned.
      RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

      id = R.id.fingerprint_description;
      TextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_status;
      TextView fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatus == null) {
        break missingId;
      }

      id = R.id.fingerprint_title;
      TextView fingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_title_divider;
      View fingerprintTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitleDivider == null) {
        break missingId;
      }

      // rootView and fingerprintContainer both receive the same RelativeLayout here.
      return new TouchidAuthenticationDialogContentBinding((RelativeLayout) rootView,
          fingerprintContainer, fingerprintDescription, fingerprintIcon, fingerprintStatus,
          fingerprintTitle, fingerprintTitleDivider);
    }
    // For example, a root holding the description and icon but lacking fingerprint_status reports
    // the fingerprint_status ID, and the title and divider are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
