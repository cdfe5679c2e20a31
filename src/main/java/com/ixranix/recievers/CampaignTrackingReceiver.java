/*
 * Turns the referrer extra of a broadcast into a newline-separated list of its utm_ parameters and
 * puts that text under one key in a local map. Parsing tries the path of the path first, then the
 * plain path, and finally a string split when the text is not a valid URI. Any exception is logged
 * with a fixed error message.
 */
package com.ixranix.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

public class CampaignTrackingReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
        try {
            String referrer = intent.getStringExtra("referrer");
            // A missing or empty referrer skips all parsing; the trim happens only after this
            // check, so a referrer of spaces still goes on.
            if (referrer != null && !referrer.isEmpty()) {
                referrer = referrer.trim();
                HashMap<String, String> eventProperties = new HashMap<>();
                // the referrer is expected to look something like this:
                // utm_term=Term&utm_source=Source&utm_medium=Medium&utm_name=Name&utm_content=Content
                String replacedReferrer = "";
                String path = "";
                URI uri = null;
                try {
                    // For a plain referrer such as utm_source=Source&utm_medium=Medium the parse
                    // is relative and its path is the whole text, so referrer is unchanged. An
                    // opaque URI has a null path, and new URI(null) then throws a
                    // NullPointerException that only the outer catch handles.
                    uri = new URI(referrer);
                    uri = new URI(uri.getPath());
                    referrer = uri.getPath();
                } catch (URISyntaxException e) {
                    try {
                        uri = new URI(referrer);
                        referrer = uri.getPath();
                    } catch (URISyntaxException ex) {
                        // Fallback for text that is not a URI: utm_a=1&utm_b=2 x splits into "",
                        // "a=1&" and "b=2 x", giving a=1 followed by a newline and then b=2 x.
                        // Clearing referrer then skips the block below.
                        String[] uri_split = referrer.split("utm_");
                        for (String splitedString : uri_split) {
                            replacedReferrer += splitedString.replace("&", "\n");
                        }
                        referrer = "";
                    }
                }
                if (referrer != null && !referrer.isEmpty()) {
                    if (referrer.startsWith("utm_")) {
                        // Drops the first utm_ so the first key matches the others, which lose
                        // their prefix in the split. Example: utm_source=Source&utm_medium=Medium
                        // gives a newline, source=Source, a newline, medium=Medium.
                        path = "" + referrer.subSequence(4, referrer.length());
                    } else {
                        path = referrer;
                    }
                    String[] uri_split = path.split("&utm_");
                    for (String splitedString : uri_split) {
                        replacedReferrer += "\n" + splitedString;
                    }
                }
                // Nothing is stored when parsing produced no text.
                if (!replacedReferrer.isEmpty()) {
                    eventProperties.put("The recieved data is", replacedReferrer);
                }
            }
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("ERROR","CampaignTrackingReciever", "Exception Occured!!!");
        }
    }
}
