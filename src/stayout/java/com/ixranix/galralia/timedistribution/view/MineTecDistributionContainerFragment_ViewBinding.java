/*
 * Wires the add-time-entry click of a MineTecDistributionContainerFragment on top of the parent
 * binding, using the same view id as MineTecPunchContainerFragment_ViewBinding. unbind removes the
 * listener before delegating to the parent, and it throws if called twice.
 */
package com.ixranix.galralia.timedistribution.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_ViewBinding;

/**
 * Wires only the add-time-entry click. All view fields come from
 * MineTecEntryWidgetBaseFragment_ViewBinding.
 */
public class MineTecDistributionContainerFragment_ViewBinding extends MineTecEntryWidgetBaseFragment_ViewBinding {
  private MineTecDistributionContainerFragment target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View addTimeEntryClickView;

  @UiThread
  public MineTecDistributionContainerFragment_ViewBinding(
      final MineTecDistributionContainerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131230876, "method 'addTimeEntryClick'");
    addTimeEntryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, so the click does not depend on the
        // binding's target field, which unbind sets to null.
        target.addTimeEntryClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addTimeEntryClickView.setOnClickListener(null);
    addTimeEntryClickView = null;

    super.unbind();
  }
}
