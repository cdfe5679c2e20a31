/*
 * Wraps a summary row the caller has already inflated, holding its date text and the container for
 * its hour entries. bind looks both up by ID on the given root and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.ViewIds;

public final class TimeSummaryListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout hoursParentLayout;

  public TimeSummaryListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull LinearLayout hoursParentLayout) {
    this.rootView = rootView;
    this.date = date;
    this.hoursParentLayout = hoursParentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything; it casts the given view to RelativeLayout, so passing a root of any
   * other type fails with ClassCastException after both lookups succeed.
   */
  @NonNull
  public static TimeSummaryListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the failing ID; the block's only normal exit
    // is the return.
    missingId: {
      id = ViewIds.timesummary_list_item_date;
      TextView date = ViewFinder.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.timesummary_list_item_hours_parent_layout;
      LinearLayout hoursParentLayout = ViewFinder.findChildViewById(rootView, id);
      if (hoursParentLayout == null) {
        break missingId;
      }

      return new TimeSummaryListItemLayoutBinding((RelativeLayout) rootView, date,
          hoursParentLayout);
    }
    // Example: if the hours container is missing, id still holds
    // timesummary_list_item_hours_parent_layout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
