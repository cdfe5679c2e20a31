/*
 * Inflates a time-off entry row under a given parent and keeps its status image, type text and
 * hours text, with a second set of field names pointing at the same views. inflate checks that six
 * IDs exist, in a fixed order, before it builds the binding, and throws a NullPointerException
 * naming the first missing one.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * Both field groups are final and filled once in the constructor, so each pair always points at
 * the same view.
 */
public final class TimesheetTimeoffEntryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView hours;

  /* The names other adapters read the same views under. */
  public final RelativeLayout rootLayout;
  public final ImageView statusIcon;
  public final TextView timeOffTypeText;
  public final TextView durationText;

  /**
   * The parameter order puts statusImage before rootView, unlike the field order. Because the
   * types differ, swapping these two arguments would not compile, but swapping type and hours
   * (both TextView) would.
   */
  public TimesheetTimeoffEntryItemBinding(@NonNull ImageView statusImage,
      @NonNull RelativeLayout rootView,
      @NonNull TextView type,
      @NonNull TextView hours) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.type = type;
    this.hours = hours;
    // The alias fields are copied from the parameters, so rootLayout is rootView, statusIcon is
    // statusImage, and so on; there is no separate lookup.
    this.rootLayout = rootView;
    this.statusIcon = statusImage;
    this.timeOffTypeText = type;
    this.durationText = hours;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetTimeoffEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is used only to build the root's LayoutParams; with attachToRoot false the view
    // is returned detached, so the caller (typically a RecyclerView adapter) decides when it is
    // added.
    View rootView = inflater.inflate(LayoutIds.timesheet_timeoff_entry_item, parent, false);
    int id;
    // Every check must pass before the return is reached; a null result breaks out with id naming
    // the view that failed.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.timeoff_status_image;
      ImageView statusImage = ViewFinder.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = ViewIds.timeoff_type;
      TextView type = ViewFinder.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = ViewIds.timesheet_timeoff_entry_cardview_root;
      CardView timesheetTimeoffEntryCardviewRoot = ViewFinder.findChildViewById(rootView, id);
      if (timesheetTimeoffEntryCardviewRoot == null) {
        break missingId;
      }

      id = ViewIds.timesheet_timeoff_entry_hours;
      TextView hours = ViewFinder.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = ViewIds.timesheet_timeoff_entry_line_indicator;
      View timesheetTimeoffEntryLineIndicator = ViewFinder.findChildViewById(rootView, id);
      if (timesheetTimeoffEntryLineIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or this throws
      // ClassCastException.
      return new TimesheetTimeoffEntryItemBinding(statusImage, (RelativeLayout) rootView,
              type, hours);
    }
    // Builds the message from the resource name of the last ID tried, for example the entry for
    // timeoff_type if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
