/*
 * Inflates or wraps the waiver dialog layout, whose root is a ScrollView that also fills the
 * dialog layout field. bind casts the root first, then looks up seven descendants in a fixed
 * order: the icon, title layout, button options row, close text, description, description title
 * and title. The first ID not found ends bind with a NullPointerException naming it; otherwise
 * every field is non-null.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class WaiverDialogFragmentBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root by cast.
   */
  @NonNull
  public final ScrollView waiverDialogLayout;

  @NonNull
  public final ImageView waiverIcon;

  @NonNull
  public final RelativeLayout waiverTitleLayout;

  @NonNull
  public final LinearLayout waiverViolationButtonOptions;

  @NonNull
  public final TextView waiverViolationCloseButton;

  @NonNull
  public final TextView waiverViolationDecription;

  @NonNull
  public final TextView waiverViolationDecriptionTitle;

  @NonNull
  public final TextView waiverViolationTitle;

  private WaiverDialogFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView waiverDialogLayout, @NonNull ImageView waiverIcon,
      @NonNull RelativeLayout waiverTitleLayout,
      @NonNull LinearLayout waiverViolationButtonOptions,
      @NonNull TextView waiverViolationCloseButton, @NonNull TextView waiverViolationDecription,
      @NonNull TextView waiverViolationDecriptionTitle,
      @NonNull TextView waiverViolationTitle) {
    this.rootView = rootView;
    this.waiverDialogLayout = waiverDialogLayout;
    this.waiverIcon = waiverIcon;
    this.waiverTitleLayout = waiverTitleLayout;
    this.waiverViolationButtonOptions = waiverViolationButtonOptions;
    this.waiverViolationCloseButton = waiverViolationCloseButton;
    this.waiverViolationDecription = waiverViolationDecription;
    this.waiverViolationDecriptionTitle = waiverViolationDecriptionTitle;
    this.waiverViolationTitle = waiverViolationTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own ScrollView root comes back. It is added to parent only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.waiver_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched; a root that is not a ScrollView throws
      // ClassCastException here, before any ID check.
      ScrollView waiverDialogLayout = (ScrollView) rootView;

      id = R.id.waiver_icon;
      // Each lookup result is cast to its declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      ImageView waiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (waiverIcon == null) {
        break missingId;
      }

      id = R.id.waiver_title_layout;
      RelativeLayout waiverTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (waiverTitleLayout == null) {
        break missingId;
      }

      id = R.id.waiver_violation_button_options;
      LinearLayout waiverViolationButtonOptions = ViewBindings.findChildViewById(rootView, id);
      if (waiverViolationButtonOptions == null) {
        break missingId;
      }

      id = R.id.waiver_violation_close_button;
      TextView waiverViolationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (waiverViolationCloseButton == null) {
        break missingId;
      }

      id = R.id.waiver_violation_decription;
      TextView waiverViolationDecription = ViewBindings.findChildViewById(rootView, id);
      if (waiverViolationDecription == null) {
        break missingId;
      }

      id = R.id.waiver_violation_decription_title;
      TextView waiverViolationDecriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (waiverViolationDecriptionTitle == null) {
        break missingId;
      }

      id = R.id.waiver_violation_title;
      TextView waiverViolationTitle = ViewBindings.findChildViewById(rootView, id);
      if (waiverViolationTitle == null) {
        break missingId;
      }

      // rootView and waiverDialogLayout both receive the same ScrollView.
      return new WaiverDialogFragmentBinding((ScrollView) rootView, waiverDialogLayout, waiverIcon,
          waiverTitleLayout, waiverViolationButtonOptions, waiverViolationCloseButton,
          waiverViolationDecription, waiverViolationDecriptionTitle, waiverViolationTitle);
    }
    // For example, if every view except waiver_violation_title is present, id still holds that ID
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
