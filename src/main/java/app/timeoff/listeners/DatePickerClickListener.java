/*
 * Opens a date picker for one row of the adapter, preset to that row's stored date, and hands the
 * chosen date to a TimeoffDateSetListener that keeps a reference back to this listener.
 */
package app.timeoff.listeners;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixranix.StyleResources;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.utils.AppUtils;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public MultidayTimeoffRecyclerviewAdapter adapter;
    public int position;

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();

        AppUtils.hideKeyboard((Activity) adapter.context);
        Date1 date = adapter.rows.get(position).date;

        // date.month goes into Calendar unchanged, so it is read as a zero-based month here, while
        // PickerClickListener subtracts one from its stored months.
        c.set(date.year, date.month, date.day);

        TimeoffDateSetListener dateSetListener = new TimeoffDateSetListener();
        dateSetListener.target = this;

        DatePickerDialog datePicker = new DatePickerDialog(adapter.context, StyleResources.dateTimePicker,
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        datePicker.show();

    }
}
