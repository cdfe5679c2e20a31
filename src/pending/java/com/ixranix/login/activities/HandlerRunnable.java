package com.ixranix.login.activities;

/**
 * Runnable that resets the handler's sign-in state when run.
 */
public final class HandlerRunnable implements Runnable {
	public final MFAActivity.MFAHandler handler;

	public HandlerRunnable(MFAActivity.MFAHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		int state = MFAActivity.MFAHandler.initialState;
		this.handler.resetSignInState();
	}
}
