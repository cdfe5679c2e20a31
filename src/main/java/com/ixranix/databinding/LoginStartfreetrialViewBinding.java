/*
 * Binds the views of the login_startfreetrial_view layout, whose root is a ScrollView, into final
 * typed fields. inflate creates the layout and bind resolves each child ID in a fixed sequence.
 * Along the way bind wraps the two included title bars in their own binding classes, then the
 * private constructor stores the results. Any absent ID stops bind and raises a
 * NullPointerException carrying that ID's resource name, so bind returns either a complete binding
 * or none.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class LoginStartfreetrialViewBinding {
  /**
   * Root of the bound layout, typed as ScrollView to match the cast in bind and exposed only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView loginStartfreetrailPasswordtextview;

  @NonNull
  public final EditText loginStartfreetrailViewCompanynameedittext;

  @NonNull
  public final ImageView loginStartfreetrailViewCompanynameedittextimage;

  @NonNull
  public final EditText loginStartfreetrailViewEmailedittext;

  @NonNull
  public final ImageView loginStartfreetrailViewEmailedittextimage;

  @NonNull
  public final EditText loginStartfreetrailViewFullnameedittext;

  @NonNull
  public final EditText loginStartfreetrailViewPasswordedittext;

  @NonNull
  public final ImageView loginStartfreetrailViewPasswordedittextimage;

  @NonNull
  public final EditText loginStartfreetrailViewPhonenumberedittext;

  @NonNull
  public final TextView loginStartfreetrailViewPrivacyPolicyTextview;

  @NonNull
  public final Button loginStartfreetrailViewSigninbutton;

  @NonNull
  public final LinearLayout loginTermsofserviceLayout;

  /**
   * Nested binding created from the view under R.id.titlebar; the title bar's own children live
   * inside it.
   */
  @NonNull
  public final ApplicationTitlebarBinding titlebar;

  /**
   * A LinearLayout found separately from the two title bar includes; bind requires it just as
   * strictly as the others.
   */
  @NonNull
  public final LinearLayout titlebarLayout;

  /**
   * Nested binding created from the view found under the integer ID looked up last in bind.
   */
  @NonNull
  public final ApplicationTitlebarNewBinding titlebarNew;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private LoginStartfreetrialViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView loginStartfreetrailPasswordtextview,
      @NonNull EditText loginStartfreetrailViewCompanynameedittext,
      @NonNull ImageView loginStartfreetrailViewCompanynameedittextimage,
      @NonNull EditText loginStartfreetrailViewEmailedittext,
      @NonNull ImageView loginStartfreetrailViewEmailedittextimage,
      @NonNull EditText loginStartfreetrailViewFullnameedittext,
      @NonNull EditText loginStartfreetrailViewPasswordedittext,
      @NonNull ImageView loginStartfreetrailViewPasswordedittextimage,
      @NonNull EditText loginStartfreetrailViewPhonenumberedittext,
      @NonNull TextView loginStartfreetrailViewPrivacyPolicyTextview,
      @NonNull Button loginStartfreetrailViewSigninbutton,
      @NonNull LinearLayout loginTermsofserviceLayout, @NonNull ApplicationTitlebarBinding titlebar,
      @NonNull LinearLayout titlebarLayout, @NonNull ApplicationTitlebarNewBinding titlebarNew) {
    this.rootView = rootView;
    this.loginStartfreetrailPasswordtextview = loginStartfreetrailPasswordtextview;
    this.loginStartfreetrailViewCompanynameedittext = loginStartfreetrailViewCompanynameedittext;
    this.loginStartfreetrailViewCompanynameedittextimage = loginStartfreetrailViewCompanynameedittextimage;
    this.loginStartfreetrailViewEmailedittext = loginStartfreetrailViewEmailedittext;
    this.loginStartfreetrailViewEmailedittextimage = loginStartfreetrailViewEmailedittextimage;
    this.loginStartfreetrailViewFullnameedittext = loginStartfreetrailViewFullnameedittext;
    this.loginStartfreetrailViewPasswordedittext = loginStartfreetrailViewPasswordedittext;
    this.loginStartfreetrailViewPasswordedittextimage = loginStartfreetrailViewPasswordedittextimage;
    this.loginStartfreetrailViewPhonenumberedittext = loginStartfreetrailViewPhonenumberedittext;
    this.loginStartfreetrailViewPrivacyPolicyTextview = loginStartfreetrailViewPrivacyPolicyTextview;
    this.loginStartfreetrailViewSigninbutton = loginStartfreetrailViewSigninbutton;
    this.loginTermsofserviceLayout = loginTermsofserviceLayout;
    this.titlebar = titlebar;
    this.titlebarLayout = titlebarLayout;
    this.titlebarNew = titlebarNew;
  }

  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static LoginStartfreetrialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-generated LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginStartfreetrialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself; parent is still supplied so
    // that it can generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.login_startfreetrial_view, parent, false);
    // Attachment is done manually so the binding always wraps the layout root; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static LoginStartfreetrialViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: a null lookup breaks out with id set to the failing ID and skips the return;
    // only a run with no nulls reaches the constructor call.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If this view and the sign-in button
      // were both absent, only this one would be named.
      id = R.id.login_startfreetrail_passwordtextview;
      // The generic lookup casts to the variable's type, so a view with the right ID but the wrong
      // widget class throws ClassCastException rather than reaching the missing-view path.
      TextView loginStartfreetrailPasswordtextview = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailPasswordtextview == null) {
        break missingId;
      }

      // This lookup and several below give the ID as an integer literal instead of an R.id
      // constant. Matching works the same way, and on failure getResourceName still turns the
      // literal into a resource name for the message.
      id = 2131232215;
      EditText loginStartfreetrailViewCompanynameedittext = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewCompanynameedittext == null) {
        break missingId;
      }

      id = 2131232216;
      ImageView loginStartfreetrailViewCompanynameedittextimage = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewCompanynameedittextimage == null) {
        break missingId;
      }

      id = 2131232217;
      EditText loginStartfreetrailViewEmailedittext = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewEmailedittext == null) {
        break missingId;
      }

      id = 2131232218;
      ImageView loginStartfreetrailViewEmailedittextimage = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewEmailedittextimage == null) {
        break missingId;
      }

      id = 2131232219;
      EditText loginStartfreetrailViewFullnameedittext = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewFullnameedittext == null) {
        break missingId;
      }

      id = 2131232220;
      EditText loginStartfreetrailViewPasswordedittext = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewPasswordedittext == null) {
        break missingId;
      }

      id = 2131232221;
      ImageView loginStartfreetrailViewPasswordedittextimage = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewPasswordedittextimage == null) {
        break missingId;
      }

      id = 2131232222;
      EditText loginStartfreetrailViewPhonenumberedittext = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewPhonenumberedittext == null) {
        break missingId;
      }

      id = 2131232223;
      TextView loginStartfreetrailViewPrivacyPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewPrivacyPolicyTextview == null) {
        break missingId;
      }

      id = 2131232224;
      // Declared as Button, so the layout element under this ID must be a Button or a subclass of
      // it.
      Button loginStartfreetrailViewSigninbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginStartfreetrailViewSigninbutton == null) {
        break missingId;
      }

      id = 2131232225;
      LinearLayout loginTermsofserviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsofserviceLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View because only the included layout's root is needed here;
      // ApplicationTitlebarBinding.bind then resolves its children.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      ApplicationTitlebarBinding binding_titlebar = ApplicationTitlebarBinding.bind(titlebar);

      // Checked between the two title bar includes, so its absence is reported only after titlebar
      // has been found and its nested binding built.
      id = R.id.titlebar_layout;
      LinearLayout titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = 2131233664;
      View titlebarNew = ViewBindings.findChildViewById(rootView, id);
      if (titlebarNew == null) {
        break missingId;
      }
      // The nested binding for the second title bar is the last object built before every
      // reference is handed to the constructor.
      ApplicationTitlebarNewBinding binding_titlebarNew = ApplicationTitlebarNewBinding.bind(titlebarNew);

      // The cast requires the root passed to bind to be a ScrollView; any other View type throws
      // ClassCastException here, after every lookup has passed.
      return new LoginStartfreetrialViewBinding((ScrollView) rootView,
          loginStartfreetrailPasswordtextview, loginStartfreetrailViewCompanynameedittext,
          loginStartfreetrailViewCompanynameedittextimage, loginStartfreetrailViewEmailedittext,
          loginStartfreetrailViewEmailedittextimage, loginStartfreetrailViewFullnameedittext,
          loginStartfreetrailViewPasswordedittext, loginStartfreetrailViewPasswordedittextimage,
          loginStartfreetrailViewPhonenumberedittext, loginStartfreetrailViewPrivacyPolicyTextview,
          loginStartfreetrailViewSigninbutton, loginTermsofserviceLayout, binding_titlebar,
          titlebarLayout, binding_titlebarNew);
    }
    // Reached only through a break; getResourceName converts whichever id failed, constant or
    // literal, into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a binding with missing fields from ever reaching a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
