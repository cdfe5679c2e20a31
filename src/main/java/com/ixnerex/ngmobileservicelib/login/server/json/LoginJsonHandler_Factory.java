/*
 * Supplies LoginJsonHandler instances; the factory has no fields, so one shared copy serves every
 * caller.
 */
package com.ixnerex.ngmobileservicelib.login.server.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginJsonHandler_Factory implements Factory<LoginJsonHandler>{
    /**
     * Returns a new handler on each call; the singleton scope metadata does not make this method
     * cache anything.
     */
    @Override
    public LoginJsonHandler get() {
        return newInstance();
    }
    public static LoginJsonHandler_Factory create() {
        return LoginJsonHandlerFactoryHolder.INSTANCE;
    }

    public static LoginJsonHandler newInstance() {
        return new LoginJsonHandler();
    }
}
