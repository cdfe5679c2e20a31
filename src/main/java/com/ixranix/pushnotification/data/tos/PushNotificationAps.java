package com.ixranix.pushnotification.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "aps" part of a push payload: the text to show and, for an approval push, the category that
 * says whether a rejection needs comments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushNotificationAps {

    public String alert;

    public String category;

    public String getAlert() {
        return alert;
    }
}
