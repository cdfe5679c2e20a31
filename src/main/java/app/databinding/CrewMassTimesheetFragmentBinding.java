/*
 * Bundles seven plain view references, with no nested bindings, each kept in a final field set
 * once. The constructor looks nothing up, so callers must supply views from the same tree. getRoot
 * returns the outer RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that CrewMassTimesheetFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class CrewMassTimesheetFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * copyButton and submitButton are typed as TextView, not Button, so the caller may pass any
   * TextView for them.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayout addCopyLayout;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView expandCollapseArrow;

  /**
   * Values are stored without any checks. NonNull only informs tools, so a null surfaces later
   * where that field is used.
   */
  public CrewMassTimesheetFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout,
      @NonNull TextView copyButton,
      @NonNull TextView submitButton,
      @NonNull LinearLayout addCopyLayout,
      @NonNull LinearLayout addLayout,
      @NonNull ImageView expandCollapseArrow) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.copyButton = copyButton;
    this.submitButton = submitButton;
    this.addCopyLayout = addCopyLayout;
    this.addLayout = addLayout;
    this.expandCollapseArrow = expandCollapseArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
