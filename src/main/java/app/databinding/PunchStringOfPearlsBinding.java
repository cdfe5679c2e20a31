/*
 * Holds seven final references for a timeline screen under a RelativeLayout root. They are an
 * add-punch button and its layout, an empty-state layout, a divider, a list and a progress bar.
 * The constructor copies them unchanged and does no lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that BraroTecWidgetTimelineFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class PunchStringOfPearlsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addPunchBtn;

  @NonNull
  public final LinearLayout addPunchLayout;

  /**
   * A second RelativeLayout besides rootView; getRoot returns rootView, not this one.
   */
  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final View stringOfPearlsDivider;

  @NonNull
  public final RecyclerView stringOfPearlsRecyclerview;

  @NonNull
  public final ProgressBar stringOfPearlsWaitingProgress;

  /**
   * rootView and emptyState are both RelativeLayout, so swapping them at a call site compiles but
   * binds the wrong views.
   */
  public PunchStringOfPearlsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPunchBtn,
      @NonNull LinearLayout addPunchLayout,
      @NonNull RelativeLayout emptyState,
      @NonNull View stringOfPearlsDivider,
      @NonNull RecyclerView stringOfPearlsRecyclerview,
      @NonNull ProgressBar stringOfPearlsWaitingProgress) {
    this.rootView = rootView;
    this.addPunchBtn = addPunchBtn;
    this.addPunchLayout = addPunchLayout;
    this.emptyState = emptyState;
    this.stringOfPearlsDivider = stringOfPearlsDivider;
    this.stringOfPearlsRecyclerview = stringOfPearlsRecyclerview;
    this.stringOfPearlsWaitingProgress = stringOfPearlsWaitingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
