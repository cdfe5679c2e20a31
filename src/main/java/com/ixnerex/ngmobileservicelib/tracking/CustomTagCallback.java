package com.ixnerex.ngmobileservicelib.tracking;

import com.google.android.gms.tagmanager.Container;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.Map;

/**
 * Custom tag callback.
 */
public class CustomTagCallback implements Container.FunctionCallTagCallback {

    private static final String TAG = "CustomTagCallback";
    /**
     * Tag callback that only logs the name of the fired tag.
     */
    public CustomTagCallback() {}

    @Override
    public void execute(String tagName, Map<String, Object> parameters) {
        // The code for firing the tag would go here.
        LogHandler.getLogHandler().log("INFO", TAG, "Custom function call tag :" + tagName + " is fired.");
    }
}
