package com.ixnerex.ngmobileservicelib.exception;

/**
 * Each constructor just passes its arguments to IxraNixException. The longer forms carry
 * extraData and an errorCode.
 */
public class TimeOffException extends IxraNixException {

    public TimeOffException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public TimeOffException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    public TimeOffException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
