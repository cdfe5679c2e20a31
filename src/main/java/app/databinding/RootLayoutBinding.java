/*
 * Minimal binding around a single RelativeLayout; getRoot returns the view given to the
 * constructor, and no children are exposed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RootLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
