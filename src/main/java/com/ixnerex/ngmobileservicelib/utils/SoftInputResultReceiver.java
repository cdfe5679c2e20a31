package com.ixnerex.ngmobileservicelib.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * Receives the input method's answer to a show or hide request and logs it.
 */
public class SoftInputResultReceiver extends ResultReceiver {

    public SoftInputResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Log.i(KeyboardUtil.TAG, "soft input result " + resultCode);
    }
}
