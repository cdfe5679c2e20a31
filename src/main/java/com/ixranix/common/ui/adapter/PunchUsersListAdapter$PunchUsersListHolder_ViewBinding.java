/*
 * ButterKnife binding for a PunchUsersListAdapter row holder: the constructor fills the holder's
 * name text view and row layout from the item view, failing if either id is absent, and unbind
 * nulls both and forbids a second unbind.
 */
package com.ixranix.common.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class PunchUsersListAdapter$PunchUsersListHolder_ViewBinding implements Unbinder {
  private PunchUsersListAdapter.PunchUsersListHolder target;

  @UiThread
  public PunchUsersListAdapter$PunchUsersListHolder_ViewBinding(
      PunchUsersListAdapter.PunchUsersListHolder target, View source) {
    this.target = target;

    // The name view uses the platform id android.R.id.text1, so the row layout must declare a view
    // with that id.
    target.userNameView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'userNameView'", TextView.class);
    target.punchUserListItem = Utils.findRequiredViewAsType(source, R.id.punch_user_list_item, "field 'punchUserListItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchUsersListAdapter.PunchUsersListHolder target = this.target;
    // target is nulled before the fields, so any later unbind on this binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameView = null;
    target.punchUserListItem = null;
  }
}
