/*
 * Exception built from a message and a stack trace, whose statusCode is always null.
 */
package com.ixnerex.ngmobileservicelib.exception;

public class ConnectionException extends IxraNixException {
    public ConnectionException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements,null);
    }
}
