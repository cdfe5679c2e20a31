package com.ixnerex.ngmobileservicelib.exception;

/**
 * Beyond the forwarding overloads, it can be built from a message alone or from an existing
 * IxraNixException. Every constructor only delegates to super.
 */
public class PasswordResetException extends IxraNixException{
	public PasswordResetException(String message) {
		super(message);
	}

	public PasswordResetException(String message, StackTraceElement[] stackTraceElements, String statusCode) {
		super(message, stackTraceElements, statusCode);
	}

	public PasswordResetException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData) {
		super(message, stackTraceElements, statusCode, extraData);
	}

	public PasswordResetException(String message, StackTraceElement[] stackTraceElements, String statusCode, Object extraData, int connectionStatus) {
		super(message, stackTraceElements, statusCode, extraData, connectionStatus);
	}

	public PasswordResetException(IxraNixException exception) {
		super(exception);
	}
}
