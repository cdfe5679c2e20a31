/*
 * Keeps a RelativeLayout root, a CrewInOutErrorBinding for the header area and a content
 * LinearLayout, each passed in by the caller; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CrewAddPunchFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the error binding from the same package; its bind method checks its own views, but
   * here it arrives already built.
   */
  @NonNull
  public final CrewInOutErrorBinding headerBinding;

  @NonNull
  public final LinearLayout contentLayout;

  public CrewAddPunchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PunchActivityBinding activityBinding, @NonNull CrewInOutErrorBinding headerBinding,
      @NonNull LinearLayout contentLayout, @NonNull CrewUserListBinding listBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
