/*
 * Binds the overview list item layout's root and eleven child views into final fields for the code
 * that fills each row: an expand/collapse header, the date and hour totals, a divider and a
 * violation count. inflate creates the view tree and hands its root to bind, or bind takes a root
 * inflated elsewhere. bind looks the children up one at a time in a fixed order and returns a
 * binding only when all of them were found; otherwise it throws, naming the first absent view. An
 * instance never changes after construction.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.punch_widget_overview_item, as BraroTecWidgetOverviewAdapter, PunchWidgetOverviewAdapter read them.
 */
public final class PunchWidgetOverviewItemBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final TextView expandCollapseView;

  @NonNull
  public final LinearLayout punchWidgetOverviewData;

  @NonNull
  public final View punchWidgetOverviewBreakTimeoffDivider;

  @NonNull
  public final TextView punchWidgetOverviewOverviewDate;

  @NonNull
  public final TextView punchWidgetOverviewTotalWorkHours;

  @NonNull
  public final TextView punchWidgetOverviewBreakHours;

  @NonNull
  public final TextView punchWidgetOverviewTimeoffHours;

  @NonNull
  public final LinearLayout punchWidgetOverviewListItemViolationIconLayout;

  @NonNull
  public final TextView punchWidgetOverviewListItemViolationCount;

  @NonNull
  public final LinearLayout punchWidgetOverviewItemLayout;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null; the parameter order must match the argument order in bind's return.
   */
  private PunchWidgetOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandCollapseLayout,
      @NonNull TextView expandCollapseView,
      @NonNull LinearLayout punchWidgetOverviewData,
      @NonNull View punchWidgetOverviewBreakTimeoffDivider,
      @NonNull TextView punchWidgetOverviewOverviewDate,
      @NonNull TextView punchWidgetOverviewTotalWorkHours,
      @NonNull TextView punchWidgetOverviewBreakHours,
      @NonNull TextView punchWidgetOverviewTimeoffHours,
      @NonNull LinearLayout punchWidgetOverviewListItemViolationIconLayout,
      @NonNull TextView punchWidgetOverviewListItemViolationCount,
      @NonNull LinearLayout punchWidgetOverviewItemLayout) {
    this.rootView = rootView;
    this.expandCollapseLayout = expandCollapseLayout;
    this.expandCollapseView = expandCollapseView;
    this.punchWidgetOverviewData = punchWidgetOverviewData;
    this.punchWidgetOverviewBreakTimeoffDivider = punchWidgetOverviewBreakTimeoffDivider;
    this.punchWidgetOverviewOverviewDate = punchWidgetOverviewOverviewDate;
    this.punchWidgetOverviewTotalWorkHours = punchWidgetOverviewTotalWorkHours;
    this.punchWidgetOverviewBreakHours = punchWidgetOverviewBreakHours;
    this.punchWidgetOverviewTimeoffHours = punchWidgetOverviewTimeoffHours;
    this.punchWidgetOverviewListItemViolationIconLayout = punchWidgetOverviewListItemViolationIconLayout;
    this.punchWidgetOverviewListItemViolationCount = punchWidgetOverviewListItemViolationCount;
    this.punchWidgetOverviewItemLayout = punchWidgetOverviewItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchWidgetOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchWidgetOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself. Adding
    // it to parent happens in the next step, and with attachToParent true a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.punch_widget_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchWidgetOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the one exit for every missing view: a null result breaks out with id
    // left at the view being sought, and only a full pass reaches the return.
    missingId: {
      id = R.id.expand_collapse_layout;
      // findChildViewById searches the root's descendants, not the root itself, so the root view
      // cannot satisfy any of these ids.
      LinearLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.expand_collapse_view;
      TextView expandCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseView == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_data;
      LinearLayout punchWidgetOverviewData = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewData == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_break_timeoff_divider;
      View punchWidgetOverviewBreakTimeoffDivider = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewBreakTimeoffDivider == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_overview_date;
      TextView punchWidgetOverviewOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewOverviewDate == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_total_work_hours;
      TextView punchWidgetOverviewTotalWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewTotalWorkHours == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_break_hours;
      TextView punchWidgetOverviewBreakHours = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewBreakHours == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_timeoff_hours;
      TextView punchWidgetOverviewTimeoffHours = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewTimeoffHours == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_list_item_violation_icon_layout;
      LinearLayout punchWidgetOverviewListItemViolationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewListItemViolationIconLayout == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_list_item_violation_count;
      TextView punchWidgetOverviewListItemViolationCount = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewListItemViolationCount == null) {
        break missingId;
      }

      id = R.id.punch_widget_overview_item_layout;
      LinearLayout punchWidgetOverviewItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchWidgetOverviewItemLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, so a different root type fails
      // here with ClassCastException even after all eleven lookups passed.
      return new PunchWidgetOverviewItemBinding((LinearLayout) rootView, expandCollapseLayout, expandCollapseView, punchWidgetOverviewData, punchWidgetOverviewBreakTimeoffDivider, punchWidgetOverviewOverviewDate, punchWidgetOverviewTotalWorkHours, punchWidgetOverviewBreakHours, punchWidgetOverviewTimeoffHours, punchWidgetOverviewListItemViolationIconLayout, punchWidgetOverviewListItemViolationCount, punchWidgetOverviewItemLayout);
    }
    // For example, if only punch_widget_overview_break_hours were missing, the five views before
    // it would be found, and id would still equal its resource id at the break. The message would
    // then end with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
