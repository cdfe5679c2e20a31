/*
 * Inflates the violation fragment layout and exposes its single RecyclerView alongside the
 * LinearLayout root; inflate throws at once if the list is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class PunchAndTimesheetViolationFragmentBinding
    implements ViewBinding
{
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public PunchAndTimesheetViolationFragmentBinding(LinearLayout rootView, RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static PunchAndTimesheetViolationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent)
    {
        // Not attached to parent: the caller adds getRoot() to the hierarchy, and parent only
        // shapes the layout parameters.
        View rootView = layoutInflater.inflate(LayoutIds.punch_and_timesheet_violation_fragment, parent, false);
        int id;

        id = ViewIds.punch_and_timesheet_violation_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, id);
        // With one required view the check is a flat early exit rather than nested ifs; the
        // message carries the list's resource name.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The inflated root must be a LinearLayout or this cast throws.
        return new PunchAndTimesheetViolationFragmentBinding((LinearLayout) rootView,recyclerView);
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }
}
