/*
 * Returns true only for a non-null string that still has characters after trim().
 */
package com.ixnerex.ngmobileservicelib.utils;

public class StringChecks {
    public static boolean isNotBlank(String str) {
        return str != null && !(str.trim().equals(""));
    }

}
