/*
 * Subtype of IxraNixException with no fields or behaviour of its own, so only its type sets it
 * apart from sibling exceptions.
 */
package com.ixnerex.ngmobileservicelib.exception;

/**
 * Each overload forwards its arguments unchanged to IxraNixException. The longer ones add
 * extraData, then errorCode.
 */
public class DashboardException extends IxraNixException {
    /**
     * statusCode goes to the parent as given, null included.
     */
    public DashboardException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public DashboardException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    /**
     * extraData accepts any Object and errorCode an int, and both reach the parent untouched.
     */
    public DashboardException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
