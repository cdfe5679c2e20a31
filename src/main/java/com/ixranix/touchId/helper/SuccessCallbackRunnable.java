/*
 * Runnable that calls the helper's Callback.onAuthenticated(); TouchIdAuthenticationUiHelper posts
 * it one second after showing the success state.
 */
package com.ixranix.touchId.helper;

public final class SuccessCallbackRunnable
        implements Runnable {
    public final TouchIdAuthenticationUiHelper helper;

    public SuccessCallbackRunnable(TouchIdAuthenticationUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.callback.onAuthenticated();
    }
}
