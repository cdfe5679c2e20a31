/*
 * Binds an already-inflated time-entry view instead of inflating one. bind looks up the in time,
 * the in/out layout and the out time under the given root, in that order. It returns a binding
 * only if all three are found and otherwise throws, naming the first id that failed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class TimeEntryBinding implements ViewBinding {
  /**
   * A plain View, so bind accepts a root of any type with no cast, unlike the inflate-based
   * bindings here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView timeEntryInTime;

  @NonNull
  public final LinearLayout timeEntryInoutLayout;

  @NonNull
  public final TextView timeEntryOutTime;

  public TimeEntryBinding(@NonNull View rootView, @NonNull TextView timeEntryInTime,
      @NonNull LinearLayout timeEntryInoutLayout, @NonNull TextView timeEntryOutTime) {
    this.rootView = rootView;
    this.timeEntryInTime = timeEntryInTime;
    this.timeEntryInoutLayout = timeEntryInoutLayout;
    this.timeEntryOutTime = timeEntryOutTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Neither changes nor attaches rootView; the caller keeps ownership of it. The first null lookup
   * ends the search, so later ids are not checked.
   */
  @NonNull
  public static TimeEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.time_entry_in_time;
      TextView timeEntryInTime = ViewFinder.findChildViewById(rootView, id);
      if (timeEntryInTime == null) {
        break missingId;
      }

      id = ViewIds.time_entry_inout_layout;
      LinearLayout timeEntryInoutLayout = ViewFinder.findChildViewById(rootView, id);
      if (timeEntryInoutLayout == null) {
        break missingId;
      }

      id = ViewIds.time_entry_out_time;
      TextView timeEntryOutTime = ViewFinder.findChildViewById(rootView, id);
      if (timeEntryOutTime == null) {
        break missingId;
      }

      return new TimeEntryBinding(rootView, timeEntryInTime, timeEntryInoutLayout,
          timeEntryOutTime);
    }
    // Uses the id set just before the failed lookup. Example: a missing time_entry_out_time gives
    // a message naming that resource, after the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
