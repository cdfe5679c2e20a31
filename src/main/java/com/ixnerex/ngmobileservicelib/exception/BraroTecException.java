package com.ixnerex.ngmobileservicelib.exception;

/**
 * These constructors only delegate to IxraNixException. Pick the overload by whether
 * extraData or an errorCode is needed.
 */
public class BraroTecException extends IxraNixException {

    public BraroTecException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public BraroTecException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    public BraroTecException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
