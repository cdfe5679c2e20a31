/*
 * Raised for shift errors, it keeps no fields of its own and lets the base exception store
 * message, stack trace, code and extra object.
 */
package com.ixranix.exceptions;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class ShiftException extends IxraNixException{

    public ShiftException(String errorMessage, StackTraceElement[] stackTrace, String errorCode) {
        super(errorMessage, stackTrace, errorCode);
    }

    public ShiftException(String errorMessage, StackTraceElement[] stackTrace, String errorCode, Object errorExt) {
        super(errorMessage, stackTrace, errorCode, errorExt);
    }
}
