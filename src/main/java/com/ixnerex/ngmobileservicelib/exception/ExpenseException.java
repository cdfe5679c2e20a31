package com.ixnerex.ngmobileservicelib.exception;

/**
 * Constructors delegate straight to IxraNixException. Choose an overload by whether
 * extraData or an errorCode must travel along.
 */
public class ExpenseException extends IxraNixException {
    public ExpenseException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
        super(message, stackTraceElements, statusCode);
    }

    public ExpenseException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
        super(message, stackTraceElements, statusCode, extraData);
    }

    public ExpenseException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int errorCode) {
        super(message, stackTraceElements, statusCode, extraData, errorCode);
    }
}
