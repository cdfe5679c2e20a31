package app.objectextension2;

import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

/**
 * Listener interface for notifying setting of new date based OEF.
 */
public interface DateOefSetListener {
    /**
     * Receives the picked date as separate year, month and day values.
     */
    void onDateOefSet(ObjectExtensionFieldValueDetails1 oefDetails, TextView textView, int year, int month, int day);
}
