/*
 * Binds one overtime requests list row: inflate creates the tree from the layout, and bind
 * resolves its eight required children before building the object. The layout carries two parallel
 * sets of status, status icon, date range and project views under different ids. bind requires
 * both sets, so a layout with only one set fails to bind. Each field is final and set once in the
 * constructor.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.overtimerequests_list_item_layout, as OvertimeRequestsAdapter, OvertimeRequestsListAdapter read them.
 */
public final class OvertimerequestsListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView overtimerequestsStatus;

  @NonNull
  public final ImageView overtimerequestsStatusIcon;

  @NonNull
  public final TextView overtimerequestsDaterange;

  @NonNull
  public final TextView overtimerequestsProject;

  /**
   * Private; bind is its only caller and passes each view after its null check.
   */
  private OvertimerequestsListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusText,
      @NonNull ImageView statusIcon,
      @NonNull TextView dateRangeText,
      @NonNull TextView projectText,
      @NonNull TextView overtimerequestsStatus,
      @NonNull ImageView overtimerequestsStatusIcon,
      @NonNull TextView overtimerequestsDaterange,
      @NonNull TextView overtimerequestsProject) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.dateRangeText = dateRangeText;
    this.projectText = projectText;
    this.overtimerequestsStatus = overtimerequestsStatus;
    this.overtimerequestsStatusIcon = overtimerequestsStatusIcon;
    this.overtimerequestsDaterange = overtimerequestsDaterange;
    this.overtimerequestsProject = overtimerequestsProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static OvertimerequestsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimerequestsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand below returns the row rather than the
    // parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.overtimerequests_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up status_text, status_icon, date_range_text and project_text, then the four
   * overtimerequests_ ids, in that order. The first null breaks out of the labeled block with id
   * still set to that view. For instance, if the layout has only the overtimerequests_ set, the
   * very first lookup fails and the message names status_text.
   */
  @NonNull
  public static OvertimerequestsListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      // The ImageView type comes from the cast at this assignment, so a different view type under
      // status_icon throws ClassCastException rather than being treated as missing.
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.date_range_text;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.overtimerequests_status;
      TextView overtimerequestsStatus = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsStatus == null) {
        break missingId;
      }

      id = R.id.overtimerequests_status_icon;
      ImageView overtimerequestsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsStatusIcon == null) {
        break missingId;
      }

      id = R.id.overtimerequests_daterange;
      TextView overtimerequestsDaterange = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsDaterange == null) {
        break missingId;
      }

      id = R.id.overtimerequests_project;
      TextView overtimerequestsProject = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsProject == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the tree.
      return new OvertimerequestsListItemLayoutBinding((LinearLayout) rootView, statusText, statusIcon, dateRangeText, projectText, overtimerequestsStatus, overtimerequestsStatusIcon, overtimerequestsDaterange, overtimerequestsProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
