/*
 * Gives typed access to the views of the mfa_methods_activity_ui layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes it to bind. bind finds each required child
 * in order, wraps the two included title bars in their own bindings, and builds the immutable
 * binding. A missing view ends bind with a NullPointerException naming its resource ID.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class MfaMethodsActivityUiBinding {
  /**
   * Root of the bound layout, typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mfaInformation;

  @NonNull
  public final RecyclerView mfaMethodsRecyclerview;

  @NonNull
  public final TextView mfaMethodsVerifyBy;

  /**
   * Nested binding created from the view under R.id.titlebar, giving access to that include's
   * children.
   */
  @NonNull
  public final ApplicationTitlebarBinding titlebar;

  @NonNull
  public final LinearLayout titlebarLayout;

  @NonNull
  public final ApplicationTitlebarNewBinding titlebarNew;

  private MfaMethodsActivityUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mfaInformation, @NonNull RecyclerView mfaMethodsRecyclerview,
      @NonNull TextView mfaMethodsVerifyBy, @NonNull ApplicationTitlebarBinding titlebar,
      @NonNull LinearLayout titlebarLayout, @NonNull ApplicationTitlebarNewBinding titlebarNew) {
    this.rootView = rootView;
    this.mfaInformation = mfaInformation;
    this.mfaMethodsRecyclerview = mfaMethodsRecyclerview;
    this.mfaMethodsVerifyBy = mfaMethodsVerifyBy;
    this.titlebar = titlebar;
    this.titlebarLayout = titlebarLayout;
    this.titlebarNew = titlebarNew;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaMethodsActivityUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaMethodsActivityUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; parent only supplies LayoutParams, and
    // attaching is done separately so the binding always wraps the root.
    View root = inflater.inflate(R.layout.mfa_methods_activity_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaMethodsActivityUiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of this block with id still set to the failing ID. The first
    // missing view in the order below is the one reported.
    missingId: {
      id = R.id.mfa_information;
      TextView mfaInformation = ViewBindings.findChildViewById(rootView, id);
      if (mfaInformation == null) {
        break missingId;
      }

      id = R.id.mfa_methods_recyclerview;
      RecyclerView mfaMethodsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mfaMethodsRecyclerview == null) {
        break missingId;
      }

      id = R.id.mfa_methods_verify_by;
      TextView mfaMethodsVerifyBy = ViewBindings.findChildViewById(rootView, id);
      if (mfaMethodsVerifyBy == null) {
        break missingId;
      }

      // The included title bar is found as a plain View and then handed to the nested binding's
      // bind.
      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      ApplicationTitlebarBinding binding_titlebar = ApplicationTitlebarBinding.bind(titlebar);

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
      ApplicationTitlebarNewBinding binding_titlebarNew = ApplicationTitlebarNewBinding.bind(titlebarNew);

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new MfaMethodsActivityUiBinding((RelativeLayout) rootView, mfaInformation,
          mfaMethodsRecyclerview, mfaMethodsVerifyBy, binding_titlebar, titlebarLayout,
          binding_titlebarNew);
    }
    // Reached only through a break; getResourceName gives the failing id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
