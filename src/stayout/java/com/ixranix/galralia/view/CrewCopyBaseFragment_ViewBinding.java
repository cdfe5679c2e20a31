/*
 * Binds the search, select-all, user list, copy alert and mass error views shared by the crew copy
 * screens onto a CrewCopyBaseFragment. It is the root of its binding chain: subclasses call this
 * constructor first and call unbind last, and the @CallSuper mark requires any overriding unbind
 * to call it. No click handlers are set here.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CrewCopyBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call finds it null and throws.
   */
  private CrewCopyBaseFragment target;

  @UiThread
  public CrewCopyBaseFragment_ViewBinding(CrewCopyBaseFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing view or a view of a different type makes construction
    // throw.
    target.searchView = Utils.findRequiredViewAsType(source, 2131232792, "field 'searchView'", SearchView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, 2131232801, "field 'selectAllLayout'", ViewGroup.class);
    target.selectAllCheckBoxLayout = Utils.findRequiredViewAsType(source, 2131232800, "field 'selectAllCheckBoxLayout'", ViewGroup.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, 2131232799, "field 'selectAllCheckBox'", CheckBox.class);
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, 2131231482, "field 'usersRecyclerView'", RecyclerView.class);
    target.copyAlertMessage = Utils.findRequiredViewAsType(source, 2131231374, "field 'copyAlertMessage'", TextView.class);
    target.copyMainLayout = Utils.findRequiredViewAsType(source, 2131231406, "field 'copyMainLayout'", ViewGroup.class);
    // Looked up under a different id than crewErrorRootView in the crew-add bindings, while the
    // three mass error views below use the same ids as that file.
    target.crewErrorRootView = Utils.findRequiredView(source, 2131231405, "field 'crewErrorRootView'");
    target.massErrorTitleView = Utils.findRequiredViewAsType(source, 2131231414, "field 'massErrorTitleView'", TextView.class);
    target.massErrorSubTitleView = Utils.findRequiredViewAsType(source, 2131231413, "field 'massErrorSubTitleView'", TextView.class);
    target.massErrorUserView = Utils.findRequiredViewAsType(source, 2131231415, "field 'massErrorUserView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fields are cleared through a local copy because the binding's own reference is dropped
    // first.
    CrewCopyBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.selectAllLayout = null;
    target.selectAllCheckBoxLayout = null;
    target.selectAllCheckBox = null;
    target.usersRecyclerView = null;
    target.copyAlertMessage = null;
    target.copyMainLayout = null;
    target.crewErrorRootView = null;
    target.massErrorTitleView = null;
    target.massErrorSubTitleView = null;
    target.massErrorUserView = null;
  }
}
