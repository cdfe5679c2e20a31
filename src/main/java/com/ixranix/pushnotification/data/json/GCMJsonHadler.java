/*
 * Converts push registration and badge data to and from JSON, using one Jackson ObjectMapper per
 * instance. buildRegistrationBody writes the token into a one-entry object. parseNotificationBadge
 * reads a JSON object of counts into a NotificationBadge and uses getIntValue, so missing or
 * non-integer entries become 0. Both methods report JSON failures as StackOnlyServiceException
 * with the message "JSON Error".
 */
package com.ixranix.pushnotification.data.json;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixranix.main.data.tos.NotificationBadge;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GCMJsonHadler {


    public ObjectMapper objectMapper = null;

    @Inject
    public GCMJsonHadler()
    {
        objectMapper =  new ObjectMapper();
    }
    /**
     * Creates a json string with data in a map
     */
    public final String buildRegistrationBody(String registrationId) throws StackOnlyServiceException {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            // The token gets the prefix "fcm-regid:", so token abc gives
            // {"notificationAddress":"fcm-regid:abc"}.
            map.put("notificationAddress", "fcm-regid:" + registrationId);
            return objectMapper.writeValueAsString(map);
        }catch (JsonProcessingException jpe) {
            StackTraceElement[] el = jpe.getStackTrace();
            throw new StackOnlyServiceException(
                    "JSON Error", el);
        } catch (Exception e) {
            StackTraceElement[] el = e.getStackTrace();
            throw new StackOnlyServiceException(
                    "JSON Error", el);        }
    }
    public final NotificationBadge parseNotificationBadge(String registrationBodyStr) throws StackOnlyServiceException {
        NotificationBadge notificationBadge = new NotificationBadge();

        // A null or empty string returns the newly constructed badge without parsing anything.
        if (!TextUtils.isEmpty(registrationBodyStr)) {
            try {

                Map<String, Object> body = objectMapper.readValue(registrationBodyStr,
                        new TypeReference<Map<String, Object>>() {});
                notificationBadge.expenseNotificationCount = getIntValue(body, "ex");
                notificationBadge.timeoffNotificationCount = getIntValue(body, "to");
                notificationBadge.timesheetNotificationCount = getIntValue(body, "ts");
                notificationBadge.overtimeRequestNotificationCount = getIntValue(body, "wa");
                notificationBadge.approvalsNotificationCount = getIntValue(body, "ap");

            }   catch (IOException cause) {
                StackTraceElement[] el = cause.getStackTrace();
                throw new StackOnlyServiceException(
                        "JSON Error", el);
            }
        }
        return notificationBadge;
    }

    public static int getIntValue(Map dataMap, String key) {
        // Jackson maps small JSON whole numbers to Integer, so 5 yields 5, while 5.0, "5", null or
        // a number too large for an int yields 0.
        if (dataMap.containsKey(key) && dataMap.get(key) instanceof Integer){
            return (int)dataMap.get(key);
        }
        return 0;
    }
}
