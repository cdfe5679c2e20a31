package app.lifecycle.task;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout that is one view: the period's previous-arrow button
 * (navigation_previous_arrow, kind 25) or the extension-field container of a punch action
 * (punch_action_oef_layout, kind 26). The kind names the layout; the view is the binding's root.
 */
public final class SingleViewLayoutBinding implements ViewBinding {
  @NonNull
  public final View button;

  public final int layoutKind;

  public SingleViewLayoutBinding(@NonNull View view, int layoutKind) {
    this.button = view;
    this.layoutKind = layoutKind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return button;
  }
}
