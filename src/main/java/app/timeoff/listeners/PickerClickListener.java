/*
 * Handles clicks on three kinds of row controls, chosen by mode: an object extension date field, a
 * custom time-off date field, and a link. The two date modes open a DatePickerDialog preset to the
 * stored date and attach a DateSetListener that writes the choice back, while link mode posts a
 * message to the adapter's handler. The untyped fields context, data and view hold different types
 * per mode and are cast in onClick, so they must be filled to match the mode.
 */
package app.timeoff.listeners;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

public final class PickerClickListener implements View.OnClickListener {
    // 0: object extension date field, 1: custom field date, otherwise: link click
    public final int mode;
    /**
     * Mode 0 expects a Context; mode 1 and link mode expect the
     * MultidayTimeoffRecyclerviewAdapter.
     */
    public Object context;
    /**
     * Mode 0 expects ObjectExtensionFieldValueDetails1, mode 1 a CustomTimeoffFieldResponse, and
     * link mode the link URI string.
     */
    public Serializable data;
    /**
     * Mode 0 expects a TextView, mode 1 a CustomDatePicker, and link mode the display text string.
     */
    public Object view;

    public PickerClickListener(int mode) {
        this.mode = mode;
    }

    /**
     * Link-mode constructor: label is stored in data and later sent as "linkUri", and value is
     * stored in view and later sent as "valueText".
     */
    public PickerClickListener(MultidayTimeoffRecyclerviewAdapter apt, String label, String value) {
        this.mode = 2;
        this.context = apt;
        this.data = label;
        this.view = value;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                //This is for the date field of an object extension.
                Calendar c = Calendar.getInstance();
                ObjectExtensionFieldValueDetails1 fieldDetails = (ObjectExtensionFieldValueDetails1) data;
                Date1 date = fieldDetails.date;
                // Without a stored date the calendar keeps today, so the dialog opens on the
                // current date.
                if (date != null) {
                    c.clear();
                    // Date1 months are one-based, hence the minus one: a stored month 12 opens the
                    // dialog on December.
                    c.set(date.year, date.month - 1, date.day);
                }
                DateSetListener dateSetListener = new DateSetListener(0);
                dateSetListener.target = fieldDetails;
                dateSetListener.textView = (TextView) view;

                DatePickerDialog datePicker = new DatePickerDialog(((Context) context), StyleResources.dateTimePicker,
                        dateSetListener,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)
                );

                DateClearListener dateClearListener = new DateClearListener();
                dateClearListener.fieldDetails = fieldDetails;
                dateClearListener.textView = (TextView) view;
                // The neutral button becomes Clear, handled by DateClearListener, which resets the
                // text and sets the stored date to null.
                datePicker.setButton(DatePickerDialog.BUTTON_NEUTRAL,
                        AppUtils.getStringSafe((Context) context, StringResources.key_clear),
                        dateClearListener);
                datePicker.show();
                break;
            case 1:
                //This is for the date field of custom fields
                Calendar cal = Calendar.getInstance();
                BaseCustomField customField = (CustomTimeoffFieldResponse) data;
                IxnerexDate customFieldDate = customField.getDate();
                // A year of 0 counts as no date, so the dialog opens on today.
                if (customFieldDate != null && customFieldDate.getYear() != 0) {
                    cal.set(customFieldDate.getYear(), customFieldDate.getMonth() - 1, customFieldDate.getDay());
                }
                DateSetListener dSetListener = new DateSetListener(1);
                dSetListener.target = customField;
                dSetListener.textView = (CustomDatePicker) view;

                // The dialog takes the adapter's context rather than the context field itself,
                // because in this mode that field holds the adapter.
                DatePickerDialog datePickerDialog = new DatePickerDialog(((MultidayTimeoffRecyclerviewAdapter) context).context, StyleResources.dateTimePicker,
                        dSetListener,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.show();
                break;
            default:
                HashMap link = new HashMap();
                link.put("valueText", (String) view);
                link.put("linkUri", (String) data);
                Message msg = new Message();
                // The adapter's handler receives code 20013 with a map holding "valueText" and
                // "linkUri".
                msg.what = 20013;
                msg.obj = link;
                MultidayTimeoffRecyclerviewAdapter adt = (MultidayTimeoffRecyclerviewAdapter) context;
                adt.handler.sendMessage(msg);
                break;
        }
    }

}
