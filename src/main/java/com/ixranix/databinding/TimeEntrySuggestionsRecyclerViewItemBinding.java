/*
 * Binds the time entry suggestion item layout's root and ten views below it into final fields for
 * the code that fills each suggestion row. These are eight text views, such as client, project,
 * task, activity and billing rate, plus two nested layouts. inflate builds the tree and hands its
 * root to bind, which can also take a root inflated elsewhere. bind returns a binding only when
 * every view is found, and it throws naming the first one missing.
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
 * The views of R.layout.time_entry_suggestions_recycler_view_item, as TimeEntrySuggestionsAdapter reads them.
 */
public final class TimeEntrySuggestionsRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clientText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView bucketClientProgramFilterText;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView billingRateText;

  @NonNull
  public final LinearLayout rowOefLayout;

  @NonNull
  public final TextView distributedTimeTypeText;

  @NonNull
  public final TextView breakTypeText;

  @NonNull
  public final LinearLayout projectDependentOefLayout;

  /**
   * Only bind calls this private constructor, after its null checks, passing arguments in this
   * parameter order. rowOefLayout sits between billingRateText and distributedTimeTypeText, so a
   * new field must be added in step in both places.
   */
  private TimeEntrySuggestionsRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientText,
      @NonNull TextView projectText,
      @NonNull TextView bucketClientProgramFilterText,
      @NonNull TextView taskText,
      @NonNull TextView activityText,
      @NonNull TextView billingRateText,
      @NonNull LinearLayout rowOefLayout,
      @NonNull TextView distributedTimeTypeText,
      @NonNull TextView breakTypeText,
      @NonNull LinearLayout projectDependentOefLayout) {
    this.rootView = rootView;
    this.clientText = clientText;
    this.projectText = projectText;
    this.bucketClientProgramFilterText = bucketClientProgramFilterText;
    this.taskText = taskText;
    this.activityText = activityText;
    this.billingRateText = billingRateText;
    this.rowOefLayout = rowOefLayout;
    this.distributedTimeTypeText = distributedTimeTypeText;
    this.breakTypeText = breakTypeText;
    this.projectDependentOefLayout = projectDependentOefLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeEntrySuggestionsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeEntrySuggestionsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams while attachToRoot
    // stays false. addView below attaches only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.time_entry_suggestions_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeEntrySuggestionsRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, which
    // is why id is assigned before each search rather than after.
    missingId: {
      id = R.id.client_text;
      // findChildViewById searches beneath the root only, so each id must belong to a descendant,
      // not to the root.
      TextView clientText = ViewBindings.findChildViewById(rootView, id);
      if (clientText == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.bucket_client_program_filter_text;
      TextView bucketClientProgramFilterText = ViewBindings.findChildViewById(rootView, id);
      if (bucketClientProgramFilterText == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.activity_text;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.billing_rate_text;
      TextView billingRateText = ViewBindings.findChildViewById(rootView, id);
      if (billingRateText == null) {
        break missingId;
      }

      id = R.id.row_oef_layout;
      LinearLayout rowOefLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowOefLayout == null) {
        break missingId;
      }

      id = R.id.distributed_time_type_text;
      TextView distributedTimeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (distributedTimeTypeText == null) {
        break missingId;
      }

      id = R.id.break_type_text;
      TextView breakTypeText = ViewBindings.findChildViewById(rootView, id);
      if (breakTypeText == null) {
        break missingId;
      }

      id = R.id.project_dependent_oef_layout;
      LinearLayout projectDependentOefLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDependentOefLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all ten lookups passed.
      return new TimeEntrySuggestionsRecyclerViewItemBinding((LinearLayout) rootView, clientText, projectText, bucketClientProgramFilterText, taskText, activityText, billingRateText, rowOefLayout, distributedTimeTypeText, breakTypeText, projectDependentOefLayout);
    }
    // For example, with row_oef_layout missing, the six text views before it are found and the
    // break leaves id at row_oef_layout. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
