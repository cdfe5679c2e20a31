/*
 * Binds a footer row to its root layout, after checking that the row contains the audit-trail note
 * text view. Only the root is kept in the binding.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class HistoryListItemFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public HistoryListItemFooterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout that contains the note view. If the note lookup returns null,
   * bind throws an exception naming its id. A root of another type throws ClassCastException.
   */
  public static HistoryListItemFooterBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.timesheet_audit_trail_note;
      TextView timesheetAuditTrailNote = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timesheetAuditTrailNote == null) {
        break missingId;
      }

      return new HistoryListItemFooterBinding((LinearLayout) rootView);
    }
    // The note is the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
