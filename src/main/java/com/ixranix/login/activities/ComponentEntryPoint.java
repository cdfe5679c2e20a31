package com.ixranix.login.activities;

/**
 * Started when LaunchDarkly is off: no custom terms are loaded, so it goes straight on to the deep
 * link or the home screen, which the handler opens on the main thread.
 */
final class ComponentEntryPoint extends Thread {
    private final LoginActivity.LoginMessageHandler loginMessageHandler;

    ComponentEntryPoint(LoginActivity.LoginMessageHandler loginMessageHandler) {
        this.loginMessageHandler = loginMessageHandler;
    }

    @Override
    public void run() {
        loginMessageHandler.handleMessage();
    }
}
