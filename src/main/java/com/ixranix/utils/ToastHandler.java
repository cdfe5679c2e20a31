/*
 * Shows a short, centred toast using the app context and cancels the toast it showed before, so
 * only the newest message stays on screen. The method is synchronized on the class, so calls run
 * one at a time.
 */
package com.ixranix.utils;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixranix.IxraNixApp;

public class ToastHandler {

    private static Toast toast;
    public static synchronized void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(IxraNixApp.getContext(), message, Toast.LENGTH_SHORT);
        if(toast.getView() != null) {
            TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
            if(v!=null)v.setGravity(Gravity.CENTER);
        }
        toast.show();
    }
}
