/*
 * Inflates or wraps the overtimerequest_entry_details_layout hierarchy and gathers sixteen of its
 * child views under typed fields. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up each required child by id in a fixed order and, only when every
 * one is found, calls the private constructor with the root cast to LinearLayout. If a lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so a returned
 * binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.overtimerequest_entry_details_layout, as OvertimeRequestEntryDetailsFragment reads them.
 */
public final class OvertimeRequestEntryDetailsBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and it is also the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout overtimerequestOefLayout;

  @NonNull
  public final View userNameDivider;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView overtimeRequestEntryDetailsDateRange;

  @NonNull
  public final TextView overtimeRequestEntryDetailsDateValue;

  @NonNull
  public final TextView overtimeRequestEntryDetailsStatus;

  @NonNull
  public final LinearLayout overtimeRequestEntryDetailsProjectLayout;

  @NonNull
  public final TextView overtimeRequestEntryDetailsProjectValue;

  @NonNull
  public final LinearLayout overtimeRequestEntryDetailsCommentsLayout;

  @NonNull
  public final TextView overtimeRequestEntryDetailsComments;

  @NonNull
  public final LinearLayout overtimeRequestEntryDetailsApproversValueLayout;

  @NonNull
  public final LinearLayout overtimerequestEntryDetailsValidationErrorLayout;

  /**
   * Typed as View, so bind accepts whatever view carries this id; callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View overtimeRequestEntryDays;

  @NonNull
  public final LinearLayout overtimeRequestEntriesRecyclerviewLayout;

  @NonNull
  public final RecyclerView overtimeRequestEntriesRecyclerview;

  /**
   * Also typed as View, so the concrete widget class is not checked by bind.
   */
  @NonNull
  public final View overtimeRequestEntryDelete;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private OvertimeRequestEntryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overtimerequestOefLayout,
      @NonNull View userNameDivider,
      @NonNull TextView userName,
      @NonNull TextView overtimeRequestEntryDetailsDateRange,
      @NonNull TextView overtimeRequestEntryDetailsDateValue,
      @NonNull TextView overtimeRequestEntryDetailsStatus,
      @NonNull LinearLayout overtimeRequestEntryDetailsProjectLayout,
      @NonNull TextView overtimeRequestEntryDetailsProjectValue,
      @NonNull LinearLayout overtimeRequestEntryDetailsCommentsLayout,
      @NonNull TextView overtimeRequestEntryDetailsComments,
      @NonNull LinearLayout overtimeRequestEntryDetailsApproversValueLayout,
      @NonNull LinearLayout overtimerequestEntryDetailsValidationErrorLayout,
      @NonNull View overtimeRequestEntryDays,
      @NonNull LinearLayout overtimeRequestEntriesRecyclerviewLayout,
      @NonNull RecyclerView overtimeRequestEntriesRecyclerview,
      @NonNull View overtimeRequestEntryDelete) {
    this.rootView = rootView;
    this.overtimerequestOefLayout = overtimerequestOefLayout;
    this.userNameDivider = userNameDivider;
    this.userName = userName;
    this.overtimeRequestEntryDetailsDateRange = overtimeRequestEntryDetailsDateRange;
    this.overtimeRequestEntryDetailsDateValue = overtimeRequestEntryDetailsDateValue;
    this.overtimeRequestEntryDetailsStatus = overtimeRequestEntryDetailsStatus;
    this.overtimeRequestEntryDetailsProjectLayout = overtimeRequestEntryDetailsProjectLayout;
    this.overtimeRequestEntryDetailsProjectValue = overtimeRequestEntryDetailsProjectValue;
    this.overtimeRequestEntryDetailsCommentsLayout = overtimeRequestEntryDetailsCommentsLayout;
    this.overtimeRequestEntryDetailsComments = overtimeRequestEntryDetailsComments;
    this.overtimeRequestEntryDetailsApproversValueLayout = overtimeRequestEntryDetailsApproversValueLayout;
    this.overtimerequestEntryDetailsValidationErrorLayout = overtimerequestEntryDetailsValidationErrorLayout;
    this.overtimeRequestEntryDays = overtimeRequestEntryDays;
    this.overtimeRequestEntriesRecyclerviewLayout = overtimeRequestEntriesRecyclerviewLayout;
    this.overtimeRequestEntriesRecyclerview = overtimeRequestEntriesRecyclerview;
    this.overtimeRequestEntryDelete = overtimeRequestEntryDelete;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static OvertimeRequestEntryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws.
   */
  @NonNull
  public static OvertimeRequestEntryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. Passing parent still lets the root get LayoutParams generated by it.
    View root = inflater.inflate(R.layout.overtimerequest_entry_details_layout, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind runs on the layout's root whether or not
      // it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. It throws NullPointerException if any of the sixteen required children is absent,
   * and ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static OvertimeRequestEntryDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each break jumps past the return to the throw below; the block ends normally only through
    // its return.
    missingId: {
      id = R.id.overtimerequest_oef_layout;
      // A null result means no view carries the id. Each lookup is checked before the next one
      // runs, so this order decides which id is reported when several are missing. For example, if
      // both user_name and overtime_request_entry_delete are absent, the message names user_name.
      LinearLayout overtimerequestOefLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestOefLayout == null) {
        break missingId;
      }

      id = R.id.user_name_divider;
      View userNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (userNameDivider == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_date_range;
      TextView overtimeRequestEntryDetailsDateRange = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsDateRange == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_date_value;
      TextView overtimeRequestEntryDetailsDateValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsDateValue == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_status;
      TextView overtimeRequestEntryDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsStatus == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_project_layout;
      LinearLayout overtimeRequestEntryDetailsProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsProjectLayout == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_project_value;
      TextView overtimeRequestEntryDetailsProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsProjectValue == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_comments_layout;
      LinearLayout overtimeRequestEntryDetailsCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsCommentsLayout == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_comments;
      TextView overtimeRequestEntryDetailsComments = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsComments == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_details_approvers_value_layout;
      LinearLayout overtimeRequestEntryDetailsApproversValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDetailsApproversValueLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_details_validation_error_layout;
      LinearLayout overtimerequestEntryDetailsValidationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryDetailsValidationErrorLayout == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_days;
      View overtimeRequestEntryDays = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDays == null) {
        break missingId;
      }

      id = R.id.overtime_request_entries_recyclerview_layout;
      LinearLayout overtimeRequestEntriesRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntriesRecyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.overtime_request_entries_recyclerview;
      RecyclerView overtimeRequestEntriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.overtime_request_entry_delete;
      View overtimeRequestEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRequestEntryDelete == null) {
        break missingId;
      }

      // The cast is only reached after all sixteen lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new OvertimeRequestEntryDetailsBinding((LinearLayout) rootView, overtimerequestOefLayout, userNameDivider, userName, overtimeRequestEntryDetailsDateRange, overtimeRequestEntryDetailsDateValue, overtimeRequestEntryDetailsStatus, overtimeRequestEntryDetailsProjectLayout, overtimeRequestEntryDetailsProjectValue, overtimeRequestEntryDetailsCommentsLayout, overtimeRequestEntryDetailsComments, overtimeRequestEntryDetailsApproversValueLayout, overtimerequestEntryDetailsValidationErrorLayout, overtimeRequestEntryDays, overtimeRequestEntriesRecyclerviewLayout, overtimeRequestEntriesRecyclerview, overtimeRequestEntryDelete);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no call site is forced to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
