package com.ixnerex.ngmobileservicelib.exception;

/**
 * Constructors only pass their arguments up to IxraNixException. extraData and errorCode
 * are optional through the longer overloads.
 */
public class LoginException extends IxraNixException {
    public LoginException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public LoginException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    public LoginException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
