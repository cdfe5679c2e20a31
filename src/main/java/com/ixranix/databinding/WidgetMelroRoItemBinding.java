/*
 * Groups the views of one list row under fixed field names without finding any of them: the caller
 * looks each view up and passes it to the public constructor, which only stores the references.
 * There is no inflate or bind method, so nothing here ties the views to a layout or checks that
 * they belong to the same row; getRoot exposes the root through the ViewBinding interface.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that MelroRoBaseAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class WidgetMelroRoItemBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout for callers that need that type, though getRoot returns it as a plain
   * View.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView activityText;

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
  public final TextView dateText;

  @NonNull
  public final TextView distributedTimeTypeText;

  @NonNull
  public final CheckBox entryCheckbox;

  @NonNull
  public final ProgressBar entrySubmitProgressBar;

  @NonNull
  public final LinearLayout errorsWarningLayout;

  @NonNull
  public final TextView estimatedCompletionDateText;

  /**
   * Declared as View, not TextView, so code that sets its text must cast it first.
   */
  @NonNull
  public final View estimatedWorkRemainingHoursText;

  @NonNull
  public final LinearLayout projectDependentOefLayout;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final LinearLayout rowOefLayout;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView timeEntryHours;

  @NonNull
  public final ImageView timeEntryInOutDstIndicator;

  @NonNull
  public final TextView timeEntryInOutTimeSeparator;

  @NonNull
  public final TextView timeEntryInTime;

  @NonNull
  public final RelativeLayout timeEntryInoutTimeLayout;

  @NonNull
  public final LinearLayout timeEntryMetadataContainer;

  /**
   * Also a plain View, unlike the LinearLayout container it is named after, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View timeEntryMetadataContainerParent;

  @NonNull
  public final TextView timeEntryOutTime;

  @NonNull
  public final ImageView timeEntryStatusIcon;

  /**
   * Parameters follow the field order, root first and the rest alphabetical by name; many
   * neighbours are TextViews or LinearLayouts, so passing two of them in swapped order still
   * compiles and silently mislabels the views.
   */
  public WidgetMelroRoItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView activityText,
      @NonNull TextView billingRateText,
      @NonNull TextView bucketClientProgramFilterText,
      @NonNull LinearLayout cellOefLayout,
      @NonNull TextView clientText,
      @NonNull TextView commentsText,
      @NonNull TextView dateText,
      @NonNull TextView distributedTimeTypeText,
      @NonNull CheckBox entryCheckbox,
      @NonNull ProgressBar entrySubmitProgressBar,
      @NonNull LinearLayout errorsWarningLayout,
      @NonNull TextView estimatedCompletionDateText,
      @NonNull View estimatedWorkRemainingHoursText,
      @NonNull LinearLayout projectDependentOefLayout,
      @NonNull TextView projectText,
      @NonNull LinearLayout rowOefLayout,
      @NonNull TextView taskText,
      @NonNull TextView timeEntryHours,
      @NonNull ImageView timeEntryInOutDstIndicator,
      @NonNull TextView timeEntryInOutTimeSeparator,
      @NonNull TextView timeEntryInTime,
      @NonNull RelativeLayout timeEntryInoutTimeLayout,
      @NonNull LinearLayout timeEntryMetadataContainer,
      @NonNull View timeEntryMetadataContainerParent,
      @NonNull TextView timeEntryOutTime,
      @NonNull ImageView timeEntryStatusIcon) {
    // Each assignment stores the reference as given, so the binding and the caller share the same
    // view objects.
    this.root = root;
    this.activityText = activityText;
    this.billingRateText = billingRateText;
    this.bucketClientProgramFilterText = bucketClientProgramFilterText;
    this.cellOefLayout = cellOefLayout;
    this.clientText = clientText;
    this.commentsText = commentsText;
    this.dateText = dateText;
    this.distributedTimeTypeText = distributedTimeTypeText;
    this.entryCheckbox = entryCheckbox;
    this.entrySubmitProgressBar = entrySubmitProgressBar;
    this.errorsWarningLayout = errorsWarningLayout;
    this.estimatedCompletionDateText = estimatedCompletionDateText;
    this.estimatedWorkRemainingHoursText = estimatedWorkRemainingHoursText;
    this.projectDependentOefLayout = projectDependentOefLayout;
    this.projectText = projectText;
    this.rowOefLayout = rowOefLayout;
    this.taskText = taskText;
    this.timeEntryHours = timeEntryHours;
    this.timeEntryInOutDstIndicator = timeEntryInOutDstIndicator;
    this.timeEntryInOutTimeSeparator = timeEntryInOutTimeSeparator;
    this.timeEntryInTime = timeEntryInTime;
    this.timeEntryInoutTimeLayout = timeEntryInoutTimeLayout;
    this.timeEntryMetadataContainer = timeEntryMetadataContainer;
    this.timeEntryMetadataContainerParent = timeEntryMetadataContainerParent;
    this.timeEntryOutTime = timeEntryOutTime;
    this.timeEntryStatusIcon = timeEntryStatusIcon;
  }

  /**
   * Satisfies ViewBinding with the root passed to the constructor; callers wanting RelativeLayout
   * methods can read root directly instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
