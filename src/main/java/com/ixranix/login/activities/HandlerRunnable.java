/*
 * Runnable that, when run, calls resetSignInState on the MFA handler it holds.
 */
package com.ixranix.login.activities;

public final class HandlerRunnable implements Runnable {
	public final MFAActivity.MfaHandler handler;

	public HandlerRunnable(MFAActivity.MfaHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		int state = MFAActivity.MfaHandler.initialState;
		this.handler.resetSignInState();
	}
}
