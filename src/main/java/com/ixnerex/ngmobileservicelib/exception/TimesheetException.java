/*
 * Subtype of IxraNixException with no state or behaviour beyond its parent, so it matters only as
 * a distinct type to catch.
 */
package com.ixnerex.ngmobileservicelib.exception;

/**
 * Constructors forward unchanged to IxraNixException. extraData and errorCode are supplied
 * only through the longer overloads.
 */
public class TimesheetException extends IxraNixException {
    /**
     * statusCode is handed on unchecked, so null is passed along as is.
     */
    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    /**
     * extraData is an arbitrary Object and errorCode an int, and both go to the parent without
     * validation.
     */
    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
