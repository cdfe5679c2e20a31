/*
 * Assigns seven views of a MelroRoBaseFragment to its fields: a RecyclerView, a Spinner, a
 * select-all CheckBox, two container layouts and two buttons. No listeners are attached. With
 * nothing to detach, unbind only checks that it runs once and then nulls the fields. The class is
 * not final and unbind is @CallSuper, so a subclass binding can extend it.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MelroRoBaseFragment_ViewBinding implements Unbinder {
  private MelroRoBaseFragment target;

  @UiThread
  public MelroRoBaseFragment_ViewBinding(MelroRoBaseFragment target, View source) {
    this.target = target;

    // Every lookup here is required, so if any of these views is missing from source the
    // constructor throws and the fields after it stay unassigned.
    target.timeEntryRecyclerView = Utils.findRequiredViewAsType(source, 2131232986, "field 'timeEntryRecyclerView'", RecyclerView.class);
    target.groupByValue = Utils.findRequiredViewAsType(source, 2131231926, "field 'groupByValue'", Spinner.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, 2131232798, "field 'selectAllCheckBox'", CheckBox.class);
    target.groupByParentLayout = Utils.findRequiredViewAsType(source, 2131231925, "field 'groupByParentLayout'", ViewGroup.class);
    target.approveRejectButtonLayout = Utils.findRequiredViewAsType(source, 2131231135, "field 'approveRejectButtonLayout'", ViewGroup.class);
    target.approveButton = Utils.findRequiredViewAsType(source, 2131231133, "field 'approveButton'", Button.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, 2131232721, "field 'rejectButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelroRoBaseFragment target = this.target;
    // Calling unbind a second time throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeEntryRecyclerView = null;
    target.groupByValue = null;
    target.selectAllCheckBox = null;
    target.groupByParentLayout = null;
    target.approveRejectButtonLayout = null;
    target.approveButton = null;
    target.rejectButton = null;
  }
}
