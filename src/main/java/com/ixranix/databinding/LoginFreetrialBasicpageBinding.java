/*
 * Binds the views of the free-trial landing page layout, with its demo ViewPager, page indicator,
 * logo, text and buttons, to typed fields. The inflate overloads inflate
 * R.layout.login_freetrial_basicpage and hand the root to bind, which looks up each child by ID
 * and builds the binding. One view, bottomView, is optional and left null when absent. Every other
 * view is required, and a missing one makes bind throw with its resource name.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.R;
import com.ixranix.customviews.CirclePageIndicator;

public final class LoginFreetrialBasicpageBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only optional view: null whenever the bound tree has no R.id.bottomView, so callers must
   * null-check it before use.
   */
  @Nullable
  public final View bottomView;

  @NonNull
  public final CirclePageIndicator demoPagerIndicator;

  @NonNull
  public final ViewPager demoViewpager;

  @NonNull
  public final TextView loginFreetrailBasicpageFreetrialbutton;

  @NonNull
  public final Button loginFreetrailBasicpageLoginbutton;

  @NonNull
  public final TextView loginFreetrailBasicpageIxnerexHasslefreetextview;

  @NonNull
  public final ImageView loginFreetrailBasicpageIxnerexLogo;

  /**
   * Private, so instances come only from bind, which passes null solely for bottomView.
   */
  private LoginFreetrialBasicpageBinding(@NonNull RelativeLayout rootView,
      @Nullable View bottomView, @NonNull CirclePageIndicator demoPagerIndicator,
      @NonNull ViewPager demoViewpager, @NonNull TextView loginFreetrailBasicpageFreetrialbutton,
      @NonNull Button loginFreetrailBasicpageLoginbutton,
      @NonNull TextView loginFreetrailBasicpageIxnerexHasslefreetextview,
      @NonNull ImageView loginFreetrailBasicpageIxnerexLogo) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.demoPagerIndicator = demoPagerIndicator;
    this.demoViewpager = demoViewpager;
    this.loginFreetrailBasicpageFreetrialbutton = loginFreetrailBasicpageFreetrialbutton;
    this.loginFreetrailBasicpageLoginbutton = loginFreetrailBasicpageLoginbutton;
    this.loginFreetrailBasicpageIxnerexHasslefreetextview = loginFreetrailBasicpageIxnerexHasslefreetextview;
    this.loginFreetrailBasicpageIxnerexLogo = loginFreetrailBasicpageIxnerexLogo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFreetrialBasicpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFreetrialBasicpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, the parent only supplies LayoutParams here; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.login_freetrial_basicpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFreetrialBasicpageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Looked up without assigning id and without a null check, so its absence never triggers the
      // missing-view error.
      View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);

      // From here every lookup is required; the first null one exits the block with id naming it.
      id = R.id.demo_pager_indicator;
      CirclePageIndicator demoPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (demoPagerIndicator == null) {
        break missingId;
      }

      id = R.id.demo_viewpager;
      ViewPager demoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (demoViewpager == null) {
        break missingId;
      }

      id = R.id.login_freetrail_basicpage_freetrialbutton;
      TextView loginFreetrailBasicpageFreetrialbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginFreetrailBasicpageFreetrialbutton == null) {
        break missingId;
      }

      id = R.id.login_freetrail_basicpage_loginbutton;
      Button loginFreetrailBasicpageLoginbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginFreetrailBasicpageLoginbutton == null) {
        break missingId;
      }

      id = R.id.login_freetrail_basicpage_ixnerex_hasslefreetextview;
      TextView loginFreetrailBasicpageIxnerexHasslefreetextview = ViewBindings.findChildViewById(rootView, id);
      if (loginFreetrailBasicpageIxnerexHasslefreetextview == null) {
        break missingId;
      }

      id = R.id.login_freetrail_basicpage_ixnerex_logo;
      ImageView loginFreetrailBasicpageIxnerexLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginFreetrailBasicpageIxnerexLogo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; this check comes
      // only after all lookups have succeeded.
      return new LoginFreetrialBasicpageBinding((RelativeLayout) rootView, bottomView,
          demoPagerIndicator, demoViewpager, loginFreetrailBasicpageFreetrialbutton,
          loginFreetrailBasicpageLoginbutton, loginFreetrailBasicpageIxnerexHasslefreetextview,
          loginFreetrailBasicpageIxnerexLogo);
    }
    // If, for example, both the login button and the logo are missing, the login button is looked
    // up first, so only its ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
