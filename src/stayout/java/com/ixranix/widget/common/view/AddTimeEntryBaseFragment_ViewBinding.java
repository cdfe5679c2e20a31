/*
 * Binds the views of an AddTimeEntryBaseFragment into its fields, on top of the bindings that
 * TimeEntryBaseFragment_ViewBinding makes. It also wires the multiple-day switch so that each
 * change of its checked state reaches target.onCheckedChanged(isChecked). The constructor calls
 * super first, so the base fields and listeners exist before this class fills its own. unbind
 * works in reverse: it clears its own fields and listener first and then calls super.unbind(). The
 * shared state is the target reference, which is non-null from construction until the first unbind
 * and null afterwards.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class AddTimeEntryBaseFragment_ViewBinding extends TimeEntryBaseFragment_ViewBinding {
  private AddTimeEntryBaseFragment target;

  /**
   * Keeps the switch view so that unbind can detach its check listener; the target's own field for
   * the switch is nulled before that point and cannot be used for it.
   */
  private View view7f080078;

  @UiThread
  public AddTimeEntryBaseFragment_ViewBinding(AddTimeEntryBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not of
    // the requested type. A layout that does not match therefore stops binding here.
    target.addTimeEntryHoursRecyclerView = Utils.findRequiredViewAsType(source, 2131233134, "field 'addTimeEntryHoursRecyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the listener, so the description names both and
    // any error message points to each use.
    view = Utils.findRequiredView(source, 2131230840, "field 'addHoursMultipleDaySwitch' and method 'onCheckedChanged'");
    target.addHoursMultipleDaySwitch = Utils.castView(view, 2131230840, "field 'addHoursMultipleDaySwitch'", SwitchCompat.class);
    view7f080078 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the new checked state is forwarded; the CompoundButton argument is dropped.
        target.onCheckedChanged(isChecked);
      }
    });
    target.addEntryRootLayout = Utils.findRequiredViewAsType(source, 2131230837, "field 'addEntryRootLayout'", ViewGroup.class);
    target.addHoursMultipleDaySwitchDivider = Utils.findRequiredView(source, 2131230841, "field 'addHoursMultipleDaySwitchDivider'");
    target.addEntryMainLayout = Utils.findRequiredViewAsType(source, 2131230836, "field 'addEntryMainLayout'", ViewGroup.class);
    target.addHoursAcrossMultipleDaysLayout = Utils.findRequiredViewAsType(source, 2131230839, "field 'addHoursAcrossMultipleDaysLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AddTimeEntryBaseFragment target = this.target;
    // A second call to unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTimeEntryHoursRecyclerView = null;
    target.addHoursMultipleDaySwitch = null;
    target.addEntryRootLayout = null;
    target.addHoursMultipleDaySwitchDivider = null;
    target.addEntryMainLayout = null;
    target.addHoursAcrossMultipleDaysLayout = null;

    ((CompoundButton) view7f080078).setOnCheckedChangeListener(null);
    view7f080078 = null;

    // The base class keeps its own private target, so super.unbind() makes its own already-cleared
    // check and clears the inherited fields after this class's fields.
    super.unbind();
  }
}
