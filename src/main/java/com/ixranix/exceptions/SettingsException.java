/*
 * Settings failures use this type; both constructors hand the message, stack trace, error code and
 * optional extension object to the base class unchanged.
 */
package com.ixranix.exceptions;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class SettingsException extends IxraNixException {

	public SettingsException(String errorMessage, StackTraceElement[] stackTrace, String errorCode) {
		super(errorMessage, stackTrace, errorCode);
	}

	public SettingsException(String errorMessage, StackTraceElement[] stackTrace, String errorCode,
			Object errorExt) {
		super(errorMessage, stackTrace, errorCode, errorExt);
	}
}
