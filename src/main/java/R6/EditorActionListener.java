/*
 * Handles editor actions on the hours field of one time-distribution row. The listener holds the
 * row's adapter, view holder, day, entry and precision as given when it is built; an action uses
 * the holder's hours field and the adapter's activity.
 */
package R6;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

/**
 * Hours field of a time-distribution row: a done or enter action clears the field's focus (so its
 * FocusListener stores the amount) and hides the keyboard. The action is left unconsumed.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TimeDistributionTimeEntryAdapter adapter;
    public final TimeEntryAdapter.TimeEntryViewHolder viewHolder;
    public final CalendarDay calendarDay;
    public final TimeEntryDetails entry;
    public final int precision;

    public EditorActionListener(TimeDistributionTimeEntryAdapter adapter, TimeEntryAdapter.TimeEntryViewHolder viewHolder,
                                CalendarDay calendarDay, TimeEntryDetails entry, int precision) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.calendarDay = calendarDay;
        this.entry = entry;
        this.precision = precision;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any action id other than these four leaves focus and keyboard as they are.
        if (actionId == KeyEvent.KEYCODE_ENTER || actionId == KeyEvent.KEYCODE_NUMPAD_ENTER
                || actionId == KeyEvent.KEYCODE_DPAD_CENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            // Focus is cleared before the keyboard is hidden; v, the view that raised the action,
            // is what gets handed to hideKeyboard.
            viewHolder.hoursInput.clearFocus();
            KeyboardUtil.hideKeyboard(adapter.activity, v);
        }
        // Returning false lets the TextView carry on with its own handling of the action.
        return false;
    }
}
