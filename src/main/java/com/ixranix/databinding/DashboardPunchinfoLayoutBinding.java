/*
 * Binds the punch-info card: a CardView root containing a title, a divider, a progress bar, a
 * LinearLayout for punch details and a FrameLayout for a map. The root is exposed twice, through
 * getRoot and as dashboardPunchInfoMainLayout, and both are the same object. bind resolves the
 * five child ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardPunchinfoLayoutBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView dashboardPunchInfoMainLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout punchInfoContainer;

  @NonNull
  public final FrameLayout punchMapContainer;

  @NonNull
  public final TextView title;

  /**
   * The parameter is spelled dashboardPunchinfoMainLayout while the field is
   * dashboardPunchInfoMainLayout; both refer to the root card.
   */
  private DashboardPunchinfoLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView dashboardPunchinfoMainLayout, @NonNull View divider,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout punchInfoContainer,
      @NonNull FrameLayout punchMapContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.dashboardPunchInfoMainLayout = dashboardPunchinfoMainLayout;
    this.divider = divider;
    this.progressbar = progressbar;
    this.punchInfoContainer = punchInfoContainer;
    this.punchMapContainer = punchMapContainer;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPunchinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned binding always wraps the card
    // itself.
    View root = inflater.inflate(R.layout.dashboard_punchinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPunchinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-id error.
      CardView dashboardPunchinfoMainLayout = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.punch_info_container;
      LinearLayout punchInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (punchInfoContainer == null) {
        break missingId;
      }

      id = R.id.punch_map_container;
      FrameLayout punchMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (punchMapContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DashboardPunchinfoLayoutBinding((CardView) rootView,
          dashboardPunchinfoMainLayout, divider, progressbar, punchInfoContainer, punchMapContainer,
          title);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // punch_map_container is absent the message names it and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
