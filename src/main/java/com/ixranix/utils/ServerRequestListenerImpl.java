package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's ServerRequestListener; the interface declares no methods, so this only binds the type. */
@Singleton
public class ServerRequestListenerImpl implements ServerRequestListener {

    @Inject
    public ServerRequestListenerImpl() {
    }
}
