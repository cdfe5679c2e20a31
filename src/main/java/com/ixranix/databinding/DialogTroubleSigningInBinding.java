/*
 * Binds the trouble-signing-in dialog layout: a LinearLayout root with two TextViews, one for
 * contacting support and one for a forgotten password. Callers either inflate it, optionally
 * attaching it to a parent, or bind an existing view. Both routes end in bind, which requires both
 * TextViews to be present.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DialogTroubleSigningInBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView troubleSigningInContactSupport;

  @NonNull
  public final TextView troubleSigningInForgotPassword;

  private DialogTroubleSigningInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView troubleSigningInContactSupport,
      @NonNull TextView troubleSigningInForgotPassword) {
    this.rootView = rootView;
    this.troubleSigningInContactSupport = troubleSigningInContactSupport;
    this.troubleSigningInForgotPassword = troubleSigningInForgotPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTroubleSigningInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTroubleSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout parameters, while false keeps the inflated root as
    // the returned view. addView then attaches it when requested, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_trouble_signing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTroubleSigningInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids join camel-case parts with an underscore, and the Java fields drop it, so
      // troubleSigningIn_contactSupport becomes troubleSigningInContactSupport.
      id = R.id.troubleSigningIn_contactSupport;
      TextView troubleSigningInContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (troubleSigningInContactSupport == null) {
        break missingId;
      }

      id = R.id.troubleSigningIn_forgotPassword;
      TextView troubleSigningInForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (troubleSigningInForgotPassword == null) {
        break missingId;
      }

      return new DialogTroubleSigningInBinding((LinearLayout) rootView,
          troubleSigningInContactSupport, troubleSigningInForgotPassword);
    }
    // id still holds the failed lookup, so a missing forgot-password view produces a message
    // naming troubleSigningIn_forgotPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
