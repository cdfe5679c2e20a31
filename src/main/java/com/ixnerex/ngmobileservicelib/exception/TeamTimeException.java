/*
 * Subtype of IxraNixException that adds no fields or logic, so callers can tell it apart only by
 * catching its type.
 */
package com.ixnerex.ngmobileservicelib.exception;

/**
 * All constructors forward to IxraNixException unchanged. The overloads add extraData and
 * then errorCode.
 */
public class TeamTimeException extends IxraNixException {

    /**
     * statusCode goes to the parent as given, null included.
     */
    public TeamTimeException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public TeamTimeException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    /**
     * extraData may be any Object and errorCode any int, and neither is checked here.
     */
    public TeamTimeException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
