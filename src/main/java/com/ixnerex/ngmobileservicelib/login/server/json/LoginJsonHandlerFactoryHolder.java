/*
 * Keeps the one shared LoginJsonHandler_Factory that its create() method returns.
 */
package com.ixnerex.ngmobileservicelib.login.server.json;

public abstract class LoginJsonHandlerFactoryHolder {
    public static final LoginJsonHandler_Factory INSTANCE = new LoginJsonHandler_Factory();
}
