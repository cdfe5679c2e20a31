/*
 * Holds a RelativeLayout root, a Button and a LinearLayout content area, all passed into the
 * constructor with no id lookup; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Every field is final, so a rebuilt layout needs a new binding instance rather than updated
   * fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public RelativeButtonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
