/*
 * Commits a row's hours when the user finishes editing. On enter, numpad enter, D-pad center or
 * IME done, it applies the typed hours to the entry, applies the snapped hours for the row
 * position, and opens the distribution dialog if the entry ends up modified. The row's adapter,
 * holder, day, entry and position are fixed at construction.
 */
package app.timedistribution.overview;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.adapter.TimeEntryBaseAdapter.TimeEntryViewHolder;

public final class EntryEditorActionListener implements TextView.OnEditorActionListener {
    public final TimeDistributionDayOverviewAdapter adapter;
    public final TimeEntryViewHolder holder;
    public final CalendarDay day;
    public final TimeEntryDetails details;
    public final int position;

    public EntryEditorActionListener(final TimeDistributionDayOverviewAdapter adapter, final TimeEntryViewHolder holder, final CalendarDay day, final TimeEntryDetails details, final int position ) {
        this.adapter = adapter;
        this.holder = holder;
        this.day = day;
        this.details = details;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // actionId is compared against both key codes and EditorInfo.IME_ACTION_DONE, so any of
        // these four values triggers the commit.
        if ((KeyEvent.KEYCODE_NUMPAD_ENTER == actionId)
                || (KeyEvent.KEYCODE_ENTER == actionId)
                || (KeyEvent.KEYCODE_DPAD_CENTER == actionId)
                || (EditorInfo.IME_ACTION_DONE == actionId)) {
            final ILaunchDarklyConfigUtil launchDarklyConfigUtil = adapter.launchDarklyConfigUtil;
            // The field loses focus here only when the feature flag enables it, otherwise it keeps
            // focus after done.
            if (launchDarklyConfigUtil.isClearFocusOnDoneEnabled()) {
                holder.hoursInput.clearFocus();
            }
            // Both apply calls run before details.entryModified is read, so the dialog check sees
            // the entry as updated by them.
            adapter.applyHoursInput(day, details, holder);
            TimeDistributionDayOverviewAdapter.applySnappedHours(adapter, holder, details, position);
            if (details.entryModified) {
                adapter.showDistributionDialog();
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
