/*
 * ButterKnife binding for CrewInOutContainerFragment: on top of the base widget binding, it wires
 * the add-time-entry view to a debounced call of addTimeEntryClick. unbind detaches that listener
 * before the base unbind runs.
 */
package com.ixranix.galralia.inout.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_ViewBinding;

public class CrewInOutContainerFragment_ViewBinding extends MineTecEntryWidgetBaseFragment_ViewBinding {
  private CrewInOutContainerFragment target;

  private View addTimeEntryView;

  @UiThread
  public CrewInOutContainerFragment_ViewBinding(CrewInOutContainerFragment target, View source) {
    super(target, source);

    this.target = target;

    // Only a method is bound here, so the view is found and kept but assigned to no fragment
    // field.
    View view = Utils.findRequiredView(source, R.id.add_time_entry, "method 'addTimeEntryClick'");
    addTimeEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTimeEntryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks this class's own target, separately from the base binding's target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addTimeEntryView.setOnClickListener(null);
    addTimeEntryView = null;

    super.unbind();
  }
}
