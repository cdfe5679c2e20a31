/*
 * Exception carrying a message and a stack trace, and its statusCode is always null.
 */
package com.ixnerex.ngmobileservicelib.exception;

public class DBException extends IxraNixException {

    public DBException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements, null);
    }

}
