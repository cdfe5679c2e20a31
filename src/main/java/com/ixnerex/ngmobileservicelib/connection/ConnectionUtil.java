package com.ixnerex.ngmobileservicelib.connection;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ConnectionUtil {

    /**
     * Adds the "X-Timezone" header to the given headers unless it is already present.
     * The value holds the device time zone id and its current offset from UTC.
     * @param additionalHeaders the headers to extend; a new map is created when null
     * @return the headers containing the time zone header
     */
    public static Map<String,String> getTimeZoneHeader(Map<String,String> additionalHeaders){

        // A null map is replaced by a new one; otherwise the caller's own map is changed and
        // returned.
        if(null==additionalHeaders){
            additionalHeaders = new HashMap<>();
        }

        // An existing X-Timezone value is kept and never overwritten. The offset is read at call
        // time, so it follows the daylight saving then in effect.
        if(!additionalHeaders.containsKey("X-Timezone")){
            //Appending client device time zone
            String timeZone = TimeZone.getDefault().getID() + "; ";
            //Appending time difference from UTC
            timeZone += new SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(System.currentTimeMillis());
            //adding timezone to the headers
            additionalHeaders.put("X-Timezone", timeZone);
        }
        return additionalHeaders;
    }
}
