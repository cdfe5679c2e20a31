/*
 * Receives the date chosen in a DatePickerDialog and writes it to a text view, formatted as "MMM
 * dd, yyyy", and to a model object whose type depends on mode. PickerClickListener creates it with
 * mode 0 for object extension fields and mode 1 for custom time-off fields, and sets textView and
 * target before the dialog is shown.
 */
package app.timeoff.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.customviews.CustomDatePicker;

import java.util.Calendar;

/**
 * Mode 0 writes a Date1 to ObjectExtensionFieldValueDetails1. Any other mode writes a IxnerexDate
 * to CustomTimeoffFieldResponse.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public TextView textView;
    /**
     * Cast to ObjectExtensionFieldValueDetails1 in mode 0 and to CustomTimeoffFieldResponse in any
     * other mode, so a mismatched target throws ClassCastException.
     */
    public Object target;

    public DateSetListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (mode) {
            case 0:
                Calendar c = Calendar.getInstance();
                // clear() drops the current time of day and other leftover fields before only the
                // date is set.
                c.clear();
                c.set(year, month, day);

                String dateFormat = ServiceUtils.formatDate("MMM dd, yyyy", c);
                textView.setText(dateFormat);
                Date1 date = new Date1();
                date.day = day;
                // The picker's month is zero-based but Date1 stores it one-based: choosing March
                // arrives as month 2 and is stored as 3.
                date.month = month + 1;
                date.year = year;
                ((ObjectExtensionFieldValueDetails1) target).date = date;
                break;
            default:
                IxnerexDate ixnerexDate = new IxnerexDate();
                ixnerexDate.setDay(day);
                ixnerexDate.setMonth(month + 1);
                ixnerexDate.setYear(year);
                CustomTimeoffFieldResponse response = (CustomTimeoffFieldResponse) target;
                response.setDate(ixnerexDate);
                Calendar c1 = Calendar.getInstance();
                c1.clear();
                // The stored one-based month is turned back to zero-based for Calendar, so a
                // stored 3 becomes 2, which Calendar reads as March.
                c1.set(ixnerexDate.getYear(), ixnerexDate.getMonth() - 1, ixnerexDate.getDay());

                // The same formatted text goes to the view, which must be a CustomDatePicker, and
                // to the custom field's own text.
                String dateFormat1 = ServiceUtils.formatDate("MMM dd, yyyy", c1);
                ((CustomDatePicker) textView).setText(dateFormat1);
                ((BaseCustomField) target).setText(ServiceUtils.formatDate("MMM dd, yyyy", c1));
                break;
        }
    }

}
