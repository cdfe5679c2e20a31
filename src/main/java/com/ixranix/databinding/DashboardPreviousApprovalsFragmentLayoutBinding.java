/*
 * Binds the previous-approvals layout, whose LinearLayout root holds three included rows:
 * expenses, timeoffs and timesheets. Each row is bound through
 * DashboardPreviousApprovalsFragmentRowLayoutBinding. bind looks the rows up in that order and
 * binds each one as soon as it is found, so a row missing its own children throws from the nested
 * bind before later rows are checked. A missing row jumps out of the labelled block, and the id
 * last assigned is used to build the error message.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class DashboardPreviousApprovalsFragmentLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardPreviousApprovalsFragmentRowLayoutBinding expenses;

  @NonNull
  public final DashboardPreviousApprovalsFragmentRowLayoutBinding timeoffs;

  @NonNull
  public final DashboardPreviousApprovalsFragmentRowLayoutBinding timesheets;

  private DashboardPreviousApprovalsFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardPreviousApprovalsFragmentRowLayoutBinding expenses,
      @NonNull DashboardPreviousApprovalsFragmentRowLayoutBinding timeoffs,
      @NonNull DashboardPreviousApprovalsFragmentRowLayoutBinding timesheets) {
    this.rootView = rootView;
    this.expenses = expenses;
    this.timeoffs = timeoffs;
    this.timesheets = timesheets;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPreviousApprovalsFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPreviousApprovalsFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root as the layout's
    // LinearLayout. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dashboard_previous_approvals_fragment_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPreviousApprovalsFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the id that was
    // not found. For example, if expenses and timeoffs are found but timesheets is not, the
    // message names timesheets.
    missingId: {
      View expenses;
      id = R.id.expenses;
      expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }
      DashboardPreviousApprovalsFragmentRowLayoutBinding binding_expenses = DashboardPreviousApprovalsFragmentRowLayoutBinding.bind(expenses);

      View timeoffs;
      id = R.id.timeoffs;
      timeoffs = ViewBindings.findChildViewById(rootView, id);
      if (timeoffs == null) {
        break missingId;
      }
      DashboardPreviousApprovalsFragmentRowLayoutBinding binding_timeoffs = DashboardPreviousApprovalsFragmentRowLayoutBinding.bind(timeoffs);

      View timesheets;
      id = R.id.timesheets;
      timesheets = ViewBindings.findChildViewById(rootView, id);
      if (timesheets == null) {
        break missingId;
      }
      DashboardPreviousApprovalsFragmentRowLayoutBinding binding_timesheets = DashboardPreviousApprovalsFragmentRowLayoutBinding.bind(timesheets);

      return new DashboardPreviousApprovalsFragmentLayoutBinding((LinearLayout) rootView,
          binding_expenses, binding_timeoffs, binding_timesheets);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
