/*
 * Binds the views of R.layout.login_accountsetup_view to typed fields, including two included
 * title bar layouts that each get their own nested binding. The single-argument inflate delegates
 * to the three-argument one with no parent, which inflates the tree and hands its root to bind.
 * bind finds each required child by ID, wraps the two included roots with their bindings' bind
 * methods, and throws on the first ID it can't find.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.ixranix.customviews.screenindicatortypeanimation.IndicatorView;

public final class LoginAccountsetupViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final Button loginStartUsingIxnerexButton;

  /**
   * Two title bar bindings of different classes are held side by side, each wrapping the layout
   * included under titlebar or titlebar_new.
   */
  @NonNull
  public final ApplicationTitlebarProgressbarBinding titlebar;

  @NonNull
  public final LinearLayout titlebarLayout;

  @NonNull
  public final ApplicationTitlebarNewBinding titlebarNew;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LoginAccountsetupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicator, @NonNull Button loginStartUsingIxnerexButton,
      @NonNull ApplicationTitlebarProgressbarBinding titlebar,
      @NonNull LinearLayout titlebarLayout, @NonNull ApplicationTitlebarNewBinding titlebarNew,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loginStartUsingIxnerexButton = loginStartUsingIxnerexButton;
    this.titlebar = titlebar;
    this.titlebarLayout = titlebarLayout;
    this.titlebarNew = titlebarNew;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to build layout params for the root from its XML
   * attributes, and nothing is attached; the caller must add getRoot to a container.
   */
  @NonNull
  public static LoginAccountsetupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAccountsetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // RelativeLayout; manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.login_accountsetup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAccountsetupViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.login_start_using_ixnerex_button;
      Button loginStartUsingIxnerexButton = ViewBindings.findChildViewById(rootView, id);
      if (loginStartUsingIxnerexButton == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Kept as a plain View until null-checked, then wrapped; the field stores the binding
      // object, not this view.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      ApplicationTitlebarProgressbarBinding binding_titlebar =
          ApplicationTitlebarProgressbarBinding.bind(titlebar);

      id = R.id.titlebar_layout;
      LinearLayout titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.titlebar_new;
      View titlebarNew = ViewBindings.findChildViewById(rootView, id);
      if (titlebarNew == null) {
        break missingId;
      }
      ApplicationTitlebarNewBinding binding_titlebarNew =
          ApplicationTitlebarNewBinding.bind(titlebarNew);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here, after the lookups.
      return new LoginAccountsetupViewBinding((RelativeLayout) rootView, indicator,
          loginStartUsingIxnerexButton, binding_titlebar, titlebarLayout, binding_titlebarNew,
          viewFlipper);
    }
    // Builds a readable package:id/entry name from the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
