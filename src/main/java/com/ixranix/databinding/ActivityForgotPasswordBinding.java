/*
 * Binds the forgot-password layout: inflate builds the view tree from
 * R.layout.activity_forgot_password, and bind finds each required child by id and returns an
 * object whose public fields hold those views. The two title bars are bound in turn by their own
 * binding classes, so their inner views are checked too. Lookups run in field order and stop at
 * the first id that cannot be found, which is reported in a NullPointerException.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ActivityForgotPasswordBinding {
  /**
   * Cast from the view passed to bind, so that view must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText forgotPasswordActivityCompanyName;

  @NonNull
  public final EditText forgotPasswordActivityEmail;

  @NonNull
  public final TextView forgotPasswordActivityEmailLabel;

  @NonNull
  public final Button forgotPasswordActivityResetPasswordButton;

  @NonNull
  public final Button forgotPasswordActivitySendUsernameButton;

  @NonNull
  public final TextView forgotPasswordCompanyLabel;

  /**
   * Nested bindings for the title bar layouts, giving typed access to their inner views rather
   * than a raw View.
   */
  @NonNull
  public final ApplicationTitlebarBinding titlebar;

  @NonNull
  public final ApplicationTitlebarNewBinding titlebarNew;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText forgotPasswordActivityCompanyName,
      @NonNull EditText forgotPasswordActivityEmail,
      @NonNull TextView forgotPasswordActivityEmailLabel,
      @NonNull Button forgotPasswordActivityResetPasswordButton,
      @NonNull Button forgotPasswordActivitySendUsernameButton,
      @NonNull TextView forgotPasswordCompanyLabel, @NonNull ApplicationTitlebarBinding titlebar,
      @NonNull ApplicationTitlebarNewBinding titlebarNew) {
    this.rootView = rootView;
    this.forgotPasswordActivityCompanyName = forgotPasswordActivityCompanyName;
    this.forgotPasswordActivityEmail = forgotPasswordActivityEmail;
    this.forgotPasswordActivityEmailLabel = forgotPasswordActivityEmailLabel;
    this.forgotPasswordActivityResetPasswordButton = forgotPasswordActivityResetPasswordButton;
    this.forgotPasswordActivitySendUsernameButton = forgotPasswordActivitySendUsernameButton;
    this.forgotPasswordCompanyLabel = forgotPasswordCompanyLabel;
    this.titlebar = titlebar;
    this.titlebarNew = titlebarNew;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attaching is done afterwards with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup breaks out of the labelled block the
    // message below names the view that was missing.
    int id;
    missingId: {
      id = R.id.forgot_password_activity_company_name;
      EditText forgotPasswordActivityCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordActivityCompanyName == null) {
        break missingId;
      }

      id = R.id.forgot_password_activity_email;
      EditText forgotPasswordActivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordActivityEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_activity_email_label;
      TextView forgotPasswordActivityEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordActivityEmailLabel == null) {
        break missingId;
      }

      id = R.id.forgot_password_activity_reset_password_button;
      Button forgotPasswordActivityResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordActivityResetPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_activity_send_username_button;
      Button forgotPasswordActivitySendUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordActivitySendUsernameButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_company_label;
      TextView forgotPasswordCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCompanyLabel == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Binding the title bar here also throws if any of its own child views are missing.
      ApplicationTitlebarBinding binding_titlebar = ApplicationTitlebarBinding.bind(titlebar);

      id = R.id.titlebar_new;
      View titlebarNew = ViewBindings.findChildViewById(rootView, id);
      if (titlebarNew == null) {
        break missingId;
      }
      ApplicationTitlebarNewBinding binding_titlebarNew = ApplicationTitlebarNewBinding.bind(titlebarNew);

      return new ActivityForgotPasswordBinding((ScrollView) rootView,
          forgotPasswordActivityCompanyName, forgotPasswordActivityEmail,
          forgotPasswordActivityEmailLabel, forgotPasswordActivityResetPasswordButton,
          forgotPasswordActivitySendUsernameButton, forgotPasswordCompanyLabel, binding_titlebar,
          binding_titlebarNew);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
