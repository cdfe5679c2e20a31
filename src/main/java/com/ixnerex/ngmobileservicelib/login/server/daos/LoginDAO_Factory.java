/*
 * Dagger factory that builds LoginDAO from four providers: the web service connection, the event
 * bus, the login JSON handler and MMUtil.
 */
package com.ixnerex.ngmobileservicelib.login.server.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDAO_Factory implements Factory<LoginDAO>{
    private final Provider<IWebServiceConnection> webServiceConnectionProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<LoginJsonHandler> loginJsonHandlerProvider;
    private final Provider<MMUtil> mmUtilProvider;

    public LoginDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider,
            Provider<EventBus> eventBusProvider,
            Provider<LoginJsonHandler> loginJsonHandlerProvider, Provider<MMUtil> mmUtilProvider) {
        this.webServiceConnectionProvider = webServiceConnectionProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginJsonHandlerProvider = loginJsonHandlerProvider;
        this.mmUtilProvider = mmUtilProvider;
    }

    /**
     * Asks each provider once per call, so every LoginDAO gets whatever the providers hand out at
     * that moment; this factory caches no instance.
     */
    @Override
    public LoginDAO get() {
      return newInstance(webServiceConnectionProvider.get(), eventBusProvider.get(), loginJsonHandlerProvider.get(), mmUtilProvider.get());
    }

    /**
     * Stores the providers without resolving them; nothing is fetched until get() runs.
     */
    public static LoginDAO_Factory create(Provider<IWebServiceConnection> webServiceConnectionProvider, Provider<EventBus> eventBusProvider, Provider<LoginJsonHandler> loginJsonHandlerProvider, Provider<MMUtil> mmUtilProvider) {
        return new LoginDAO_Factory(webServiceConnectionProvider, eventBusProvider, loginJsonHandlerProvider, mmUtilProvider);
    }

    /**
     * Builds a LoginDAO straight from values already at hand, bypassing the providers; the
     * argument order must match the LoginDAO constructor.
     */
    public static LoginDAO newInstance(IWebServiceConnection connection, EventBus eventBus, LoginJsonHandler loginJsonHandler, MMUtil mmUtil) {
        return new LoginDAO(connection, eventBus, loginJsonHandler, mmUtil);
    }
}
