/*
 * Adds the add-time-entry click handler of a MineTecPunchContainerFragment on top of the parent
 * binding, which binds the shared fields; unbind detaches the handler and then defers to the
 * parent.
 */
package com.ixranix.galralia.brarotec.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_ViewBinding;

/**
 * Wires only the add-time-entry click. View fields are bound by
 * MineTecEntryWidgetBaseFragment_ViewBinding.
 */
public class MineTecPunchContainerFragment_ViewBinding extends MineTecEntryWidgetBaseFragment_ViewBinding {
  private MineTecPunchContainerFragment target;

  private View addTimeEntryClickView;

  @UiThread
  public MineTecPunchContainerFragment_ViewBinding(
      final MineTecPunchContainerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view must exist even though no fragment field keeps it; if it is missing, binding
    // throws.
    view = Utils.findRequiredView(source, 2131230876, "method 'addTimeEntryClick'");
    addTimeEntryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTimeEntryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy is taken here because this class has no fragment fields to clear, only its own
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addTimeEntryClickView.setOnClickListener(null);
    addTimeEntryClickView = null;

    super.unbind();
  }
}
