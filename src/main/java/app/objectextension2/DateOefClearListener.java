package app.objectextension2;

import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

/**
 * Listener interface for notifying clearing a date based OEF.
 */
public interface DateOefClearListener {
    /**
     * Receives the OEF being cleared, the view showing it and a layout resource.
     */
    void onDateOefClear(ObjectExtensionFieldValueDetails1 oefDetails, TextView textView, int textViewLayoutRes);
}
