/*
 * Binds one category line of a time summary day. inflate builds the layout with no parent, looks
 * up the name view and the hours view, and wraps both with the root. It throws when either view is
 * absent, so a returned binding always holds non-null views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * One category line of a time summary day (timesummary_hours_layout): the category's name and its
 * hours.
 */
public final class TimeSummaryDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView hoursText;

  public TimeSummaryDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView hoursText) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.hoursText = hoursText;
  }

  @NonNull
  public static TimeSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a container.
    View root = inflater.inflate(LayoutIds.timesummary_hours_layout, null, false);
    // id always holds the view being looked up, so the exception below names the first one
    // missing: hour_type if the name is absent, otherwise hour_value.
    int id = ViewIds.hour_type;
    TextView categoryName = ViewFinder.findChildView(root, id);
    if (categoryName != null) {
      id = ViewIds.hour_value;
      TextView hoursText = ViewFinder.findChildView(root, id);
      if (hoursText != null) {
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new TimeSummaryDetailBinding((RelativeLayout) root, categoryName, hoursText);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
