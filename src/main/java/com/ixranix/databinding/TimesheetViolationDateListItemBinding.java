/*
 * Inflates a one-line date header for the timesheet violation list and keeps its date text,
 * throwing a NullPointerException with the resource name if that text view is missing.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class TimesheetViolationDateListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  public TimesheetViolationDateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView) {
    this.rootView = rootView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetViolationDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row comes back detached and without parent-derived
    // LayoutParams.
    View root = inflater.inflate(LayoutIds.timesheet_violation_date_list_item, null, false);
    // With a single required view, a plain if is enough; no labeled block is needed to carry the
    // failing ID.
    int id = ViewIds.timesheet_violation_date_view;
    TextView dateView = ViewFinder.findChildViewById(root, id);
    if (dateView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new TimesheetViolationDateListItemBinding((LinearLayout) root, dateView);
  }
}
