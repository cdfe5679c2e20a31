/*
 * Binds one overtime request entry row whose duration field is a LocalizedNumericEditText from the
 * app's customviews package. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally adds it to a parent and hands it to bind. bind finds the six
 * required children in a fixed order and either builds the binding or throws, naming the first
 * missing id. The finished object only stores final references to those views.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.ixranix.customviews.LocalizedNumericEditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.overtimerequest_entries_add_edit_item_layout, as OvertimeRequestAddEditEntryDaysAdapter reads them.
 */
public final class OvertimerequestEntriesAddEditItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView overtimerequestEntriesAddEditItemDate;

  @NonNull
  public final LocalizedNumericEditText overtimerequestEntriesAddEditItemDuration;

  @NonNull
  public final TextView overtimerequestEntriesAddEditItemStarttime;

  @NonNull
  public final TextView overtimerequestEntriesAddEditItemEndtime;

  @NonNull
  public final TextView overtimerequestEntriesAddEditItemDurationHhMm;

  @NonNull
  public final LinearLayout overtimerequestEntriesAddEditItemStartendtimeLayout;

  /**
   * Private, so instances only come from bind, which passes each view after its null check.
   */
  private OvertimerequestEntriesAddEditItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overtimerequestEntriesAddEditItemDate,
      @NonNull LocalizedNumericEditText overtimerequestEntriesAddEditItemDuration,
      @NonNull TextView overtimerequestEntriesAddEditItemStarttime,
      @NonNull TextView overtimerequestEntriesAddEditItemEndtime,
      @NonNull TextView overtimerequestEntriesAddEditItemDurationHhMm,
      @NonNull LinearLayout overtimerequestEntriesAddEditItemStartendtimeLayout) {
    this.rootView = rootView;
    this.overtimerequestEntriesAddEditItemDate = overtimerequestEntriesAddEditItemDate;
    this.overtimerequestEntriesAddEditItemDuration = overtimerequestEntriesAddEditItemDuration;
    this.overtimerequestEntriesAddEditItemStarttime = overtimerequestEntriesAddEditItemStarttime;
    this.overtimerequestEntriesAddEditItemEndtime = overtimerequestEntriesAddEditItemEndtime;
    this.overtimerequestEntriesAddEditItemDurationHhMm = overtimerequestEntriesAddEditItemDurationHhMm;
    this.overtimerequestEntriesAddEditItemStartendtimeLayout = overtimerequestEntriesAddEditItemStartendtimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is not attached and gets no parent to resolve
   * its XML layout params.
   */
  @NonNull
  public static OvertimerequestEntriesAddEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimerequestEntriesAddEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below keeps the returned root as the
    // row itself, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.overtimerequest_entries_add_edit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimerequestEntriesAddEditItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the message can name it; it is
    // assigned before each lookup, never after.
    int id;
    missingId: {
      id = R.id.overtimerequest_entries_add_edit_item_date;
      TextView overtimerequestEntriesAddEditItemDate = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditItemDate == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_item_duration;
      // The generic result of findChildViewById is cast to LocalizedNumericEditText at this
      // assignment. If the layout holds a plain EditText or any other view under this id, bind
      // throws ClassCastException instead of reaching the missing-view message.
      LocalizedNumericEditText overtimerequestEntriesAddEditItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditItemDuration == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_item_starttime;
      TextView overtimerequestEntriesAddEditItemStarttime = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditItemStarttime == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_item_endtime;
      TextView overtimerequestEntriesAddEditItemEndtime = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditItemEndtime == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_item_duration_hh_mm;
      TextView overtimerequestEntriesAddEditItemDurationHhMm = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditItemDurationHhMm == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_item_startendtime_layout;
      LinearLayout overtimerequestEntriesAddEditItemStartendtimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditItemStartendtimeLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new OvertimerequestEntriesAddEditItemLayoutBinding((LinearLayout) rootView, overtimerequestEntriesAddEditItemDate, overtimerequestEntriesAddEditItemDuration, overtimerequestEntriesAddEditItemStarttime, overtimerequestEntriesAddEditItemEndtime, overtimerequestEntriesAddEditItemDurationHhMm, overtimerequestEntriesAddEditItemStartendtimeLayout);
    }
    // For example, if the start/end time layout is the only missing view, the first five lookups
    // pass and id holds overtimerequest_entries_add_edit_item_startendtime_layout. Its resource
    // name then ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
