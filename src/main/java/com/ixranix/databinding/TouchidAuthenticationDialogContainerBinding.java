/*
 * Inflates the dialog container layout, or wraps one already inflated, and exposes its root
 * LinearLayout, a cancel button and a nested binding for the content area. inflate hands the new
 * root to bind. bind finds the button, then the content frame, and binds that frame through
 * TouchidAuthenticationDialogContentBinding.bind. A missing view in either layout ends in a
 * NullPointerException that names it.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class TouchidAuthenticationDialogContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TouchidAuthenticationDialogContentBinding touchidAuthenticationDialogFrameLayout;

  private TouchidAuthenticationDialogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton,
      @NonNull TouchidAuthenticationDialogContentBinding touchidAuthenticationDialogFrameLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.touchidAuthenticationDialogFrameLayout = touchidAuthenticationDialogFrameLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchidAuthenticationDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; parent
    // only supplies layout parameters, and the view is added by hand below when asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.touchid_authentication_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchidAuthenticationDialogContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.touchid_authentication_dialog_frame_layout;
      View touchidAuthenticationDialogFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchidAuthenticationDialogFrameLayout == null) {
        break missingId;
      }
      // The frame view is handed to the content binding, which can throw for its own missing
      // children after this lookup succeeded.
      TouchidAuthenticationDialogContentBinding binding_touchidAuthenticationDialogFrameLayout = TouchidAuthenticationDialogContentBinding.bind(touchidAuthenticationDialogFrameLayout);

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new TouchidAuthenticationDialogContainerBinding((LinearLayout) rootView, cancelButton,
          binding_touchidAuthenticationDialogFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
