/*
 * Binds the crew clock-in/out error panel. bind looks up each required child of a given root by id
 * through ViewFinder and stops at the first absent one, throwing with that view's resource name.
 * Otherwise it casts the root to RelativeLayout and returns the found views; the constructor alone
 * does no lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class CrewInOutErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView errorSubTitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout erroredUsersList;

  public CrewInOutErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorSubTitle,
      @NonNull TextView errorTitle, @NonNull LinearLayout erroredUsersList) {
    this.rootView = rootView;
    this.errorSubTitle = errorSubTitle;
    this.errorTitle = errorTitle;
    this.erroredUsersList = erroredUsersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrewInOutErrorBinding bind(@NonNull View rootView) {
    // This is set only just before each break, so at the throw it always holds the id of the first
    // missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw; the check order
    // decides which id is reported when several are missing.
    missingId: {
      ScrollView crewInOutErrorUsersScroll =
          (ScrollView) ViewFinder.find(rootView, ViewIds.crew_in_out_error_users_scroll);
      if (crewInOutErrorUsersScroll == null) {
        id = ViewIds.crew_in_out_error_users_scroll;
        break missingId;
      }

      TextView errorSubTitle =
          (TextView) ViewFinder.find(rootView, ViewIds.crew_in_out_mass_error_sub_title);
      if (errorSubTitle == null) {
        id = ViewIds.crew_in_out_mass_error_sub_title;
        break missingId;
      }

      TextView errorTitle = (TextView) ViewFinder.find(rootView, ViewIds.crew_in_out_mass_error_title);
      if (errorTitle == null) {
        id = ViewIds.crew_in_out_mass_error_title;
        break missingId;
      }

      LinearLayout erroredUsersList =
          (LinearLayout) ViewFinder.find(rootView, ViewIds.crew_in_out_mass_errored_users_list);
      if (erroredUsersList == null) {
        id = ViewIds.crew_in_out_mass_errored_users_list;
        break missingId;
      }

      // This throws ClassCastException instead if the root passed in is not a RelativeLayout.
      return new CrewInOutErrorBinding((RelativeLayout) rootView, errorSubTitle, errorTitle,
          erroredUsersList);
    }
    // getResourceName gives the package:type/entry form, so a missing title yields a message
    // ending in :id/crew_in_out_mass_error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
