package app.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of an included layout that the screen uses as a whole, the map's "no punches"
 * block (no_punches_layout, kind 26). The kind names the layout; the view is the binding's root.
 */
public class NoPunchesLayoutBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final int layoutKind;

  public NoPunchesLayoutBinding(@NonNull View root, int layoutKind) {
    this.root = root;
    this.layoutKind = layoutKind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
