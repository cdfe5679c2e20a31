/*
 * Binds the views of the change-password screen's layout to typed final fields, so callers reach
 * each widget without their own findViewById calls. The inflate overloads inflate
 * R.layout.login_changepasswordactivity_ui, optionally attach it, and pass the root to bind. bind
 * finds each required child by ID, wraps the two title-bar child views in their own binding
 * classes, and calls the private constructor only once every view has been found. If any required
 * view is absent, bind throws instead of returning a binding with null fields, and the message
 * names the first missing ID.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * Instances are immutable after construction; each field points at a view inside the tree held by
 * rootView, so a binding is only valid as long as that view tree is.
 */
public final class LoginChangepasswordactivityUiBinding {
  /**
   * The root view that bind received; getRoot returns it. It is the same object as
   * changePasswordScrollView, because bind passes that one reference for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView changePasswordScrollView;

  @NonNull
  public final EditText loginChangepasswordactivityConfirmNewPasswordEditText;

  @NonNull
  public final TextView loginChangepasswordactivityConfirmNewPasswordLabel;

  @NonNull
  public final EditText loginChangepasswordactivityNewPasswordEditText;

  @NonNull
  public final TextView loginChangepasswordactivityNewPasswordLabel;

  @NonNull
  public final EditText loginChangepasswordactivityOldPasswordEditText;

  @NonNull
  public final TextView loginChangepasswordactivityOldPasswordLabel;

  @NonNull
  public final ProgressBar loginChangepasswordactivityProgressbar;

  @NonNull
  public final Button loginChangepasswordactivitySavenewpasswordButton;

  /**
   * Holds a nested binding rather than a View; bind builds it with ApplicationTitlebarBinding.bind
   * from the child view found under R.id.login_changepasswordactivity_titlebar.
   */
  @NonNull
  public final ApplicationTitlebarBinding loginChangepasswordactivityTitlebar;

  @NonNull
  public final LinearLayout loginChangepasswordactivityTitlebarLayout;

  @NonNull
  public final LinearLayout passwordHintsContainer;

  @NonNull
  public final TextView passwordHintsLabel;

  @NonNull
  public final TextView passwordHintsTextview;

  @NonNull
  public final LinearLayout passwordMinReqContainer;

  @NonNull
  public final TextView passwordMinReqLabel;

  @NonNull
  public final TextView passwordMinReqTextview;

  @NonNull
  public final TextView passwordStrengthCenterView;

  @NonNull
  public final FrameLayout passwordStrengthIndicator;

  @NonNull
  public final View passwordStrengthLine;

  /**
   * Like loginChangepasswordactivityTitlebar, this is a nested binding, built with
   * ApplicationTitlebarNewBinding.bind from the child found under R.id.titlebar_new.
   */
  @NonNull
  public final ApplicationTitlebarNewBinding titlebarNew;

  private LoginChangepasswordactivityUiBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView changePasswordScrollView,
      @NonNull EditText loginChangepasswordactivityConfirmNewPasswordEditText,
      @NonNull TextView loginChangepasswordactivityConfirmNewPasswordLabel,
      @NonNull EditText loginChangepasswordactivityNewPasswordEditText,
      @NonNull TextView loginChangepasswordactivityNewPasswordLabel,
      @NonNull EditText loginChangepasswordactivityOldPasswordEditText,
      @NonNull TextView loginChangepasswordactivityOldPasswordLabel,
      @NonNull ProgressBar loginChangepasswordactivityProgressbar,
      @NonNull Button loginChangepasswordactivitySavenewpasswordButton,
      @NonNull ApplicationTitlebarBinding loginChangepasswordactivityTitlebar,
      @NonNull LinearLayout loginChangepasswordactivityTitlebarLayout,
      @NonNull LinearLayout passwordHintsContainer, @NonNull TextView passwordHintsLabel,
      @NonNull TextView passwordHintsTextview, @NonNull LinearLayout passwordMinReqContainer,
      @NonNull TextView passwordMinReqLabel, @NonNull TextView passwordMinReqTextview,
      @NonNull TextView passwordStrengthCenterView, @NonNull FrameLayout passwordStrengthIndicator,
      @NonNull View passwordStrengthLine, @NonNull ApplicationTitlebarNewBinding titlebarNew) {
    this.rootView = rootView;
    this.changePasswordScrollView = changePasswordScrollView;
    this.loginChangepasswordactivityConfirmNewPasswordEditText = loginChangepasswordactivityConfirmNewPasswordEditText;
    this.loginChangepasswordactivityConfirmNewPasswordLabel = loginChangepasswordactivityConfirmNewPasswordLabel;
    this.loginChangepasswordactivityNewPasswordEditText = loginChangepasswordactivityNewPasswordEditText;
    this.loginChangepasswordactivityNewPasswordLabel = loginChangepasswordactivityNewPasswordLabel;
    this.loginChangepasswordactivityOldPasswordEditText = loginChangepasswordactivityOldPasswordEditText;
    this.loginChangepasswordactivityOldPasswordLabel = loginChangepasswordactivityOldPasswordLabel;
    this.loginChangepasswordactivityProgressbar = loginChangepasswordactivityProgressbar;
    this.loginChangepasswordactivitySavenewpasswordButton = loginChangepasswordactivitySavenewpasswordButton;
    this.loginChangepasswordactivityTitlebar = loginChangepasswordactivityTitlebar;
    this.loginChangepasswordactivityTitlebarLayout = loginChangepasswordactivityTitlebarLayout;
    this.passwordHintsContainer = passwordHintsContainer;
    this.passwordHintsLabel = passwordHintsLabel;
    this.passwordHintsTextview = passwordHintsTextview;
    this.passwordMinReqContainer = passwordMinReqContainer;
    this.passwordMinReqLabel = passwordMinReqLabel;
    this.passwordMinReqTextview = passwordMinReqTextview;
    this.passwordStrengthCenterView = passwordStrengthCenterView;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
    this.passwordStrengthLine = passwordStrengthLine;
    this.titlebarNew = titlebarNew;
  }

  /**
   * Pass this view to setContentView or to a parent; the other fields are descendants of it.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from
   * one, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static LoginChangepasswordactivityUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChangepasswordactivityUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is always false, so the parent can supply LayoutParams
    // for the root and attaching is left to the step below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_changepasswordactivity_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view in the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView and that holds all the required IDs, whether
   * it came from inflate or from another inflation path.
   */
  @NonNull
  public static LoginChangepasswordactivityUiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ScrollView; the same reference
      // later becomes both rootView and changePasswordScrollView.
      ScrollView changePasswordScrollView = (ScrollView) rootView;

      // id is assigned before each lookup, so at a break it still names the view that was just
      // found missing.
      id = R.id.login_changepasswordactivity_confirm_new_password_edit_text;
      EditText loginChangepasswordactivityConfirmNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityConfirmNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_confirm_new_password_label;
      TextView loginChangepasswordactivityConfirmNewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityConfirmNewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_new_password_edit_text;
      EditText loginChangepasswordactivityNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_new_password_label;
      TextView loginChangepasswordactivityNewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityNewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_old_password_edit_text;
      EditText loginChangepasswordactivityOldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityOldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_old_password_label;
      TextView loginChangepasswordactivityOldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityOldPasswordLabel == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_progressbar;
      ProgressBar loginChangepasswordactivityProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityProgressbar == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_savenewpassword_button;
      Button loginChangepasswordactivitySavenewpasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivitySavenewpasswordButton == null) {
        break missingId;
      }

      id = R.id.login_changepasswordactivity_titlebar;
      View loginChangepasswordactivityTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityTitlebar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view;
      // the field then stores this binding, not the raw View.
      ApplicationTitlebarBinding binding_loginChangepasswordactivityTitlebar = ApplicationTitlebarBinding.bind(loginChangepasswordactivityTitlebar);

      id = R.id.login_changepasswordactivity_titlebar_layout;
      LinearLayout loginChangepasswordactivityTitlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginChangepasswordactivityTitlebarLayout == null) {
        break missingId;
      }

      id = R.id.password_hints_container;
      LinearLayout passwordHintsContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintsContainer == null) {
        break missingId;
      }

      id = R.id.password_hints_label;
      TextView passwordHintsLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintsLabel == null) {
        break missingId;
      }

      id = R.id.password_hints_textview;
      TextView passwordHintsTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintsTextview == null) {
        break missingId;
      }

      id = R.id.password_min_req_container;
      LinearLayout passwordMinReqContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinReqContainer == null) {
        break missingId;
      }

      id = R.id.password_min_req_label;
      TextView passwordMinReqLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinReqLabel == null) {
        break missingId;
      }

      id = R.id.password_min_req_textview;
      TextView passwordMinReqTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinReqTextview == null) {
        break missingId;
      }

      id = R.id.password_strength_center_view;
      TextView passwordStrengthCenterView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthCenterView == null) {
        break missingId;
      }

      id = R.id.password_strength_indicator;
      FrameLayout passwordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      id = R.id.password_strength_line;
      // Typed as plain View, so any widget class with this ID is accepted.
      View passwordStrengthLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthLine == null) {
        break missingId;
      }

      id = R.id.titlebar_new;
      View titlebarNew = ViewBindings.findChildViewById(rootView, id);
      if (titlebarNew == null) {
        break missingId;
      }
      // The second nested title-bar binding is built the same way as the first, from the view
      // found just above.
      ApplicationTitlebarNewBinding binding_titlebarNew = ApplicationTitlebarNewBinding.bind(titlebarNew);

      // Reached only if every lookup succeeded; the arguments follow the constructor's parameter
      // order, with the root passed twice for rootView and changePasswordScrollView.
      return new LoginChangepasswordactivityUiBinding((ScrollView) rootView,
          changePasswordScrollView, loginChangepasswordactivityConfirmNewPasswordEditText,
          loginChangepasswordactivityConfirmNewPasswordLabel, loginChangepasswordactivityNewPasswordEditText,
          loginChangepasswordactivityNewPasswordLabel, loginChangepasswordactivityOldPasswordEditText,
          loginChangepasswordactivityOldPasswordLabel, loginChangepasswordactivityProgressbar,
          loginChangepasswordactivitySavenewpasswordButton, binding_loginChangepasswordactivityTitlebar,
          loginChangepasswordactivityTitlebarLayout, passwordHintsContainer, passwordHintsLabel,
          passwordHintsTextview, passwordMinReqContainer, passwordMinReqLabel, passwordMinReqTextview,
          passwordStrengthCenterView, passwordStrengthIndicator, passwordStrengthLine,
          binding_titlebarNew);
    }
    // Reached only through a break. Lookups run in a fixed order, so if both the progress bar and
    // the save button are missing, id holds R.id.login_changepasswordactivity_progressbar and only
    // that one is reported. getResourceName turns the int into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
