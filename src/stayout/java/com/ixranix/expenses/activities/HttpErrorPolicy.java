/*
 * Decides from an HTTP status code whether a failed request should be retried, logging each
 * decision through the content switcher's logger.
 */
package com.ixranix.expenses.activities;

import logging.Logger2;
import app.lifecycle.task.ContentSwitcher;

public abstract class HttpErrorPolicy {
    /**
     * Returns true to retry and false to give up. Retried cases log at level 3 with the long
     * description, status text and short description; give-ups log at level 4 without the status
     * text. For example, 404 falls to the default branch and returns false, 503 returns true, and
     * 0 returns true.
     */
    public static boolean shouldRetry(ContentSwitcher contentManager, String shortDescription, String longDescription, int statusCode, String statusText) {
        // Missing codes and codes below 400 are retried.
        if (statusCode <= 0 || statusCode < 400) {
            Object[] args = new Object[]{longDescription, statusText, shortDescription};
            ((Logger2) contentManager.logger).log(3, "Error {} ({}): {}", args);
            return true;
        } else if (statusCode < 500) {
            switch(statusCode) {
                // These 4xx codes are retried.
                case 400:            // Bad Request
                case 408:            // Request Timeout
                case 429:            // Too Many Requests
                    Object[] args = new Object[]{longDescription, statusText, shortDescription};
                    ((Logger2) contentManager.logger).log(3, "Error {} ({}): {}", args);
                    return true;

                default:
                    // Other 4xx codes give up.
                    ((Logger2) contentManager.logger).logTwoArgs(4, "Error {} (giving up permanently): {}", longDescription, shortDescription);
                    return false;
            }
        } else {
            // All 5xx codes are retried.
            Object[] args = new Object[]{longDescription, statusText, shortDescription};
            ((Logger2) contentManager.logger).log(3, "Error {} ({}): {}", args);
            return true;
        }
    }
}
