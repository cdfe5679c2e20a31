/*
 * Looks up thirteen child views of a cell layout by resource id, two of them custom edit text
 * types, and keeps them with the root as final fields. The static bind method searches each id
 * through ViewFinder in a fixed order, casts each result to its declared type, and passes the
 * results to the constructor. The first null result jumps out of a labeled block to throw an
 * exception naming that resource. The root here may be any View, not only a ViewGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * View binding for a time entry cell: hours, comments and object extension field views.
 * Binding fails with a NullPointerException naming the first required view that is missing.
 */
public final class TimeEntryCellBinding implements ViewBinding {
    /**
     * Held as a View, so a non-group root is accepted; getRoot returns it unchanged.
     */
    @NonNull public final View root;
    public final LinearLayout cellOefLayout;
    public final LinearLayout commentsLayout;
    public final LinearLayout rowOefLayout;
    /**
     * A custom EditTextWithBackIntercept type; bind casts to it, so a plain EditText with this id
     * throws ClassCastException rather than the missing-view exception.
     */
    public final EditTextWithBackIntercept timeEntryComments;
    public final TextView timeEntryCommentsTitle;
    public final LinearLayout timeEntryCommentsValidationLayout;
    /**
     * Likewise cast to LocalizedNumericEditText in bind, so only that type, or a subclass of it,
     * with this id binds successfully.
     */
    public final LocalizedNumericEditText timeEntryDecimalTimeEntry;
    public final TextView timeEntryDecimalTimeEntryHrs;
    public final TextView timeEntryHmTimeEntry;
    public final TextView timeEntryHmTitle;
    public final LinearLayout timeEntryHourDecimalLayout;
    public final LinearLayout timeEntryHoursMainLayout;
    public final LinearLayout timeEntryHoursValidationLayout;

    /**
     * The argument order in bind's return must match this parameter list; several neighbors share
     * the LinearLayout or TextView type, so a swap would compile and bind the wrong views.
     */
    public TimeEntryCellBinding(@NonNull View root,
                                 LinearLayout cellOefLayout,
                                 LinearLayout commentsLayout,
                                 LinearLayout rowOefLayout,
                                 EditTextWithBackIntercept timeEntryComments,
                                 TextView timeEntryCommentsTitle,
                                 LinearLayout timeEntryCommentsValidationLayout,
                                 LocalizedNumericEditText timeEntryDecimalTimeEntry,
                                 TextView timeEntryDecimalTimeEntryHrs,
                                 TextView timeEntryHmTimeEntry,
                                 TextView timeEntryHmTitle,
                                 LinearLayout timeEntryHourDecimalLayout,
                                 LinearLayout timeEntryHoursMainLayout,
                                 LinearLayout timeEntryHoursValidationLayout) {
        this.root = root;
        this.cellOefLayout = cellOefLayout;
        this.commentsLayout = commentsLayout;
        this.rowOefLayout = rowOefLayout;
        this.timeEntryComments = timeEntryComments;
        this.timeEntryCommentsTitle = timeEntryCommentsTitle;
        this.timeEntryCommentsValidationLayout = timeEntryCommentsValidationLayout;
        this.timeEntryDecimalTimeEntry = timeEntryDecimalTimeEntry;
        this.timeEntryDecimalTimeEntryHrs = timeEntryDecimalTimeEntryHrs;
        this.timeEntryHmTimeEntry = timeEntryHmTimeEntry;
        this.timeEntryHmTitle = timeEntryHmTitle;
        this.timeEntryHourDecimalLayout = timeEntryHourDecimalLayout;
        this.timeEntryHoursMainLayout = timeEntryHoursMainLayout;
        this.timeEntryHoursValidationLayout = timeEntryHoursValidationLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TimeEntryCellBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // Leaving this block means the view with the current id was not found.
        lookup: {
        // For example, if cell_oef_layout and comments_layout are found but row_oef_layout is not,
        // id holds row_oef_layout at the break, the message names that resource, and none of the
        // ten later ids are searched.
        id = com.ixranix.ViewIds.cell_oef_layout;
        LinearLayout cellOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (cellOefLayout == null) break lookup;
        id = com.ixranix.ViewIds.comments_layout;
        LinearLayout commentsLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (commentsLayout == null) break lookup;
        id = com.ixranix.ViewIds.row_oef_layout;
        LinearLayout rowOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (rowOefLayout == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_comments;
        EditTextWithBackIntercept timeEntryComments = (EditTextWithBackIntercept) ViewFinder.findView(rootView, id);
        if (timeEntryComments == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_comments_title;
        TextView timeEntryCommentsTitle = (TextView) ViewFinder.findView(rootView, id);
        if (timeEntryCommentsTitle == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_comments_validation_layout;
        LinearLayout timeEntryCommentsValidationLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryCommentsValidationLayout == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_decimal_time_entry;
        LocalizedNumericEditText timeEntryDecimalTimeEntry = (LocalizedNumericEditText) ViewFinder.findView(rootView, id);
        if (timeEntryDecimalTimeEntry == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_decimal_time_entry_hrs;
        TextView timeEntryDecimalTimeEntryHrs = (TextView) ViewFinder.findView(rootView, id);
        if (timeEntryDecimalTimeEntryHrs == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_hm_time_entry;
        TextView timeEntryHmTimeEntry = (TextView) ViewFinder.findView(rootView, id);
        if (timeEntryHmTimeEntry == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_hm_title;
        TextView timeEntryHmTitle = (TextView) ViewFinder.findView(rootView, id);
        if (timeEntryHmTitle == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_hour_decimal_layout;
        LinearLayout timeEntryHourDecimalLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryHourDecimalLayout == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_hours_main_layout;
        LinearLayout timeEntryHoursMainLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryHoursMainLayout == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_hours_validation_layout;
        LinearLayout timeEntryHoursValidationLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryHoursValidationLayout == null) break lookup;
        // Reached only when all thirteen lookups succeeded, so no argument here is null.
        return new TimeEntryCellBinding(rootView, cellOefLayout, commentsLayout, rowOefLayout, timeEntryComments, timeEntryCommentsTitle, timeEntryCommentsValidationLayout, timeEntryDecimalTimeEntry, timeEntryDecimalTimeEntryHrs, timeEntryHmTimeEntry, timeEntryHmTitle, timeEntryHourDecimalLayout, timeEntryHoursMainLayout, timeEntryHoursValidationLayout);
        } 
        // getResourceName converts the numeric id to its package-qualified name for the message;
        // it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
