/*
 * Builds a category header row for the hybrid timesheet. inflate creates the row under parent's
 * layout parameters without attaching it. It then requires the divider, the header text and the
 * sub-header text in that order and returns a binding holding them. If one is not found, it throws
 * an exception naming the first missing id.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class HybridTimesheetCategoryHeaderListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View dividerView;

  public final TextView headerText;

  public final TextView subHeaderText;

  public HybridTimesheetCategoryHeaderListItemBinding(RelativeLayout rootView,
      View dividerView, TextView headerText, TextView subHeaderText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HybridTimesheetCategoryHeaderListItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // parent only supplies layout parameters. The caller attaches getRoot to the list itself.
    View rootView = inflater.inflate(LayoutIds.hybrid_timesheet_category_header_list_item, parent,
        false);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The divider is checked first. A row missing both the divider and the header reports the
      // divider's id.
      id = ViewIds.alloc_category_divider;
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.alloc_category_header;
      TextView headerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout between lookups. A root of another type throws
      // ClassCastException here, after the divider and header lookups have succeeded.
      RelativeLayout allocHeaderLayout = (RelativeLayout) rootView;

      id = ViewIds.alloc_category_sub_header;
      TextView subHeaderText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // The root, cast once, becomes rootView. The divider remains a plain View of any type.
      return new HybridTimesheetCategoryHeaderListItemBinding(allocHeaderLayout, dividerView,
          headerText, subHeaderText);
    }
    // id holds the id set just before the null lookup that jumped here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
