package com.ixnerex.ngmobileservicelib.exception;

/**
 * Constructors just delegate to IxraNixException. Pick an overload by whether extraData or
 * an errorCode is needed.
 */
public class CrewException extends IxraNixException {
    public CrewException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public CrewException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    public CrewException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
