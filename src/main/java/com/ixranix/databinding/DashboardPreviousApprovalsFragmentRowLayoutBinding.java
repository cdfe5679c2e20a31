/*
 * Binds one approval row whose LinearLayout root contains an arrow ImageView and a TextView with
 * id row. The class has bind but no inflate, and the parent approvals binding calls it on each
 * included row view.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardPreviousApprovalsFragmentRowLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDashboard;

  @NonNull
  public final TextView row;

  private DashboardPreviousApprovalsFragmentRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDashboard, @NonNull TextView row) {
    this.rootView = rootView;
    this.arrowDashboard = arrowDashboard;
    this.row = row;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPreviousApprovalsFragmentRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is checked first, so when both children are missing the error names
      // arrow_dashboard.
      id = com.ixranix.R.id.arrow_dashboard;
      ImageView arrowDashboard = ViewBindings.findChildViewById(rootView, id);
      if (arrowDashboard == null) {
        break missingId;
      }

      id = R.id.row;
      TextView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row view is not a LinearLayout.
      return new DashboardPreviousApprovalsFragmentRowLayoutBinding((LinearLayout) rootView,
          arrowDashboard, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
