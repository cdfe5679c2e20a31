/*
 * Ensures a header map carries an X-Timezone entry built from the device's default time zone id
 * and its current UTC offset.
 */
package app.network;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TimezoneHeaders
{

    /**
     * A null map is replaced by a new HashMap. Otherwise the given map is modified in place and
     * returned, and any existing X-Timezone value is kept.
     */
    public static Map addTimezoneHeader(Map headers)
    {
        Map map;
        if (headers == null) {
            map = new HashMap();
        } else {
        	map = headers;
        }
        if (!map.containsKey("X-Timezone"))
        {
            // Time zone id followed by its current UTC offset
            String timeZoneWithOffset = new StringBuilder(
                    TimeZone.getDefault().getID() + "; ")
                    .append(new SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()))).toString();
            map.put("X-Timezone", timeZoneWithOffset);
        }
        return map;
    }
}
