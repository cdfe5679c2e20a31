package app.timeoff.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.StringResources;

public final class DateClearListener implements DialogInterface.OnClickListener {

    public TextView textView;
    public ObjectExtensionFieldValueDetails1 fieldDetails;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The neutral button is the Clear button. Any other button leaves the date as it is.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            textView.setText(StringResources.select_date);
            // A null date makes the next picker open on today.
            fieldDetails.date = null;
        }

    }
}
