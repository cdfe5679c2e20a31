/*
 * Expense errors; each constructor forwards its message, stack trace, error code and optional
 * extra object unchanged to the shared base exception.
 */
package com.ixranix.exceptions;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class ExpenseException extends IxraNixException {

	public ExpenseException(String message, StackTraceElement[] stackTrace, String errorCode) {
		super(message, stackTrace, errorCode);
	}

	public ExpenseException(String message, StackTraceElement[] stackTrace, String errorCode, Object errorExt) {
		super(message, stackTrace, errorCode, errorExt);
	}

}
