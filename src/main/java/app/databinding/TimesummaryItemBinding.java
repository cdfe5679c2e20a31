/*
 * Binds either of two row layouts to the same pair of text fields. bind wraps an existing view,
 * fills the fields from the rejected entry count and its label, and sets layoutType to 0. inflate
 * inflates the overview hours layout, fills the fields from hour type and hour value, and sets
 * layoutType to 1. Both throw with the missing view's resource name when a lookup fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class TimesummaryItemBinding implements ViewBinding {

    /**
     * Set to 0 by bind and 1 by inflate, though the constructor itself accepts any int.
     */
    public final int layoutType;

    public final RelativeLayout layout;

    /**
     * Holds rejected_entry_count after bind, or hour_type after inflate.
     */
    public final TextView primaryText;

    /**
     * Holds rejected_entry_count_label after bind, or hour_value after inflate.
     */
    public final TextView secondaryText;

    public TimesummaryItemBinding(RelativeLayout relativeLayout, TextView primaryText, TextView secondaryText, int layoutType) {
        this.layoutType = layoutType;
        this.layout = relativeLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * rootView must already be a RelativeLayout containing both IDs; nothing is inflated here. If
     * the cast fails, it throws ClassCastException only after both lookups pass.
     */
    public static TimesummaryItemBinding bind(View rootView) {
        int id = ViewIds.rejected_entry_count;
        TextView rejectedEntryCount = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (rejectedEntryCount != null) {
            id = ViewIds.rejected_entry_count_label;
            TextView rejectedEntryCountLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (rejectedEntryCountLabel != null) {
                return new TimesummaryItemBinding((RelativeLayout) rootView, rejectedEntryCount, rejectedEntryCountLabel, 0);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attaching, so the caller must attach getRoot.
     */
    public static TimesummaryItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.timesummary_overview_hours_layout, null, false);
        int id = ViewIds.hour_type;
        TextView hourType = (TextView) ViewFinder.findChildViewById(view, id);
        if (hourType != null) {
            id = ViewIds.hour_value;
            TextView hourValue = (TextView) ViewFinder.findChildViewById(view, id);
            if (hourValue != null) {
                return new TimesummaryItemBinding((RelativeLayout) view, hourType, hourValue, 1);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Both branches return layout, so the result is the same whichever factory built the
        // binding.
        switch (layoutType) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
