/*
 * Binds a break action screen: a LinearLayout root with a button, two text views, an inner
 * LinearLayout, a divider and an included punch-action layout. bind looks up each child in order.
 * For the include, bind finds the plain view first, then wraps it in its own
 * PunchActionOefLayoutBinding, so callers reach the include's children through a nested binding.
 * inflate builds the tree from break_action_fragment and delegates to bind.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class BreakActionFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button breakActionBtn;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout breakActionMainLayout;

  @NonNull
  public final LinearLayout breakLayout;

  @NonNull
  public final TextView breakTitle;

  @NonNull
  public final TextView breakType;

  @NonNull
  public final View divider;

  @NonNull
  public final PunchActionOefLayoutBinding punchActionOefIncludeLayout;

  private BreakActionFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button breakActionBtn,
      @NonNull LinearLayout breakActionMainLayout, @NonNull LinearLayout breakLayout,
      @NonNull TextView breakTitle, @NonNull TextView breakType, @NonNull View divider,
      @NonNull PunchActionOefLayoutBinding punchActionOefIncludeLayout) {
    this.rootView = rootView;
    this.breakActionBtn = breakActionBtn;
    this.breakActionMainLayout = breakActionMainLayout;
    this.breakLayout = breakLayout;
    this.breakTitle = breakTitle;
    this.breakType = breakType;
    this.divider = divider;
    this.punchActionOefIncludeLayout = punchActionOefIncludeLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's own root rather than the parent, and bind needs
    // that root; attaching happens only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.break_action_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakActionFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.break_action_btn;
      Button breakActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (breakActionBtn == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById searches only below
      // the root; this step cannot cause the missing-view error.
      LinearLayout breakActionMainLayout = (LinearLayout) rootView;

      id = R.id.break_layout;
      LinearLayout breakLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakLayout == null) {
        break missingId;
      }

      id = R.id.break_title;
      TextView breakTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakTitle == null) {
        break missingId;
      }

      id = R.id.break_type;
      TextView breakType = ViewBindings.findChildViewById(rootView, id);
      if (breakType == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.punch_action_oef_include_layout;
      // The include is found as a plain View first, so a missing include is reported with its ID
      // like any other child, before any nested binding is attempted.
      View punchActionOefIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchActionOefIncludeLayout == null) {
        break missingId;
      }
      // The nested bind receives the include's root, so its own lookups are confined to that
      // subtree.
      PunchActionOefLayoutBinding binding_punchActionOefIncludeLayout = PunchActionOefLayoutBinding.bind(punchActionOefIncludeLayout);

      return new BreakActionFragmentBinding((LinearLayout) rootView, breakActionBtn,
          breakActionMainLayout, breakLayout, breakTitle, breakType, divider,
          binding_punchActionOefIncludeLayout);
    }
    // If the include is present but the divider is not, id holds R.id.divider and the message
    // names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
