package com.ixnerex.ngmobileservicelib.exception;

/**
 * Every constructor only forwards to IxraNixException. The overloads differ only in
 * whether extraData and errorCode are passed.
 */
public class AppConfigException extends IxraNixException {
    public AppConfigException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public AppConfigException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    public AppConfigException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
