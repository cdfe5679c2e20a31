/*
 * Extends the crew-copy base binding with the overwrite switch, its label, and the no-users and
 * users-layout views of a CrewCopyFromUserFragment. It wires no click handlers, so unbind just
 * nulls these four fields and then calls the base unbind, which the base requires through
 * @CallSuper.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

public class CrewCopyFromUserFragment_ViewBinding extends CrewCopyBaseFragment_ViewBinding {
  private CrewCopyFromUserFragment target;

  @UiThread
  public CrewCopyFromUserFragment_ViewBinding(CrewCopyFromUserFragment target, View source) {
    super(target, source);

    this.target = target;

    target.overwriteExistingDataText = Utils.findRequiredViewAsType(source, 2131232433, "field 'overwriteExistingDataText'", TextView.class);
    target.crewCopyNoUsersView = Utils.findRequiredViewAsType(source, 2131231407, "field 'crewCopyNoUsersView'", TextView.class);
    target.crewCopyUsersLayout = Utils.findRequiredViewAsType(source, 2131231408, "field 'crewCopyUsersLayout'", ViewGroup.class);
    // The lookup casts to AppCompat's SwitchCompat, so a framework Switch at this id fails the
    // cast.
    target.overwriteSwitch = Utils.findRequiredViewAsType(source, 2131232432, "field 'overwriteSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    CrewCopyFromUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overwriteExistingDataText = null;
    target.crewCopyNoUsersView = null;
    target.crewCopyUsersLayout = null;
    target.overwriteSwitch = null;

    super.unbind();
  }
}
