/*
 * Keeps six references handed in by the caller: a RelativeLayout root, two LinearLayouts, a
 * DayTileView, a RecyclerView and a plain View. Each is held in a public final field, and getRoot
 * returns the root. No views are looked up or checked here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.DayTileView;

/**
 * Holds views that MiviRexDayOverviewFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class MiviRexDayOverviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout miviRexDayOefLayout;

  @NonNull
  public final LinearLayout miviRexDayHolidayLayout;

  /**
   * A custom DayTileView type, so the caller must pass that class or a subclass of it.
   */
  @NonNull
  public final DayTileView miviRexDayTileView;

  @NonNull
  public final RecyclerView miviRexDayViolationRecyclerview;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View dummyFocusableView;

  /**
   * The two LinearLayout parameters share a type, so swapping them at the call site compiles but
   * binds each field to the other view.
   */
  public MiviRexDayOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout miviRexDayOefLayout,
      @NonNull LinearLayout miviRexDayHolidayLayout,
      @NonNull DayTileView miviRexDayTileView,
      @NonNull RecyclerView miviRexDayViolationRecyclerview,
      @NonNull View dummyFocusableView) {
    this.rootView = rootView;
    this.miviRexDayOefLayout = miviRexDayOefLayout;
    this.miviRexDayHolidayLayout = miviRexDayHolidayLayout;
    this.miviRexDayTileView = miviRexDayTileView;
    this.miviRexDayViolationRecyclerview = miviRexDayViolationRecyclerview;
    this.dummyFocusableView = dummyFocusableView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
