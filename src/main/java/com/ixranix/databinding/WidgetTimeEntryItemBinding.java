/*
 * Holds direct references to the views of one inflated time-entry item layout, so callers can
 * reach each child without searching the view tree again. The static inflate method inflates the
 * layout unattached and looks up each required child by id through ViewFinder. It passes the views
 * it found to the constructor, which stores them in public final fields; getRoot then hands back
 * the layout's root. Lookups run in a fixed order and stop at the first null result, which becomes
 * a NullPointerException naming that id. Each inflate call builds a new view tree and a new
 * binding, and no field is ever reassigned afterwards.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * Meets the ViewBinding contract by returning rootView from getRoot. Views are exposed as public
 * final fields rather than getters, so the set of views a binding refers to is fixed once it is
 * constructed.
 */
public final class WidgetTimeEntryItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Inflate casts the inflated root to RelativeLayout before passing it
   * here, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final RelativeLayout addNewEntry;

  @NonNull
  public final TextView addNewEntryLabel;

  @NonNull
  public final TextView billingRateText;

  @NonNull
  public final TextView bucketClientProgramFilterText;

  @NonNull
  public final LinearLayout cellOefLayout;

  @NonNull
  public final TextView clientText;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView distributedTimeTypeText;

  @NonNull
  public final LinearLayout entryLevelValidationsLayout;

  @NonNull
  public final TextView estimatedCompletionDateText;

  @NonNull
  public final TextView estimatedWorkRemainingHoursText;

  /**
   * Typed as plain View, like the other divider and line fields, so only base View operations such
   * as visibility are available without a cast.
   */
  @NonNull
  public final View metadataContainerDivider;

  /**
   * The ImageButton itself. overflowImageButtonLayout below holds a separate RelativeLayout found
   * under its own id.
   */
  @NonNull
  public final ImageButton overflowImageButton;

  @NonNull
  public final RelativeLayout overflowImageButtonLayout;

  @NonNull
  public final LinearLayout projectDependentOefLayout;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView rejectedComment;

  @NonNull
  public final TextView rejectedInfo;

  @NonNull
  public final LinearLayout rowOefLayout;

  @NonNull
  public final TextView taskText;

  /**
   * Cannot be the same object as rootView: the root is cast to RelativeLayout, and CardView is a
   * FrameLayout subclass, so they are distinct views.
   */
  @NonNull
  public final CardView timeEntryCardviewRoot;

  /**
   * Typed as the app's LocalizedNumericEditText rather than a platform EditText, so callers can
   * use that subclass's members without casting.
   */
  @NonNull
  public final LocalizedNumericEditText timeEntryDecimalTime;

  @NonNull
  public final TextView timeEntryDecimalTimeHrs;

  @NonNull
  public final View timeEntryDecimalTimeHrsDivider;

  @NonNull
  public final RelativeLayout timeEntryDecimalTimeLayout;

  @NonNull
  public final ImageView timeEntryFixCategoryView;

  @NonNull
  public final RelativeLayout timeEntryHmLayout;

  @NonNull
  public final TextView timeEntryHmTime;

  @NonNull
  public final View timeEntryHmTimeHrsDivider;

  @NonNull
  public final ImageView timeEntryInOutDstIndicator;

  @NonNull
  public final TextView timeEntryInOutTimeSeparator;

  @NonNull
  public final RelativeLayout timeEntryInOutTimeTotalHoursContainer;

  @NonNull
  public final TextView timeEntryInTime;

  @NonNull
  public final View timeEntryInTimeBottomLine;

  @NonNull
  public final RelativeLayout timeEntryInoutTimeLayout;

  @NonNull
  public final View timeEntryLineIndicator;

  @NonNull
  public final LinearLayout timeEntryMetadataContainer;

  @NonNull
  public final TextView timeEntryOutTime;

  @NonNull
  public final View timeEntryOutTimeBottomLine;

  @NonNull
  public final ImageView timeEntryStatusIcon;

  @NonNull
  public final RelativeLayout timeEntryTimeHours;

  @NonNull
  public final TextView timeEntryTotalHours;

  public WidgetTimeEntryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityText, @NonNull RelativeLayout addNewEntry,
      @NonNull TextView addNewEntryLabel, @NonNull TextView billingRateText,
      @NonNull TextView bucketClientProgramFilterText, @NonNull LinearLayout cellOefLayout,
      @NonNull TextView clientText, @NonNull TextView commentsText,
      @NonNull TextView distributedTimeTypeText,
      @NonNull LinearLayout entryLevelValidationsLayout,
      @NonNull TextView estimatedCompletionDateText,
      @NonNull TextView estimatedWorkRemainingHoursText, @NonNull View metadataContainerDivider,
      @NonNull ImageButton overflowImageButton, @NonNull RelativeLayout overflowImageButtonLayout,
      @NonNull LinearLayout projectDependentOefLayout, @NonNull TextView projectText,
      @NonNull TextView rejectedComment, @NonNull TextView rejectedInfo,
      @NonNull LinearLayout rowOefLayout, @NonNull TextView taskText,
      @NonNull CardView timeEntryCardviewRoot,
      @NonNull LocalizedNumericEditText timeEntryDecimalTime,
      @NonNull TextView timeEntryDecimalTimeHrs, @NonNull View timeEntryDecimalTimeHrsDivider,
      @NonNull RelativeLayout timeEntryDecimalTimeLayout,
      @NonNull ImageView timeEntryFixCategoryView, @NonNull RelativeLayout timeEntryHmLayout,
      @NonNull TextView timeEntryHmTime, @NonNull View timeEntryHmTimeHrsDivider,
      @NonNull ImageView timeEntryInOutDstIndicator, @NonNull TextView timeEntryInOutTimeSeparator,
      @NonNull RelativeLayout timeEntryInOutTimeTotalHoursContainer,
      @NonNull TextView timeEntryInTime, @NonNull View timeEntryInTimeBottomLine,
      @NonNull RelativeLayout timeEntryInoutTimeLayout, @NonNull View timeEntryLineIndicator,
      @NonNull LinearLayout timeEntryMetadataContainer, @NonNull TextView timeEntryOutTime,
      @NonNull View timeEntryOutTimeBottomLine, @NonNull ImageView timeEntryStatusIcon,
      @NonNull RelativeLayout timeEntryTimeHours, @NonNull TextView timeEntryTotalHours) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.addNewEntry = addNewEntry;
    this.addNewEntryLabel = addNewEntryLabel;
    this.billingRateText = billingRateText;
    this.bucketClientProgramFilterText = bucketClientProgramFilterText;
    this.cellOefLayout = cellOefLayout;
    this.clientText = clientText;
    this.commentsText = commentsText;
    this.distributedTimeTypeText = distributedTimeTypeText;
    this.entryLevelValidationsLayout = entryLevelValidationsLayout;
    this.estimatedCompletionDateText = estimatedCompletionDateText;
    this.estimatedWorkRemainingHoursText = estimatedWorkRemainingHoursText;
    this.metadataContainerDivider = metadataContainerDivider;
    this.overflowImageButton = overflowImageButton;
    this.overflowImageButtonLayout = overflowImageButtonLayout;
    this.projectDependentOefLayout = projectDependentOefLayout;
    this.projectText = projectText;
    this.rejectedComment = rejectedComment;
    this.rejectedInfo = rejectedInfo;
    this.rowOefLayout = rowOefLayout;
    this.taskText = taskText;
    this.timeEntryCardviewRoot = timeEntryCardviewRoot;
    this.timeEntryDecimalTime = timeEntryDecimalTime;
    this.timeEntryDecimalTimeHrs = timeEntryDecimalTimeHrs;
    this.timeEntryDecimalTimeHrsDivider = timeEntryDecimalTimeHrsDivider;
    this.timeEntryDecimalTimeLayout = timeEntryDecimalTimeLayout;
    this.timeEntryFixCategoryView = timeEntryFixCategoryView;
    this.timeEntryHmLayout = timeEntryHmLayout;
    this.timeEntryHmTime = timeEntryHmTime;
    this.timeEntryHmTimeHrsDivider = timeEntryHmTimeHrsDivider;
    this.timeEntryInOutDstIndicator = timeEntryInOutDstIndicator;
    this.timeEntryInOutTimeSeparator = timeEntryInOutTimeSeparator;
    this.timeEntryInOutTimeTotalHoursContainer = timeEntryInOutTimeTotalHoursContainer;
    this.timeEntryInTime = timeEntryInTime;
    this.timeEntryInTimeBottomLine = timeEntryInTimeBottomLine;
    this.timeEntryInoutTimeLayout = timeEntryInoutTimeLayout;
    this.timeEntryLineIndicator = timeEntryLineIndicator;
    this.timeEntryMetadataContainer = timeEntryMetadataContainer;
    this.timeEntryOutTime = timeEntryOutTime;
    this.timeEntryOutTimeBottomLine = timeEntryOutTimeBottomLine;
    this.timeEntryStatusIcon = timeEntryStatusIcon;
    this.timeEntryTimeHours = timeEntryTimeHours;
    this.timeEntryTotalHours = timeEntryTotalHours;
  }

  /**
   * Inflates with attachToRoot set to false. A non-null parent is used only to build layout params
   * for the root, and the caller must still add getRoot() to a container itself. A null parent is
   * accepted, in which case the root gets no parent-derived layout params.
   */
  @NonNull
  public static WidgetTimeEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.widget_time_entry_item, parent, false);
    // Every listed child view is required; the first one missing ends the lookup.
    int id;
    // The labeled block gives all failures a single exit. Each break skips the return at the end
    // of the block and lands on the error code after it. At that point id still holds the resource
    // id of the lookup that just failed.
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the view that was
      // not found. Lookups follow the alphabetical order of the id names; if several views are
      // missing, only the first in this order is reported.
      id = ViewIds.activity_text;
      TextView activityText = ViewFinder.findChildView(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = ViewIds.add_new_entry;
      RelativeLayout addNewEntry = ViewFinder.findChildView(rootView, id);
      if (addNewEntry == null) {
        break missingId;
      }

      id = ViewIds.add_new_entry_label;
      TextView addNewEntryLabel = ViewFinder.findChildView(rootView, id);
      if (addNewEntryLabel == null) {
        break missingId;
      }

      id = ViewIds.billing_rate_text;
      TextView billingRateText = ViewFinder.findChildView(rootView, id);
      if (billingRateText == null) {
        break missingId;
      }

      id = ViewIds.bucket_client_program_filter_text;
      TextView bucketClientProgramFilterText = ViewFinder.findChildView(rootView, id);
      if (bucketClientProgramFilterText == null) {
        break missingId;
      }

      id = ViewIds.cell_oef_layout;
      LinearLayout cellOefLayout = ViewFinder.findChildView(rootView, id);
      if (cellOefLayout == null) {
        break missingId;
      }

      id = ViewIds.client_text;
      TextView clientText = ViewFinder.findChildView(rootView, id);
      if (clientText == null) {
        break missingId;
      }

      id = ViewIds.comments_text;
      TextView commentsText = ViewFinder.findChildView(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = ViewIds.distributed_time_type_text;
      TextView distributedTimeTypeText = ViewFinder.findChildView(rootView, id);
      if (distributedTimeTypeText == null) {
        break missingId;
      }

      id = ViewIds.entry_level_validations_layout;
      LinearLayout entryLevelValidationsLayout = ViewFinder.findChildView(rootView, id);
      if (entryLevelValidationsLayout == null) {
        break missingId;
      }

      id = ViewIds.estimated_completion_date_text;
      TextView estimatedCompletionDateText = ViewFinder.findChildView(rootView, id);
      if (estimatedCompletionDateText == null) {
        break missingId;
      }

      id = ViewIds.estimated_work_remaining_hours_text;
      TextView estimatedWorkRemainingHoursText = ViewFinder.findChildView(rootView, id);
      if (estimatedWorkRemainingHoursText == null) {
        break missingId;
      }

      id = ViewIds.metadata_container_divider;
      View metadataContainerDivider = ViewFinder.findChildView(rootView, id);
      if (metadataContainerDivider == null) {
        break missingId;
      }

      // Required like every other lookup here: if the layout lacks this id, inflate throws.
      id = ViewIds.new_inout_seperator;
      View newInoutSeperator = ViewFinder.findChildView(rootView, id);
      if (newInoutSeperator == null) {
        break missingId;
      }

      id = ViewIds.overflowImageButton;
      ImageButton overflowImageButton = ViewFinder.findChildView(rootView, id);
      if (overflowImageButton == null) {
        break missingId;
      }

      id = ViewIds.overflowImageButtonLayout;
      RelativeLayout overflowImageButtonLayout = ViewFinder.findChildView(rootView, id);
      if (overflowImageButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.project_dependent_oef_layout;
      LinearLayout projectDependentOefLayout = ViewFinder.findChildView(rootView, id);
      if (projectDependentOefLayout == null) {
        break missingId;
      }

      id = ViewIds.project_text;
      TextView projectText = ViewFinder.findChildView(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = ViewIds.rejected_comment;
      TextView rejectedComment = ViewFinder.findChildView(rootView, id);
      if (rejectedComment == null) {
        break missingId;
      }

      id = ViewIds.rejected_info;
      TextView rejectedInfo = ViewFinder.findChildView(rootView, id);
      if (rejectedInfo == null) {
        break missingId;
      }

      id = ViewIds.row_oef_layout;
      LinearLayout rowOefLayout = ViewFinder.findChildView(rootView, id);
      if (rowOefLayout == null) {
        break missingId;
      }

      id = ViewIds.task_text;
      TextView taskText = ViewFinder.findChildView(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = ViewIds.time_entry_cardview_root;
      CardView timeEntryCardviewRoot = ViewFinder.findChildView(rootView, id);
      if (timeEntryCardviewRoot == null) {
        break missingId;
      }

      id = ViewIds.time_entry_decimal_time;
      // The result is assigned straight to the custom subclass type, so the view under this id is
      // expected to be a LocalizedNumericEditText.
      LocalizedNumericEditText timeEntryDecimalTime = ViewFinder.findChildView(rootView, id);
      if (timeEntryDecimalTime == null) {
        break missingId;
      }

      id = ViewIds.time_entry_decimal_time_hrs;
      TextView timeEntryDecimalTimeHrs = ViewFinder.findChildView(rootView, id);
      if (timeEntryDecimalTimeHrs == null) {
        break missingId;
      }

      id = ViewIds.time_entry_decimal_time_hrs_divider;
      View timeEntryDecimalTimeHrsDivider = ViewFinder.findChildView(rootView, id);
      if (timeEntryDecimalTimeHrsDivider == null) {
        break missingId;
      }

      id = ViewIds.time_entry_decimal_time_layout;
      RelativeLayout timeEntryDecimalTimeLayout = ViewFinder.findChildView(rootView, id);
      if (timeEntryDecimalTimeLayout == null) {
        break missingId;
      }

      id = ViewIds.time_entry_fix_category_view;
      ImageView timeEntryFixCategoryView = ViewFinder.findChildView(rootView, id);
      if (timeEntryFixCategoryView == null) {
        break missingId;
      }

      id = ViewIds.time_entry_hm_layout;
      RelativeLayout timeEntryHmLayout = ViewFinder.findChildView(rootView, id);
      if (timeEntryHmLayout == null) {
        break missingId;
      }

      id = ViewIds.time_entry_hm_time;
      TextView timeEntryHmTime = ViewFinder.findChildView(rootView, id);
      if (timeEntryHmTime == null) {
        break missingId;
      }

      id = ViewIds.time_entry_hm_time_hrs_divider;
      View timeEntryHmTimeHrsDivider = ViewFinder.findChildView(rootView, id);
      if (timeEntryHmTimeHrsDivider == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_out_dst_indicator;
      ImageView timeEntryInOutDstIndicator = ViewFinder.findChildView(rootView, id);
      if (timeEntryInOutDstIndicator == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_out_time_separator;
      TextView timeEntryInOutTimeSeparator = ViewFinder.findChildView(rootView, id);
      if (timeEntryInOutTimeSeparator == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_out_time_total_hours_container;
      RelativeLayout timeEntryInOutTimeTotalHoursContainer = ViewFinder.findChildView(rootView, id);
      if (timeEntryInOutTimeTotalHoursContainer == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_out_time_total_hours_separator;
      TextView timeEntryInOutTimeTotalHoursSeparator = ViewFinder.findChildView(rootView, id);
      if (timeEntryInOutTimeTotalHoursSeparator == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_time;
      TextView timeEntryInTime = ViewFinder.findChildView(rootView, id);
      if (timeEntryInTime == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_time_bottom_line;
      View timeEntryInTimeBottomLine = ViewFinder.findChildView(rootView, id);
      if (timeEntryInTimeBottomLine == null) {
        break missingId;
      }

      id = ViewIds.time_entry_in_time_container;
      RelativeLayout timeEntryInTimeContainer = ViewFinder.findChildView(rootView, id);
      if (timeEntryInTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.time_entry_inout_time;
      RelativeLayout timeEntryInoutTime = ViewFinder.findChildView(rootView, id);
      if (timeEntryInoutTime == null) {
        break missingId;
      }

      id = ViewIds.time_entry_inout_time_layout;
      RelativeLayout timeEntryInoutTimeLayout = ViewFinder.findChildView(rootView, id);
      if (timeEntryInoutTimeLayout == null) {
        break missingId;
      }

      id = ViewIds.time_entry_line_indicator;
      View timeEntryLineIndicator = ViewFinder.findChildView(rootView, id);
      if (timeEntryLineIndicator == null) {
        break missingId;
      }

      id = ViewIds.time_entry_metadata_container;
      LinearLayout timeEntryMetadataContainer = ViewFinder.findChildView(rootView, id);
      if (timeEntryMetadataContainer == null) {
        break missingId;
      }

      id = ViewIds.time_entry_metadata_container_parent;
      LinearLayout timeEntryMetadataContainerParent = ViewFinder.findChildView(rootView, id);
      if (timeEntryMetadataContainerParent == null) {
        break missingId;
      }

      id = ViewIds.time_entry_out_time;
      TextView timeEntryOutTime = ViewFinder.findChildView(rootView, id);
      if (timeEntryOutTime == null) {
        break missingId;
      }

      id = ViewIds.time_entry_out_time_bottom_line;
      View timeEntryOutTimeBottomLine = ViewFinder.findChildView(rootView, id);
      if (timeEntryOutTimeBottomLine == null) {
        break missingId;
      }

      id = ViewIds.time_entry_out_time_container;
      RelativeLayout timeEntryOutTimeContainer = ViewFinder.findChildView(rootView, id);
      if (timeEntryOutTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.time_entry_status_icon;
      ImageView timeEntryStatusIcon = ViewFinder.findChildView(rootView, id);
      if (timeEntryStatusIcon == null) {
        break missingId;
      }

      id = ViewIds.time_entry_time_hours;
      RelativeLayout timeEntryTimeHours = ViewFinder.findChildView(rootView, id);
      if (timeEntryTimeHours == null) {
        break missingId;
      }

      id = ViewIds.time_entry_total_hours;
      TextView timeEntryTotalHours = ViewFinder.findChildView(rootView, id);
      if (timeEntryTotalHours == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the root element is a
      // RelativeLayout. Any other root type throws ClassCastException here, after all child
      // lookups have already passed.
      return new WidgetTimeEntryItemBinding((RelativeLayout) rootView, activityText, addNewEntry,
          addNewEntryLabel, billingRateText, bucketClientProgramFilterText, cellOefLayout,
          clientText, commentsText, distributedTimeTypeText, entryLevelValidationsLayout,
          estimatedCompletionDateText, estimatedWorkRemainingHoursText, metadataContainerDivider,
          overflowImageButton, overflowImageButtonLayout, projectDependentOefLayout, projectText,
          rejectedComment, rejectedInfo, rowOefLayout, taskText, timeEntryCardviewRoot,
          timeEntryDecimalTime, timeEntryDecimalTimeHrs, timeEntryDecimalTimeHrsDivider,
          timeEntryDecimalTimeLayout, timeEntryFixCategoryView, timeEntryHmLayout, timeEntryHmTime,
          timeEntryHmTimeHrsDivider, timeEntryInOutDstIndicator, timeEntryInOutTimeSeparator,
          timeEntryInOutTimeTotalHoursContainer, timeEntryInTime, timeEntryInTimeBottomLine,
          timeEntryInoutTimeLayout, timeEntryLineIndicator, timeEntryMetadataContainer,
          timeEntryOutTime, timeEntryOutTimeBottomLine, timeEntryStatusIcon, timeEntryTimeHours,
          timeEntryTotalHours);
    }
    // getResourceName returns the fully qualified resource name (package, type and entry), so the
    // message names the missing view by its XML name rather than its integer value. For a missing
    // task_text, the message ends with id/task_text. If the id cannot be resolved at all,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the failure reaches whoever called inflate, and no
    // binding is returned for a layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same root instance on every call: the RelativeLayout passed to the constructor,
   * not the CardView found inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
