/*
 * Exception with only a message and a stack trace, and its statusCode is always passed as null.
 */
package com.ixnerex.ngmobileservicelib.exception;

public class JsonOperationException extends IxraNixException {
    public JsonOperationException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements, null);
    }
}
