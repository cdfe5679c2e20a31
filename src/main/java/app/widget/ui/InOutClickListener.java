/*
 * Opens a time edit dialog through InOutUtil when a view is clicked, passing the stored time
 * entry, calendar, picker listener and activity along with a key that names which time to edit.
 */
package app.widget.ui;

import android.app.Activity;
import android.view.View;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener;

import java.util.Calendar;

public final class InOutClickListener implements View.OnClickListener {
    public final InOutUtil inOutUtil;
    public final TimeEntryDetails timeEntryDetails;
    public final Calendar calendar;
    public final TimeEntryDetailsPickerListener pickerListener;
    public final Activity activity;

    // 0 edits the in time, any other value the out time
    public final int mode;

    /**
     * All five references are stored as given and not copied, so the Calendar and entry seen at
     * click time are the same objects the caller passed.
     */
    public InOutClickListener(InOutUtil inOutUtil, TimeEntryDetails timeEntryDetails, Calendar calendar, TimeEntryDetailsPickerListener timeEntryDetailsPickerListener, Activity activity, int i) {
        this.mode = i;
        this.inOutUtil = inOutUtil;
        this.timeEntryDetails = timeEntryDetails;
        this.calendar = calendar;
        this.pickerListener = timeEntryDetailsPickerListener;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; all arguments come from the fields, so every click on the
        // same listener opens the dialog with the same entry and key.
        switch (this.mode) {
            case 0:
                this.inOutUtil.showTimeEditDialog(this.timeEntryDetails, "inTime", this.calendar, this.pickerListener, this.activity);
                return;
            default:
                this.inOutUtil.showTimeEditDialog(this.timeEntryDetails, "outTime", this.calendar, this.pickerListener, this.activity);
                return;
        }
    }
}
