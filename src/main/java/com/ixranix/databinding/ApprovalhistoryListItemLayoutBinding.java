/*
 * Builds one approval-history row and gives callers direct references to its parts. inflate
 * creates the row's view tree and checks that each of four required child views is present. It
 * then returns a binding that holds those views, or throws an exception naming the first id it
 * could not find. The three-argument inflate runs the two-argument one first and attaches the row
 * only afterwards, so every lookup finishes before the row joins a parent. Each view is exposed
 * under two field names that point at the same object, so writing through either name changes the
 * same widget.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class ApprovalhistoryListItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView actionText;

  public final LinearLayout indicatorLayout;

  public final LinearLayout rootLayout;

  public final TextView timestampText;

  public final TextView userText;

  /* The names other adapters read the same views under. */
  public final TextView approvalActionText;
  public final LinearLayout approvalActionIndicator;
  public final LinearLayout listItemContainer;
  public final TextView approvalTimestampText;
  public final TextView approvalCommentsText;

  /**
   * The rootView and rootLayout parameters are separate, but inflate passes the same LinearLayout
   * for both. As a result, getRoot, rootLayout and listItemContainer all return one view.
   */
  public ApprovalhistoryListItemLayoutBinding(LinearLayout rootView, LinearLayout rootLayout,
      TextView actionText, LinearLayout indicatorLayout, TextView timestampText,
      TextView userText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.indicatorLayout = indicatorLayout;
    this.rootLayout = rootLayout;
    this.timestampText = timestampText;
    this.userText = userText;
    this.approvalActionText = actionText;
    this.approvalActionIndicator = indicatorLayout;
    this.listItemContainer = rootLayout;
    this.approvalTimestampText = timestampText;
    this.approvalCommentsText = userText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** As inflate(inflater, parent), then attaches the row to parent when attachToParent is set. */
  public static ApprovalhistoryListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    ApprovalhistoryListItemLayoutBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static ApprovalhistoryListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the row to it. Attaching is left to the three-argument form.
    View rootView = inflater.inflate(LayoutIds.approvalhistory_list_item_layout, parent, false);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The row's root is its own container layout. This cast throws ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.approvalhistory_action;
      TextView actionText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds.approvalhistory_action_indicator_layout;
      LinearLayout indicatorLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = ViewIds.approvalhistory_timestamp;
      TextView timestampText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = ViewIds.approvalhistory_user_textView;
      TextView userText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new ApprovalhistoryListItemLayoutBinding(rootLayout, rootLayout, actionText,
          indicatorLayout, timestampText, userText);
    }
    // This point is reached only through a break, so id still holds the lookup that failed. For
    // example, if the timestamp view is absent, the scan stops there and the user text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
