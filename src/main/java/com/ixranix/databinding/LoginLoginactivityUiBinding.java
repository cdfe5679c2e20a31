/*
 * Holds typed references to the views of the login_loginactivity_ui layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up every required child by ID in a fixed order, wraps the two included title
 * bars in their own binding objects, and hands everything to the private constructor. Every
 * reference is final and set once. bind throws a NullPointerException naming the first absent
 * view, so removing or renaming any of these IDs in the layout fails at bind time rather than at
 * first use.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class LoginLoginactivityUiBinding {
  /**
   * Root of the bound layout. It is typed as LinearLayout because bind casts the incoming root to
   * that class, and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView authProviderRecyclerview;

  @NonNull
  public final TextView contactsupportTextView;

  @NonNull
  public final TextView forgetPasswordTextview;

  @NonNull
  public final EditText loginCompanyEdittext;

  @NonNull
  public final TextView loginCompanyLabel;

  @NonNull
  public final Button loginGooglesigninLayout;

  @NonNull
  public final ProgressBar loginGooglesigninProgressBar;

  @NonNull
  public final EditText loginPasswordEdittext;

  @NonNull
  public final RelativeLayout loginPasswordEdittextSeperator;

  @NonNull
  public final TextView loginPasswordLabel;

  @NonNull
  public final CheckBox loginRememberCheckbox;

  @NonNull
  public final TextView loginRememberCheckboxtext;

  @NonNull
  public final Button loginSigninButton;

  @NonNull
  public final ProgressBar loginSigninProgressBar;

  @NonNull
  public final TextView loginUserLabel;

  @NonNull
  public final EditText loginUsernameEdittext;

  @NonNull
  public final LinearLayout orLoginUsingOptionLayout;

  @NonNull
  public final TextView orLoginUsingTextView;

  @NonNull
  public final LinearLayout orView;

  @NonNull
  public final RelativeLayout switchToOldLoginPageLayout;

  /**
   * Nested binding built by ApplicationTitlebarBinding.bind from the view found under
   * R.id.titlebar, so the title bar's children are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final ApplicationTitlebarBinding titlebar;

  /**
   * Nested binding for the second included title bar, built the same way from the view under
   * R.id.titlebar_new.
   */
  @NonNull
  public final ApplicationTitlebarNewBinding titlebarNew;

  @NonNull
  public final RelativeLayout tryOurNewLoginpageLayout;

  @NonNull
  public final TextView tryOurNewLoginpageText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores references and does no lookups.
   */
  private LoginLoginactivityUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView authProviderRecyclerview, @NonNull TextView contactsupportTextView,
      @NonNull TextView forgetPasswordTextview, @NonNull EditText loginCompanyEdittext,
      @NonNull TextView loginCompanyLabel, @NonNull Button loginGooglesigninLayout,
      @NonNull ProgressBar loginGooglesigninProgressBar, @NonNull EditText loginPasswordEdittext,
      @NonNull RelativeLayout loginPasswordEdittextSeperator,
      @NonNull TextView loginPasswordLabel, @NonNull CheckBox loginRememberCheckbox,
      @NonNull TextView loginRememberCheckboxtext, @NonNull Button loginSigninButton,
      @NonNull ProgressBar loginSigninProgressBar, @NonNull TextView loginUserLabel,
      @NonNull EditText loginUsernameEdittext, @NonNull LinearLayout orLoginUsingOptionLayout,
      @NonNull TextView orLoginUsingTextView, @NonNull LinearLayout orView,
      @NonNull RelativeLayout switchToOldLoginPageLayout, @NonNull ApplicationTitlebarBinding titlebar,
      @NonNull ApplicationTitlebarNewBinding titlebarNew,
      @NonNull RelativeLayout tryOurNewLoginpageLayout, @NonNull TextView tryOurNewLoginpageText) {
    this.rootView = rootView;
    this.authProviderRecyclerview = authProviderRecyclerview;
    this.contactsupportTextView = contactsupportTextView;
    this.forgetPasswordTextview = forgetPasswordTextview;
    this.loginCompanyEdittext = loginCompanyEdittext;
    this.loginCompanyLabel = loginCompanyLabel;
    this.loginGooglesigninLayout = loginGooglesigninLayout;
    this.loginGooglesigninProgressBar = loginGooglesigninProgressBar;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.loginPasswordEdittextSeperator = loginPasswordEdittextSeperator;
    this.loginPasswordLabel = loginPasswordLabel;
    this.loginRememberCheckbox = loginRememberCheckbox;
    this.loginRememberCheckboxtext = loginRememberCheckboxtext;
    this.loginSigninButton = loginSigninButton;
    this.loginSigninProgressBar = loginSigninProgressBar;
    this.loginUserLabel = loginUserLabel;
    this.loginUsernameEdittext = loginUsernameEdittext;
    this.orLoginUsingOptionLayout = orLoginUsingOptionLayout;
    this.orLoginUsingTextView = orLoginUsingTextView;
    this.orView = orView;
    this.switchToOldLoginPageLayout = switchToOldLoginPageLayout;
    this.titlebar = titlebar;
    this.titlebarNew = titlebarNew;
    this.tryOurNewLoginpageLayout = tryOurNewLoginpageLayout;
    this.tryOurNewLoginpageText = tryOurNewLoginpageText;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static LoginLoginactivityUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container generates LayoutParams for the root, and the root is not
    // attached anywhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLoginactivityUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than parent; parent is still
    // given so the root receives LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.login_loginactivity_ui, parent, false);
    // Attaching is done by hand after inflation, so the binding's root is the layout's own root in
    // both cases; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view failure happens with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static LoginLoginactivityUiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, leaving id holding
    // the ID that was not found; reaching the return means every view was found.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. For example, if both
      // auth_provider_recyclerview and or_view are absent, only auth_provider_recyclerview is
      // named, because the block exits at the first null.
      id = R.id.auth_provider_recyclerview;
      // findChildViewById is generic and infers its type from the variable. A view with this ID
      // but a different widget class fails here with ClassCastException instead of taking the
      // missing-view path.
      RecyclerView authProviderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (authProviderRecyclerview == null) {
        break missingId;
      }

      id = R.id.contactsupport_text_view;
      TextView contactsupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsupportTextView == null) {
        break missingId;
      }

      id = R.id.forget_password_textview;
      TextView forgetPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextview == null) {
        break missingId;
      }

      id = R.id.login_company_edittext;
      EditText loginCompanyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginCompanyEdittext == null) {
        break missingId;
      }

      id = R.id.login_company_label;
      TextView loginCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginCompanyLabel == null) {
        break missingId;
      }

      id = R.id.login_googlesignin_layout;
      // Typed as Button, so the element under this ID in the layout must be a Button or a subclass
      // of it.
      Button loginGooglesigninLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginGooglesigninLayout == null) {
        break missingId;
      }

      id = R.id.login_googlesignin_progress_bar;
      ProgressBar loginGooglesigninProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginGooglesigninProgressBar == null) {
        break missingId;
      }

      id = R.id.login_password_edittext;
      EditText loginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.login_password_edittext_seperator;
      RelativeLayout loginPasswordEdittextSeperator = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdittextSeperator == null) {
        break missingId;
      }

      id = R.id.login_password_label;
      TextView loginPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLabel == null) {
        break missingId;
      }

      id = R.id.login_remember_checkbox;
      CheckBox loginRememberCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberCheckbox == null) {
        break missingId;
      }

      id = R.id.login_remember_checkboxtext;
      TextView loginRememberCheckboxtext = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberCheckboxtext == null) {
        break missingId;
      }

      id = R.id.login_signin_button;
      Button loginSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSigninButton == null) {
        break missingId;
      }

      id = R.id.login_signin_progress_bar;
      ProgressBar loginSigninProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginSigninProgressBar == null) {
        break missingId;
      }

      id = R.id.login_user_label;
      TextView loginUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginUserLabel == null) {
        break missingId;
      }

      id = R.id.login_username_edittext;
      EditText loginUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.or_login_using_option_layout;
      LinearLayout orLoginUsingOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLoginUsingOptionLayout == null) {
        break missingId;
      }

      id = R.id.or_login_using_textView;
      TextView orLoginUsingTextView = ViewBindings.findChildViewById(rootView, id);
      if (orLoginUsingTextView == null) {
        break missingId;
      }

      id = R.id.or_view;
      LinearLayout orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.switchToOldLoginPageLayout;
      RelativeLayout switchToOldLoginPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchToOldLoginPageLayout == null) {
        break missingId;
      }

      // The included title bar is looked up as a plain View because only its root is needed here;
      // the nested binding resolves its children.
      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, so it is built even if a later
      // lookup fails and this method then throws.
      ApplicationTitlebarBinding binding_titlebar = ApplicationTitlebarBinding.bind(titlebar);

      id = R.id.titlebar_new;
      View titlebarNew = ViewBindings.findChildViewById(rootView, id);
      if (titlebarNew == null) {
        break missingId;
      }
      ApplicationTitlebarNewBinding binding_titlebarNew = ApplicationTitlebarNewBinding.bind(titlebarNew);

      id = R.id.tryOurNewLoginpageLayout;
      RelativeLayout tryOurNewLoginpageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryOurNewLoginpageLayout == null) {
        break missingId;
      }

      id = R.id.tryOurNewLoginpageText;
      TextView tryOurNewLoginpageText = ViewBindings.findChildViewById(rootView, id);
      if (tryOurNewLoginpageText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other View type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LoginLoginactivityUiBinding((LinearLayout) rootView, authProviderRecyclerview,
          contactsupportTextView, forgetPasswordTextview, loginCompanyEdittext, loginCompanyLabel,
          loginGooglesigninLayout, loginGooglesigninProgressBar, loginPasswordEdittext,
          loginPasswordEdittextSeperator, loginPasswordLabel, loginRememberCheckbox,
          loginRememberCheckboxtext, loginSigninButton, loginSigninProgressBar, loginUserLabel,
          loginUsernameEdittext, orLoginUsingOptionLayout, orLoginUsingTextView, orView,
          switchToOldLoginPageLayout, binding_titlebar, binding_titlebarNew,
          tryOurNewLoginpageLayout, tryOurNewLoginpageText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing login_user_label is reported by that name rather than
    // by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
