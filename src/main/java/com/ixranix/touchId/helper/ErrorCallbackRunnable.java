/*
 * Runnable that calls the helper's Callback.onError(); TouchIdAuthenticationUiHelper posts it one
 * second after showing an authentication error.
 */
package com.ixranix.touchId.helper;

public final class ErrorCallbackRunnable
        implements Runnable {
    public final TouchIdAuthenticationUiHelper helper;

    public ErrorCallbackRunnable(TouchIdAuthenticationUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.callback.onError();
    }
}
