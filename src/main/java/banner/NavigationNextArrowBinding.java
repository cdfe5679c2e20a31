package banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout that is one view: the period's next-arrow button (navigation_next_arrow,
 * kind 24), also the approvals reload icon. The kind names the layout; the view is the binding's
 * root.
 */
public class NavigationNextArrowBinding implements ViewBinding {
  @NonNull
  public final View button;

  public final int layoutKind;

  public NavigationNextArrowBinding(@NonNull View view, int layoutKind) {
    this.button = view;
    this.layoutKind = layoutKind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return button;
  }
}
