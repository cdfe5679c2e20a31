package app.lifecycle.task;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout that is one view: the period's previous-arrow button (kind 25) or the
 * extension-field container of a punch action (kind 26). The kind names the layout; the view is
 * the binding's root.
 */
public final class ContentSwitcher implements ViewBinding {
  @NonNull
  public final View button;

  public final int layoutKind;

  public ContentSwitcher(@NonNull View view, int layoutKind) {
    this.button = view;
    this.layoutKind = layoutKind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return button;
  }
}
