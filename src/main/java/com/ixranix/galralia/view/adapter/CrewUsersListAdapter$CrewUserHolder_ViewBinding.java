/*
 * Binds the three row views of a crew user holder from the inflated item view onto the holder's
 * fields. unbind clears them again so the holder no longer refers to the views.
 */
package com.ixranix.galralia.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class CrewUsersListAdapter$CrewUserHolder_ViewBinding implements Unbinder {
  private CrewUsersListAdapter.CrewUserHolder target;

  @UiThread
  public CrewUsersListAdapter$CrewUserHolder_ViewBinding(CrewUsersListAdapter.CrewUserHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.userNameView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'userNameView'", TextView.class);
    // The checkbox ids are the app's own.
    target.userSelectionCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'userSelectionCheckBox'", CheckBox.class);
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, com.ixranix.R.id.checkbox_layout, "field 'checkBoxLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrewUsersListAdapter.CrewUserHolder target = this.target;
    // Unbinding twice is an error: the target is cleared right after this check, so a second call
    // reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameView = null;
    target.userSelectionCheckBox = null;
    target.checkBoxLayout = null;
  }
}
